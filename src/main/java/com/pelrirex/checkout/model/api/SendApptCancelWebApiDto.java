/*
 * Cancellation message details: first name, email, phone and a begin time carried as a long, not a
 * Date.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

public class SendApptCancelWebApiDto {
  @SerializedName("firstName")
  public String firstName;

  @SerializedName("email")
  public String email;

  @SerializedName("phone")
  public String phone;

  @SerializedName("beginTime")
  public long beginTime;
}
