/*
 * Mutable bean carrying one queue-detail cell's values through public fields and matching getters
 * and setters. The cell holder reads ticketId to choose between ticket and no-ticket display. It
 * then reads serviceStatus, serviceStartTime and serviceCount for ticket cells, or isPenalty for
 * empty ones. The column header holder reads searchField as its label.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model;

import com.pelrirex.checkout.model.ServiceStatus;

import java.util.Date;

public class CellDataDto {
    public String searchField;
    public int ticketNum;
    public String ticketId;
    /**
     * The cell holder treats this double as three cases: exactly 0, 1 or more, and everything
     * else, which covers fractions and negatives.
     */
    public double serviceCount;
    public boolean isPenalty;
    public ServiceStatus serviceStatus;
    /**
     * The cell holder reads this only when the status is IN_SERVICE, to print the start time.
     */
    public Date serviceStartTime;
    public String groupName;
    public int userBackColor;

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public double getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(double serviceCount) {
        this.serviceCount = serviceCount;
    }

    /**
     * The getter is named getIsPenalty rather than isPenalty, so callers use that name.
     */
    public boolean getIsPenalty() {
        return isPenalty;
    }

    public void setIsPenalty(boolean isPenalty) {
        this.isPenalty = isPenalty;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public Date getServiceStartTime() {
        return serviceStartTime;
    }

    public void setServiceStartTime(Date serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getUserBackColor() {
        return userBackColor;
    }

    public void setUserBackColor(int userBackColor) {
        this.userBackColor = userBackColor;
    }
}
