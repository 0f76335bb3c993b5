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
 * Properties left null are dropped from the JSON output, so a client that sets a field to null
 * reads back an absent key rather than a null value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "schemaVersion",
        "type",
        "isAllowMailDelivery",
        "isOverlayValueText",
        "giftCardValues",
        "processingFee",
        "isProcessingFeePct",
        "discountAmt",
        "discountMethod",
        "pictureUrl",
        "isAllowCustomAmount",
        "minCustomAmount",
        "maxCustomAmount"
})
public class OnlineGiftCardSetupModel
        extends NoSqlBaseModel
        implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    public static final long serialVersionUID = 8727089421726843365L;

    /**
     * API Version for Model and Data Versioning
     */
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    /**
     * API Object Type for API Versioning
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "OnlineGiftCardSetupModel";

    // The Boolean fields start as false rather than null, so a freshly constructed model
    // serializes every toggle instead of omitting it.
    @JsonProperty("isAllowMailDelivery")
    @PropertyName("isAllowMailDelivery")
    public Boolean isAllowMailDelivery = false;

    // The boxed Boolean type lets a caller or a setter store null, in which case the key
    // disappears from the JSON output.
    @JsonProperty("isOverlayValueText")
    @PropertyName("isOverlayValueText")
    public Boolean isOverlayValueText = false;

    /**
     * A list of possible Values
     */
    @JsonProperty("giftCardValues")
    @PropertyName("giftCardValues")
    @Valid
    public List<Double> giftCardValues = new ArrayList<Double>();

    /**
     * The processing fee amount to be applied for an online gift card purchase. This value
     * will represent a numeric percentage (11.95) or an Amount ($11.95)
     */
    @JsonProperty("processingFee")
    @PropertyName("processingFee")
    public Double processingFee = 0.0;

    /**
     * is the processing fee a percentage or a dollar amount
     */
    @JsonProperty("isProcessingFeePct")
    @PropertyName("isProcessingFeePct")
    public Boolean isProcessingFeePct = true;

    /**
     * An Amount to apply as a discount (as a value (5.00) or a percent (5.0))
     */
    @JsonProperty("discountAmt")
    @PropertyName("discountAmt")
    public Double discountAmt = 0.0;

    /**
     * The method in which the discount is to be applied
     */
    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public DiscountMethod discountMethod = DiscountMethod.fromValue("Amount");

    /**
     * A PictureUrl for Gift Card
     */
    @JsonProperty("pictureUrl")
    @PropertyName("pictureUrl")
    public String pictureUrl = "";

    /**
     * Toggle for allowing a custom amount on an online gift card
     */
    @JsonProperty("isAllowCustomAmount")
    @PropertyName("isAllowCustomAmount")
    public Boolean isAllowCustomAmount = false;

    /**
     * The minimum amount in which a custom amount can be set
     */
    @JsonProperty("minCustomAmount")
    @PropertyName("minCustomAmount")
    public Double minCustomAmount = 10.0;

    /**
     * The maximum amount in which a custom amount can be set
     */
    @JsonProperty("maxCustomAmount")
    @PropertyName("maxCustomAmount")
    public Double maxCustomAmount = 500.0;

    /**
     * No args constructor for use in serialization
     */
    public OnlineGiftCardSetupModel() {
    }

    // Two models are equal only when the base class state and all thirteen fields match;
    // giftCardValues compares element by element and in order, so the same values in another order
    // are not equal.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OnlineGiftCardSetupModel) == false) {
            return false;
        }
        OnlineGiftCardSetupModel rhs = ((OnlineGiftCardSetupModel) other);
        // Doubles are compared by exact value, so 10.0 and 10.000000001 differ, and NaN equals NaN
        // here because the boxed values are compared with equals.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.maxCustomAmount, rhs.maxCustomAmount).append(this.discountAmt, rhs.discountAmt).append(this.schemaVersion, rhs.schemaVersion).append(this.isProcessingFeePct, rhs.isProcessingFeePct).append(this.minCustomAmount, rhs.minCustomAmount).append(this.pictureUrl, rhs.pictureUrl).append(this.giftCardValues, rhs.giftCardValues).append(this.type, rhs.type).append(this.isAllowCustomAmount, rhs.isAllowCustomAmount).append(this.processingFee, rhs.processingFee).append(this.isAllowMailDelivery, rhs.isAllowMailDelivery).append(this.isOverlayValueText, rhs.isOverlayValueText).append(this.discountMethod, rhs.discountMethod).isEquals();
    }

    // No existing comment covers discountAmt; it holds either an amount or a percent, and
    // discountMethod decides which reading applies.
    @JsonProperty("discountAmt")
    @PropertyName("discountAmt")
    public Double getDiscountAmt() {
        return discountAmt;
    }

    /**
     * The method in which the discount is to be applied
     */
    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public DiscountMethod getDiscountMethod() {
        return discountMethod;
    }

    /**
     * A list of possible Values
     */
    @JsonProperty("giftCardValues")
    @PropertyName("giftCardValues")
    public List<Double> getGiftCardValues() {
        // The live list is returned, so callers that add or remove values change this model and
        // its hashCode.
        return giftCardValues;
    }

    /**
     * Toggle for allowing a custom amount on an online gift card
     */
    @JsonProperty("isAllowCustomAmount")
    @PropertyName("isAllowCustomAmount")
    public Boolean getIsAllowCustomAmount() {
        return isAllowCustomAmount;
    }

    /**
     * Toggle for Allowing Online Gift Card Delivery via Mail
     */
    @JsonProperty("isAllowMailDelivery")
    @PropertyName("isAllowMailDelivery")
    public Boolean getIsAllowMailDelivery() {
        return isAllowMailDelivery;
    }

    /**
     * Toggle for putting overlay value text on top of Gift Card image
     */
    @JsonProperty("isOverlayValueText")
    @PropertyName("isOverlayValueText")
    public Boolean getIsOverlayValueText() {
        return isOverlayValueText;
    }

    /**
     * is the processing fee a percentage or a dollar amount
     */
    @JsonProperty("isProcessingFeePct")
    @PropertyName("isProcessingFeePct")
    public Boolean getIsProcessingFeePct() {
        return isProcessingFeePct;
    }

    /**
     * The maximum amount in which a custom amount can be set
     */
    @JsonProperty("maxCustomAmount")
    @PropertyName("maxCustomAmount")
    public Double getMaxCustomAmount() {
        // Nothing here checks that maxCustomAmount is at least minCustomAmount; the defaults give
        // a range of 10.0 to 500.0.
        return maxCustomAmount;
    }

    /**
     * The minimum amount in which a custom amount can be set
     */
    @JsonProperty("minCustomAmount")
    @PropertyName("minCustomAmount")
    public Double getMinCustomAmount() {
        return minCustomAmount;
    }

    /**
     * A PictureUrl for Gift Card
     */
    @JsonProperty("pictureUrl")
    @PropertyName("pictureUrl")
    public String getPictureUrl() {
        return pictureUrl;
    }

    /**
     * The processing fee amount to be applied for an online gift card purchase. This value
     * will represent a numeric percentage (11.95) or an Amount ($11.95)
     */
    @JsonProperty("processingFee")
    @PropertyName("processingFee")
    public Double getProcessingFee() {
        // The value is read as a percent when isProcessingFeePct is true and as an amount
        // otherwise; with the defaults, 0.0 percent means no fee.
        return processingFee;
    }

    /**
     * API Version for Model and Data Versioning
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * API Object Type for API Versioning
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // This must append the same fields as equals so equal models hash alike; add any new field to
    // both methods.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.maxCustomAmount).append(this.discountAmt).append(this.schemaVersion).append(this.isProcessingFeePct).append(this.minCustomAmount).append(this.pictureUrl).append(this.giftCardValues).append(this.type).append(this.isAllowCustomAmount).append(this.processingFee).append(this.isAllowMailDelivery).append(this.isOverlayValueText).append(this.discountMethod).toHashCode();
    }

    @JsonProperty("discountAmt")
    @PropertyName("discountAmt")
    public void setDiscountAmt(Double discountAmt) {
        this.discountAmt = discountAmt;
    }

    /**
     * The method in which the discount is to be applied
     */
    @JsonProperty("discountMethod")
    @PropertyName("discountMethod")
    public void setDiscountMethod(DiscountMethod discountMethod) {
        this.discountMethod = discountMethod;
    }

    /**
     * A list of possible Values
     */
    @JsonProperty("giftCardValues")
    @PropertyName("giftCardValues")
    public void setGiftCardValues(List<Double> giftCardValues) {
        // The list passed in is stored without copying, and a null list drops the key from the
        // JSON output.
        this.giftCardValues = giftCardValues;
    }

    /**
     * Toggle for allowing a custom amount on an online gift card
     */
    @JsonProperty("isAllowCustomAmount")
    @PropertyName("isAllowCustomAmount")
    public void setIsAllowCustomAmount(Boolean isAllowCustomAmount) {
        this.isAllowCustomAmount = isAllowCustomAmount;
    }

    /**
     * Toggle for Allowing Online Gift Card Delivery via Mail
     */
    @JsonProperty("isAllowMailDelivery")
    @PropertyName("isAllowMailDelivery")
    public void setIsAllowMailDelivery(Boolean isAllowMailDelivery) {
        this.isAllowMailDelivery = isAllowMailDelivery;
    }

    /**
     * Toggle for putting overlay value text on top of Gift Card image
     */
    @JsonProperty("isOverlayValueText")
    @PropertyName("isOverlayValueText")
    public void setIsOverlayValueText(Boolean isOverlayValueText) {
        this.isOverlayValueText = isOverlayValueText;
    }

    /**
     * is the processing fee a percentage or a dollar amount
     */
    @JsonProperty("isProcessingFeePct")
    @PropertyName("isProcessingFeePct")
    public void setIsProcessingFeePct(Boolean isProcessingFeePct) {
        this.isProcessingFeePct = isProcessingFeePct;
    }

    /**
     * The maximum amount in which a custom amount can be set
     */
    @JsonProperty("maxCustomAmount")
    @PropertyName("maxCustomAmount")
    public void setMaxCustomAmount(Double maxCustomAmount) {
        this.maxCustomAmount = maxCustomAmount;
    }

    /**
     * The minimum amount in which a custom amount can be set
     */
    @JsonProperty("minCustomAmount")
    @PropertyName("minCustomAmount")
    public void setMinCustomAmount(Double minCustomAmount) {
        this.minCustomAmount = minCustomAmount;
    }

    /**
     * A PictureUrl for Gift Card
     */
    @JsonProperty("pictureUrl")
    @PropertyName("pictureUrl")
    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * The processing fee amount to be applied for an online gift card purchase. This value
     * will represent a numeric percentage (11.95) or an Amount ($11.95)
     */
    @JsonProperty("processingFee")
    @PropertyName("processingFee")
    public void setProcessingFee(Double processingFee) {
        this.processingFee = processingFee;
    }

    /**
     * API Version for Model and Data Versioning
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * API Object Type for API Versioning
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    // The output includes the base class text followed by every field, in the same order as the
    // JSON property order.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion).append("type", type).append("isAllowMailDelivery", isAllowMailDelivery).append("isOverlayValueText", isOverlayValueText).append("giftCardValues", giftCardValues).append("processingFee", processingFee).append("isProcessingFeePct", isProcessingFeePct).append("discountAmt", discountAmt).append("discountMethod", discountMethod).append("pictureUrl", pictureUrl).append("isAllowCustomAmount", isAllowCustomAmount).append("minCustomAmount", minCustomAmount).append("maxCustomAmount", maxCustomAmount).toString();
    }

}
