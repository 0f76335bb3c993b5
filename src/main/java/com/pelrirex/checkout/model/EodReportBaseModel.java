/*
 * Holds eleven Boolean switches for sections of an end-of-day report, each defaulting to true, and
 * maps each one under the same name for Jackson JSON and for Firestore documents. Callers read a
 * switch through its getter and change it through its setter or the public field. Nothing in the
 * class combines or checks the values. equals, hashCode and toString all start from the inherited
 * versions and then add every switch, so a switch added later must go into all three as well as
 * into the property order list.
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
 * NON_NULL leaves a switch that has been set to null out of the JSON output rather than writing it
 * as null. Because every default is true, a freshly built instance writes all eleven keys in the
 * order listed below.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isCashForDrawers",
    "isPaymentTypeDetails",
    "isCashReconciliation",
    "isDiscountSummary",
    "isVoidSummary",
    "isAverageCheck",
    "isSaleByType",
    "isCashReceived",
    "isDiscountDetails",
    "isVoidDetails",
    "isActivatedGiftCard"
})
public class EodReportBaseModel extends NoSqlSubBaseEmptyModel
    implements Serializable
{

    // Identifies the serialized form for java.io serialization; changing it makes streams written
    // with the old value fail to deserialize into this class.
    public static final long serialVersionUID = 2794935817875418090L;
    // The field, the getter and the setter carry the same JSON and Firestore name, so whichever
    // route a mapper takes it lands on one property. Renaming a property means changing all three
    // sets of annotations together. The boxed Boolean allows null, which drops the key from JSON
    // output.
    @JsonProperty("isCashForDrawers")
    @PropertyName("isCashForDrawers")
    public Boolean isCashForDrawers = true;
    @JsonProperty("isPaymentTypeDetails")
    @PropertyName("isPaymentTypeDetails")
    public Boolean isPaymentTypeDetails = true;
    @JsonProperty("isCashReconciliation")
    @PropertyName("isCashReconciliation")
    public Boolean isCashReconciliation = true;
    @JsonProperty("isDiscountSummary")
    @PropertyName("isDiscountSummary")
    public Boolean isDiscountSummary = true;
    @JsonProperty("isVoidSummary")
    @PropertyName("isVoidSummary")
    public Boolean isVoidSummary = true;
    @JsonProperty("isAverageCheck")
    @PropertyName("isAverageCheck")
    public Boolean isAverageCheck = true;
    @JsonProperty("isSaleByType")
    @PropertyName("isSaleByType")
    public Boolean isSaleByType = true;
    @JsonProperty("isCashReceived")
    @PropertyName("isCashReceived")
    public Boolean isCashReceived = true;
    @JsonProperty("isDiscountDetails")
    @PropertyName("isDiscountDetails")
    public Boolean isDiscountDetails = true;
    @JsonProperty("isVoidDetails")
    @PropertyName("isVoidDetails")
    public Boolean isVoidDetails = true;
    @JsonProperty("isActivatedGiftCard")
    @PropertyName("isActivatedGiftCard")
    public Boolean isActivatedGiftCard = true;

    /**
     * No args constructor for use in serialization
     * 
     */
    public EodReportBaseModel() {
    }

    // Two reports are equal only when the inherited comparison holds and all eleven switches
    // match. EqualsBuilder compares the boxed values null-safely, so null equals null but never
    // equals true or false.
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also accepts subclasses and is false for a null argument, so null returns
        // false here before any field is read.
        if ((other instanceof EodReportBaseModel) == false) {
            return false;
        }
        final EodReportBaseModel rhs = ((EodReportBaseModel) other);
        // The append order differs from the JSON order. That does not change the result, because
        // every comparison must pass.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isDiscountSummary, rhs.isDiscountSummary)
            .append(isActivatedGiftCard, rhs.isActivatedGiftCard).append(isCashReconciliation, rhs.isCashReconciliation)
            .append(isCashReceived, rhs.isCashReceived).append(isVoidSummary, rhs.isVoidSummary).append(isCashForDrawers, rhs.isCashForDrawers).append(isDiscountDetails, rhs.isDiscountDetails).append(isVoidDetails, rhs.isVoidDetails).append(isPaymentTypeDetails, rhs.isPaymentTypeDetails).append(isSaleByType, rhs.isSaleByType).append(isAverageCheck, rhs.isAverageCheck).isEquals();
    }

    // Each getter returns the boxed value unchanged, so a caller that unboxes it to a primitive
    // boolean gets a NullPointerException if the switch was set to null.
    @JsonProperty("isActivatedGiftCard")
    @PropertyName("isActivatedGiftCard")
    public Boolean getIsActivatedGiftCard() {
        return isActivatedGiftCard;
    }

    @JsonProperty("isAverageCheck")
    @PropertyName("isAverageCheck")
    public Boolean getIsAverageCheck() {
        return isAverageCheck;
    }

    @JsonProperty("isCashForDrawers")
    @PropertyName("isCashForDrawers")
    public Boolean getIsCashForDrawers() {
        return isCashForDrawers;
    }

    @JsonProperty("isCashReceived")
    @PropertyName("isCashReceived")
    public Boolean getIsCashReceived() {
        return isCashReceived;
    }

    @JsonProperty("isCashReconciliation")
    @PropertyName("isCashReconciliation")
    public Boolean getIsCashReconciliation() {
        return isCashReconciliation;
    }

    @JsonProperty("isDiscountDetails")
    @PropertyName("isDiscountDetails")
    public Boolean getIsDiscountDetails() {
        return isDiscountDetails;
    }

    @JsonProperty("isDiscountSummary")
    @PropertyName("isDiscountSummary")
    public Boolean getIsDiscountSummary() {
        return isDiscountSummary;
    }

    @JsonProperty("isPaymentTypeDetails")
    @PropertyName("isPaymentTypeDetails")
    public Boolean getIsPaymentTypeDetails() {
        return isPaymentTypeDetails;
    }

    @JsonProperty("isSaleByType")
    @PropertyName("isSaleByType")
    public Boolean getIsSaleByType() {
        return isSaleByType;
    }

    @JsonProperty("isVoidDetails")
    @PropertyName("isVoidDetails")
    public Boolean getIsVoidDetails() {
        return isVoidDetails;
    }

    @JsonProperty("isVoidSummary")
    @PropertyName("isVoidSummary")
    public Boolean getIsVoidSummary() {
        return isVoidSummary;
    }

    // Mixes the inherited hash with the same eleven fields that equals compares, so equal
    // instances hash alike. Unlike equals, the append order here shapes the number, so reordering
    // changes the resulting values but not their consistency with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isDiscountSummary).append(isActivatedGiftCard).append(isCashReconciliation).append(isCashReceived).append(isVoidSummary).append(isCashForDrawers).append(isDiscountDetails).append(isVoidDetails).append(isPaymentTypeDetails).append(isSaleByType).append(isAverageCheck).toHashCode();
    }

    // Each setter stores its argument as given, including null, with no check. Writing the public
    // field directly has the same effect.
    @JsonProperty("isActivatedGiftCard")
    @PropertyName("isActivatedGiftCard")
    public void setIsActivatedGiftCard(Boolean isActivatedGiftCard) {
        this.isActivatedGiftCard = isActivatedGiftCard;
    }

    @JsonProperty("isAverageCheck")
    @PropertyName("isAverageCheck")
    public void setIsAverageCheck(Boolean isAverageCheck) {
        this.isAverageCheck = isAverageCheck;
    }

    @JsonProperty("isCashForDrawers")
    @PropertyName("isCashForDrawers")
    public void setIsCashForDrawers(Boolean isCashForDrawers) {
        this.isCashForDrawers = isCashForDrawers;
    }

    @JsonProperty("isCashReceived")
    @PropertyName("isCashReceived")
    public void setIsCashReceived(Boolean isCashReceived) {
        this.isCashReceived = isCashReceived;
    }

    @JsonProperty("isCashReconciliation")
    @PropertyName("isCashReconciliation")
    public void setIsCashReconciliation(Boolean isCashReconciliation) {
        this.isCashReconciliation = isCashReconciliation;
    }

    @JsonProperty("isDiscountDetails")
    @PropertyName("isDiscountDetails")
    public void setIsDiscountDetails(Boolean isDiscountDetails) {
        this.isDiscountDetails = isDiscountDetails;
    }

    @JsonProperty("isDiscountSummary")
    @PropertyName("isDiscountSummary")
    public void setIsDiscountSummary(Boolean isDiscountSummary) {
        this.isDiscountSummary = isDiscountSummary;
    }

    @JsonProperty("isPaymentTypeDetails")
    @PropertyName("isPaymentTypeDetails")
    public void setIsPaymentTypeDetails(Boolean isPaymentTypeDetails) {
        this.isPaymentTypeDetails = isPaymentTypeDetails;
    }

    @JsonProperty("isSaleByType")
    @PropertyName("isSaleByType")
    public void setIsSaleByType(Boolean isSaleByType) {
        this.isSaleByType = isSaleByType;
    }

    @JsonProperty("isVoidDetails")
    @PropertyName("isVoidDetails")
    public void setIsVoidDetails(Boolean isVoidDetails) {
        this.isVoidDetails = isVoidDetails;
    }

    @JsonProperty("isVoidSummary")
    @PropertyName("isVoidSummary")
    public void setIsVoidSummary(Boolean isVoidSummary) {
        this.isVoidSummary = isVoidSummary;
    }

    // Prints the inherited description first, then each switch by name in the same order as the
    // JSON property list.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("isCashForDrawers", isCashForDrawers).append("isPaymentTypeDetails", isPaymentTypeDetails).append("isCashReconciliation", isCashReconciliation).append("isDiscountSummary", isDiscountSummary).append("isVoidSummary", isVoidSummary).append("isAverageCheck", isAverageCheck).append("isSaleByType", isSaleByType).append("isCashReceived", isCashReceived).append("isDiscountDetails", isDiscountDetails).append("isVoidDetails", isVoidDetails).append("isActivatedGiftCard", isActivatedGiftCard).toString();
    }

}
