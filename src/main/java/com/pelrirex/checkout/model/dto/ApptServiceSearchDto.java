/*
 * Carries two free-text values, an item name and a tech, in a mutable holder with public fields
 * and plain accessors.
 */
package com.pelrirex.checkout.model.dto;

public class ApptServiceSearchDto {
    public String itemName;
    public String tech;

    public String getItemName() {
        return itemName;
    }

    public String getTech() {
        return tech;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setTech(String tech) {
        this.tech = tech;
    }
}
