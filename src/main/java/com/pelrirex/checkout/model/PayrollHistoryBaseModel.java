/*
 * Pairs one payroll value, stored as a string, with a list of string daily-history entries;
 * instances of it fill the history lists of the two payroll history models. Both fields start
 * non-null, and equality, hashing and the text form add these two fields to whatever the
 * superclass contributes.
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


@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "payroll",
        "dailyHistory"
})
public class PayrollHistoryBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    // Changing this value makes Java serialization reject instances written with the old value.
    public final static long serialVersionUID = 2710476202084127419L;
    @JsonProperty("payroll")
    @PropertyName("payroll")
    public String payroll = "";
    @JsonProperty("dailyHistory")
    @PropertyName("dailyHistory")
    @Valid
    public List<String> dailyHistory = new ArrayList<String>();

    /**
     * No args constructor for use in serialization
     *
     */
    public PayrollHistoryBaseModel() {
    }


    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PayrollHistoryBaseModel) == false) {
            return false;
        }
        PayrollHistoryBaseModel rhs = ((PayrollHistoryBaseModel) other);
        // Compares the list by order and content, so two histories with the same entries in a
        // different order are unequal; a null argument fails the instanceof test and returns
        // false.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(dailyHistory, rhs.dailyHistory).append(payroll, rhs.payroll).isEquals();
    }

    @JsonProperty("dailyHistory")
    @PropertyName("dailyHistory")
    public List<String> getDailyHistory() {
        return dailyHistory;
    }

    @JsonProperty("payroll")
    @PropertyName("payroll")
    public String getPayroll() {
        return payroll;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(dailyHistory).append(payroll).toHashCode();
    }

    @JsonProperty("dailyHistory")
    @PropertyName("dailyHistory")
    public void setDailyHistory(List<String> dailyHistory) {
        this.dailyHistory = dailyHistory;
    }

    @JsonProperty("payroll")
    @PropertyName("payroll")
    public void setPayroll(String payroll) {
        this.payroll = payroll;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("payroll", payroll).append("dailyHistory", dailyHistory).toString();
    }

}
