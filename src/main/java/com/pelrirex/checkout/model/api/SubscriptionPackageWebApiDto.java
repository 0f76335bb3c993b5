/*
 * One subscription package: id, name, description, two flags, a string price and a list of
 * properties.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionPackageWebApiDto {
  @SerializedName("Id")
  public String id;

  @SerializedName("Name")
  public String name;

  @SerializedName("Description")
  public String description;

  @SerializedName("IsAddOn")
  public boolean isAddOn;

  @SerializedName(value = "IsPayPerCredit")
  public boolean isPayPerCredit;

  /**
   * Price is a string, so any arithmetic needs the caller to parse it first.
   */
  @SerializedName("Price")
  public String price;

  @SerializedName("Properties")
  public List<SubscriptionPropertyWebApiDto> properties;
}
