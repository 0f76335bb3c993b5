/*
 * Describes one appointment as a flat record of public fields with matching getters and setters
 * and no behavior of its own. Unlike TicketDto it is not Parcelable, so it cannot be placed in a
 * Parcel as it stands. All references start null and both booleans start false until set.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.CustomerResponseStatus;

import java.util.Date;
import java.util.List;

public class UnAssignApptDto {
    public String appointmentId;
    public String customerName;
    /**
     * beginTime and appointmentDate are separate mutable Dates stored by reference, and nothing
     * here checks that they fall on the same day.
     */
    public Date beginTime;
    public Date appointmentDate;
    public AppointmentStatus appointmentStatus;
    public CustomerResponseStatus customerResponseStatus;
    public boolean isOnline;
    public boolean isSelected;
    /**
     * The list is stored as given, so the caller and this object share it, and null stays null.
     */
    public List<AppointmentServiceModel> appointmentServiceModels;

    /**
     * An explicit empty constructor that leaves every field at its default, so each value must be
     * set afterward.
     */
    public UnAssignApptDto() {
    }

    public Date getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(Date appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public List<AppointmentServiceModel> getAppointmentServiceModels() {
        return appointmentServiceModels;
    }

    public void setAppointmentServiceModels(List<AppointmentServiceModel> appointmentServiceModels) {
        this.appointmentServiceModels = appointmentServiceModels;
    }

    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(AppointmentStatus appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public CustomerResponseStatus getCustomerResponseStatus() {
        return customerResponseStatus;
    }

    public void setCustomerResponseStatus(CustomerResponseStatus customerResponseStatus) {
        this.customerResponseStatus = customerResponseStatus;
    }

    /**
     * The boolean accessors use getIs and setIs names, so bean-style name mapping sees properties
     * called isOnline and isSelected.
     */
    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean online) {
        isOnline = online;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
