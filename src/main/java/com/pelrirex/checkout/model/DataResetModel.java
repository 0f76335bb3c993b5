/*
 * Carries a station number and a lock flag on top of the NoSqlRTBaseModel fields, under identical
 * JSON and Firestore property names. Both fields start non-null (0 and false), so a fresh instance
 * writes both properties. equals, hashCode and toString each add exactly these two fields to the
 * superclass result.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "stationNum",
    "isLock"
})
public class DataResetModel
    extends NoSqlRTBaseModel
    implements Serializable
{

    // Checked by Java serialization on read; altering it makes existing serialized data
    // unreadable.
    public final static long serialVersionUID = -5196879014054973336L;
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer stationNum = 0;
    @JsonProperty("isLock")
    @PropertyName("isLock")
    public Boolean isLock = false;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof DataResetModel) == false) {
            return false;
        }
        DataResetModel rhs = ((DataResetModel) other);
        // Both fields and the superclass check must all match; for example, stationNum 3 with
        // isLock true against stationNum 3 with isLock false gives false.
        return new EqualsBuilder()
            .appendSuper(super.equals(other))
            .append(isLock, rhs.isLock)
            .append(stationNum, rhs.stationNum)
            .isEquals();
    }

    /**
     * 
     * @return
     *         The isLock
     */
    @JsonProperty("isLock")
    @PropertyName("isLock")
    public Boolean getIsLock() {
        return isLock;
    }

    /**
     * 
     * @return
     *         The stationNum
     */
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public Integer getStationNum() {
        return stationNum;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects always produce the same hash.
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(isLock)
            .append(stationNum)
            .toHashCode();
    }

    /**
     * 
     * @param isLock
     *     The isLock
     */
    @JsonProperty("isLock")
    @PropertyName("isLock")
    public void setIsLock(Boolean isLock) {
        this.isLock = isLock;
    }

    /**
     * 
     * @param stationNum
     *     The stationNum
     */
    @JsonProperty("stationNum")
    @PropertyName("stationNum")
    public void setStationNum(Integer stationNum) {
        // Any Integer is accepted, including null, zero or negative numbers; nothing here checks a
        // range.
        this.stationNum = stationNum;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("stationNum", stationNum)
            .append("isLock", isLock)
            .toString();
    }

}
