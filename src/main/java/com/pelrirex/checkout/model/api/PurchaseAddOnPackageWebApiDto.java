/*
 * One package line: an id and an int quantity.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

public class PurchaseAddOnPackageWebApiDto {
  @SerializedName("Id")
  public String id;

  @SerializedName("Qty")
  public int qty;
}
