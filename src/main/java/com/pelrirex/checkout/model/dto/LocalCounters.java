/*
 * Holds a business date with three running int counters, for tickets, transactions and the wait
 * list, each zero until set.
 */
package com.pelrirex.checkout.model.dto;

import java.util.Date;

public class LocalCounters {
    /**
     * The setter and getter pass the Date reference through, so later changes to that Date object
     * show here.
     */
    public Date businessDate;
    public int ticket;
    public int trans;
    public int waitList;

    public Date getBusinessDate() {
        return businessDate;
    }

    public int getTicket() {
        return ticket;
    }

    public int getTrans() {
        return trans;
    }

    public int getWaitList() {
        return waitList;
    }

    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public void setTrans(int trans) {
        this.trans = trans;
    }

    public void setWaitList(int waitList) {
        this.waitList = waitList;
    }
}
