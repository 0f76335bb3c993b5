/*
 * Holds nine boxed Boolean flags named for checkout actions such as appointments, refunds, voids
 * and the manual cash drawer, each defaulting to false. Each flag is exposed under the same name
 * to Jackson and Firestore on its field, getter and setter. The class extends
 * NoSqlSubBaseEmptyModel and declares no type or schemaVersion of its own. Its equals, hashCode
 * and toString add the nine flags to the parent's results through appendSuper.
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
 * Information relating to enforce logon
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isAppointment",
    "isFastSale",
    "isOpenTicket",
    "isOutOfTurn",
    "isRefund",
    "isWaitingList",
    "isVoid",
    "isTurnDetail",
    "isManualCashDrawer"
})
public class EnforceLogonBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    /**
     * Serial Version UID
     */
    public static final long serialVersionUID = -2142599278307244585L;

    /**
     * Is enforce Appointment
     */
    @JsonProperty("isAppointment")
    @PropertyName("isAppointment")
    public Boolean isAppointment = false;
    /**
     * Is enforce fast sale
     */
    @JsonProperty("isFastSale")
    @PropertyName("isFastSale")
    public Boolean isFastSale = false;
    /**
     * Is enforce open Ticket
     */
    @JsonProperty("isOpenTicket")
    @PropertyName("isOpenTicket")
    public Boolean isOpenTicket = false;
    /**
     * Is enforce Out of Turn
     */
    @JsonProperty("isOutOfTurn")
    @PropertyName("isOutOfTurn")
    public Boolean isOutOfTurn = false;
    /**
     * Is enforce Refund
     */
    @JsonProperty("isRefund")
    @PropertyName("isRefund")
    public Boolean isRefund = false;
    /**
     * Is enforce waiting list
     */
    @JsonProperty("isWaitingList")
    @PropertyName("isWaitingList")
    public Boolean isWaitingList = false;
    /**
     * Is enforce Void
     */
    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean isVoid = false;
    /**
     * Is enforce Turn details
     */
    @JsonProperty("isTurnDetail")
    @PropertyName("isTurnDetail")
    public Boolean isTurnDetail = false;
    /**
     * Is enforce manual cash drawer
     */
    @JsonProperty("isManualCashDrawer")
    @PropertyName("isManualCashDrawer")
    public Boolean isManualCashDrawer = false;

    // Flags are compared as Boolean objects through EqualsBuilder, so null only matches null: an
    // instance whose isRefund was set to null differs from a fresh one holding false.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without reaching the cast.
        if (!(other instanceof EnforceLogonBaseModel)) {
            return false;
        }
        EnforceLogonBaseModel rhs = ((EnforceLogonBaseModel) other);
        // The comparison order differs from the JSON order but has no effect on the result,
        // because every flag must match.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isManualCashDrawer, rhs.isManualCashDrawer).append(isOutOfTurn, rhs.isOutOfTurn).append(isTurnDetail, rhs.isTurnDetail).append(isVoid, rhs.isVoid).append(isOpenTicket, rhs.isOpenTicket).append(isWaitingList, rhs.isWaitingList).append(isRefund, rhs.isRefund).append(isAppointment, rhs.isAppointment).append(isFastSale, rhs.isFastSale).isEquals();
    }

    /**
     * Get Is Appointment
     * @return
     */
    @JsonProperty("isAppointment")
    @PropertyName("isAppointment")
    public Boolean getIsAppointment() {
        // Returns the boxed value, which may be null after a setter or deserialization stored
        // null, so unboxing it in a condition can throw NullPointerException.
        return isAppointment;
    }

    /**
     * Get Is Fast Sale
     * @return
     */
    @JsonProperty("isFastSale")
    @PropertyName("isFastSale")
    public Boolean getIsFastSale() {
        return isFastSale;
    }

    /**
     * Get Is manual cash drawer
     * @return
     */
    @JsonProperty("isManualCashDrawer")
    @PropertyName("isManualCashDrawer")
    public Boolean getIsManualCashDrawer() {
        // The JsonProperty and PropertyName annotations fix the external key as isManualCashDrawer
        // on field, getter and setter, so all three map to one property.
        return isManualCashDrawer;
    }

    /**
     * Get is Open Ticket
     * @return
     */
    @JsonProperty("isOpenTicket")
    @PropertyName("isOpenTicket")
    public Boolean getIsOpenTicket() {
        return isOpenTicket;
    }

    /**
     * Get Is Out of Turn
     * @return
     */
    @JsonProperty("isOutOfTurn")
    @PropertyName("isOutOfTurn")
    public Boolean getIsOutOfTurn() {
        return isOutOfTurn;
    }

    /**
     * Get Is Refund
     * @return
     */
    @JsonProperty("isRefund")
    @PropertyName("isRefund")
    public Boolean getIsRefund() {
        return isRefund;
    }

    /**
     * Get is Turn Detail
     * @return
     */
    @JsonProperty("isTurnDetail")
    @PropertyName("isTurnDetail")
    public Boolean getIsTurnDetail() {
        return isTurnDetail;
    }

    /**
     * Get is Void
     * @return
     */
    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public Boolean getIsVoid() {
        return isVoid;
    }

    /**
     * Get is waiting list
     * @return
     */
    @JsonProperty("isWaitingList")
    @PropertyName("isWaitingList")
    public Boolean getIsWaitingList() {
        return isWaitingList;
    }

    // Hashes the same nine flags as equals after the parent hash; a flag added to equals must be
    // added here too, and flipping any flag after the object is placed in a hash-based collection
    // changes its hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isManualCashDrawer).append(isOutOfTurn).append(isTurnDetail).append(isVoid).append(isOpenTicket).append(isWaitingList).append(isRefund).append(isAppointment).append(isFastSale).toHashCode();
    }

    /**
     * Set Is Appointment
     */
    @JsonProperty("isAppointment")
    @PropertyName("isAppointment")
    public void setIsAppointment(Boolean isAppointment) {
        // No null check: passing null stores null, which NON_NULL then leaves out of the JSON, so
        // a reader sees the key missing instead of false.
        this.isAppointment = isAppointment;
    }

    /**
     * set Is Fast Sale
     */
    @JsonProperty("isFastSale")
    @PropertyName("isFastSale")
    public void setIsFastSale(Boolean isFastSale) {
        this.isFastSale = isFastSale;
    }

    /**
     * Set Is manual cash drawer
     */
    @JsonProperty("isManualCashDrawer")
    @PropertyName("isManualCashDrawer")
    public void setIsManualCashDrawer(Boolean isManualCashDrawer) {
        this.isManualCashDrawer = isManualCashDrawer;
    }

    /**
     * Set is Open Ticket
     */
    @JsonProperty("isOpenTicket")
    @PropertyName("isOpenTicket")
    public void setIsOpenTicket(Boolean isOpenTicket) {
        this.isOpenTicket = isOpenTicket;
    }

    /**
     * Set is Out Of turn
     */
    @JsonProperty("isOutOfTurn")
    @PropertyName("isOutOfTurn")
    public void setIsOutOfTurn(Boolean isOutOfTurn) {
        this.isOutOfTurn = isOutOfTurn;
    }

    /**
     * Set Is Refund
     */
    @JsonProperty("isRefund")
    @PropertyName("isRefund")
    public void setIsRefund(Boolean isRefund) {
        this.isRefund = isRefund;
    }

    /**
     * Set is Turn Detail
     */
    @JsonProperty("isTurnDetail")
    @PropertyName("isTurnDetail")
    public void setIsTurnDetail(Boolean isTurnDetail) {
        this.isTurnDetail = isTurnDetail;
    }

    /**
     * Set Is Void
     */
    @JsonProperty("isVoid")
    @PropertyName("isVoid")
    public void setIsVoid(Boolean isVoid) {
        // Like the other setters, it replaces the field directly, so the change shows up at once
        // in equals, hashCode and toString.
        this.isVoid = isVoid;
    }

    /**
     * Set Is waiting list
     */
    @JsonProperty("isWaitingList")
    @PropertyName("isWaitingList")
    public void setIsWaitingList(Boolean isWaitingList) {
        // Setting true changes the result of equals against a default instance, where
        // isWaitingList starts false.
        this.isWaitingList = isWaitingList;
    }

    @Override
    public String toString() {
        // Lists the nine flags in the same order as the JsonPropertyOrder declaration, after the
        // parent's output from appendSuper.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isAppointment", isAppointment).append("isFastSale", isFastSale).append("isOpenTicket", isOpenTicket).append("isOutOfTurn", isOutOfTurn).append("isRefund", isRefund).append("isWaitingList", isWaitingList).append("isVoid", isVoid).append("isTurnDetail", isTurnDetail).append("isManualCashDrawer", isManualCashDrawer).toString();
    }
}
