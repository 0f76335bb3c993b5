package com.pelrirex.checkout.view.weekview;

import android.graphics.Bitmap;

/**
 * One column of the calendar in group mode (an employee): its header label, header colours and an
 * optional picture drawn beside the label.
 */
public class WeekViewGroup {

    /**
     * Every field is final: to change a header, build a new group.
     */
    private final String id;
    private final String name;
    private final int backColor;
    private final int foreColor;
    /**
     * Held as passed, so the caller's bitmap is shared, not copied.
     */
    private final Bitmap pic;

    /**
     * pic may be null; the header then shows the name only.
     */
    public WeekViewGroup(String id, String name, int backColor, int foreColor, Bitmap pic) {
        this.id = id;
        this.name = name;
        this.backColor = backColor;
        this.foreColor = foreColor;
        this.pic = pic;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getBackColor() {
        return backColor;
    }

    public int getForeColor() {
        return foreColor;
    }

    public Bitmap getPic() {
        return pic;
    }
}
