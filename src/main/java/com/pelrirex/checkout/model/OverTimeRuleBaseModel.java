/*
 * Holds an overtime rule as a nested value object that Jackson writes to JSON and Firestore maps
 * by field name, with every property starting from a non-null default. Each of the four properties
 * has a public field plus an annotated getter and setter with the same key, so both mappers see
 * identical names. Equality, hashing and text form combine the parent's result with these four
 * values.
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
 * NON_NULL drops any property set to null from Jackson output, and the property order fixes the
 * key sequence only when writing, not which keys are accepted on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "overtimeCalcType",
    "overtimeThreshold",
    "overtimeStartDay",
    "isBreaksPaid"
})
public class OverTimeRuleBaseModel

    extends NoSqlSubBaseEmptyModel

    implements Serializable
{

    public static final long serialVersionUID = 5783420585995753820L;
    // The default comes from OverCalcType.fromValue("None") at each construction, so a new rule
    // starts with whatever that lookup returns rather than null.
    @JsonProperty("overtimeCalcType")
    @PropertyName("overtimeCalcType")
    public OverCalcType overtimeCalcType = OverCalcType.fromValue("None");
    // Boxed types let a caller store null through the setters; such a value is then left out of
    // JSON and compared as null in equals.
    @JsonProperty("overtimeThreshold")
    @PropertyName("overtimeThreshold")
    public Double overtimeThreshold = 0.0;
    @JsonProperty("overtimeStartDay")
    @PropertyName("overtimeStartDay")
    public Integer overtimeStartDay = 0;
    @JsonProperty("isBreaksPaid")
    @PropertyName("isBreaksPaid")
    public Boolean isBreaksPaid = false;
    

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OverTimeRuleBaseModel)) {
            return false;
        }
        OverTimeRuleBaseModel rhs = ((OverTimeRuleBaseModel) o);
        // Returns false whenever the parent's equals does, otherwise compares the four values with
        // equals, so a threshold of 0.0 and one of -0.0 differ because Double.equals tells them
        // apart.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(this.overtimeStartDay, rhs.overtimeStartDay).append(this.overtimeThreshold, rhs.overtimeThreshold).append(this.overtimeCalcType, rhs.overtimeCalcType).append(this.isBreaksPaid, rhs.isBreaksPaid).isEquals();
    }

    @JsonProperty("isBreaksPaid")
    @PropertyName("isBreaksPaid")
    public Boolean getIsBreaksPaid() {
        return isBreaksPaid;
    }

    @JsonProperty("overtimeCalcType")
    @PropertyName("overtimeCalcType")
    public OverCalcType getOvertimeCalcType() {
        return overtimeCalcType;
    }

    @JsonProperty("overtimeStartDay")
    @PropertyName("overtimeStartDay")
    public Integer getOvertimeStartDay() {
        return overtimeStartDay;
    }

	@JsonProperty("overtimeThreshold")
    @PropertyName("overtimeThreshold")
    public Double getOvertimeThreshold() {
        return overtimeThreshold;
    }

    @Override
    public int hashCode() {
        // Built from the parent hash and the same four fields equals uses, so equal objects hash
        // alike; changing a field after storing the object in a hash set or map makes it
        // unfindable there.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.overtimeStartDay).append(this.overtimeThreshold).append(this.overtimeCalcType).append(this.isBreaksPaid).toHashCode();
    }

    @JsonProperty("isBreaksPaid")
    @PropertyName("isBreaksPaid")
    public void setIsBreaksPaid(Boolean isBreaksPaid) {
        this.isBreaksPaid = isBreaksPaid;
    }

    @JsonProperty("overtimeCalcType")
    @PropertyName("overtimeCalcType")
    public void setOvertimeCalcType(OverCalcType overtimeCalcType) {
        this.overtimeCalcType = overtimeCalcType;
    }

    @JsonProperty("overtimeStartDay")
    @PropertyName("overtimeStartDay")
    public void setOvertimeStartDay(Integer overtimeStartDay) {
        this.overtimeStartDay = overtimeStartDay;
    }

    @JsonProperty("overtimeThreshold")
    @PropertyName("overtimeThreshold")
    public void setOvertimeThreshold(Double overtimeThreshold) {
        this.overtimeThreshold = overtimeThreshold;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("overtimeCalcType", overtimeCalcType).append("overtimeThreshold", overtimeThreshold).append("overtimeStartDay", overtimeStartDay).append("isBreaksPaid", isBreaksPaid).toString();
    }
    
}
