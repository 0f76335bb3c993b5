package com.pelrirex.checkout.view.weekview;

import java.util.Calendar;

/**
 * One block on the calendar: an appointment service, a time block, or an unavailable slot. The
 * status strings are kept so the screen can recompute the colours after a selection highlight.
 */
public class WeekViewEvent {

    private final String id;
    private final String name;
    /**
     * Both calendars are kept as passed, not copied, so changing them afterwards moves the event.
     */
    private final Calendar startTime;
    private final Calendar endTime;
    private final String groupId;
    private final String retentionType;
    private final String appointmentStatus;
    private final boolean isBlock;
    private final boolean isHeldOnBook;
    private final boolean isUnAvailable;
    private final boolean hasGroupColor;
    private final int groupColor;
    /**
     * Not set by the constructors: both stay 0 until the screen calls setColor and setTextColor,
     * and may be set again after a selection highlight.
     */
    private int color;
    private int textColor;
    /**
     * Never null: starts empty, and setIcons turns null into an empty array, so callers can loop
     * without a check.
     */
    private int[] icons = new int[0];

    public WeekViewEvent(String id, String name, Calendar startTime, Calendar endTime, String groupId, String retentionType,
                         String appointmentStatus, String confirmStatus, boolean isBlock, boolean isHeldOnBook,
                         boolean hasGroupColor, int groupColor) {
        // Events made with this constructor are always bookable: isUnAvailable is passed as false.
        this(id, name, startTime, endTime, groupId, retentionType, appointmentStatus, confirmStatus, isBlock, isHeldOnBook,
                false, hasGroupColor, groupColor);
    }

    /**
     * isUnAvailable marks a slot the group cannot be booked in (outside working hours or business
     * closed): it is drawn shaded behind the appointments and is not clickable.
     */
    public WeekViewEvent(String id, String name, Calendar startTime, Calendar endTime, String groupId, String retentionType,
                         String appointmentStatus, String confirmStatus, boolean isBlock, boolean isHeldOnBook,
                         boolean isUnAvailable, boolean hasGroupColor, int groupColor) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.groupId = groupId;
        this.retentionType = retentionType;
        this.appointmentStatus = appointmentStatus;
        this.isBlock = isBlock;
        this.isHeldOnBook = isHeldOnBook;
        this.isUnAvailable = isUnAvailable;
        this.hasGroupColor = hasGroupColor;
        this.groupColor = groupColor;
    }

    /**
     * Returns the same id as getEventId.
     */
    public String getIdentifier() {
        return id;
    }

    public String getEventId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRetentionTypString() {
        return retentionType;
    }

    public String getAppointmentStatusString() {
        return appointmentStatus;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public boolean isHeldOnBook() {
        return isHeldOnBook;
    }

    public boolean isUnAvailable() {
        return isUnAvailable;
    }

    public boolean hasGroupColor() {
        return hasGroupColor;
    }

    public int getGroupColor() {
        return groupColor;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Drawable resource ids drawn in the event's corner; 0 entries are skipped.
     */
    public int[] getIcons() {
        // The stored array itself, so writing into it changes this event's icons.
        return icons;
    }

    public void setIcons(int[] icons) {
        this.icons = icons == null ? new int[0] : icons;
    }
}
