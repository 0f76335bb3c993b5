/*
 * Mutable row for an appointment search list, with an isHeader flag alongside one service's time
 * string, two colour ints, item and tech names, confirm, status, type and customer-response enums,
 * appointment and service ids, a start time, an appointment count, customer name and phone, a user
 * id and a group flag. Accessors read and write the public fields directly with no checks, so any
 * field may still be null or zero on a partly built row.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.CustomerResponseStatus;

import java.util.Date;

public class ApptSearchDto {
    /**
     * Primitive flag, false on a new instance; nothing here clears the other fields when it is
     * set, so one object can carry both a true isHeader and service data.
     */
    public boolean isHeader;
    /**
     * serviceTimeString is independent of serviceStartTime; setting the Date never refreshes the
     * string, so both must be set together.
     */
    public String serviceTimeString;
    /**
     * backColor and retentionTypeColor are raw ints stored without range checks, and both default
     * to 0.
     */
    public int backColor;
    public int retentionTypeColor;
    public String itemName;
    public String techName;
    /**
     * The enum fields start null until set.
     */
    public AppointmentConfirmStatus appointmentConfirmStatus;
    public AppointmentStatus appointmentStatus;
    public AppointmentType appointmentType;
    /**
     * Both ids are stored as given; nothing here checks that appointmentServiceId belongs to
     * appointmentId.
     */
    public String appointmentId;
    public String appointmentServiceId;
    /**
     * setServiceStartTime keeps the caller's Date reference, and Date is mutable, so changing that
     * Date later changes this row.
     */
    public Date serviceStartTime;
    public CustomerResponseStatus customerResponseStatus;
    /**
     * Plain int defaulting to 0; it is not derived from any list here, so the caller sets it.
     */
    public int numberOfAppointments;
    public String customerName;
    public String cellPhone;
    public String userId;
    /**
     * getIsGroup and setIsGroup, like getIsHeader and setIsHeader, name bean properties isGroup
     * and isHeader after the fields.
     */
    public boolean isGroup;

    public boolean getIsHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean header) {
        isHeader = header;
    }

    public String getServiceTimeString() {
        return serviceTimeString;
    }

    public void setServiceTimeString(String serviceTimeString) {
        this.serviceTimeString = serviceTimeString;
    }

    public int getBackColor() {
        return backColor;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public int getRetentionTypeColor() {
        return retentionTypeColor;
    }

    public void setRetentionTypeColor(int retentionTypeColor) {
        this.retentionTypeColor = retentionTypeColor;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTechName() {
        return techName;
    }

    public void setTechName(String techName) {
        this.techName = techName;
    }

    public AppointmentConfirmStatus getAppointmentConfirmStatus() {
        return appointmentConfirmStatus;
    }

    public void setAppointmentConfirmStatus(AppointmentConfirmStatus appointmentConfirmStatus) {
        this.appointmentConfirmStatus = appointmentConfirmStatus;
    }

    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(AppointmentStatus appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAppointmentServiceId() {
        return appointmentServiceId;
    }

    public void setAppointmentServiceId(String appointmentServiceId) {
        this.appointmentServiceId = appointmentServiceId;
    }

    public Date getServiceStartTime() {
        return serviceStartTime;
    }

    public void setServiceStartTime(Date serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public CustomerResponseStatus getCustomerResponseStatus() {
        return customerResponseStatus;
    }

    public void setCustomerResponseStatus(CustomerResponseStatus customerResponseStatus) {
        this.customerResponseStatus = customerResponseStatus;
    }

    public int getNumberOfAppointments() {
        return numberOfAppointments;
    }

    public void setNumberOfAppointments(int numberOfAppointments) {
        this.numberOfAppointments = numberOfAppointments;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(boolean group) {
        isGroup = group;
    }

    public AppointmentType getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(AppointmentType appointmentType) {
        this.appointmentType = appointmentType;
    }
}
