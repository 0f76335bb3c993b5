/*
 * Holds the five queue-group fields (groupName, turnLevelId, position, isActive and isSelected) on
 * the NoSqlRTBaseModel base, with Jackson and Firestore names matching the Java names. It carries
 * the same defaults as QueueGroupBaseModel but has no schemaVersion or type of its own. Public
 * fields and annotated accessors reach the same storage, so setting a field directly or through a
 * setter has the same effect on equality and serialized output.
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
 * Null properties are skipped in JSON output, and the five listed properties are written in this
 * order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "groupName", "turnLevelId", "position", "isActive", "isSelected" })
public class QueueGroupModel extends NoSqlRTBaseModel implements Serializable
{

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public String groupName = "";
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String turnLevelId = "";
    // Starts at 0 and is not checked here, so negative or duplicate positions across groups are
    // accepted as given.
    @JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = false;
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;

    // Kept fixed so Java-serialized instances remain readable; a new value rejects earlier
    // serialized data.
    public final static long serialVersionUID = 6457070829856190836L;

    public QueueGroupModel()
    {
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other)
    {
        if (other == this)
        {
            return true;
        }
        if ((other instanceof QueueGroupModel) == false)
        {
            return false;
        }
        QueueGroupModel rhs = ((QueueGroupModel) other);
        // Two groups are equal only if the superclass comparison holds and all five fields match
        // with null-aware equals. For example, a group whose isActive was set to null differs from
        // one left at false.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isSelected, rhs.isSelected)
                .append(groupName, rhs.groupName).append(position, rhs.position).append(isActive, rhs.isActive)
                .append(turnLevelId, rhs.turnLevelId).isEquals();
    }

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public String getGroupName()
    {
        return groupName;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive()
    {
        return isActive;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected()
    {
        return isSelected;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public Integer getPosition()
    {
        return position;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String getTurnLevelId()
    {
        return turnLevelId;
    }

    @java.lang.Override
    public int hashCode()
    {
        // Uses the same five fields as equals so that equal groups land in the same hash bucket.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isSelected).append(groupName)
                .append(position).append(isActive).append(turnLevelId).toHashCode();
    }

    @JsonProperty("groupName")
    @PropertyName("groupName")
    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    @JsonProperty("position")
    @PropertyName("position")
    public void setPosition(Integer position)
    {
        this.position = position;
    }

    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public void setTurnLevelId(String turnLevelId)
    {
        this.turnLevelId = turnLevelId;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        // Superclass text comes first, followed by the fields in the same order as the JSON
        // property list.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("groupName", groupName)
                .append("turnLevelId", turnLevelId).append("position", position).append("isActive", isActive)
                .append("isSelected", isSelected).toString();
    }

}
