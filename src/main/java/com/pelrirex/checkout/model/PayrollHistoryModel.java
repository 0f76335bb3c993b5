/*
 * Holds one user's payroll history as a list of PayrollHistoryBaseModel entries, on the
 * NoSqlRTBaseModel base rather than the one the DTO variant uses, and without the type and schema
 * version fields that variant adds. Equality, hashing and the text form extend the superclass
 * result with the user id and the history list.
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
        "userId",
        "history"
})
public class PayrollHistoryModel extends NoSqlRTBaseModel implements Serializable {

    // Changing this value makes Java serialization reject instances written with the old value.
    public final static long serialVersionUID = -3072566218343183528L;
    @JsonProperty("userId")
    @PropertyName("userId")
    public String userId = "";
    @JsonProperty("history")
    @PropertyName("history")
    @Valid
    public List<PayrollHistoryBaseModel> history = new ArrayList<PayrollHistoryBaseModel>();

    /**
     * No args constructor for use in serialization
     *
     */
    public PayrollHistoryModel() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and returns false here.
        if ((other instanceof PayrollHistoryModel) == false) {
            return false;
        }
        PayrollHistoryModel rhs = ((PayrollHistoryModel) other);
        // Lists compare entry by entry in order, using each entry's own equals.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(userId, rhs.userId).append(history, rhs.history).isEquals();
    }

    @JsonProperty("history")
    @PropertyName("history")
    public List<PayrollHistoryBaseModel> getHistory() {
        return history;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(userId).append(history).toHashCode();
    }

    @JsonProperty("history")
    @PropertyName("history")
    public void setHistory(List<PayrollHistoryBaseModel> history) {
        this.history = history;
    }

    @JsonProperty("userId")
    @PropertyName("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("userId", userId).append("history", history).toString();
    }

}
