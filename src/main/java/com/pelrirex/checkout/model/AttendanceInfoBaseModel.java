/*
 * Holds a short summary of one clock-in: an id, the clock-in time, a job title and a queue group
 * id, mapped to JSON by Jackson and to Firestore under the same property names. Accessors only
 * store and return, and nothing links these values to a full attendance record. The strings start
 * empty and the time starts at a fixed millisecond value, so a new instance has no nulls and
 * writes every key to JSON. equals and hashCode both use all four fields plus the parent's result,
 * so they stay consistent for use in sets and map keys.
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

/**
 * NON_NULL means a field set to null is dropped from the JSON output instead of written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id", "clockInTime", "jobTitle", "queueGroupId" })
public class AttendanceInfoBaseModel
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Java serialization matches this value against stored streams, so changing it breaks reading
    // instances serialized before.
    public final static long serialVersionUID = -9046539335300166479L;
    @JsonProperty("id")
    @PropertyName("id")
    public String id = "";
    // The clock-in time defaults to the same fixed millisecond value used for the attendance
    // dates, not null, so readers must compare against that constant to detect an unset time.
    @JsonProperty("clockInTime")
    @PropertyName("clockInTime")
    public Date clockInTime = new Date(-62135769600000l);
    // jobTitle and queueGroupId default to empty strings; since equals compares them, an empty
    // string and null count as different values.
    @JsonProperty("jobTitle")
    @PropertyName("jobTitle")
    public String jobTitle = "";
    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public String queueGroupId = "";

    // Equality needs the parent's equals to agree and id, queueGroupId, clockInTime by millisecond
    // value and jobTitle to match.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttendanceInfoBaseModel)) {
            return false;
        }
        AttendanceInfoBaseModel rhs = ((AttendanceInfoBaseModel) o);
        return new EqualsBuilder().appendSuper(super.equals(o)).append(this.id, rhs.id).append(this.queueGroupId, rhs.queueGroupId).append(this.clockInTime, rhs.clockInTime).append(this.jobTitle, rhs.jobTitle).isEquals();
    }

    @JsonProperty("clockInTime")
    @PropertyName("clockInTime")
    public Date getClockInTime() {
        return clockInTime;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public String getId() {
        return id;
    }

    @JsonProperty("jobTitle")
    @PropertyName("jobTitle")
    public String getJobTitle() {
        return jobTitle;
    }

    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public String getQueueGroupId() {
        return queueGroupId;
    }

    // Hashes the same four fields that equals compares, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(id).append(queueGroupId).append(clockInTime).append(jobTitle).toHashCode();
    }

    @JsonProperty("clockInTime")
    @PropertyName("clockInTime")
    public void setClockInTime(Date clockInTime) {
        this.clockInTime = clockInTime;
    }

    @JsonProperty("id")
    @PropertyName("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("jobTitle")
    @PropertyName("jobTitle")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @JsonProperty("queueGroupId")
    @PropertyName("queueGroupId")
    public void setQueueGroupId(String queueGroupId) {
        this.queueGroupId = queueGroupId;
    }

    // Prints the parent's text followed by the fields in JSON property order.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("id", id).append("clockInTime", clockInTime).append("jobTitle", jobTitle).append("queueGroupId", queueGroupId).toString();
    }

}
