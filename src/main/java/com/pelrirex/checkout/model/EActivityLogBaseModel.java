/*
 * Holds one activity record as a mutable bean that Jackson and Firestore both map under the same
 * keys, because each field and its getter/setter pair carry matching @JsonProperty and
 * @PropertyName names. Every field starts from a non-null default, so a fresh instance serializes
 * all fourteen keys. A key disappears from JSON only when its value is set to null. The
 * schemaVersion and type accessors override ones in NoSqlBaseModel. Each of equals, hashCode and
 * toString first folds in the superclass result and then all fourteen fields, so both base state
 * and subclass state count.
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
 * NON_NULL drops null-valued properties from Jackson output, and the order list fixes the key
 * order of what remains; for example, after setStoreId(null) the JSON has no storeId key, and the
 * other keys keep this order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "eCorpCustomerId",
    "eStoreCustomerId",
    "activityType",
    "schemaVersion",
    "type",
    "transactionAmount",
    "eLoyaltyRewardId",
    "ePromotionId",
    "activityLatitude",
    "activityLongitude",
    "eGiftCardAccountId",
    "storeId",
    "currentAmount",
    "detail"
})
public class EActivityLogBaseModel extends NoSqlBaseModel
    implements Serializable {

    // Java serialization checks this value when reading a stream back, so changing it makes
    // instances serialized earlier fail to deserialize with InvalidClassException.
    public static final long serialVersionUID = -3322478646205041684L;
    // Keep the key in these annotations in step with the ones on the matching accessors and in the
    // order list, so that Jackson and Firestore read and write one name for this value.
    @PropertyName("eCorpCustomerId")
    @JsonProperty("eCorpCustomerId")
    public String eCorpCustomerId = "";
    @PropertyName("eStoreCustomerId")
    @JsonProperty("eStoreCustomerId")
    public String eStoreCustomerId = "";
    @PropertyName("activityType")
    @JsonProperty("activityType")
    public EActivityType activityType = EActivityType.fromValue("StorePointsEarn");
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @PropertyName("type")
    @JsonProperty("type")
    public String type = "EActivityLogModel";
    @PropertyName("transactionAmount")
    @JsonProperty("transactionAmount")
    public Double transactionAmount = 0.0D;
    @PropertyName("eLoyaltyRewardId")
    @JsonProperty("eLoyaltyRewardId")
    public String eLoyaltyRewardId = "";
    @PropertyName("ePromotionId")
    @JsonProperty("ePromotionId")
    public String ePromotionId = "";
    // Latitude and longitude both default to 0.0, so by value alone an instance never given a
    // location looks the same as one placed at 0.0, 0.0.
    @PropertyName("activityLatitude")
    @JsonProperty("activityLatitude")
    public Double activityLatitude = 0.0D;
    @PropertyName("activityLongitude")
    @JsonProperty("activityLongitude")
    public Double activityLongitude = 0.0D;
    @PropertyName("eGiftCardAccountId")
    @JsonProperty("eGiftCardAccountId")
    public String eGiftCardAccountId = "";
    @PropertyName("storeId")
    @JsonProperty("storeId")
    public String storeId = "";
    @PropertyName("currentAmount")
    @JsonProperty("currentAmount")
    public Double currentAmount = 0.0D;
    @PropertyName("detail")
    @JsonProperty("detail")
    public String detail = "";

    @PropertyName("eCorpCustomerId")
    @JsonProperty("eCorpCustomerId")
    public String getECorpCustomerId() {
        return eCorpCustomerId;
    }

    @PropertyName("eCorpCustomerId")
    @JsonProperty("eCorpCustomerId")
    public void setECorpCustomerId(String eCorpCustomerId) {
        this.eCorpCustomerId = eCorpCustomerId;
    }

    @PropertyName("eStoreCustomerId")
    @JsonProperty("eStoreCustomerId")
    public String getEStoreCustomerId() {
        return eStoreCustomerId;
    }

    @PropertyName("eStoreCustomerId")
    @JsonProperty("eStoreCustomerId")
    public void setEStoreCustomerId(String eStoreCustomerId) {
        this.eStoreCustomerId = eStoreCustomerId;
    }

    @PropertyName("activityType")
    @JsonProperty("activityType")
    public EActivityType getActivityType() {
        return activityType;
    }

    @PropertyName("activityType")
    @JsonProperty("activityType")
    public void setActivityType(EActivityType activityType) {
        this.activityType = activityType;
    }

    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @PropertyName("schemaVersion")
    @JsonProperty("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @Override
    @PropertyName("type")
    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @PropertyName("transactionAmount")
    @JsonProperty("transactionAmount")
    public Double getTransactionAmount() {
        return transactionAmount;
    }

    @PropertyName("transactionAmount")
    @JsonProperty("transactionAmount")
    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    @PropertyName("eLoyaltyRewardId")
    @JsonProperty("eLoyaltyRewardId")
    public String getELoyaltyRewardId() {
        return eLoyaltyRewardId;
    }

    @PropertyName("eLoyaltyRewardId")
    @JsonProperty("eLoyaltyRewardId")
    public void setELoyaltyRewardId(String eLoyaltyRewardId) {
        this.eLoyaltyRewardId = eLoyaltyRewardId;
    }

    @PropertyName("ePromotionId")
    @JsonProperty("ePromotionId")
    public String getEPromotionId() {
        return ePromotionId;
    }

    @PropertyName("ePromotionId")
    @JsonProperty("ePromotionId")
    public void setEPromotionId(String ePromotionId) {
        this.ePromotionId = ePromotionId;
    }

    @PropertyName("activityLatitude")
    @JsonProperty("activityLatitude")
    public Double getActivityLatitude() {
        return activityLatitude;
    }

    @PropertyName("activityLatitude")
    @JsonProperty("activityLatitude")
    public void setActivityLatitude(Double activityLatitude) {
        this.activityLatitude = activityLatitude;
    }

    @PropertyName("activityLongitude")
    @JsonProperty("activityLongitude")
    public Double getActivityLongitude() {
        return activityLongitude;
    }

    @PropertyName("activityLongitude")
    @JsonProperty("activityLongitude")
    public void setActivityLongitude(Double activityLongitude) {
        this.activityLongitude = activityLongitude;
    }

    @PropertyName("eGiftCardAccountId")
    @JsonProperty("eGiftCardAccountId")
    public String getEGiftCardAccountId() {
        return eGiftCardAccountId;
    }

    @PropertyName("eGiftCardAccountId")
    @JsonProperty("eGiftCardAccountId")
    public void setEGiftCardAccountId(String eGiftCardAccountId) {
        this.eGiftCardAccountId = eGiftCardAccountId;
    }

    @PropertyName("storeId")
    @JsonProperty("storeId")
    public String getStoreId() {
        return storeId;
    }

    @PropertyName("storeId")
    @JsonProperty("storeId")
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @PropertyName("currentAmount")
    @JsonProperty("currentAmount")
    public Double getCurrentAmount() {
        return currentAmount;
    }

    @PropertyName("currentAmount")
    @JsonProperty("currentAmount")
    public void setCurrentAmount(Double currentAmount) {
        this.currentAmount = currentAmount;
    }

    @PropertyName("detail")
    @JsonProperty("detail")
    public String getDetail() {
        return detail;
    }

    @PropertyName("detail")
    @JsonProperty("detail")
    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early and skips the field-by-field comparison below.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; instances of
        // subclasses also pass this check.
        if ((other instanceof EActivityLogBaseModel) == false) {
            return false;
        }
        EActivityLogBaseModel rhs = ((EActivityLogBaseModel) other);
        // super.equals is evaluated first and combined before the fields. EqualsBuilder treats two
        // nulls as equal and otherwise calls equals, so a transactionAmount of 0.0 against -0.0
        // counts as different because Double.equals tells them apart.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(eCorpCustomerId, rhs.eCorpCustomerId).append(schemaVersion, rhs.schemaVersion).append(activityLongitude, rhs.activityLongitude).append(ePromotionId, rhs.ePromotionId).append(activityLatitude, rhs.activityLatitude).append(currentAmount, rhs.currentAmount).append(type, rhs.type).append(storeId, rhs.storeId).append(eLoyaltyRewardId, rhs.eLoyaltyRewardId).append(transactionAmount, rhs.transactionAmount).append(eGiftCardAccountId, rhs.eGiftCardAccountId).append(detail, rhs.detail).append(activityType, rhs.activityType).append(eStoreCustomerId, rhs.eStoreCustomerId).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fourteen fields compared in equals, so equal objects hash alike; a
        // field added to one method must be added to the other, and reordering the appends changes
        // the hash value.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(eCorpCustomerId).append(schemaVersion).append(activityLongitude).append(ePromotionId).append(activityLatitude).append(currentAmount).append(type).append(storeId).append(eLoyaltyRewardId).append(transactionAmount).append(eGiftCardAccountId).append(detail).append(activityType).append(eStoreCustomerId).toHashCode();
    }

    @Override
    public String toString() {
        // Superclass output comes first, then the fields in the same order as the JSON property
        // list.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("eCorpCustomerId", eCorpCustomerId).append("eStoreCustomerId", eStoreCustomerId).append("activityType", activityType).append("schemaVersion", schemaVersion).append("type", type).append("transactionAmount", transactionAmount).append("eLoyaltyRewardId", eLoyaltyRewardId).append("ePromotionId", ePromotionId).append("activityLatitude", activityLatitude).append("activityLongitude", activityLongitude).append("eGiftCardAccountId", eGiftCardAccountId).append("storeId", storeId).append("currentAmount", currentAmount).append("detail", detail).toString();
    }

}
