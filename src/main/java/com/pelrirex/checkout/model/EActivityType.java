package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Each constant stores the exact string used in Firestore and JSON. Stored documents depend on
 * these strings, so renaming a constant's string breaks reading existing data, while renaming the
 * Java name does not.
 */
public enum EActivityType {
    /**
     * Qualifies for earning points.
     */
    @PropertyName("StorePointsEarn")
    STORE_POINTS_EARN("StorePointsEarn"),

    /**
     * Qualifies for redeeming points.
     */
    @PropertyName("StorePointsRedeem")
    STORE_POINTS_REDEEM("StorePointsRedeem"),

    /**
     * Points added by corporate administrator.
     */
    @PropertyName("PointsAdd")
    POINTS_ADD("PointsAdd"),

    /**
     * Points deducted by corporate administrator.
     */
    @PropertyName("PointsDeduct")
    POINTS_DEDUCT("PointsDeduct"),

    /**
     * Gift amount added by corporate administrator.
     */
    @PropertyName("GiftCardAdd")
    GIFT_CARD_ADD("GiftCardAdd"),

    /**
     * Gift amount deducted by corporate administrator.
     */
    @PropertyName("GiftCardDeduct")
    GIFT_CARD_DEDUCT("GiftCardDeduct"),

    /**
     * Points earned via a campaign
     */
    @PropertyName("CampaignPointsEarn")
    CAMPAIGN_POINTS_EARN("CampaignPointsEarn"),

    /**
     * Discount qualified by campaign.
     */
    @PropertyName("CampaignDiscount")
    CAMPAIGN_DISCOUNT("CampaignDiscount"),

    /**
     * Gift card transfer between two accounts
     */
    @PropertyName("GiftCardTransfer")
    GIFT_CARD_TRANSFER("GiftCardTransfer"),

    /**
     * Gift card deactivated
     */
    @PropertyName("GiftCardDeactivate")
    GIFT_CARD_DEACTIVATE("GiftCardDeactivate"),

    /**
     * Gift card activated
     */
    @PropertyName("GiftCardActivate")
    GIFT_CARD_ACTIVATE("GiftCardActivate"),

    /**
     * Customer info was modified
     */
    @PropertyName("CustomerInfoModified")
    CUSTOMER_INFO_MODIFIED("CustomerInfoModified"),

    /**
     * Customer account merged with other account
     */
    @PropertyName("CustomerMerge")
    CUSTOMER_MERGE("CustomerMerge"),

    /**
     * Other
     */
    @PropertyName("Other")
    OTHER("Other");
    public final String value;
    /**
     * Filled once in the static block, keyed by the stored string. It is public and mutable, so a
     * put from outside changes what fromValue accepts.
     */
    public final static Map<String, EActivityType> CONSTANTS = new HashMap<String, EActivityType>();

    static {
        for (EActivityType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private EActivityType(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string rather than the constant name, so string concatenation and logging
     * show for example "StorePointsEarn" and not STORE_POINTS_EARN.
     */
    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    /**
     * Jackson calls this to read the value. Matching is exact and case-sensitive; an unknown
     * string or null finds no entry and throws IllegalArgumentException with the bad value as its
     * message.
     */
    @JsonCreator
    public static EActivityType fromValue(String value) {
        EActivityType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
