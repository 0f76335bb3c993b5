/*
 * Stores a named lookup entry with a description, a schema version and a type tag. Jackson JSON
 * and Firestore map these under identical names. Public fields hold the values, and getters and
 * setters with matching annotations expose them. The schemaVersion and type accessors override the
 * superclass, so base-class code reads this class's defaults. equals, hashCode and toString start
 * from the superclass result and then add the four fields.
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
 * Model of a property key lookup entry.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",
    "type",
    "name",
    "description"
})
public class EPropertyKeyLookupBaseModel extends NoSqlBaseModel implements Serializable
{

    // Every new entry starts with this version string and the type tag below. The property order
    // above puts both first in JSON output.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EPropertyKeyLookupModel";
    // name and description default to empty strings, and NON_NULL still writes those. Only a null
    // passed to a setter removes the key.
    @JsonProperty("name")
    @PropertyName("name")
    public String name = "";
    @JsonProperty("description")
    @PropertyName("description")
    public String description = "";
    public final static long serialVersionUID = -6464637647636075056L;

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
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
    public String getType() {
        return type;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("description")
    @PropertyName("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    @PropertyName("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof EPropertyKeyLookupBaseModel) == false) {
            return false;
        }
        EPropertyKeyLookupBaseModel rhs = ((EPropertyKeyLookupBaseModel) other);
        // Compares name, description, schemaVersion and type after the superclass check, so two
        // entries with the same name but different descriptions are unequal. hashCode uses the
        // same four fields.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(name, rhs.name).append(description, rhs.description).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(name).append(description).append(schemaVersion).append(type).toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("name", name).append("description", description).toString();
    }

}
