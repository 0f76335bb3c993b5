/*
 * Mutable row model for one appointment in a search result, holding customer name and phone, tech
 * and item search texts, a selection flag, confirm, status and customer-response enums, an int
 * retentionTypeColor, the appointment date and begin time in both Date and String form, the
 * appointment id and a list of per-service entries. Every accessor reads or writes its public
 * field directly with no conversion or checks.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.CustomerResponseStatus;

import java.util.Date;
import java.util.List;

public class AppointmentSearchDto {
    public String customerName;
    public String phone;
    /**
     * techSearch and itemNameSearch are plain strings; nothing here builds them from
     * apptServiceSearchDtos, so whoever fills this object keeps them in step with that list.
     */
    public String techSearch;
    public String itemNameSearch;

    /**
     * Primitive, so a new instance starts unselected.
     */
    public boolean isSelected;

    public AppointmentConfirmStatus appointmentConfirmStatus;
    public AppointmentStatus appointmentStatus;

    public int retentionTypeColor;
    /**
     * The Date fields and their String counterparts are set independently; changing
     * appointmentDate or beginTime leaves appointmentDateString and beginTimeString untouched, so
     * both forms must be set together to stay consistent.
     */
    public Date appointmentDate;
    public Date beginTime;
    public String appointmentDateString;
    public String beginTimeString;
    public String appointmentId;

    public CustomerResponseStatus customerResponseStatus;

    /**
     * Starts null, and the setter stores the caller's list reference, so edits to that list after
     * setting appear here, and readers must handle a null list.
     */
    public List<ApptServiceSearchDto> apptServiceSearchDtos;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTechSearch() {
        return techSearch;
    }

    public void setTechSearch(String techSearch) {
        this.techSearch = techSearch;
    }

    public String getItemNameSearch() {
        return itemNameSearch;
    }

    public void setItemNameSearch(String itemNameSearch) {
        this.itemNameSearch = itemNameSearch;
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

    public int getRetentionTypeColor() {
        return retentionTypeColor;
    }

    public void setRetentionTypeColor(int retentionTypeColor) {
        this.retentionTypeColor = retentionTypeColor;
    }

    public Date getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(Date appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public String getAppointmentDateString() {
        return appointmentDateString;
    }

    public void setAppointmentDateString(String appointmentDateString) {
        this.appointmentDateString = appointmentDateString;
    }

    public String getBeginTimeString() {
        return beginTimeString;
    }

    public void setBeginTimeString(String beginTimeString) {
        this.beginTimeString = beginTimeString;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public CustomerResponseStatus getCustomerResponseStatus() {
        return customerResponseStatus;
    }

    public void setCustomerResponseStatus(CustomerResponseStatus customerResponseStatus) {
        this.customerResponseStatus = customerResponseStatus;
    }

    public List<ApptServiceSearchDto> getApptServiceSearchDtos() {
        return apptServiceSearchDtos;
    }

    public void setApptServiceSearchDtos(List<ApptServiceSearchDto> apptServiceSearchDtos) {
        this.apptServiceSearchDtos = apptServiceSearchDtos;
    }

    /**
     * The getIs/setIs pair exposes the bean property isSelected, matching the field name.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
