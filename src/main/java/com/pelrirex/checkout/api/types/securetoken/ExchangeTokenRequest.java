package com.pelrirex.checkout.api.types.securetoken;

import com.google.gson.annotations.SerializedName;

/**
 * Body of SecureTokenApi.exchangeToken: trades a refresh token for a new ID token.
 */
public class ExchangeTokenRequest {
    @SerializedName("grant_type")
    public String grantType = "refresh_token";

    @SerializedName("refresh_token")
    public String refreshToken;

    public ExchangeTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
