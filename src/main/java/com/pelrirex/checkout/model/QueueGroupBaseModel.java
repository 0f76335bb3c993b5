/*
 * Holds one queue group as a plain data object that Jackson and Firestore both map field by field
 * under the same names, with schemaVersion and type added on top of the five group fields. Each
 * field is public, starts with a non-null default and is also reached through an annotated getter
 * and setter. A freshly built instance therefore serializes all seven properties, while a null
 * passed to a setter drops that property from Jackson output. equals, hashCode and toString each
 * start from the superclass result and then cover all seven fields.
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
 * NON_NULL leaves null properties out of JSON, and the order list fixes where each property
 * appears in the written object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "groupName",
    "turnLevelId",
    "position",
    "isActive",
    "isSelected",
    "schemaVersion",
    "type"
})
public class QueueGroupBaseModel extends NoSqlBaseModel implements Serializable
{

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public String groupName = "";
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String turnLevelId = "";
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = false;
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    // Default version string written for any instance whose version is not set. getSchemaVersion
    // and setSchemaVersion override supertype methods, so calls made through the base type reach
    // this field.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Defaults to the name of the QueueGroupModel class; getType and setType also override
    // supertype methods.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "QueueGroupModel";
    // Changing this number makes instances written by Java serialization under the old number fail
    // to deserialize.
    public final static long serialVersionUID = 5349851389137309022L;

    public QueueGroupBaseModel()
    {
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof QueueGroupBaseModel) == false) {
            return false;
        }
        QueueGroupBaseModel rhs = ((QueueGroupBaseModel) other);
        // Fields are compared with null-aware equals, so two instances match only when the
        // superclass comparison and all seven fields agree. hashCode must keep covering the same
        // fields for hash collections to work.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(groupName, rhs.groupName).append(schemaVersion, rhs.schemaVersion).append(isSelected, rhs.isSelected).append(position, rhs.position).append(isActive, rhs.isActive).append(type, rhs.type).append(turnLevelId, rhs.turnLevelId).isEquals();
    }

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public String getGroupName() {
        return groupName;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition() {
        return position;
    }

    @java.lang.Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String getTurnLevelId() {
        return turnLevelId;
    }

    @java.lang.Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @java.lang.Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so instances that compare equal also hash equal.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(groupName).append(schemaVersion).append(isSelected).append(position).append(isActive).append(type).append(turnLevelId).toHashCode();
    }

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    @java.lang.Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public void setTurnLevelId(String turnLevelId) {
        this.turnLevelId = turnLevelId;
    }

    @java.lang.Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("groupName", groupName).append("turnLevelId", turnLevelId).append("position", position).append("isActive", isActive).append("isSelected", isSelected).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
