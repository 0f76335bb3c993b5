/*
 * A key paired with an int value and a roll-over flag; a missing Value becomes 0.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPropertyWebApiDto {
  @SerializedName("Key")
  public String key;

  @SerializedName("Value")
  public int value;

  @SerializedName("IsRollOver")
  public boolean isRollOver;
}
