/*
 * Carries one ticket's routing and identity values and lets Android pass them between components
 * as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. Enum fields travel
 * as their ordinal, with -1 for null, and booleans travel as one byte each. The getters and
 * setters and the public fields share the same storage.
 */
package com.pelrirex.checkout.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.model.QueueOption;
import com.pelrirex.checkout.model.RetentionType;

public class TicketDto implements Parcelable {
    public ProcType procType;
    public RetentionType retentionType;
    public QueueOption queueOption;
    public String ticketId;
    public String waitingListId;
    public String defaultCategoryId;
    public String defaultUserId;
    public String attendanceId;
    public String jobTitle;
    public String queueGroupId;
    public boolean isGoAgain;
    public boolean isReturn;
    public String reOpenPwd;
    public String appointmentId;
    public String customerId;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAttendanceId() {
        return attendanceId;
    }

    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDefaultCategoryId() {
        return defaultCategoryId;
    }

    public void setDefaultCategoryId(String defaultCategoryId) {
        this.defaultCategoryId = defaultCategoryId;
    }

    public String getDefaultUserId() {
        return defaultUserId;
    }

    public void setDefaultUserId(String defaultUserId) {
        this.defaultUserId = defaultUserId;
    }

    public boolean getIsGoAgain() {
        return isGoAgain;
    }

    public void setIsGoAgain(boolean goAgain) {
        isGoAgain = goAgain;
    }

    public boolean getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public ProcType getProcType() {
        return procType;
    }

    public void setProcType(ProcType procType) {
        this.procType = procType;
    }

    public String getQueueGroupId() {
        return queueGroupId;
    }

    public void setQueueGroupId(String queueGroupId) {
        this.queueGroupId = queueGroupId;
    }

    public QueueOption getQueueOption() {
        return queueOption;
    }

    public void setQueueOption(QueueOption queueOption) {
        this.queueOption = queueOption;
    }

    public String getReOpenPwd() {
        return reOpenPwd;
    }

    public void setReOpenPwd(String reOpenPwd) {
        this.reOpenPwd = reOpenPwd;
    }

    public RetentionType getRetentionType() {
        return retentionType;
    }

    public void setRetentionType(RetentionType retentionType) {
        this.retentionType = retentionType;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getWaitingListId() {
        return waitingListId;
    }

    public void setWaitingListId(String waitingListId) {
        this.waitingListId = waitingListId;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, so no special-content
     * flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each enum is written as its declaration-order ordinal, or -1 when null; for example, the
        // second declared ProcType is written as 1. Writer and reader must therefore see the same
        // enum declaration, or a value decodes to a different constant.
        dest.writeInt(this.procType == null ? -1 : this.procType.ordinal());
        dest.writeInt(this.retentionType == null ? -1 : this.retentionType.ordinal());
        dest.writeInt(this.queueOption == null ? -1 : this.queueOption.ordinal());
        // Strings follow the three enum ints in field order, and Parcel.writeString accepts null,
        // which readString later returns as null.
        dest.writeString(this.ticketId);
        dest.writeString(this.waitingListId);
        dest.writeString(this.defaultCategoryId);
        dest.writeString(this.defaultUserId);
        dest.writeString(this.attendanceId);
        dest.writeString(this.jobTitle);
        dest.writeString(this.queueGroupId);
        // Each boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isGoAgain ? 1 : 0));
        dest.writeByte((byte) (this.isReturn ? 1 : 0));
        dest.writeString(this.reOpenPwd);
        dest.writeString(this.appointmentId);
        dest.writeString(this.customerId);
    }

    /**
     * Leaves every reference field null and both booleans false, and lets code build a ticket
     * without a Parcel.
     */
    public TicketDto() {
    }

    /**
     * Reads must mirror writeToParcel exactly in order and type. Swapping two readString calls
     * silently swaps their values, and reading an int where a string was written shifts every
     * later read.
     */
    public TicketDto(Parcel in) {
        int tmpProcType = in.readInt();
        // -1 restores null; any other value indexes values(), so an out-of-range number throws
        // ArrayIndexOutOfBoundsException.
        this.procType = tmpProcType == -1 ? null : ProcType.values()[tmpProcType];
        int tmpRetentionType = in.readInt();
        this.retentionType = tmpRetentionType == -1 ? null : RetentionType.values()[tmpRetentionType];
        int tmpQueueOption = in.readInt();
        this.queueOption = tmpQueueOption == -1 ? null : QueueOption.values()[tmpQueueOption];
        this.ticketId = in.readString();
        this.waitingListId = in.readString();
        this.defaultCategoryId = in.readString();
        this.defaultUserId = in.readString();
        this.attendanceId = in.readString();
        this.jobTitle = in.readString();
        this.queueGroupId = in.readString();
        // Any nonzero byte reads as true, so only 0 gives false.
        this.isGoAgain = in.readByte() != 0;
        this.isReturn = in.readByte() != 0;
        this.reOpenPwd = in.readString();
        this.appointmentId = in.readString();
        this.customerId = in.readString();
    }

    /**
     * Android locates this public static field named CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<TicketDto> CREATOR = new Parcelable.Creator<TicketDto>() {
        @Override
        public TicketDto createFromParcel(Parcel source) {
            return new TicketDto(source);
        }

        @Override
        public TicketDto[] newArray(int size) {
            return new TicketDto[size];
        }
    };
}
