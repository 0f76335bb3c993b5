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
 * Jackson omits null fields when writing, so a field set to null disappears from the JSON output
 * instead of being written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                           "fromAmount",
                           "toAmount",
                           "redemptionType",
                           "redemptionAmount"
                   })
@SuppressWarnings("unused")
public class ESpentAmountPromotionBaseModel
        extends NoSqlSubBaseEmptyModel
        implements Serializable {
    // Changing this value makes previously serialized instances unreadable through Java
    // serialization.
    public static final long serialVersionUID = -6600965816516965498L;
    /**
     * Applied when customers bill would be between the `fromAmount` and ` toAmount`
     */
    @JsonProperty("fromAmount")
    @PropertyName("fromAmount")
    public Double fromAmount;
    /**
     * Applied when customers bill would be between the `fromAmount` and ` toAmount`
     */
    @JsonProperty("toAmount")
    @PropertyName("toAmount")
    public Double toAmount;
    /**
     * Redemption Type (Flat, Percentage)
     */
    @JsonProperty("redemptionType")
    @PropertyName("redemptionType")
    public ERedemptionType redemptionType;
    /**
     * Redemption Amount. If type is `Flat`, amount will be instantly deducted from customer bill. If type is `Percentage`, percentage will be deducted from customers bill. Percentage should be described with number between 0 and 100. (10 -> 10%)
     */
    @JsonProperty("redemptionAmount")
    @PropertyName("redemptionAmount")
    public Double redemptionAmount;
    /**
     * No args constructor for use in serialization
     *
     */
    public ESpentAmountPromotionBaseModel() {
        // Defaults let a new instance compare equal to another new instance and serialize every
        // field without nulls.
        this.fromAmount = 0.0;
        this.toAmount = 0.0;
        // fromValue looks up the constant by its wire string, so the default follows whatever
        // "Flat" maps to in ERedemptionType.
        this.redemptionType = ERedemptionType.fromValue("Flat");
        this.redemptionAmount = 0.0;
    }

    // Equality includes the superclass state plus all four promotion fields. Keep this in step
    // with hashCode so equal objects hash alike.
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ESpentAmountPromotionBaseModel)) {
            return false;
        }
        final ESpentAmountPromotionBaseModel rhs = ((ESpentAmountPromotionBaseModel) other);
        // Doubles are compared by value through EqualsBuilder, so 10.0 and 10.00 are equal. Two
        // null amounts also count as equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.toAmount, rhs.toAmount)
                                  .append(this.redemptionAmount, rhs.redemptionAmount)
                                  .append(this.redemptionType, rhs.redemptionType)
                                  .append(this.fromAmount, rhs.fromAmount).isEquals();
    }

    /**
     * Applied when customers bill would be between the `fromAmount` and ` toAmount`
     */
    @JsonProperty("fromAmount")
    @PropertyName("fromAmount")
    public Double getFromAmount() {
        return fromAmount;
    }

    /**
     * Redemption Amount. If type is `Flat`, amount will be instantly deducted from customer bill. If type is `Percentage`, percentage will be deducted from customers bill. Percentage should be described with number between 0 and 100. (10 -> 10%)
     */
    @JsonProperty("redemptionAmount")
    @PropertyName("redemptionAmount")
    public Double getRedemptionAmount() {
        return redemptionAmount;
    }

    /**
     * Redemption Type (Flat, Percentage)
     */
    @JsonProperty("redemptionType")
    @PropertyName("redemptionType")
    public ERedemptionType getRedemptionType() {
        return redemptionType;
    }

    /**
     * Applied when customers bill would be between the `fromAmount` and ` toAmount`
     */
    @JsonProperty("toAmount")
    @PropertyName("toAmount")
    public Double getToAmount() {
        return toAmount;
    }

    // This must use the same fields as equals. A field added to one and not the other breaks
    // hash-based collections.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.toAmount).append(this.redemptionAmount)
                                    .append(this.redemptionType).append(this.fromAmount).toHashCode();
    }

    /**
     * Applied when customers bill would be between the `fromAmount` and ` toAmount`
     */
    @JsonProperty("fromAmount")
    @PropertyName("fromAmount")
    public void setFromAmount(Double fromAmount) {
        this.fromAmount = fromAmount;
    }

    /**
     * Redemption Amount. If type is `Flat`, amount will be instantly deducted from customer bill. If type is `Percentage`, percentage will be deducted from customers bill. Percentage should be described with number between 0 and 100. (10 -> 10%)
     */
    @JsonProperty("redemptionAmount")
    @PropertyName("redemptionAmount")
    public void setRedemptionAmount(Double redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }

    /**
     * Redemption Type (Flat, Percentage)
     */
    @JsonProperty("redemptionType")
    @PropertyName("redemptionType")
    public void setRedemptionType(ERedemptionType redemptionType) {
        this.redemptionType = redemptionType;
    }

    /**
     * Applied when customers bill would be between the `fromAmount` and ` toAmount`
     */
    @JsonProperty("toAmount")
    @PropertyName("toAmount")
    public void setToAmount(Double toAmount) {
        this.toAmount = toAmount;
    }

    // The output starts with the superclass text, so the promotion fields follow after it.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("fromAmount", fromAmount)
                                        .append("toAmount", toAmount).append("redemptionType", redemptionType)
                                        .append("redemptionAmount", redemptionAmount).toString();
    }
}
