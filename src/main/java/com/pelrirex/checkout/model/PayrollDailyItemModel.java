/*
 * Holds one user's payroll entry for a single business day: a text and a numeric form of the date,
 * the user id, surcharge and attendance values kept as strings, and a list of string items.
 * Jackson and Firestore read and write the same property names through paired annotations on the
 * fields and accessors. Equality, hashing and the text form each start from the superclass result
 * and then add all six fields, so a field added here has to be appended to all three methods to
 * keep them consistent.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;


/**
 * Null-valued properties are left out of JSON; since every field starts non-null, a property only
 * disappears after a setter stores null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "businessDate",
        "businessDateNum",
        "userId",
        "dailySurcharge",
        "attendance",
        "items"
})
public class PayrollDailyItemModel extends NoSqlRTBaseModel implements Serializable {

    // Changing this value makes Java serialization reject instances written with the old value.
    public final static long serialVersionUID = -8617139759757989321L;
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum = 0.0;
    @JsonProperty("userId")
    @PropertyName("userId")
    public String userId = "";
    @JsonProperty("dailySurcharge")
    @PropertyName("dailySurcharge")
    public String dailySurcharge = "";
    @JsonProperty("attendance")
    @PropertyName("attendance")
    public String attendance = "";
    @JsonProperty("items")
    @PropertyName("items")
    @Valid
    public List<String> items = new ArrayList<String>();

    /**
     * No args constructor for use in serialization
     *
     */
    public PayrollDailyItemModel() {
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a separate
        // check; subclass instances also pass this test.
        if ((other instanceof PayrollDailyItemModel) == false) {
            return false;
        }
        PayrollDailyItemModel rhs = ((PayrollDailyItemModel) other);
        // Lists compare element by element in order, so the same items in another order make two
        // instances unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(businessDate, rhs.businessDate).append(dailySurcharge, rhs.dailySurcharge).append(userId, rhs.userId).append(items, rhs.items).append(attendance, rhs.attendance).append(businessDateNum, rhs.businessDateNum).isEquals();
    }

    @JsonProperty("attendance")
    @PropertyName("attendance")
    public String getAttendance() {
        return attendance;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double getBusinessDateNum() {
        return businessDateNum;
    }

    @JsonProperty("dailySurcharge")
    @PropertyName("dailySurcharge")
    public String getDailySurcharge() {
        return dailySurcharge;
    }

    @JsonProperty("items")
    @PropertyName("items")
    public List<String> getItems() {
        return items;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal instances hash alike; changing
        // items while the object sits in a hash-based collection changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(dailySurcharge).append(userId).append(items).append(attendance).append(businessDateNum).toHashCode();
    }

    @JsonProperty("attendance")
    @PropertyName("attendance")
    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        this.businessDateNum = businessDateNum;
    }

    @JsonProperty("dailySurcharge")
    @PropertyName("dailySurcharge")
    public void setDailySurcharge(String dailySurcharge) {
        this.dailySurcharge = dailySurcharge;
    }

    @JsonProperty("items")
    @PropertyName("items")
    public void setItems(List<String> items) {
        this.items = items;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("businessDateNum", businessDateNum).append("userId", userId).append("dailySurcharge", dailySurcharge).append("attendance", attendance).append("items", items).toString();
    }

}
