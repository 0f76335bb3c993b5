/*
 * Plain data carrier for one record made of date and time strings, numeric fields alongside them,
 * sales, hour, rate and pay figures, a selection flag, a payroll type, two nested info objects and
 * a list of break entries. Every property is mapped under the same key for Jackson JSON through
 * @JsonProperty and for Firestore through @PropertyName, on both the public field and its accessor
 * pair. Nothing is computed here: each setter stores what it is given, and equals, hashCode and
 * toString cover all twenty-four properties plus whatever the superclass contributes. Callers must
 * fill in the figures themselves and keep them consistent with one another.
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
 * NON_NULL drops any null property from Jackson output; every field except jobCodeInfo and
 * userInfo starts non-null, so only those two and anything a caller sets to null get omitted. The
 * order list fixes JSON key order regardless of declaration order, which is why userInfo is
 * written seventh though declared last. A new property belongs in this list, in the fields, and in
 * equals, hashCode and toString.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
        {
           "businessDate",
           "clockInTime",
           "clockOutTime",
           "businessDateNum",
           "clockInTimeNum",
           "clockOutTimeNum",
           "userInfo",
           "jobCodeInfo",
           "tipDeclare",
           "totalSale",
           "totalHour",
           "totalPay",
           "breakMinutes",
           "regularHour",
           "overTimeHour",
           "regularPay",
           "overTimePay",
           "regularRate",
           "overTimeRate",
           "dailyPay",
           "payrollType",
           "isSelected",
           "userId_businessDate",
           "attendanceBreak"
        }
)

public class AttendanceModel
    extends NoSqlRTBaseModel
    implements Serializable
{

    // Serialization version id for java.io.Serializable; changing it makes previously serialized
    // instances fail to deserialize with InvalidClassException.
    public static final long serialVersionUID = -9156559084713120818L;
    // The three strings default to the empty string rather than null, so they appear in JSON
    // unless a setter stores null; no format is checked when they are set.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    @JsonProperty("clockInTime")
    @PropertyName("clockInTime")
    public String clockInTime = "";
    @JsonProperty("clockOutTime")
    @PropertyName("clockOutTime")
    public String clockOutTime = "";
    // These Num fields are stored independently of the strings with the same stem; nothing here
    // derives one from the other, so changing one leaves the other as it was.
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum = 0.0;
    @JsonProperty("clockInTimeNum")
    @PropertyName("clockInTimeNum")
    public Double clockInTimeNum = 0.0;
    @JsonProperty("clockOutTimeNum")
    @PropertyName("clockOutTimeNum")
    public Double clockOutTimeNum = 0.0;
    // Starts null, so it is left out of JSON until set; @Valid makes bean validation cascade into
    // the nested object's own constraints when this model is validated.
    @JsonProperty("jobCodeInfo")
    @PropertyName("jobCodeInfo")
    @Valid
    public JobCodeInfoBaseModel jobCodeInfo;
    // The Double figures from here to dailyPay are boxed and default to 0.0, so a setter can store
    // null, which NON_NULL then omits from JSON and which throws NullPointerException if a caller
    // unboxes it.
    @JsonProperty("tipDeclare")
    @PropertyName("tipDeclare")
    public Double tipDeclare = 0.0;
    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public Double totalSale = 0.0;
    // totalHour is not computed from regularHour and overTimeHour, nor totalPay from the pay
    // fields; setting regularHour to 8.0 and overTimeHour to 2.0 leaves totalHour at whatever it
    // held, 0.0 on a new instance.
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
    // The rates sit beside the pay fields without being used to compute them; regularPay stays 0.0
    // after setRegularRate and setRegularHour unless it is set explicitly.
    @JsonProperty("regularRate")
    @PropertyName("regularRate")
    public Double regularRate = 0.0;
    @JsonProperty("overTimeRate")
    @PropertyName("overTimeRate")
    public Double overTimeRate = 0.0;
    @JsonProperty("dailyPay")
    @PropertyName("dailyPay")
    public Double dailyPay = 0.0;
    // Defaults to the PayrollType constant looked up from the string "Commission" during
    // construction, so every new instance, including one Jackson or Firestore creates before
    // applying properties, starts with that type.
    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public PayrollType payrollType = PayrollType.fromValue("Commission");
    // Boxed Boolean defaulting to false; equals treats null and false as different values.
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    // Stored verbatim; nothing in this class composes it from other fields, so it stays empty
    // until a caller sets it.
    @JsonProperty("userId_businessDate")
    @PropertyName("userId_businessDate")
    public String userId_businessDate = "";
    // Starts as an empty ArrayList rather than null, so callers can add entries at once and JSON
    // shows an empty array; @Valid cascades validation to each element. List equality is
    // positional, so element order matters for equals.
    @JsonProperty("attendanceBreak")
    @PropertyName("attendanceBreak")
    @Valid
    public List<AttendanceBreakBaseModel> attendanceBreak = new ArrayList<AttendanceBreakBaseModel>();

    // Declared last but serialized seventh per the property order; like jobCodeInfo it starts null
    // and is omitted from JSON until set.
    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;

    // Each accessor pair repeats its field's @JsonProperty and @PropertyName so the key is the
    // same whether a mapper reaches the value through the public field or through the getter and
    // setter.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("clockInTime")
    @PropertyName("clockInTime")
    public String getClockInTime() {
        return clockInTime;
    }

    @JsonProperty("clockInTime")
    @PropertyName("clockInTime")
    public void setClockInTime(String clockInTime) {
        this.clockInTime = clockInTime;
    }

    @JsonProperty("clockOutTime")
    @PropertyName("clockOutTime")
    public String getClockOutTime() {
        return clockOutTime;
    }

    @JsonProperty("clockOutTime")
    @PropertyName("clockOutTime")
    public void setClockOutTime(String clockOutTime) {
        this.clockOutTime = clockOutTime;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double getBusinessDateNum() {
        return businessDateNum;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        this.businessDateNum = businessDateNum;
    }

    @JsonProperty("clockInTimeNum")
    @PropertyName("clockInTimeNum")
    public Double getClockInTimeNum() {
        return clockInTimeNum;
    }

    @JsonProperty("clockInTimeNum")
    @PropertyName("clockInTimeNum")
    public void setClockInTimeNum(Double clockInTimeNum) {
        this.clockInTimeNum = clockInTimeNum;
    }

    @JsonProperty("clockOutTimeNum")
    @PropertyName("clockOutTimeNum")
    public Double getClockOutTimeNum() {
        return clockOutTimeNum;
    }

    @JsonProperty("clockOutTimeNum")
    @PropertyName("clockOutTimeNum")
    public void setClockOutTimeNum(Double clockOutTimeNum) {
        this.clockOutTimeNum = clockOutTimeNum;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    @JsonProperty("userInfo")
    @PropertyName("userInfo")
    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }

    @JsonProperty("jobCodeInfo")
    @PropertyName("jobCodeInfo")
    public JobCodeInfoBaseModel getJobCodeInfo() {
        return jobCodeInfo;
    }

    @JsonProperty("jobCodeInfo")
    @PropertyName("jobCodeInfo")
    public void setJobCodeInfo(JobCodeInfoBaseModel jobCodeInfo) {
        this.jobCodeInfo = jobCodeInfo;
    }

    @JsonProperty("tipDeclare")
    @PropertyName("tipDeclare")
    public Double getTipDeclare() {
        return tipDeclare;
    }

    @JsonProperty("tipDeclare")
    @PropertyName("tipDeclare")
    public void setTipDeclare(Double tipDeclare) {
        this.tipDeclare = tipDeclare;
    }

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public Double getTotalSale() {
        return totalSale;
    }

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public void setTotalSale(Double totalSale) {
        this.totalSale = totalSale;
    }

    @JsonProperty("totalHour")
    @PropertyName("totalHour")
    public Double getTotalHour() {
        return totalHour;
    }

    @JsonProperty("totalHour")
    @PropertyName("totalHour")
    public void setTotalHour(Double totalHour) {
        this.totalHour = totalHour;
    }

    @JsonProperty("totalPay")
    @PropertyName("totalPay")
    public Double getTotalPay() {
        return totalPay;
    }

    @JsonProperty("totalPay")
    @PropertyName("totalPay")
    public void setTotalPay(Double totalPay) {
        this.totalPay = totalPay;
    }

    @JsonProperty("breakMinutes")
    @PropertyName("breakMinutes")
    public Double getBreakMinutes() {
        return breakMinutes;
    }

    @JsonProperty("breakMinutes")
    @PropertyName("breakMinutes")
    public void setBreakMinutes(Double breakMinutes) {
        this.breakMinutes = breakMinutes;
    }

    @JsonProperty("regularHour")
    @PropertyName("regularHour")
    public Double getRegularHour() {
        return regularHour;
    }

    @JsonProperty("regularHour")
    @PropertyName("regularHour")
    public void setRegularHour(Double regularHour) {
        this.regularHour = regularHour;
    }

    @JsonProperty("overTimeHour")
    @PropertyName("overTimeHour")
    public Double getOverTimeHour() {
        return overTimeHour;
    }

    @JsonProperty("overTimeHour")
    @PropertyName("overTimeHour")
    public void setOverTimeHour(Double overTimeHour) {
        this.overTimeHour = overTimeHour;
    }

    @JsonProperty("regularPay")
    @PropertyName("regularPay")
    public Double getRegularPay() {
        return regularPay;
    }

    @JsonProperty("regularPay")
    @PropertyName("regularPay")
    public void setRegularPay(Double regularPay) {
        this.regularPay = regularPay;
    }

    @JsonProperty("overTimePay")
    @PropertyName("overTimePay")
    public Double getOverTimePay() {
        return overTimePay;
    }

    @JsonProperty("overTimePay")
    @PropertyName("overTimePay")
    public void setOverTimePay(Double overTimePay) {
        this.overTimePay = overTimePay;
    }

    @JsonProperty("regularRate")
    @PropertyName("regularRate")
    public Double getRegularRate() {
        return regularRate;
    }

    @JsonProperty("regularRate")
    @PropertyName("regularRate")
    public void setRegularRate(Double regularRate) {
        this.regularRate = regularRate;
    }

    @JsonProperty("overTimeRate")
    @PropertyName("overTimeRate")
    public Double getOverTimeRate() {
        return overTimeRate;
    }

    @JsonProperty("overTimeRate")
    @PropertyName("overTimeRate")
    public void setOverTimeRate(Double overTimeRate) {
        this.overTimeRate = overTimeRate;
    }

    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public PayrollType getPayrollType() {
        return payrollType;
    }

    // Accepts null, which replaces the Commission default and omits payrollType from JSON.
    @JsonProperty("payrollType")
    @PropertyName("payrollType")
    public void setPayrollType(PayrollType payrollType) {
        this.payrollType = payrollType;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("dailyPay")
    @PropertyName("dailyPay")
    public Double getDailyPay() {
        return dailyPay;
    }

    @JsonProperty("dailyPay")
    @PropertyName("dailyPay")
    public void setDailyPay(Double dailyPay) {
        this.dailyPay = dailyPay;
    }

    @JsonProperty("userId_businessDate")
    @PropertyName("userId_businessDate")
    public String getUserId_businessDate() {
        return userId_businessDate;
    }

    @JsonProperty("userId_businessDate")
    @PropertyName("userId_businessDate")
    public void setUserId_businessDate(String userId_businessDate) {
        this.userId_businessDate = userId_businessDate;
    }

    // Returns the live list rather than a copy, so changes made through it alter this model and
    // its hashCode.
    @JsonProperty("attendanceBreak")
    @PropertyName("attendanceBreak")
    public List<AttendanceBreakBaseModel> getAttendanceBreak() {
        return attendanceBreak;
    }

    // Keeps the given reference, so later changes to the caller's list show up here; passing null
    // replaces the default empty list and drops the property from JSON.
    @JsonProperty("attendanceBreak")
    @PropertyName("attendanceBreak")
    public void setAttendanceBreak(List<AttendanceBreakBaseModel> attendanceBreak) {
        this.attendanceBreak = attendanceBreak;
    }

    // The no-argument constructor lets Jackson and Firestore create instances reflectively; all
    // defaults come from the field initializers.
    public AttendanceModel() {

    }

    // Two models are equal only when the superclass equals holds and all twenty-four properties
    // match under null-safe comparison; the same reference short-circuits to true.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and returns false; an instance of a subclass passes
        // this check.
        if ((other instanceof AttendanceModel) == false) {
            return false;
        }
        AttendanceModel rhs = ((AttendanceModel) other);
        // EqualsBuilder compares each pair with Object.equals, so Double 0.0 and -0.0 differ while
        // two NaN values match, and the nested models and break list use their own equals.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.jobCodeInfo, rhs.jobCodeInfo).append(this.businessDate, rhs.businessDate).append(this.clockInTime, rhs.clockInTime).append(this.clockOutTime, rhs.clockOutTime).append(this.businessDateNum, rhs.businessDateNum).append(this.clockInTimeNum, rhs.clockInTimeNum).append(this.clockOutTimeNum, rhs.clockOutTimeNum).append(this.userInfo, rhs.userInfo).append(this.tipDeclare, rhs.tipDeclare).append(this.totalSale, rhs.totalSale).append(this.totalHour, rhs.totalHour).append(this.totalPay, rhs.totalPay).append(this.breakMinutes, rhs.breakMinutes).append(this.regularHour, rhs.regularHour).append(this.overTimeHour, rhs.overTimeHour).append(this.regularPay, rhs.regularPay).append(this.overTimePay, rhs.overTimePay).append(this.regularRate, rhs.regularRate).append(this.overTimeRate, rhs.overTimeRate).append(this.dailyPay, rhs.dailyPay).append(this.payrollType, rhs.payrollType).append(this.isSelected, rhs.isSelected).append(this.userId_businessDate, rhs.userId_businessDate).append(this.attendanceBreak, rhs.attendanceBreak).isEquals();
    }

    // Mixes the same twenty-four properties as equals plus the superclass hash, in a different
    // order, which changes the number but not its agreement with equals. Every field is mutable,
    // so changing one after the model is stored in a HashSet or as a HashMap key makes it
    // unfindable there.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.userInfo).append(this.clockInTimeNum).append(this.payrollType).append(this.dailyPay).append(this.regularRate).append(this.tipDeclare).append(this.jobCodeInfo).append(this.businessDate).append(this.totalPay).append(this.clockOutTime).append(this.overTimePay).append(this.isSelected).append(this.totalHour).append(this.clockOutTimeNum).append(this.overTimeHour).append(this.attendanceBreak).append(this.overTimeRate).append(this.clockInTime).append(this.businessDateNum).append(this.breakMinutes).append(this.regularPay).append(this.regularHour).append(this.userId_businessDate).append(this.totalSale).toHashCode();
    }

    @Override
    public String toString() {
        // Appends the superclass text first, then each property by name in the JSON order; nested
        // objects and the list print through their own toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", this.businessDate).append("clockInTime", this.clockInTime).append("clockOutTime", this.clockOutTime).append("businessDateNum", this.businessDateNum).append("clockInTimeNum", this.clockInTimeNum).append("clockOutTimeNum", this.clockOutTimeNum).append("userInfo", this.userInfo).append("jobCodeInfo", this.jobCodeInfo).append("tipDeclare", this.tipDeclare).append("totalSale", this.totalSale).append("totalHour", this.totalHour).append("totalPay", this.totalPay).append("breakMinutes", this.breakMinutes).append("regularHour", this.regularHour).append("overTimeHour", this.overTimeHour).append("regularPay", this.regularPay).append("overTimePay", this.overTimePay).append("regularRate", this.regularRate).append("overTimeRate", this.overTimeRate).append("dailyPay", this.dailyPay).append("payrollType", this.payrollType).append("isSelected", this.isSelected).append("userId_businessDate", this.userId_businessDate).append("attendanceBreak", this.attendanceBreak).toString();
    }
}
