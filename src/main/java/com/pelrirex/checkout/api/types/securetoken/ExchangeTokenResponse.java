/*
 * Gson fills these fields from the JSON keys named in each SerializedName; a key missing from the
 * reply leaves its field null.
 */
package com.pelrirex.checkout.api.types.securetoken;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of SecureTokenApi.exchangeToken.
 */
public class ExchangeTokenResponse {
    @SerializedName("id_token")
    public String idToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("expires_in")
    public String expiresIn;
}
