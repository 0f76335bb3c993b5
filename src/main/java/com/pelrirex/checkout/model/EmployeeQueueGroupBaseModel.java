/*
 * Links a user to a queue group and a turn level, stored as three id strings plus fixed type and
 * schemaVersion markers, all mapped under identical names for Jackson and Firestore. Each id
 * starts as an empty string rather than null, so NON_NULL serialization still writes it until a
 * setter stores null. equals, hashCode and toString chain to NoSqlBaseModel through appendSuper,
 * so parent state is part of identity.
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
 * Class containing the schema and the basic information relating to a employee queue group
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "userId",
    "queueGroupId",
    "turnLevelId",
    "type",
    "schemaVersion"
})
public class EmployeeQueueGroupBaseModel extends NoSqlBaseModel implements Serializable {

    /**
     * Serial Version UID
     */
    public static final long serialVersionUID = 4280797056980351889L;

    /**
     * The Employee ID
     */
    @JsonProperty("userId")
    @PropertyName("userId")
    public String userId = "";
    /**
     * The Queue Group ID
     */
    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public String queueGroupId = "";
    /**
     * Associated Turn Level id
     */
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String turnLevelId = "";
    /**
     * Type
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EmployeeQueueGroupModel";
    /**
     * Schema Version
     */
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // The instanceof check turns null and unrelated types into false before the cast; the field
    // comparison is null-safe, so two links with userId "a" and queueGroupId "" versus "g1" are
    // unequal even when everything else matches.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EmployeeQueueGroupBaseModel)) {
            return false;
        }
        EmployeeQueueGroupBaseModel rhs = ((EmployeeQueueGroupBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).append(userId, rhs.userId).append(queueGroupId, rhs.queueGroupId).append(turnLevelId, rhs.turnLevelId).isEquals();
    }

    /**
     * Get queue group id
     * @return
     */
    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public String getQueueGroupId() {
        return queueGroupId;
    }

    /**
     * Get Schema version
     * @return
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        // Overrides the parent accessor, so reads through a NoSqlBaseModel reference get this
        // class's schemaVersion field.
        return schemaVersion;
    }

    /**
     * Get turn Level Id
     * @return
     */
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public String getTurnLevelId() {
        return turnLevelId;
    }

    /**
     * Get Type
     * @return
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    /**
     * Get User Id
     * @return
     */
    @JsonProperty("userId")
    @PropertyName("userId")
    public String getUserId() {
        return userId;
    }

    // Uses the same five fields as equals plus the parent hash, which keeps the equals and
    // hashCode contract; an instance held in a hash-based collection should not have its setters
    // called, because the hash follows these mutable fields.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(type).append(userId).append(queueGroupId).append(turnLevelId).toHashCode();
    }

    /**
     * Set Queue Group Id
     */
    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public void setQueueGroupId(String queueGroupId) {
        this.queueGroupId = queueGroupId;
    }

    /**
     * Set Schema Version
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * Set turn Level Id
     */
    @JsonProperty("turnLevelId")
    @PropertyName("turnLevelId")
    public void setTurnLevelId(String turnLevelId) {
        // Stores the value as given, including null, which then drops turnLevelId from JSON output
        // under NON_NULL.
        this.turnLevelId = turnLevelId;
    }

    /**
     * Set Type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        // Overwriting the EmployeeQueueGroupModel marker changes equality, since type is compared
        // in equals.
        this.type = type;
    }

    /**
     * Set User Id
     */
    @JsonProperty("userId")
    @PropertyName("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Parent output comes first via appendSuper, followed by the five fields in JSON property
        // order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("userId", userId).append("queueGroupId", queueGroupId).append("turnLevelId", turnLevelId).append("type", type).append("schemaVersion", schemaVersion).toString();
    }
}
