/*
 * Holds two station numbers and a lock flag as a small data object that Jackson writes as JSON and
 * the Firestore client maps to document fields, the two annotations giving each property one
 * shared name. Public fields and annotated accessors read and write the same values with no
 * checks. All five fields start non-null, so a new instance writes every property under NON_NULL,
 * and equals, hashCode and toString add these five fields after the NoSqlBaseModel result.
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
 * Keys are written in this order; a property set to null is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "requestStationNum",
    "stationNum",
    "isLock",
    "schemaVersion",
    "type"
})
public class TicketLockBaseModel extends NoSqlBaseModel implements Serializable
{

    // Both station numbers start at 0; the setters accept any Integer, negatives and null
    // included.
    @JsonProperty("requestStationNum")
    @PropertyName("requestStationNum")
    public Integer requestStationNum = 0;
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer stationNum = 0;
    // Starts false; being boxed, it can also be set to null, which removes the key from the JSON.
    @JsonProperty("isLock")
    @PropertyName("isLock")
    public Boolean isLock = false;
    // Default schema tag, the same string the ticket save model uses; written unless
    // setSchemaVersion replaces it.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TicketLockModel";
    // Fixes the Java serialization identity; a stream written with another value fails to
    // deserialize.
    public final static long serialVersionUID = 5526185375818033278L;

    public TicketLockBaseModel() {
    }

    // True for the same reference, false for null or a non-TicketLockBaseModel, else superclass
    // equality plus all five fields.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TicketLockBaseModel) == false) {
            return false;
        }
        TicketLockBaseModel rhs = ((TicketLockBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isLock, rhs.isLock).append(requestStationNum, rhs.requestStationNum).append(stationNum, rhs.stationNum).append(schemaVersion, rhs.schemaVersion).append(type, rhs.type).isEquals();
    }

    @JsonProperty("isLock")
    @PropertyName("isLock")
    public Boolean getIsLock() {
        return isLock;
    }

    @JsonProperty("requestStationNum")
    @PropertyName("requestStationNum")
    public Integer getRequestStationNum() {
        return requestStationNum;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer getStationNum() {
        return stationNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal locks give equal hashes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isLock).append(requestStationNum).append(stationNum).append(schemaVersion).append(type).toHashCode();
    }

    @JsonProperty("isLock")
    @PropertyName("isLock")
    public void setIsLock(Boolean isLock) {
        this.isLock = isLock;
    }

    @JsonProperty("requestStationNum")
    @PropertyName("requestStationNum")
    public void setRequestStationNum(Integer requestStationNum) {
        this.requestStationNum = requestStationNum;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public void setStationNum(Integer stationNum) {
        this.stationNum = stationNum;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints superclass output, then the fields in JsonPropertyOrder order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("requestStationNum", requestStationNum).append("stationNum", stationNum).append("isLock", isLock).append("schemaVersion", schemaVersion).append("type", type).toString();
    }
}
