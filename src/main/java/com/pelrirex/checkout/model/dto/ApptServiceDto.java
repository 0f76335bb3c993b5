/*
 * Plain holder for one service entry: a menu item id, item name, int duration, double price and
 * start and end Dates, each with a getter and setter that store and return values as is.
 */
package com.pelrirex.checkout.model.dto;

import java.util.Date;

public class ApptServiceDto {
    public String menuItemId;
    public String itemName;
    /**
     * duration is not derived from serviceStartTime and serviceEndTime, and setting it never moves
     * the end time, so callers keep the three in step.
     */
    public int duration;
    public double price;
    public Date serviceStartTime;
    public Date serviceEndTime;

    public String getMenuItemId() {
        return menuItemId;
    }

    public void setMenuItemId(String menuItemId) {
        this.menuItemId = menuItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Date getServiceStartTime() {
        return serviceStartTime;
    }

    public void setServiceStartTime(Date serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public Date getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(Date serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }
}
