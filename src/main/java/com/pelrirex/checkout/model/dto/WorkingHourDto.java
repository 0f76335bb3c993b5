package com.pelrirex.checkout.model.dto;

import java.util.Date;

/**
 * An employee's working hours on one day; only the time of day of each value counts.
 */
public class WorkingHourDto {
    /**
     * The date part of both values is ignored.
     */
    public Date fromTime;
    public Date toTime;

    public Date getFromTime() {
        return fromTime;
    }

    public void setFromTime(Date fromTime) {
        this.fromTime = fromTime;
    }

    public Date getToTime() {
        return toTime;
    }

    public void setToTime(Date toTime) {
        this.toTime = toTime;
    }
}
