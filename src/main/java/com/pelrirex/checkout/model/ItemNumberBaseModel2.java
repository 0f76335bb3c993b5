/*
 * Carries five numeric amounts in a data object that Jackson maps to JSON and Firestore maps to
 * documents under identical property names: a loyalty payment employee amount, plus item-level and
 * ticket-level roll-up commission values, each in a discount-price and a percent form. Each field
 * is a boxed Double starting at 0.0, so a new instance writes zeros, while a field set to null is
 * left out of JSON by the non-null rule. Equality and hashing combine the superclass result with
 * all five fields, and toString lists them in the declared JSON order.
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
 * This order fixes the key order Jackson writes; equals and hashCode use their own field order,
 * which has no effect on JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "loyaltyPaymentEmployeeAmount",
    "rollUpItemCommissionTypeDiscountPrice",
    "rollUpItemCommissionTypePercent",
    "rollUpTicketCommissionTypeDiscountPrice",
    "rollUpTicketCommissionTypePercent"
})
public class ItemNumberBaseModel2
    extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // A boxed Double rather than a primitive lets the value be null, so callers reading through
    // the getters must handle null before unboxing.
    @JsonProperty("loyaltyPaymentEmployeeAmount")
    @PropertyName("loyaltyPaymentEmployeeAmount")
    public Double loyaltyPaymentEmployeeAmount = 0.0D;
    @JsonProperty("rollUpItemCommissionTypeDiscountPrice")
    @PropertyName("rollUpItemCommissionTypeDiscountPrice")
    public Double rollUpItemCommissionTypeDiscountPrice = 0.0D;
    // The percent and discount-price forms are stored independently; nothing in this class keeps
    // one in step with the other, so callers set whichever form they use.
    @JsonProperty("rollUpItemCommissionTypePercent")
    @PropertyName("rollUpItemCommissionTypePercent")
    public Double rollUpItemCommissionTypePercent = 0.0D;
    @JsonProperty("rollUpTicketCommissionTypeDiscountPrice")
    @PropertyName("rollUpTicketCommissionTypeDiscountPrice")
    public Double rollUpTicketCommissionTypeDiscountPrice = 0.0D;
    @JsonProperty("rollUpTicketCommissionTypePercent")
    @PropertyName("rollUpTicketCommissionTypePercent")
    public Double rollUpTicketCommissionTypePercent = 0.0D;
    // Changing this value makes Java serialization reject instances written before the change.
    public final static long serialVersionUID = 700545212579547419L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ItemNumberBaseModel2() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ItemNumberBaseModel2) == false) {
            return false;
        }
        ItemNumberBaseModel2 rhs = ((ItemNumberBaseModel2) other);
        // EqualsBuilder compares these boxed values with Double.equals, so NaN matches NaN but 0.0
        // and -0.0 count as different, and a null field equals only another null.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(rollUpItemCommissionTypePercent, rhs.rollUpItemCommissionTypePercent).append(loyaltyPaymentEmployeeAmount, rhs.loyaltyPaymentEmployeeAmount).append(rollUpItemCommissionTypeDiscountPrice, rhs.rollUpItemCommissionTypeDiscountPrice).append(rollUpTicketCommissionTypePercent, rhs.rollUpTicketCommissionTypePercent).append(rollUpTicketCommissionTypeDiscountPrice, rhs.rollUpTicketCommissionTypeDiscountPrice).isEquals();
    }

    @JsonProperty("loyaltyPaymentEmployeeAmount")
    @PropertyName("loyaltyPaymentEmployeeAmount")
    public Double getLoyaltyPaymentEmployeeAmount() {
        return loyaltyPaymentEmployeeAmount;
    }

    @JsonProperty("rollUpItemCommissionTypeDiscountPrice")
    @PropertyName("rollUpItemCommissionTypeDiscountPrice")
    public Double getRollUpItemCommissionTypeDiscountPrice() {
        return rollUpItemCommissionTypeDiscountPrice;
    }

    @JsonProperty("rollUpItemCommissionTypePercent")
    @PropertyName("rollUpItemCommissionTypePercent")
    public Double getRollUpItemCommissionTypePercent() {
        return rollUpItemCommissionTypePercent;
    }

    @JsonProperty("rollUpTicketCommissionTypeDiscountPrice")
    @PropertyName("rollUpTicketCommissionTypeDiscountPrice")
    public Double getRollUpTicketCommissionTypeDiscountPrice() {
        return rollUpTicketCommissionTypeDiscountPrice;
    }

    @JsonProperty("rollUpTicketCommissionTypePercent")
    @PropertyName("rollUpTicketCommissionTypePercent")
    public Double getRollUpTicketCommissionTypePercent() {
        return rollUpTicketCommissionTypePercent;
    }

    @Override
    public int hashCode() {
        // Appends the same five fields that equals compares, which keeps equal instances hashing
        // alike; adding a field to one method without the other breaks that.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(rollUpItemCommissionTypePercent).append(loyaltyPaymentEmployeeAmount).append(rollUpItemCommissionTypeDiscountPrice).append(rollUpTicketCommissionTypePercent).append(rollUpTicketCommissionTypeDiscountPrice).toHashCode();
    }

    @JsonProperty("loyaltyPaymentEmployeeAmount")
    @PropertyName("loyaltyPaymentEmployeeAmount")
    public void setLoyaltyPaymentEmployeeAmount(Double loyaltyPaymentEmployeeAmount) {
        // Stores the argument as given, including null; no range or sign check is applied, so a
        // percent of 150.0, for example, is kept unchanged.
        this.loyaltyPaymentEmployeeAmount = loyaltyPaymentEmployeeAmount;
    }

    @JsonProperty("rollUpItemCommissionTypeDiscountPrice")
    @PropertyName("rollUpItemCommissionTypeDiscountPrice")
    public void setRollUpItemCommissionTypeDiscountPrice(Double rollUpItemCommissionTypeDiscountPrice) {
        this.rollUpItemCommissionTypeDiscountPrice = rollUpItemCommissionTypeDiscountPrice;
    }

    @JsonProperty("rollUpItemCommissionTypePercent")
    @PropertyName("rollUpItemCommissionTypePercent")
    public void setRollUpItemCommissionTypePercent(Double rollUpItemCommissionTypePercent) {
        this.rollUpItemCommissionTypePercent = rollUpItemCommissionTypePercent;
    }

    @JsonProperty("rollUpTicketCommissionTypeDiscountPrice")
    @PropertyName("rollUpTicketCommissionTypeDiscountPrice")
    public void setRollUpTicketCommissionTypeDiscountPrice(Double rollUpTicketCommissionTypeDiscountPrice) {
        this.rollUpTicketCommissionTypeDiscountPrice = rollUpTicketCommissionTypeDiscountPrice;
    }

    @JsonProperty("rollUpTicketCommissionTypePercent")
    @PropertyName("rollUpTicketCommissionTypePercent")
    public void setRollUpTicketCommissionTypePercent(Double rollUpTicketCommissionTypePercent) {
        this.rollUpTicketCommissionTypePercent = rollUpTicketCommissionTypePercent;
    }

    @Override
    public String toString() {
        // Fields appear in the declared JSON order after the superclass part, unlike the order
        // used by equals.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("loyaltyPaymentEmployeeAmount", loyaltyPaymentEmployeeAmount).append("rollUpItemCommissionTypeDiscountPrice", rollUpItemCommissionTypeDiscountPrice).append("rollUpItemCommissionTypePercent", rollUpItemCommissionTypePercent).append("rollUpTicketCommissionTypeDiscountPrice", rollUpTicketCommissionTypeDiscountPrice).append("rollUpTicketCommissionTypePercent", rollUpTicketCommissionTypePercent).toString();
    }

}
