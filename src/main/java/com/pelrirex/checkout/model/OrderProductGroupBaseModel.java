/*
 * Holds a named product group as a mutable model that Jackson and Firestore map by the same
 * property names on its fields and accessors. It carries only a schema version, a type tag and the
 * group name, each with a non-null default. equals, hashCode and toString cover those three fields
 * on top of the superclass's result, and null values are left out of JSON output.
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
 * Order Product Group Model
 *
 * Product group schema
 *
 * Pack group:
 * * Group Name:
 *   product group name
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "schemaVersion",    //JSON Template version
    "type",
    "groupName"
})
public class OrderProductGroupBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    @JsonProperty("schemaVersion")  //JSON template for object version
    @PropertyName("schemaVersion")  //JSON template for object version
    public String schemaVersion = "1.2.4.4";
    // Defaults to the same type string as OrderProductBaseModel, so a reader cannot tell groups
    // from products by this tag unless it is set explicitly.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "OrderProductModel";
    @JsonProperty("groupName")
    @PropertyName("groupName")
    public String groupName = "";

    public final static long serialVersionUID = -2760127163144645912L;

    // The same reference is equal, and null or a non-group object is not. Otherwise the
    // superclass's equals and groupName, schemaVersion and type must all match, with null equal
    // only to null.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OrderProductGroupBaseModel) == false) {
            return false;
        }
        OrderProductGroupBaseModel rhs = ((OrderProductGroupBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(groupName, rhs.groupName).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).isEquals();
    }

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public String getGroupName() {
        return groupName;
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
        // Hashes the superclass result and the same three fields that equals compares, so equal
        // groups always hash alike.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(groupName)
                .append(schemaVersion)
                .append(type)
                .toHashCode();
    }

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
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
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("groupName", groupName).toString();
    }

}
