/*
 * Records whether a station, identified by its number, is locked. Jackson maps both values to JSON
 * and Firestore maps them under the same names. Equality and hashing combine the superclass result
 * with the two fields.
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
 * Both fields start non-null, at 0 and false, so NON_NULL writes them for a new instance; setting
 * either to null removes it from the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "stationNum",
    "isLock"
})
public class LockModel extends NoSqlRTBaseModel implements Serializable
{

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer stationNum = 0;
    // Boxed Boolean, so it can also hold null, which EqualsBuilder treats as equal only to another
    // null.
    @JsonProperty("isLock")
    @PropertyName("isLock")
    public Boolean isLock = false;
    public final static long serialVersionUID = 2455477327926138936L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public LockModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof LockModel) == false) {
            return false;
        }
        LockModel rhs = ((LockModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isLock, rhs.isLock).append(stationNum, rhs.stationNum).isEquals();
    }

    @JsonProperty("isLock")
    @PropertyName("isLock")
    public Boolean getIsLock() {
        return isLock;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer getStationNum() {
        return stationNum;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isLock).append(stationNum).toHashCode();
    }

    @JsonProperty("isLock")
    @PropertyName("isLock")
    public void setIsLock(Boolean isLock) {
        this.isLock = isLock;
    }

    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public void setStationNum(Integer stationNum) {
        // Stores the number as given, with no range check, so a negative station number is kept
        // unchanged.
        this.stationNum = stationNum;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("stationNum", stationNum).append("isLock", isLock).toString();
    }

}
