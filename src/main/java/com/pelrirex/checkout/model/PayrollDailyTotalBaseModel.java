/*
 * Carries one day's pay totals for a person: the business date, daily, hourly, commission and
 * non-cash-tip amounts, regular and overtime hours and pay, a working flag and the day's total
 * sale. It only stores values; nothing here derives one field from another, so callers must keep
 * the hours and pay figures in agreement themselves. Every field starts non-null, so all of them
 * appear in JSON until a setter stores null. Jackson and Firestore use the same property names,
 * and equals, hashCode and toString each extend the superclass result with all eleven fields.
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
@JsonPropertyOrder({
        "businessDate",
        "dailyPay",
        "hourlyPay",
        "dailyCommission",
        "dailyNonCashTip",
        "regularHours",
        "overTimeHours",
        "regularPay",
        "overTimePay",
        "isWorking",
        "dailyTotalSale"
})
public class PayrollDailyTotalBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // Changing this value makes Java serialization reject instances written with the old value.
    public final static long serialVersionUID = 2361520629337719948L;
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate = new Date(-62135769600000L);
    @JsonProperty("dailyPay")
    @PropertyName("dailyPay")
    public Double dailyPay = 0.0;
    @JsonProperty("hourlyPay")
    @PropertyName("hourlyPay")
    public Double hourlyPay = 0.0;
    @JsonProperty("dailyCommission")
    @PropertyName("dailyCommission")
    public Double dailyCommission = 0.0;
    @JsonProperty("dailyNonCashTip")
    @PropertyName("dailyNonCashTip")
    public Double dailyNonCashTip = 0.0;
    @JsonProperty("regularHours")
    @PropertyName("regularHours")
    public Double regularHours = 0.0;
    @JsonProperty("overTimeHours")
    @PropertyName("overTimeHours")
    public Double overTimeHours = 0.0;
    @JsonProperty("regularPay")
    @PropertyName("regularPay")
    public Double regularPay = 0.0;
    @JsonProperty("overTimePay")
    @PropertyName("overTimePay")
    public Double overTimePay = 0.0;
    @JsonProperty("isWorking")
    @PropertyName("isWorking")
    public Boolean isWorking = false;
    @JsonProperty("dailyTotalSale")
    @PropertyName("dailyTotalSale")
    public Double dailyTotalSale = 0.0;

    /**
     * No args constructor for use in serialization
     *
     */
    public PayrollDailyTotalBaseModel() {
    }


    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PayrollDailyTotalBaseModel) == false) {
            return false;
        }
        PayrollDailyTotalBaseModel rhs = ((PayrollDailyTotalBaseModel) other);
        // Each Double is compared with Double.equals, so 0.0 and -0.0 count as different and two
        // NaN values count as equal; a null field equals only null.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(businessDate, rhs.businessDate).append(regularPay, rhs.regularPay).append(overTimeHours, rhs.overTimeHours).append(dailyNonCashTip, rhs.dailyNonCashTip).append(dailyPay, rhs.dailyPay).append(overTimePay, rhs.overTimePay).append(regularHours, rhs.regularHours).append(hourlyPay, rhs.hourlyPay).append(dailyTotalSale, rhs.dailyTotalSale).append(dailyCommission, rhs.dailyCommission).append(isWorking, rhs.isWorking).isEquals();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        // Returns the stored Date itself, so a caller mutating it changes this model and its hash.
        return businessDate;
    }

    @JsonProperty("dailyCommission")
    @PropertyName("dailyCommission")
    public Double getDailyCommission() {
        return dailyCommission;
    }

    @JsonProperty("dailyNonCashTip")
    @PropertyName("dailyNonCashTip")
    public Double getDailyNonCashTip() {
        return dailyNonCashTip;
    }

    @JsonProperty("dailyPay")
    @PropertyName("dailyPay")
    public Double getDailyPay() {
        return dailyPay;
    }

    @JsonProperty("dailyTotalSale")
    @PropertyName("dailyTotalSale")
    public Double getDailyTotalSale() {
        return dailyTotalSale;
    }

    @JsonProperty("hourlyPay")
    @PropertyName("hourlyPay")
    public Double getHourlyPay() {
        return hourlyPay;
    }

    @JsonProperty("isWorking")
    @PropertyName("isWorking")
    public Boolean getIsWorking() {
        return isWorking;
    }

    @JsonProperty("overTimeHours")
    @PropertyName("overTimeHours")
    public Double getOverTimeHours() {
        return overTimeHours;
    }

    @JsonProperty("overTimePay")
    @PropertyName("overTimePay")
    public Double getOverTimePay() {
        return overTimePay;
    }

    @JsonProperty("regularHours")
    @PropertyName("regularHours")
    public Double getRegularHours() {
        return regularHours;
    }

    @JsonProperty("regularPay")
    @PropertyName("regularPay")
    public Double getRegularPay() {
        return regularPay;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, keeping equal instances on equal hashes;
        // because Double hashing follows Double.equals, 0.0 and -0.0 hash differently too.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(regularPay).append(overTimeHours).append(dailyNonCashTip).append(dailyPay).append(overTimePay).append(regularHours).append(hourlyPay).append(dailyTotalSale).append(dailyCommission).append(isWorking).toHashCode();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        // Stores the given Date reference without copying; passing null removes businessDate from
        // JSON output.
        this.businessDate = businessDate;
    }

    @JsonProperty("dailyCommission")
    @PropertyName("dailyCommission")
    public void setDailyCommission(Double dailyCommission) {
        this.dailyCommission = dailyCommission;
    }

    @JsonProperty("dailyNonCashTip")
    @PropertyName("dailyNonCashTip")
    public void setDailyNonCashTip(Double dailyNonCashTip) {
        this.dailyNonCashTip = dailyNonCashTip;
    }

    @JsonProperty("dailyPay")
    @PropertyName("dailyPay")
    public void setDailyPay(Double dailyPay) {
        this.dailyPay = dailyPay;
    }

    @JsonProperty("dailyTotalSale")
    @PropertyName("dailyTotalSale")
    public void setDailyTotalSale(Double dailyTotalSale) {
        this.dailyTotalSale = dailyTotalSale;
    }

    @JsonProperty("hourlyPay")
    @PropertyName("hourlyPay")
    public void setHourlyPay(Double hourlyPay) {
        this.hourlyPay = hourlyPay;
    }

    @JsonProperty("isWorking")
    @PropertyName("isWorking")
    public void setIsWorking(Boolean isWorking) {
        // Accepts null, which then leaves isWorking out of JSON output rather than writing false.
        this.isWorking = isWorking;
    }

    @JsonProperty("overTimeHours")
    @PropertyName("overTimeHours")
    public void setOverTimeHours(Double overTimeHours) {
        this.overTimeHours = overTimeHours;
    }

    @JsonProperty("overTimePay")
    @PropertyName("overTimePay")
    public void setOverTimePay(Double overTimePay) {
        this.overTimePay = overTimePay;
    }

    @JsonProperty("regularHours")
    @PropertyName("regularHours")
    public void setRegularHours(Double regularHours) {
        this.regularHours = regularHours;
    }

    @JsonProperty("regularPay")
    @PropertyName("regularPay")
    public void setRegularPay(Double regularPay) {
        this.regularPay = regularPay;
    }

    @Override
    public String toString() {
        // Appends fields in the JSON property order, after the superclass text.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("dailyPay", dailyPay).append("hourlyPay", hourlyPay).append("dailyCommission", dailyCommission).append("dailyNonCashTip", dailyNonCashTip).append("regularHours", regularHours).append("overTimeHours", overTimeHours).append("regularPay", regularPay).append("overTimePay", overTimePay).append("isWorking", isWorking).append("dailyTotalSale", dailyTotalSale).toString();
    }

}
