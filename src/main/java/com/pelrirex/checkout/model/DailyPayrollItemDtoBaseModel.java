/*
 * Holds a payroll entry made of a user id, a business date, text surcharge and attendance values
 * and a list of item strings, as a mutable bean shared by Jackson and Firestore under identical
 * property names. String and list fields start non-null, so they are written even when unset,
 * while businessDate is omitted until assigned. equals and hashCode use the same seven fields plus
 * superclass state.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * DailyPayrollItemDtoBaseModel !
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "businessDate",
    "userId",
    "dailySurcharge",
    "attendance",
    "items",
    "type",
    "schemaVersion"
})
public class DailyPayrollItemDtoBaseModel extends NoSqlBaseModel implements Serializable{


    // No default, so under NON_NULL inclusion the date is left out of JSON until set.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;

    @JsonProperty("userId")
    @PropertyName("userId")
    public String userId = "";

    // Stored as text, so equals compares exact strings: "1.0" and "1" make two otherwise identical
    // entries unequal.
    @JsonProperty("dailySurcharge")
    @PropertyName("dailySurcharge")
    public String dailySurcharge = "";

    // Also text with an empty default, so the key is written even when no attendance was recorded.
    @JsonProperty("attendance")
    @PropertyName("attendance")
    public String attendance = "";

    // Starts empty so getItems never returns null on a new instance; the list is compared in order
    // by equals.
    @JsonProperty("items")
    @PropertyName("items")
    @Valid
    public List<String> items = new ArrayList<>();

    @JsonProperty("type")
    @PropertyName("type")
    public String type = "DailyPayrollItemDtoModel";

    // Default stamped on each new instance and replaced by the stored value when a document
    // carrying this key is read.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.1";

    // Changing this breaks Java deserialization of instances serialized earlier.
    public static final long serialVersionUID = -3652133793164630565L;

    public DailyPayrollItemDtoBaseModel() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Also returns false for null, since instanceof fails on it.
        if (!(o instanceof DailyPayrollItemDtoBaseModel)) {
            return false;
        }
        DailyPayrollItemDtoBaseModel rhs = ((DailyPayrollItemDtoBaseModel) o);
        // Requires superclass equality, then compares each of the seven fields null-safely; items
        // must match element by element in the same order.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(businessDate, rhs.businessDate).append(schemaVersion, rhs.schemaVersion).append(dailySurcharge, rhs.dailySurcharge).append(type, rhs.type).append(userId, rhs.userId).append(items, rhs.items).append(attendance, rhs.attendance).isEquals();
    }

    @JsonProperty("attendance")
    @PropertyName("attendance")
    public String getAttendance() {
        return attendance;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("dailySurcharge")
    @PropertyName("dailySurcharge")
    public String getDailySurcharge() {
        return dailySurcharge;
    }

    @JsonProperty("items")
    @PropertyName("items")
    public List<String> getItems() {
        // Returns the live list, so edits through it alter this model's state and hash.
        return items;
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

    @JsonProperty("userId")
    @PropertyName("userId")
    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields equals checks, keeping equal objects at equal hashes;
        // mutating a field while the object sits in a hashed collection loses it there.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(schemaVersion).append(dailySurcharge).append(type).append(userId).append(items).append(attendance).toHashCode();
    }

    @JsonProperty("attendance")
    @PropertyName("attendance")
    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("dailySurcharge")
    @PropertyName("dailySurcharge")
    public void setDailySurcharge(String dailySurcharge) {
        this.dailySurcharge = dailySurcharge;
    }

    @JsonProperty("items")
    @PropertyName("items")
    public void setItems(List<String> items) {
        // Stores the given reference; null removes the key from JSON output.
        this.items = items;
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

    @JsonProperty("userId")
    @PropertyName("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Follows the superclass output, then lists fields in @JsonPropertyOrder order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("userId", userId).append("dailySurcharge", dailySurcharge).append("attendance", attendance).append("items", items).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

}
