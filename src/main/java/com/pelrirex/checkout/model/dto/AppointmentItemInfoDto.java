/*
 * Holds a kit name and free-text notes for one appointment item, each exposed through a plain
 * getter and setter.
 */
package com.pelrirex.checkout.model.dto;

public class AppointmentItemInfoDto {
    public String kitName;
    public String notes;

    public String getKitName() {
        return kitName;
    }

    public void setKitName(String kitName) {
        this.kitName = kitName;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
