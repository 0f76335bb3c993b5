/*
 * Describes one department's share of a service commission: the department id and name, a percent,
 * and whether it is an appointment department. It extends NoSqlSubBaseEmptyModel and uses public
 * fields with defaults and matching accessors tagged for Jackson and Firestore. equals and
 * hashCode are built from the parent's result plus these four fields.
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
        "deptId",
        "deptName",
        "percent",
        "isAppointmentDept"
})
public class ServiceCommissionBaseModel
        extends NoSqlSubBaseEmptyModel
        implements Serializable {

    public final static long serialVersionUID = -2485347866782143047L;
    @JsonProperty("deptId")
    @PropertyName("deptId")
    public String deptId = "";
    @JsonProperty("deptName")
    @PropertyName("deptName")
    public String deptName = "";
    // Starts at 0.0, and nothing in this class checks its range, so any value a setter or document
    // supplies is kept as given.
    @JsonProperty("percent")
    @PropertyName("percent")
    public Double percent = 0.0;
    @JsonProperty("isAppointmentDept")
    @PropertyName("isAppointmentDept")
    public Boolean isAppointmentDept = false;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ServiceCommissionBaseModel) == false) {
            return false;
        }
        ServiceCommissionBaseModel rhs = ((ServiceCommissionBaseModel) other);
        // percent is compared with Double.equals, so 0.0 and -0.0 differ while two NaN values
        // match. A percent computed as 0.1 + 0.2 also does not equal 0.3.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.deptId, rhs.deptId).append(this.deptName, rhs.deptName).append(this.isAppointmentDept, rhs.isAppointmentDept).append(this.percent, rhs.percent).isEquals();
    }

    @JsonProperty("deptId")
    @PropertyName("deptId")
    public String getDeptId() {
        return deptId;
    }

    @JsonProperty("deptId")
    @PropertyName("deptId")
    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    @JsonProperty("deptName")
    @PropertyName("deptName")
    public String getDeptName() {
        return deptName;
    }

    @JsonProperty("deptName")
    @PropertyName("deptName")
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    @JsonProperty("isAppointmentDept")
    @PropertyName("isAppointmentDept")
    public Boolean getIsAppointmentDept() {
        return isAppointmentDept;
    }

    @JsonProperty("isAppointmentDept")
    @PropertyName("isAppointmentDept")
    public void setIsAppointmentDept(Boolean isAppointmentDept) {
        this.isAppointmentDept = isAppointmentDept;
    }

    @JsonProperty("percent")
    @PropertyName("percent")
    public Double getPercent() {
        return percent;
    }

    @JsonProperty("percent")
    @PropertyName("percent")
    public void setPercent(Double percent) {
        // Accepts null, which then removes "percent" from JSON because of the NON_NULL rule.
        this.percent = percent;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal commissions share a hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(deptId).append(deptName).append(isAppointmentDept).append(percent).toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("deptId", deptId).append("deptName", deptName).append("percent", percent).append("isAppointmentDept", isAppointmentDept).toString();
    }

}
