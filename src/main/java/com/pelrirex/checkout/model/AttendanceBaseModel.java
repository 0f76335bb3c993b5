/*
 * Holds one attendance record as a plain data object that Jackson maps to and from JSON and the
 * Firestore mapper reads and writes under the same property names. Each value sits in a public
 * field with a matching getter and setter, so mappers and callers can reach it either way; the
 * accessors only store and return, and no pay, hour or break total is computed here. A new
 * instance has 0.0 in every number, the same fixed date in every date field and an empty break
 * list, so it carries no nulls until a setter or mapper puts them there. equals, hashCode and
 * toString each cover all 22 fields declared here plus the parent's result.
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
 * With NON_NULL, a field that is null is left out of the JSON instead of being written as null, so
 * after a setter stores null, the JSON carries no such key; the property order fixes the key order
 * on output, and toString lists the fields in that same order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "businessDate", "clockInTime", "clockOutTime", "userInfo", "jobCodeInfo", "tipDeclare", "totalSale", "totalHour", "totalPay", "breakMinutes", "regularHour", "overTimeHour", "regularPay", "overTimePay", "regularRate", "overTimeRate", "dailyPay", "payrollType", "isSelected", "attendanceBreak", "type", "schemaVersion" })
public class AttendanceBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    // Java serialization compares this value with the one stored in a serialized stream, so
    // changing it makes older serialized records fail to read back.
    public final static long serialVersionUID = -3040871063723157555L;
    // All three dates start as the same fixed millisecond value, not null, so they are always
    // written to JSON unless set to null; code that needs to know whether a time was really
    // recorded must compare against this constant.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate = new Date(-62135769600000l);
    @JsonProperty("clockInTime")
    @PropertyName("clockInTime")
    public Date clockInTime = new Date(-62135769600000l);
    @JsonProperty("clockOutTime")
    @PropertyName("clockOutTime")
    public Date clockOutTime = new Date(-62135769600000l);
    // No default, so userInfo stays null until set and is then omitted from JSON; @Valid makes
    // bean validation descend into it when present.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
    @JsonProperty("jobCodeInfo")
    @PropertyName("jobCodeInfo")
    @Valid
    public JobCodeInfoBaseModel jobCodeInfo;
    // The amounts and hours are boxed Doubles starting at 0.0, so a setter can store null, which
    // drops the key from JSON and makes any unboxing by a caller throw NullPointerException.
    @JsonProperty("tipDeclare")
    @PropertyName("tipDeclare")
    public Double tipDeclare = 0.0;
    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public Double totalSale = 0.0;
    @JsonProperty("totalHour")
    @PropertyName("totalHour")
    public Double totalHour = 0.0;
    @JsonProperty("totalPay")
    @PropertyName("totalPay")
    public Double totalPay = 0.0;
    @JsonProperty("breakMinutes")
    @PropertyName("breakMinutes")
    public Double breakMinutes = 0.0;
    @JsonProperty("regularHour")
    @PropertyName("regularHour")
    public Double regularHour = 0.0;
    @JsonProperty("overTimeHour")
    @PropertyName("overTimeHour")
    public Double overTimeHour = 0.0;
    @JsonProperty("regularPay")
    @PropertyName("regularPay")
    public Double regularPay = 0.0;
    @JsonProperty("overTimePay")
    @PropertyName("overTimePay")
    public Double overTimePay = 0.0;
    @JsonProperty("regularRate")
    @PropertyName("regularRate")
    public Double regularRate = 0.0;
    @JsonProperty("overTimeRate")
    @PropertyName("overTimeRate")
    public Double overTimeRate = 0.0;
    @JsonProperty("dailyPay")
    @PropertyName("dailyPay")
    public Double dailyPay = 0.0;
    // The default payroll type comes from PayrollType.fromValue with "Commission", evaluated each
    // time an instance is created.
    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public PayrollType payrollType = PayrollType.fromValue("Commission");
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    // @Valid makes validation check each break in the list; the list starts empty rather than
    // null, so callers can add to it straight away.
    @JsonProperty("attendanceBreak")
    @PropertyName("attendanceBreak")
    @Valid
    public List<AttendanceBreakBaseModel> attendanceBreak = new ArrayList<AttendanceBreakBaseModel>();
    // type and schemaVersion are ordinary stored values, written with every record and included in
    // equals and hashCode, so two records that differ only in schemaVersion, for example, compare
    // unequal.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "AttendanceModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // Equality needs the parent's equals to agree and every field to match by its own equals:
    // Dates by millisecond value, the break list element by element in order, and Doubles by
    // Double.equals, so 0.0 and -0.0 count as different.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttendanceBaseModel)) {
            return false;
        }
        AttendanceBaseModel rhs = ((AttendanceBaseModel) o);
        return new EqualsBuilder().appendSuper(super.equals(o)).append(this.userInfo, rhs.userInfo).append(this.overTimeHour, rhs.overTimeHour).append(this.attendanceBreak, rhs.attendanceBreak).append(this.schemaVersion, rhs.schemaVersion).append(this.payrollType, rhs.payrollType).append(this.dailyPay, rhs.dailyPay).append(this.overTimeRate, rhs.overTimeRate).append(this.regularRate, rhs.regularRate).append(this.tipDeclare, rhs.tipDeclare).append(this.type, rhs.type).append(this.jobCodeInfo, rhs.jobCodeInfo).append(this.clockInTime, rhs.clockInTime).append(this.breakMinutes, rhs.breakMinutes).append(this.businessDate, rhs.businessDate).append(this.regularPay, rhs.regularPay).append(this.totalPay, rhs.totalPay).append(this.regularHour, rhs.regularHour).append(this.clockOutTime, rhs.clockOutTime).append(this.overTimePay, rhs.overTimePay).append(this.isSelected, rhs.isSelected).append(this.totalHour, rhs.totalHour).append(this.totalSale, rhs.totalSale).isEquals();
    }

    // Returns the stored list itself, so adding or removing breaks through it changes this record,
    // including its hashCode.
    @JsonProperty("attendanceBreak")
    @PropertyName("attendanceBreak")
    public List<AttendanceBreakBaseModel> getAttendanceBreak() {
        return attendanceBreak;
    }

    @JsonProperty("breakMinutes")
    @PropertyName("breakMinutes")
    public Double getBreakMinutes() {
        return breakMinutes;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("clockInTime")
    @PropertyName("clockInTime")
    public Date getClockInTime() {
        return clockInTime;
    }

    @JsonProperty("clockOutTime")
    @PropertyName("clockOutTime")
    public Date getClockOutTime() {
        return clockOutTime;
    }

    @JsonProperty("dailyPay")
    @PropertyName("dailyPay")
    public Double getDailyPay() {
        return dailyPay;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("jobCodeInfo")
    @PropertyName("jobCodeInfo")
    public JobCodeInfoBaseModel getJobCodeInfo() {
        return jobCodeInfo;
    }

    @JsonProperty("overTimeHour")
    @PropertyName("overTimeHour")
    public Double getOverTimeHour() {
        return overTimeHour;
    }

    @JsonProperty("overTimePay")
    @PropertyName("overTimePay")
    public Double getOverTimePay() {
        return overTimePay;
    }

    @JsonProperty("overTimeRate")
    @PropertyName("overTimeRate")
    public Double getOverTimeRate() {
        return overTimeRate;
    }

    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public PayrollType getPayrollType() {
        return payrollType;
    }

    @JsonProperty("regularHour")
    @PropertyName("regularHour")
    public Double getRegularHour() {
        return regularHour;
    }

    @JsonProperty("regularPay")
    @PropertyName("regularPay")
    public Double getRegularPay() {
        return regularPay;
    }

    @JsonProperty("regularRate")
    @PropertyName("regularRate")
    public Double getRegularRate() {
        return regularRate;
    }

    // Overrides the parent's accessor, so code working through the parent type reads this class's
    // schemaVersion field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("tipDeclare")
    @PropertyName("tipDeclare")
    public Double getTipDeclare() {
        return tipDeclare;
    }

    @JsonProperty("totalHour")
    @PropertyName("totalHour")
    public Double getTotalHour() {
        return totalHour;
    }

    @JsonProperty("totalPay")
    @PropertyName("totalPay")
    public Double getTotalPay() {
        return totalPay;
    }

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public Double getTotalSale() {
        return totalSale;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    // Hashes the same fields that equals compares, so equal records get equal hashes; changing any
    // field while the record sits in a hash-based set or map key strands it under its old hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userInfo).append(overTimeHour).append(attendanceBreak).append(schemaVersion).append(payrollType).append(dailyPay).append(overTimeRate).append(regularRate).append(tipDeclare).append(type).append(jobCodeInfo).append(clockInTime).append(breakMinutes).append(businessDate).append(regularPay).append(totalPay).append(regularHour).append(clockOutTime).append(overTimePay).append(isSelected).append(totalHour).append(totalSale).toHashCode();
    }

    // Stores the caller's list reference as given, so later changes to that list show up here, and
    // null is accepted.
    @JsonProperty("attendanceBreak")
    @PropertyName("attendanceBreak")
    public void setAttendanceBreak(List<AttendanceBreakBaseModel> attendanceBreak) {
        this.attendanceBreak = attendanceBreak;
    }

    @JsonProperty("breakMinutes")
    @PropertyName("breakMinutes")
    public void setBreakMinutes(Double breakMinutes) {
        this.breakMinutes = breakMinutes;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("clockInTime")
    @PropertyName("clockInTime")
    public void setClockInTime(Date clockInTime) {
        this.clockInTime = clockInTime;
    }

    @JsonProperty("clockOutTime")
    @PropertyName("clockOutTime")
    public void setClockOutTime(Date clockOutTime) {
        this.clockOutTime = clockOutTime;
    }

    @JsonProperty("dailyPay")
    @PropertyName("dailyPay")
    public void setDailyPay(Double dailyPay) {
        this.dailyPay = dailyPay;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("jobCodeInfo")
    @PropertyName("jobCodeInfo")
    public void setJobCodeInfo(JobCodeInfoBaseModel jobCodeInfo) {
        this.jobCodeInfo = jobCodeInfo;
    }

    @JsonProperty("overTimeHour")
    @PropertyName("overTimeHour")
    public void setOverTimeHour(Double overTimeHour) {
        this.overTimeHour = overTimeHour;
    }

    @JsonProperty("overTimePay")
    @PropertyName("overTimePay")
    public void setOverTimePay(Double overTimePay) {
        this.overTimePay = overTimePay;
    }

    @JsonProperty("overTimeRate")
    @PropertyName("overTimeRate")
    public void setOverTimeRate(Double overTimeRate) {
        this.overTimeRate = overTimeRate;
    }

    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public void setPayrollType(PayrollType payrollType) {
        this.payrollType = payrollType;
    }

    @JsonProperty("regularHour")
    @PropertyName("regularHour")
    public void setRegularHour(Double regularHour) {
        this.regularHour = regularHour;
    }

    @JsonProperty("regularPay")
    @PropertyName("regularPay")
    public void setRegularPay(Double regularPay) {
        this.regularPay = regularPay;
    }

    @JsonProperty("regularRate")
    @PropertyName("regularRate")
    public void setRegularRate(Double regularRate) {
        this.regularRate = regularRate;
    }

    // Overrides the parent's setter, so a schema version set through the parent type lands in this
    // class's field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("tipDeclare")
    @PropertyName("tipDeclare")
    public void setTipDeclare(Double tipDeclare) {
        this.tipDeclare = tipDeclare;
    }

    @JsonProperty("totalHour")
    @PropertyName("totalHour")
    public void setTotalHour(Double totalHour) {
        this.totalHour = totalHour;
    }

    @JsonProperty("totalPay")
    @PropertyName("totalPay")
    public void setTotalPay(Double totalPay) {
        this.totalPay = totalPay;
    }

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public void setTotalSale(Double totalSale) {
        this.totalSale = totalSale;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    // Builds the text from the parent's toString followed by every field in JSON property order;
    // nested models print through their own toString.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("clockInTime", clockInTime).append("clockOutTime", clockOutTime).append("userInfo", userInfo).append("jobCodeInfo", jobCodeInfo).append("tipDeclare", tipDeclare).append("totalSale", totalSale).append("totalHour", totalHour).append("totalPay", totalPay).append("breakMinutes", breakMinutes).append("regularHour", regularHour).append("overTimeHour", overTimeHour).append("regularPay", regularPay).append("overTimePay", overTimePay).append("regularRate", regularRate).append("overTimeRate", overTimeRate).append("dailyPay", dailyPay).append("payrollType", payrollType).append("isSelected", isSelected).append("attendanceBreak", attendanceBreak).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

}
