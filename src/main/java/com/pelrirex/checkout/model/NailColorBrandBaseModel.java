/*
 * Holds a nail color brand record: its name, a sort position, and the schema version and type tag
 * written with the other fields. Each field is mapped under the same key for Jackson and
 * Firestore. equals, hashCode and toString combine the parent's result with these four fields. The
 * schema version and type accessors override methods declared in a supertype, so code that works
 * through that type reads this class's values.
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
 * Null fields are skipped in JSON. The defaults ("", 0, the version text and
 * "NailColorBrandModel") keep every key present until a setter stores null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "sortOrder",
    "schemaVersion",
    "type"
})
public class NailColorBrandBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    /**
     * name
     * <p>
     * name
     * 
     */
    @JsonProperty("name")
    @PropertyName(value = "name")
    public String name = "";
    /**
     * sort order
     * <p>
     * sort order
     * 
     */
    @JsonProperty("sortOrder")
    @PropertyName(value = "sortOrder")
    public Integer sortOrder = 0;
    /**
     * version of this model
     * <p>
     * version of this model
     * 
     */
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public String schemaVersion = "1.2.4.4";
    /**
     * type
     * <p>
     * type
     * 
     */
    @JsonProperty("type")
    @PropertyName(value = "type")
    public String type = "NailColorBrandModel";
    // Fixed so that serialized forms stay loadable after rebuilding; changing it stops older ones
    // from being read.
    public final static long serialVersionUID = -7521369382062730734L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof NailColorBrandBaseModel) == false) {
            return false;
        }
        NailColorBrandBaseModel rhs = ((NailColorBrandBaseModel) other);
        // Also compares schemaVersion and type, so two brands with the same name and order but
        // different tags are unequal. sortOrder is compared as an Integer: 3 matches 3, and null
        // matches only null.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.name, rhs.name).append(this.schemaVersion, rhs.schemaVersion).append(this.type, rhs.type).append(this.sortOrder, rhs.sortOrder).isEquals();
    }

    /**
     * name
     * <p>
     * name
     * 
     */
    @JsonProperty("name")
    @PropertyName(value = "name")
    public String getName() {
        return name;
    }

    /**
     * version of this model
     * <p>
     * version of this model
     * 
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * sort order
     * <p>
     * sort order
     * 
     */
    @JsonProperty("sortOrder")
    @PropertyName(value = "sortOrder")
    public Integer getSortOrder() {
        return sortOrder;
    }

    /**
     * type
     * <p>
     * type
     * 
     */
    @Override
    @JsonProperty("type")
    @PropertyName(value = "type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal brands hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.name).append(this.schemaVersion).append(this.type).append(this.sortOrder).toHashCode();
    }

    /**
     * name
     * <p>
     * name
     * 
     */
    @JsonProperty("name")
    @PropertyName(value = "name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * version of this model
     * <p>
     * version of this model
     * 
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * sort order
     * <p>
     * sort order
     * 
     */
    @JsonProperty("sortOrder")
    @PropertyName(value = "sortOrder")
    public void setSortOrder(Integer sortOrder) {
        // Accepts any Integer, including null and negative values; nothing here orders brands by
        // it.
        this.sortOrder = sortOrder;
    }

    /**
     * type
     * <p>
     * type
     * 
     */
    @Override
    @JsonProperty("type")
    @PropertyName(value = "type")
    public void setType(String type) {
        // Overwrites the default "NailColorBrandModel" tag, and whatever is stored here is what
        // the field then writes out.
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("name", name).append("sortOrder", sortOrder).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
