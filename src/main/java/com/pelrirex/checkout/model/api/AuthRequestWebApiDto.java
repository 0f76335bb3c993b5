/*
 * Holds a username and password, mapped by Gson to lowercase JSON keys.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

public class AuthRequestWebApiDto {
    @SerializedName("username")
    public String username;

    @SerializedName("password")
    public String password;
}
