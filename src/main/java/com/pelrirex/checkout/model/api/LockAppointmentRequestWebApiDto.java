/*
 * Pairs an appointment id with an int station number under the keys AppointmentId and
 * LockStationNum.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

public class LockAppointmentRequestWebApiDto {
  @SerializedName("AppointmentId")
  public String appointmentId;

  @SerializedName("LockStationNum")
  public int lockStationNum;
}
