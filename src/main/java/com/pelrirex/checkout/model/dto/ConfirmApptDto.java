/*
 * Describes one appointment row, with its id, date, customer, start time, tech and item, plus a
 * selection flag that a caller can toggle.
 */
package com.pelrirex.checkout.model.dto;

public class ConfirmApptDto {
    /**
     * Every value is kept as a string, including the date and the start time, so no parsing or
     * validation happens here.
     */
    public String appointmentId;
    public String appointmentDate;
    public String customerName;
    public String serviceStartTime;
    public String tech;
    public String itemName;
    /**
     * Defaults to false; the accessor pair is named getIsSelected and setIsSelected, so code that
     * reaches it through accessors uses the name IsSelected rather than Selected.
     */
    public boolean isSelected;

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getItemName() {
        return itemName;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public String getTech() {
        return tech;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setTech(String tech) {
        this.tech = tech;
    }
}
