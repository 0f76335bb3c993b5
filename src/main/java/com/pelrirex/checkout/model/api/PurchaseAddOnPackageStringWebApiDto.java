/*
 * Sends packages as one string, not a list, alongside a signature string.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

public class PurchaseAddOnPackageStringWebApiDto {
  @SerializedName("packages")
  public String packages;

  @SerializedName("signature")
  public String signature;
}
