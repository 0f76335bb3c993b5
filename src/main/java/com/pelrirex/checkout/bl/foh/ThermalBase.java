/*
 * Joins a left and a right label with spaces so that a printed line has a fixed width taken from
 * pageWidth.
 */
package com.pelrirex.checkout.bl.foh;

import org.apache.commons.lang.StringUtils;

public class ThermalBase {
    public int pageWidth;

    public String formatLine(int pageWidth, String left, String right, int totalSpaceStuff) {
        // Width 32 with "CUSTOMER" and "N/A" gives 21 pad spaces and 34 characters in all; a pair
        // that is too long gets no padding.
        return String.format("%s %s %s", left, StringUtils.rightPad("", pageWidth - left.length() - right.length() - totalSpaceStuff, " "), right);
    }
}
