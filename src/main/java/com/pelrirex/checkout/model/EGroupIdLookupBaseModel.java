/*
 * Holds a named lookup record with a description, plus a schema version and a type tag, as a plain
 * bean that Jackson and Firestore both map under the same property keys. Each public field and its
 * getter and setter share one key. The equals, hashCode and toString methods all fold in the
 * superclass result before adding the four local fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Null fields are left out of JSON output, but the empty-string defaults for name and description
 * are still written. The order list fixes the key order in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "name",
    "description"
})
public class EGroupIdLookupBaseModel extends NoSqlBaseModel implements Serializable
{

    public static final long serialVersionUID = 5822569192682508017L;
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EGroupIdLookupModel";
    @JsonProperty("name")
    @PropertyName("name")
    public String name = "";
    @JsonProperty("description")
    @PropertyName("description")
    public String description = "";

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // This is an instanceof test, not a class comparison, so a subclass instance passes here
        // and is then judged by its fields and by the superclass equals.
        if ((other instanceof EGroupIdLookupBaseModel) == false) {
            return false;
        }
        EGroupIdLookupBaseModel rhs = ((EGroupIdLookupBaseModel) other);
        // Each field is compared with its own equals, and two nulls count as equal, after the
        // superclass check.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(name, rhs.name).append(description, rhs.description).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).isEquals();
    }

    @JsonProperty("description")
    @PropertyName("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public String getName() {
        return name;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so two equal objects get the same hash. A field
        // added to one method must also be added to the other and to toString.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(name).append(description).append(schemaVersion).append(type).toHashCode();
    }

    @JsonProperty("description")
    @PropertyName("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public void setName(String name) {
        this.name = name;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("name", name).append("description", description).toString();
    }

}
