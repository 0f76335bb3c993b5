/*
 * Request body naming a ticket id and an int station number, plus the id and names of a reopening
 * user and two flags.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

public class LockTicketRequestWebApiDto {
    @SerializedName("TicketId")
    public String ticketId;

    @SerializedName("LockStationNum")
    public int lockStationNum;

    @SerializedName("ReOpenUserFirstName")
    public String reOpenUserFirstName;

    @SerializedName("ReOpenUserLastName")
    public String reOpenUserLastName;

    @SerializedName("ReOpenUserNickName")
    public String reOpenUserNickName;

    @SerializedName("ReOpenUserId")
    public String reOpenUserId;

    /**
     * Both flags are primitives, so any flag the caller never sets is sent as false.
     */
    @SerializedName("IsCheckStatus")
    public boolean isCheckStatus;

    @SerializedName("IsReOpen")
    public boolean isReOpen;
}
