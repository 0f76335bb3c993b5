/*
 * Mutable holder for the header facts of one appointment: its id, group, pre-booking and
 * online-confirm flags, a date and a begin time, the selected customer, and type, status and
 * retention enums. Every field is public and each getter and setter reads or writes it directly
 * with no checks, so the accessors and direct field access are interchangeable.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;

import java.util.Date;

public class AppointmentInfoDto {

    public String appointmentId;
    public boolean isGroupAppt;
    public boolean isPreBooking;
    public boolean isOnlineConfirm;
    /**
     * appointmentDate and beginTime are separate mutable Dates stored by reference; setting one
     * never adjusts the other, and changing a Date after passing it in changes this object.
     */
    public Date appointmentDate;
    public Date beginTime;
    /**
     * The setter stores the given customer reference as is, so later changes to that object show
     * through here.
     */
    public SharedCustomerBaseModel selectedCustomer;
    /**
     * Enum fields start null, so readers must handle an unset type, status or retention.
     */
    public AppointmentType appointmentType;
    public AppointmentStatus appointmentStatus;
    public RetentionType retentionType;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    /**
     * Boolean getters use the getIs prefix, so bean tools see properties named isGroupAppt,
     * isPreBooking and isOnlineConfirm.
     */
    public boolean getIsGroupAppt() {
        return isGroupAppt;
    }

    public void setIsGroupAppt(boolean groupAppt) {
        isGroupAppt = groupAppt;
    }

    public boolean getIsPreBooking() {
        return isPreBooking;
    }

    public void setIsPreBooking(boolean preBooking) {
        isPreBooking = preBooking;
    }

    public boolean getIsOnlineConfirm() {
        return isOnlineConfirm;
    }

    public void setIsOnlineConfirm(boolean onlineConfirm) {
        isOnlineConfirm = onlineConfirm;
    }

    public Date getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(Date appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public RetentionType getRetentionType() {
        return retentionType;
    }

    public void setRetentionType(RetentionType retentionType) {
        this.retentionType = retentionType;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public SharedCustomerBaseModel getSelectedCustomer() {
        return selectedCustomer;
    }

    public void setSelectedCustomer(SharedCustomerBaseModel selectedCustomer) {
        this.selectedCustomer = selectedCustomer;
    }

    public AppointmentType getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(AppointmentType appointmentType) {
        this.appointmentType = appointmentType;
    }

    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(AppointmentStatus appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }
}
