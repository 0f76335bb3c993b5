/*
 * Generic envelope of a success flag, message, error code and a payload of type T.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

public class RestResponseObject<T> implements IRestResponseObject {
  public RestResponseObject(T data) {
    this.data = data;
  }

  public RestResponseObject() {
  }

  /**
   * Starts true, so a response without a Success key reads as successful.
   */
  @SerializedName("Success")
  public boolean success = true;

  @SerializedName("Message")
  public String message;

  @SerializedName("ErrorCode")
  public String errorCode;

  @SerializedName("Data")
  public T data;
}
