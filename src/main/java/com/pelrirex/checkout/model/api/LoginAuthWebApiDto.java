/*
 * Gson target for a login result: keys, channel names, device and time zone settings, a business
 * date, credentials, two credit counts and a list of ids, each read from the capitalised key in
 * its SerializedName.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class LoginAuthWebApiDto {
    @SerializedName(value = "APIKey")
    public String apiKey;

    @SerializedName(value = "ProfileId")
    public String profileId;

    @SerializedName(value = "CorpChannel")
    public String corpChannel;

    @SerializedName(value = "StoreChannel")
    public String storeChannel;

    @SerializedName(value = "DeviceID")
    public String deviceId;

    @SerializedName(value = "ComputerName")
    public String computerName;

    @SerializedName(value = "IsNewVersion")
    public boolean isNewVersion;

    @SerializedName(value = "IsFranchise")
    public boolean isFranchise;

    @SerializedName(value = "TimeZone")
    public String timeZone;

    /**
     * Converted to a Date by the Gson instance's date handling, so the server's date text must
     * match it.
     */
    @SerializedName(value = "BusinessDate")
    public Date businessDate;

    @SerializedName(value = "FirestoreUser")
    public String firestoreUser;

    @SerializedName(value = "FirestorePassword")
    public String firestorePassword;

    /**
     * The Java name sMSCredit is bound to the key SMSCredit; a missing key leaves the count at 0.
     */
    @SerializedName(value = "SMSCredit")
    public int sMSCredit;

    @SerializedName(value = "EmailCredit")
    public int emailCredit;

    /**
     * Stays null, not empty, when CorpUids is absent.
     */
    @SerializedName(value = "CorpUids")
    public List<String> corpUids;
}
