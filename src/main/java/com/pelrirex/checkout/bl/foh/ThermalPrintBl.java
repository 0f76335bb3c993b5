/*
 * Builds the text of a waiting-list ticket for the thermal printer. It reads the page width from
 * the application's printer wrapper into the inherited pageWidth field. It then appends a rule,
 * the customer and check-in lines, an optional lucky-spin line, a second rule, an optional
 * appointment heading, and one line per service with the staff nickname. formatLine lays out each
 * of these lines.
 */
package com.pelrirex.checkout.bl.foh;

import android.text.TextUtils;

import app.util.text.TextHelper;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;

import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class ThermalPrintBl extends ThermalBase implements IThermalPrintBl {
    /**
     * Set by injection after construction; it decides whether the game runs on the current
     * business day.
     */
    @Inject
    public RuleBl ruleBl;

    @Inject
    public ThermalPrintBl() {
    }

    @Override
    public String getWaitTicket(WaitingListBaseModel waitingListBaseModel) {
        // Must be read before any line is formatted, since every line below depends on it.
        pageWidth = POSApplication.printerWrapper.getPageWidth();
        StringBuilder printText = new StringBuilder();
        // pageWidth + 2 underscores matches formatLine's output width when no extra space is
        // reserved, for example 34 for a width of 32.
        printText.append(String.format("%s\n", StringUtils.rightPad("", pageWidth + 2, "_")));
        printText.append("\n");
        // Only the first name is checked; when it is empty the customer is printed as "N/A".
        if (!TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getFirstName())) {
            printText.append(String.format("%s\n", formatLine(pageWidth, "CUSTOMER",
                    String.format("%s %s", waitingListBaseModel.getCustomerInfo().getFirstName(),
                            waitingListBaseModel.getCustomerInfo().getLastName()), 0)));
        } else {
            printText.append(String.format("%s\n", formatLine(pageWidth, "CUSTOMER", "N/A", 0)));
        }
        printText.append(String.format("%s\n", formatLine(pageWidth, "CHECK IN", DateUtils.format(waitingListBaseModel.getCreateTime(), "MM/dd/yyyy h:mm a", Locale.US), 0)));

        BusinessDayBaseModel today = (BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0);
        // Prints the spin line only when the game is played on that business day and this visit
        // was spun.
        if (ruleBl.isPlayGameToday(today.getBusinessDate()) && waitingListBaseModel.getWaitTotal().getIsSpin()) {
            // A game amount of 10 prints "10 % OFF" for a percent discount and "$10 OFF"
            // otherwise; "%%" emits a literal percent sign.
            String gamePoint = waitingListBaseModel.getWaitTotal().getDiscountMethod().equals(DiscountMethod.PERCENT) ?
                    String.format("%s %% OFF", waitingListBaseModel.getWaitTotal().getGameAmount()) : String.format("$%s OFF", waitingListBaseModel.getWaitTotal().getGameAmount());
            printText.append(String.format("%s\n", formatLine(pageWidth, "LUCKY SPIN", gamePoint, 0)));
        }

        printText.append(String.format("%s\n", StringUtils.rightPad("", pageWidth + 2, "_")));
        printText.append("\n");
        if (!TextUtils.isEmpty(waitingListBaseModel.getAppointmentId())) {
            // Centred within pageWidth, so this line is two characters narrower than the rules.
            printText.append(String.format("%s\n", StringUtils.center("APPOINTMENT", pageWidth)));
            printText.append("\n");
        }

        // print out staff nick name
        for (WaitingListItemBaseModel item : waitingListBaseModel.getWaitingListItems()) {
            // One line per waiting item, with the service name on the left and the staff nickname
            // on the right.
            printText.append(String.format("%s\n", formatLine(pageWidth, item.getItemName(), item.getUserInfo().getNickName(), 0)));
        }

        return printText.toString();
    }
}
