/*
 * Four strings that Gson maps to the exact JSON keys named by each SerializedName, lowercase keys
 * included.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

public class ActivationRequestWebApiDto {
    @SerializedName("activationcode")
    public String activationcode;

    @SerializedName("versionNumber")
    public String versionNumber;

    @SerializedName("timeZone")
    public String timeZone;

    @SerializedName("deviceid")
    public String deviceid;
}
