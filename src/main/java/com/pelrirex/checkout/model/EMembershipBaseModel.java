/*
 * Holds a membership record as a mutable bean that Jackson and Firestore both map by the names
 * given in the paired annotations: its dates, period, charge, payment strings and two lists of
 * monthly item entries. All fourteen instance fields start non-null, including two empty
 * ArrayLists, so NON_NULL inclusion drops only properties that are set to null afterwards. The
 * type and schemaVersion accessors override ones declared by the parent, so code working through
 * the parent type reads and writes this class's fields. equals, hashCode and toString each combine
 * the parent's result with the same fourteen fields.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "subscriptionId",
        "cardNumber",
        "membershipType",
        "activationDt",
        "expireDt",
        "periodInMonths",
        "monthlyLimits",
        "monthlyFree",
        "chargeAmount",
        "paymentCard",
        "paymentExp",
        "isSelected",
        "type",
        "schemaVersion"
})
public class EMembershipBaseModel extends NoSqlBaseModel implements Serializable
{

    @JsonProperty("subscriptionId")
    @PropertyName("subscriptionId")
    public String subscriptionId = "";
    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public String cardNumber = "";
    // The default is looked up through MembershipType.fromValue each time an instance is
    // constructed.
    @JsonProperty("membershipType")
    @PropertyName("membershipType")
    public MembershipType membershipType = MembershipType.fromValue("Bronze");
    // activationDt and expireDt start at the same fixed negative millisecond count rather than
    // null. Date equality compares milliseconds, so two default dates are equal.
    @JsonProperty("activationDt")
    @PropertyName("activationDt")
    public Date activationDt = new Date(-62135769600000L);
    // No check ties expireDt to activationDt or to periodInMonths; each is stored independently by
    // its setter.
    @JsonProperty("expireDt")
    @PropertyName("expireDt")
    public Date expireDt = new Date(-62135769600000L);
    // Defaults to 1, the only numeric field here that does not start at zero.
    @JsonProperty("periodInMonths")
    @PropertyName("periodInMonths")
    public Integer periodInMonths = 1;
    // @Valid makes Bean Validation also validate each element of the list when this object is
    // validated. It has no effect unless a validator runs.
    @JsonProperty("monthlyLimits")
    @PropertyName("monthlyLimits")
    @Valid
    public List<MonthlyUsedItemsBaseModel> monthlyLimits = new ArrayList<>();
    // Same element type as monthlyLimits but a separate list. Each instance gets its own empty
    // ArrayList, so adding to one object's list never touches another's default.
    @JsonProperty("monthlyFree")
    @PropertyName("monthlyFree")
    @Valid
    public List<MonthlyUsedItemsBaseModel> monthlyFree = new ArrayList<>();
    @JsonProperty("chargeAmount")
    @PropertyName("chargeAmount")
    public Double chargeAmount = 0d;
    // paymentCard and paymentExp are plain Strings, so no parsing or format check happens here.
    @JsonProperty("paymentCard")
    @PropertyName("paymentCard")
    public String paymentCard = "";
    @JsonProperty("paymentExp")
    @PropertyName("paymentExp")
    public String paymentExp = "";
    // The annotations fix the external name as isSelected on the field, the getter getIsSelected
    // and the setter alike.
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EMembershipModel";
    // Each new instance carries this literal. It is written out and compared in equals like any
    // other field, so two records that differ only in schemaVersion are unequal.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    // Used by java.io serialization; a stream written with a different value fails with
    // InvalidClassException.
    public final static long serialVersionUID = 1930622565317846996L;

    /**
     *
     * @return
     * The subscriptionId
     */
    @JsonProperty("subscriptionId")
    @PropertyName("subscriptionId")
    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     *
     * @param subscriptionId
     * The subscriptionId
     */
    @JsonProperty("subscriptionId")
    @PropertyName("subscriptionId")
    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /**
     *
     * @return
     * The cardNumber
     */
    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     *
     * @param cardNumber
     * The cardNumber
     */
    @JsonProperty("cardNumber")
    @PropertyName("cardNumber")
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     *
     * @return
     * The membershipType
     */
    @JsonProperty("membershipType")
    @PropertyName("membershipType")
    public MembershipType getMembershipType() {
        return membershipType;
    }

    /**
     *
     * @param membershipType
     * The membershipType
     */
    @JsonProperty("membershipType")
    @PropertyName("membershipType")
    public void setMembershipType(MembershipType membershipType) {
        this.membershipType = membershipType;
    }

    /**
     *
     * @return
     * The activationDt
     */
    @JsonProperty("activationDt")
    @PropertyName("activationDt")
    public Date getActivationDt() {
        return activationDt;
    }

    /**
     *
     * @param activationDt
     * The activationDt
     */
    @JsonProperty("activationDt")
    @PropertyName("activationDt")
    public void setActivationDt(Date activationDt) {
        this.activationDt = activationDt;
    }

    /**
     *
     * @return
     * The expireDt
     */
    @JsonProperty("expireDt")
    @PropertyName("expireDt")
    public Date getExpireDt() {
        return expireDt;
    }

    /**
     *
     * @param expireDt
     * The expireDt
     */
    @JsonProperty("expireDt")
    @PropertyName("expireDt")
    public void setExpireDt(Date expireDt) {
        this.expireDt = expireDt;
    }

    /**
     *
     * @return
     * The periodInMonths
     */
    @JsonProperty("periodInMonths")
    @PropertyName("periodInMonths")
    public Integer getPeriodInMonths() {
        return periodInMonths;
    }

    /**
     *
     * @param periodInMonths
     * The periodInMonths
     */
    @JsonProperty("periodInMonths")
    @PropertyName("periodInMonths")
    public void setPeriodInMonths(Integer periodInMonths) {
        this.periodInMonths = periodInMonths;
    }

    /**
     *
     * @return
     * The monthlyLimits
     */
    @JsonProperty("monthlyLimits")
    @PropertyName("monthlyLimits")
    public List<MonthlyUsedItemsBaseModel> getMonthlyLimits() {
        // Returns the stored list itself, so callers that add or remove entries change this
        // membership, its equality and its hash.
        return monthlyLimits;
    }

    /**
     *
     * @param monthlyLimits
     * The monthlyLimits
     */
    @JsonProperty("monthlyLimits")
    @PropertyName("monthlyLimits")
    public void setMonthlyLimits(List<MonthlyUsedItemsBaseModel> monthlyLimits) {
        // Stores the caller's list reference. Passing null replaces the empty default and makes
        // the property drop out of JSON under NON_NULL.
        this.monthlyLimits = monthlyLimits;
    }

    /**
     *
     * @return
     * The monthlyFree
     */
    @JsonProperty("monthlyFree")
    @PropertyName("monthlyFree")
    public List<MonthlyUsedItemsBaseModel> getMonthlyFree() {
        return monthlyFree;
    }

    /**
     *
     * @param monthlyFree
     * The monthlyFree
     */
    @JsonProperty("monthlyFree")
    @PropertyName("monthlyFree")
    public void setMonthlyFree(List<MonthlyUsedItemsBaseModel> monthlyFree) {
        this.monthlyFree = monthlyFree;
    }

    /**
     *
     * @return
     * The chargeAmount
     */
    @JsonProperty("chargeAmount")
    @PropertyName("chargeAmount")
    public Double getChargeAmount() {
        return chargeAmount;
    }

    /**
     *
     * @param chargeAmount
     * The chargeAmount
     */
    @JsonProperty("chargeAmount")
    @PropertyName("chargeAmount")
    public void setChargeAmount(Double chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    /**
     *
     * @return
     * The paymentCard
     */
    @JsonProperty("paymentCard")
    @PropertyName("paymentCard")
    public String getPaymentCard() {
        return paymentCard;
    }

    /**
     *
     * @param paymentCard
     * The paymentCard
     */
    @JsonProperty("paymentCard")
    @PropertyName("paymentCard")
    public void setPaymentCard(String paymentCard) {
        this.paymentCard = paymentCard;
    }

    /**
     *
     * @return
     * The paymentExp
     */
    @JsonProperty("paymentExp")
    @PropertyName("paymentExp")
    public String getPaymentExp() {
        return paymentExp;
    }

    /**
     *
     * @param paymentExp
     * The paymentExp
     */
    @JsonProperty("paymentExp")
    @PropertyName("paymentExp")
    public void setPaymentExp(String paymentExp) {
        this.paymentExp = paymentExp;
    }

    /**
     *
     * @return
     * The isSelected
     */
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
     *
     * @param isSelected
     * The isSelected
     */
    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     *
     * @return
     * The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The type
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     *
     * @param schemaVersion
     * The schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("subscriptionId", subscriptionId).append("cardNumber", cardNumber).append("membershipType", membershipType).append("activationDt", activationDt).append("expireDt", expireDt).append("periodInMonths", periodInMonths).append("monthlyLimits", monthlyLimits).append("monthlyFree", monthlyFree).append("chargeAmount", chargeAmount).append("paymentCard", paymentCard).append("paymentExp", paymentExp).append("isSelected", isSelected).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

    @Override
    public int hashCode() {
        // The lists contribute through List.hashCode, which depends on element order and on each
        // element's hashCode, so reordering monthlyLimits changes the hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(monthlyLimits).append(membershipType).append(schemaVersion).append(activationDt).append(type).append(expireDt).append(paymentCard).append(paymentExp).append(periodInMonths).append(isSelected).append(chargeAmount).append(subscriptionId).append(cardNumber).append(monthlyFree).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails this instanceof test, so the method returns false.
        if ((other instanceof EMembershipBaseModel) == false) {
            return false;
        }
        EMembershipBaseModel rhs = ((EMembershipBaseModel) other);
        // The lists compare through List.equals, element by element in order, so the same entries
        // in a different order make two memberships unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(monthlyLimits, rhs.monthlyLimits).append(membershipType, rhs.membershipType).append(schemaVersion, rhs.schemaVersion).append(activationDt, rhs.activationDt).append(type, rhs.type).append(expireDt, rhs.expireDt).append(paymentCard, rhs.paymentCard).append(paymentExp, rhs.paymentExp).append(periodInMonths, rhs.periodInMonths).append(isSelected, rhs.isSelected).append(chargeAmount, rhs.chargeAmount).append(subscriptionId, rhs.subscriptionId).append(cardNumber, rhs.cardNumber).append(monthlyFree, rhs.monthlyFree).isEquals();
    }

}
