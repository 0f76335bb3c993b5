/*
 * Records one payment-history entry: its amount, log type, date, ticket number, tip and points
 * used.
 */
package com.pelrirex.checkout.model.dto;

import java.util.Date;

public class GiftCardPaymentHistoryDto {
    /**
     * The amount is kept as a string while the tip is a double, so any arithmetic on the amount
     * needs parsing first.
     */
    public String amount;
    public String logType;
    /**
     * The setter stores the given Date reference and the getter returns it, so changing that Date
     * object later also changes this entry.
     */
    public Date paymentDate;
    public int ticketNum;
    public double tip;
    public int usedPoints;

    public String getAmount() {
        return amount;
    }

    public String getLogType() {
        return logType;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public double getTip() {
        return tip;
    }

    public int getUsedPoints() {
        return usedPoints;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public void setUsedPoints(int usedPoints) {
        this.usedPoints = usedPoints;
    }
}
