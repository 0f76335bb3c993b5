/*
 * Holds a set of totals: points issued and redeemed, the amount redeemed, the payment total, a
 * discount amount with its method, a spin flag with a game amount, and the commission basis. Every
 * field starts at a non-null default, so under NON_NULL a fresh instance writes all nine keys, and
 * Jackson and Firestore map them alike. The two typed fields are filled by calling their fromValue
 * lookups each time an instance is built. equals and hashCode cover the base class result and all
 * nine fields.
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
 * Only a setter that stores null removes a key from the JSON. Otherwise the defaults below are
 * always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"issuePoints","redeemPoints","redeemAmount","paymentTotal","discountAmount","isSpin","gameAmount","discountMethod","commissionByType"})
public class WaitTotalBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

    public final static long serialVersionUID = 3804159425667542349L;
    @JsonProperty("issuePoints")
    @PropertyName("issuePoints")
    public Integer issuePoints = 0;
    @JsonProperty("redeemPoints")
    @PropertyName("redeemPoints")
    public Integer redeemPoints = 0;
    // Double holds binary fractions, so a value like 0.1 is not exact. equals compares through
    // Double.equals, which needs bit-identical values.
    @JsonProperty("redeemAmount")
    @PropertyName("redeemAmount")
    public Double redeemAmount = 0.0;
    @JsonProperty("paymentTotal")
    @PropertyName("paymentTotal")
    public Double paymentTotal = 0.0;
    @JsonProperty("discountAmount")
    @PropertyName("discountAmount")
    public Double discountAmount = 0.0;
    @JsonProperty("isSpin")
    @PropertyName("isSpin")
    public Boolean isSpin = false;
    @JsonProperty("gameAmount")
    @PropertyName("gameAmount")
    public Integer gameAmount = 0;
    // Filled by calling DiscountMethod.fromValue during construction. If that lookup throws,
    // building any instance throws with it.
    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public DiscountMethod discountMethod = DiscountMethod.fromValue("Amount");
    // Set the same way through CommissionByType.fromValue, once per new instance.
    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType commissionByType = CommissionByType.fromValue("DiscountedPrice");

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WaitTotalBaseModel) == false) {
            return false;
        }
        WaitTotalBaseModel rhs = ((WaitTotalBaseModel) other);
        // The typed fields compare through their own equals. The Double totals must match exactly,
        // so two totals that differ only by rounding are unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.commissionByType, rhs.commissionByType).append(this.isSpin, rhs.isSpin).append(this.issuePoints, rhs.issuePoints).append(this.gameAmount, rhs.gameAmount).append(this.redeemAmount, rhs.redeemAmount).append(this.discountAmount, rhs.discountAmount).append(this.redeemPoints, rhs.redeemPoints).append(this.paymentTotal, rhs.paymentTotal).append(this.discountMethod, rhs.discountMethod).isEquals();
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public CommissionByType getCommissionByType() {
        return commissionByType;
    }

    @JsonProperty("discountAmount")
    @PropertyName("discountAmount")
    public Double getDiscountAmount() {
        return discountAmount;
    }

    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public DiscountMethod getDiscountMethod() {
        return discountMethod;
    }

    @JsonProperty("gameAmount")
    @PropertyName("gameAmount")
    public Integer getGameAmount() {
        return gameAmount;
    }

    @JsonProperty("isSpin")
    @PropertyName("isSpin")
    public Boolean getIsSpin() {
        return isSpin;
    }

    @JsonProperty("issuePoints")
    @PropertyName("issuePoints")
    public Integer getIssuePoints() {
        return issuePoints;
    }

    @JsonProperty("paymentTotal")
    @PropertyName("paymentTotal")
    public Double getPaymentTotal() {
        return paymentTotal;
    }

    @JsonProperty("redeemAmount")
    @PropertyName("redeemAmount")
    public Double getRedeemAmount() {
        return redeemAmount;
    }

    @JsonProperty("redeemPoints")
    @PropertyName("redeemPoints")
    public Integer getRedeemPoints() {
        return redeemPoints;
    }

    @Override
    public int hashCode() {
        // Lists the same nine fields as equals, so instances that compare equal also hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(commissionByType).append(isSpin).append(issuePoints).append(gameAmount).append(redeemAmount).append(discountAmount).append(redeemPoints).append(paymentTotal).append(discountMethod).toHashCode();
    }

    @JsonProperty("commissionByType")
    @PropertyName("commissionByType")
    public void setCommissionByType(CommissionByType commissionByType) {
        this.commissionByType = commissionByType;
    }

    @JsonProperty("discountAmount")
    @PropertyName("discountAmount")
    public void setDiscountAmount(Double discountAmount) {
        // Stores the value as given. Nothing here ties discountAmount to discountMethod or to
        // paymentTotal.
        this.discountAmount = discountAmount;
    }

    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public void setDiscountMethod(DiscountMethod discountMethod) {
        this.discountMethod = discountMethod;
    }

    @JsonProperty("gameAmount")
    @PropertyName("gameAmount")
    public void setGameAmount(Integer gameAmount) {
        this.gameAmount = gameAmount;
    }

    @JsonProperty("isSpin")
    @PropertyName("isSpin")
    public void setIsSpin(Boolean isSpin) {
        this.isSpin = isSpin;
    }

    @JsonProperty("issuePoints")
    @PropertyName("issuePoints")
    public void setIssuePoints(Integer issuePoints) {
        this.issuePoints = issuePoints;
    }

    @JsonProperty("paymentTotal")
    @PropertyName("paymentTotal")
    public void setPaymentTotal(Double paymentTotal) {
        this.paymentTotal = paymentTotal;
    }

    @JsonProperty("redeemAmount")
    @PropertyName("redeemAmount")
    public void setRedeemAmount(Double redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    @JsonProperty("redeemPoints")
    @PropertyName("redeemPoints")
    public void setRedeemPoints(Integer redeemPoints) {
        this.redeemPoints = redeemPoints;
    }

    @Override
    public String toString() {
        // Writes the fields in the JSON property order, after the base class text.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("issuePoints", issuePoints).append("redeemPoints", redeemPoints).append("redeemAmount", redeemAmount).append("paymentTotal", paymentTotal).append("discountAmount", discountAmount).append("isSpin", isSpin).append("gameAmount", gameAmount).append("discountMethod", discountMethod).append("commissionByType", commissionByType).toString();
    }

}
