/*
 * Holds one break within an attendance record, the element type of that record's break list,
 * mapped to JSON by Jackson and to Firestore under the same property names. It stores an id, the
 * break and return times and a minute count as separate values; nothing here derives the minutes
 * from the two times, so whoever sets them keeps them consistent. A new instance has an empty id,
 * the same fixed date in both time fields and 0.0 minutes, and equals, hashCode and toString each
 * cover all four fields plus the parent's result.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id", "breakTime", "returnTime", "breakMinutes" })
public class AttendanceBreakBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Java serialization checks this value against serialized streams, so changing it makes
    // earlier serialized breaks unreadable.
    public final static long serialVersionUID = 4522890553260848546L;
    // The id defaults to an empty string rather than null, so it is always written to JSON until a
    // setter stores null.
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    // breakTime and returnTime start at the same fixed millisecond value, so an unset return time
    // cannot be told apart from a set one by a null check.
    @JsonProperty("breakTime")
    @PropertyName("breakTime")
    public Date breakTime = new Date(-62135769600000l);
    @JsonProperty("returnTime")
    @PropertyName("returnTime")
    public Date returnTime = new Date(-62135769600000l);
    @JsonProperty("breakMinutes")
    @PropertyName("breakMinutes")
    public Double breakMinutes = 0.0;

    // Two breaks are equal only when the parent's equals agrees and id, both times by millisecond
    // value and breakMinutes by Double.equals all match; breaks compare this way when the owning
    // record compares its list.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttendanceBreakBaseModel)) {
            return false;
        }
        AttendanceBreakBaseModel rhs = ((AttendanceBreakBaseModel) o);
        return new EqualsBuilder().appendSuper(super.equals(o)).append(this.breakMinutes, rhs.breakMinutes).append(this.id, rhs.id).append(this.breakTime, rhs.breakTime).append(this.returnTime, rhs.returnTime).isEquals();
    }

    @JsonProperty("breakMinutes")
    @PropertyName("breakMinutes")
    public Double getBreakMinutes() {
        return breakMinutes;
    }

    @JsonProperty("breakTime")
    @PropertyName("breakTime")
    public Date getBreakTime() {
        return breakTime;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("returnTime")
    @PropertyName("returnTime")
    public Date getReturnTime() {
        return returnTime;
    }

    // Uses the same four fields as equals, keeping equal breaks on equal hashes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(breakMinutes).append(id).append(breakTime).append(returnTime).toHashCode();
    }

    @JsonProperty("breakMinutes")
    @PropertyName("breakMinutes")
    public void setBreakMinutes(Double breakMinutes) {
        this.breakMinutes = breakMinutes;
    }

    @JsonProperty("breakTime")
    @PropertyName("breakTime")
    public void setBreakTime(Date breakTime) {
        this.breakTime = breakTime;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("returnTime")
    @PropertyName("returnTime")
    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    // Prints the parent's text followed by the fields in JSON property order.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("breakTime", breakTime).append("returnTime", returnTime).append("breakMinutes", breakMinutes).toString();
    }

}
