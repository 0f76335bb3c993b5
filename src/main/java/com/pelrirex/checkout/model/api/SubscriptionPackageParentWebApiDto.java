/*
 * Wraps a list of subscription packages with an SMS reset date that stays a string rather than a
 * Date.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionPackageParentWebApiDto {
    @SerializedName("SMSResetDate")
    public String smsResetDate;

    @SerializedName("SubscriptionPackages")
    public List<SubscriptionPackageWebApiDto> subscriptionPackages;
}
