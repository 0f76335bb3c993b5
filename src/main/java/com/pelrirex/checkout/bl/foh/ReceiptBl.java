/*
 * Builds plain-text receipt bodies for a fixed-width printer: an employee's work summary for one
 * ticket, a customer rating slip and a waiting-list check-in slip. Each line is sized to
 * GlobalConst.RECEIPT_PAGE_WIDTH. Labelled amount rows go through makePrintString, which puts the
 * value at the right edge, and rule lines come from makeDoubleLine or makeSingleLine, which match
 * that row width. Company details and print settings are read from the application-wide lookup
 * each time they are needed, and the wait slip also asks the injected ruleBl to price a loyalty
 * balance. The methods only return text; nothing is printed or stored here.
 */
package com.pelrirex.checkout.bl.foh;

import android.text.TextUtils;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.PaymentType;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.TicketItemBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class ReceiptBl implements IReceiptBl {

    /**
     * Set after construction by ReceiptBl_MembersInjector, so it is null until injection runs.
     * Only getWaitReceipt uses it, and only when the loyalty-balance print setting is on.
     */
    @Inject
    public RuleBl ruleBl;

    @Inject
    public ReceiptBl() {
    }

    // Looks the company up again on every call.
    private SharedCompanyBaseModel getCompanyBaseModel() {
        return (SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0);
    }

    /**
     * Builds four centred, newline-ended lines: business name, street address, "CITY, STATE ZIP"
     * and phone. StringUtils.center pads both sides to pageWidth and leaves longer strings
     * unchanged.
     */
    private String makeCompanyHeader(int pageWidth) {
        StringBuilder companyAddress = new StringBuilder();

        // The unit number is appended only when it is non-empty (TextUtils.isEmpty is true for
        // null and ""). For example, "12 Main St" with unit "Suite 4" gives "12 Main St, Suite 4";
        // with no unit it gives "12 Main St".
        String address = !TextUtils.isEmpty(getCompanyBaseModel().getAddress().getUnitNumber()) ?
                String.format("%s, %s", getCompanyBaseModel().getAddress().getAddress(), getCompanyBaseModel().getAddress().getUnitNumber())
                : getCompanyBaseModel().getAddress().getAddress();

        companyAddress.append(String.format("%s\n", StringUtils.center(getCompanyBaseModel().getBusinessName().toUpperCase(), pageWidth)))
                .append(String.format("%s\n", StringUtils.center(address.toUpperCase(), pageWidth)))
                .append(String.format("%s\n", StringUtils.center(String.format("%s, %s %s", getCompanyBaseModel().getAddress().getCity().toUpperCase(), getCompanyBaseModel().getAddress().getState().toUpperCase(),
                                getCompanyBaseModel().getAddress().getZip()), pageWidth)))
                .append(String.format("%s\n", StringUtils.center(getCompanyBaseModel().getPhone(), pageWidth)));
        return companyAddress.toString();
    }

    /**
     * The rule is lineWidth + 2 characters long because makePrintString adds one space on each
     * side of its padding, so a rule lines up with a full amount row. For example, width 40 gives
     * 42 '=' characters.
     */
    private String makeDoubleLine(int lineWidth) {
        return StringUtils.rightPad("", lineWidth + 2, "=");
    }

    /**
     * Same length rule as makeDoubleLine, drawn with underscores. Only the rating slip uses it.
     */
    private String makeSingleLine(int lineWidth) {
        return StringUtils.rightPad("", lineWidth + 2, "_");
    }

    /**
     * Only ticket items and payments whose user id equals userId are used. Output order is: a date
     * and time-span header, a double rule, one row per SERVICE item, a double rule, then the
     * optional charge rows and the TIPS, TOTAL and CASH RECEIVED rows.
     */
    @Override
    public String getEmployeeWorkOrder(TicketParm ticketModel, String userId) {

        // This is the tip from this user's payments only.
        double tips = RetroStream.getStream(ticketModel.getTicketPayments())
                .filter(ticketPaymentModel -> ticketPaymentModel.getUserInfo().getId().equals(userId))
                .map(ticketPaymentModel -> ticketPaymentModel.getTip())
                .collect(Collectors.summingDouble(Double::doubleValue));
        StringBuilder builder = new StringBuilder();

        // The span runs from the earliest service start to the latest service end across this
        // user's items, so any gap between services is included.
        Optional<Date> startTime = RetroStream.getStream(ticketModel.getTicketItems())
                .filter(ticketItem -> ticketItem.getUserInfo().getId().equals(userId))
                .map(TicketItemBaseModel::getServiceStartTime).min(Date::compareTo);
        Optional<Date> endTime = RetroStream.getStream(ticketModel.getTicketItems())
                .filter(ticketItem -> ticketItem.getUserInfo().getId().equals(userId))
                .map(TicketItemBaseModel::getServiceEndTime).max(Date::compareTo);


        // These default dates are printed when the date found above is null.
        Date createStartTime = DateUtils.getDefaultDate();
        Date doneTime = DateUtils.getDefaultDate();


        if (startTime.get() != null) {
            createStartTime = startTime.get();
        }
        if (endTime.get() != null) {
            doneTime = endTime.get();
        }

        // The ticket creation date is formatted as MM/dd/yyyy in the US locale, followed by the
        // start and end times from Utilities.formatCheckDefaultTime.
        builder.append(String.format("%s  %s - %s\n",
                DateUtils.format(ticketModel.getTicketBaseModel().getCreateTime(), "MM/dd/yyyy", Locale.US),
                Utilities.formatCheckDefaultTime(createStartTime),
                Utilities.formatCheckDefaultTime(doneTime))
        );

        builder.append(String.format("%s\n", makeDoubleLine(GlobalConst.RECEIPT_PAGE_WIDTH)));

        double totalPrice = 0;
        double totalServiceCharge = 0;
        double totalSupplyCharge = 0;
        for (TicketItemBaseModel ticketReport : RetroStream.getStream(ticketModel.getTicketItems())
                .filter(ticketItem -> ticketItem.getUserInfo().getId().equals(userId))
                .collect(Collectors.toList())) {

            // Only SERVICE items are printed and added to the totals; other item types are skipped
            // completely.
            if (ticketReport.getMenuItemType().equals(MenuItemType.SERVICE)) {

                // A split item gets "1/" plus the split count padded to 4 characters, so split 3
                // of "Pedicure" gives "1/3   Pedicure". Otherwise the quantity is padded to 4, so
                // quantity 2 gives "2   Pedicure". The name is cut to 30 characters.
                String itemName = ticketReport.getSplitCount() > 1 ? String.format("1/%s%s",
                        StringUtils.rightPad(ticketReport.getSplitCount() + "", 4, " "),
                        Utilities.stripString(ticketReport.getItemName(), 30)
                ) : String.format("%s%s", StringUtils.rightPad(Utilities.getWholeNumber(ticketReport.getItemNumbers().getQty().doubleValue()), 4, " "),
                        Utilities.stripString(ticketReport.getItemName(), 30));

                // The amount shown is the employee's commission price, not the item's sale price.
                builder.append(String.format("%s\n", makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                        itemName,
                        Utilities.printCurrency(ticketReport.getItemNumbers().getCommissionPrice().doubleValue()), 0)));

                // Running totals add up the commission price, service charge and supply charge of
                // each printed service row.
                totalServiceCharge += (ticketReport.getItemNumbers().getServiceChargeTotal());
                totalSupplyCharge += (ticketReport.getItemNumbers().getSupplyCharge());
                totalPrice += ticketReport.getItemNumbers().getCommissionPrice();
            }
        }
        builder.append(String.format("%s\n", makeDoubleLine(GlobalConst.RECEIPT_PAGE_WIDTH)));

        // Sums tip plus amount over this user's CASH payments only.
        double totalTenderAmount = RetroStream.getStream(ticketModel.getTicketPayments())
                .filter(ticketPaymentModel -> ticketPaymentModel.getPaymentType().equals(PaymentType.CASH))
                .filter(ticketPaymentModel -> ticketPaymentModel.getUserInfo().getId().equals(userId))
                .map(ticketPaymentModel -> ticketPaymentModel.getTip() + ticketPaymentModel.getAmount())
                .collect(Collectors.summingDouble(Double::doubleValue));

        // Payout is commission minus both charges, for example 100 - 5 - 3 = 92. Tips are not
        // included. The charges are subtracted whether or not their rows are printed below.
        double totalCashPayout = totalPrice - totalServiceCharge - totalSupplyCharge;

        // The company print settings decide whether the service-charge and supply-charge rows
        // appear. They never change the total.
        if (getCompanyBaseModel().getCompanySalon().getPrintSetting().getIsServiceChargeOnClockOut()) {
            builder.append(String.format("%s\n", makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                    String.format("%sSERVICE CHARGE", StringUtils.rightPad("", 4, " ")),
                    Utilities.printCurrency(totalServiceCharge), 0)));
        }

        if (getCompanyBaseModel().getCompanySalon().getPrintSetting().getIsSupplyChargeOnClockOut()) {
            builder.append(String.format("%s\n", makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                    String.format("%sSUPPLY CHARGE", StringUtils.rightPad("", 4, " ")),
                    Utilities.printCurrency(totalSupplyCharge), 0)));
        }

        // These three rows are always printed, each with its label indented by 4 spaces.
        builder.append(String.format("%s\n", makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                String.format("%sTIPS", StringUtils.rightPad("", 4, " ")),
                Utilities.printCurrency(tips), 0)))
                .append(String.format("%s\n", makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                        String.format("%sTOTAL", StringUtils.rightPad("", 4, " ")),
                        Utilities.printCurrency(totalCashPayout), 0)))
                .append(String.format("%s\n", makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                        String.format("%sCASH RECEIVED", StringUtils.rightPad("", 4, " ")),
                        Utilities.printCurrency(totalTenderAmount), 0)));

        return builder.toString();
    }

    /**
     * Returns the builder itself, not a String, so the caller can keep appending. The phone and
     * email lines appear only when non-empty. The comment follows the underscore rule without a
     * trailing newline.
     */
    @Override
    public StringBuilder getRatingComment(CustomerInfoBaseModel clientInfo, double rating, String comment) {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s\n", StringUtils.center(String.format("%s %s",
                clientInfo.getFirstName(), clientInfo.getLastName()), GlobalConst.RECEIPT_PAGE_WIDTH)));
        if (!TextUtils.isEmpty(clientInfo.getPhone()))
            builder.append(String.format("%s\n", StringUtils.center(
                    String.format("%s", Utilities.formatPhoneNumberToDisplay(clientInfo.getPhone())), GlobalConst.RECEIPT_PAGE_WIDTH)));
        if (!TextUtils.isEmpty(clientInfo.getEmail()))
            builder.append(String.format("%s\n", StringUtils.center(
                    String.format("%s", clientInfo.getEmail()), GlobalConst.RECEIPT_PAGE_WIDTH)));
        // intValue truncates the rating, so 4.7 prints as "4 stars".
        builder.append("\n").append(String.format("COMMENTS: (%s stars)\n", Double.valueOf(rating).intValue()))
                .append(String.format("%s\n", makeSingleLine(GlobalConst.RECEIPT_PAGE_WIDTH)))
                .append("\n").append(comment);
        return builder;
    }

    @Override
    public String getWaitReceipt(WaitingListBaseModel waitListModel) {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s\n", makeCompanyHeader(GlobalConst.RECEIPT_PAGE_WIDTH)));
        // Passing an empty value makes makePrintString cut the label to 30 characters and pad it
        // across the line.
        builder.append(String.format("%s\n",
                makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                        String.format("%s %s", StringUtils.rightPad("Check In", 10, " "),
                                Utilities.formatCheckDefaultTime(waitListModel.getCreateTime())), "", 0)));
        builder.append(String.format("%s\n\n",
                makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                        String.format("%s %s", StringUtils.rightPad("Check Out", 10, " "),
                                Utilities.formatCheckDefaultTime(waitListModel.getDoneTime())), "", 0)));
        builder.append(String.format("%s\n",
                makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                        String.format("%s %s %s", StringUtils.rightPad("Customer", 10, ""),
                                waitListModel.getCustomerInfo().getFirstName(),
                                waitListModel.getCustomerInfo().getLastName()), "", 0)));
        // The points row needs both the loyalty-balance print setting and a customer found in the
        // lookup by id. ruleBl converts the balance to a money value, which prints as, for
        // example, "Points     120 = " followed by the currency amount.
        if (getCompanyBaseModel().getCompanySalon().getPrintSetting().getIsLoyaltyBalance()) {
            SharedCustomerBaseModel customerModel = POSApplication.lookupWrapper.getLookUpCustomerDto()
                    .getCustomerInfo(waitListModel.getCustomerInfo().getId());
            if (customerModel != null) {
                double points = ruleBl.getLoyaltyRedemptionValue(customerModel.getPointsBalance());
                builder.append(String.format("%s\n", makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                        String.format("%s %s = %s",
                                StringUtils.rightPad("Points", 10, " "), customerModel.getPointsBalance(),
                                Utilities.printCurrency(points)), "", 0)));
            }
        }
        builder.append(String.format("%s\n",
                makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                        String.format("%s %s",
                                StringUtils.rightPad("Ticket#", 10, " "), waitListModel.getWaitListNum()), "", 0)));
        builder.append(String.format("%s\n",
                makeDoubleLine(GlobalConst.RECEIPT_PAGE_WIDTH)));

        // Each waiting-list item prints two lines: quantity "1" with the name (cut to 30
        // characters) and the value from Utilities.convertServiceCount of its price, then the
        // staff nickname in parentheses indented by 4 spaces.
        for (WaitingListItemBaseModel waitListItem : waitListModel.getWaitingListItems()) {
            builder.append(String.format("%s\n",
                    makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                            String.format("%s%s", StringUtils.rightPad("1", 4, " "),
                                    Utilities.stripString(waitListItem.getItemName(), 30)),
                            Utilities.convertServiceCount(waitListItem.getPrice().doubleValue()), 0)));
            builder.append(String.format("%s\n",
                    makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                            String.format("%s(%s)", StringUtils.rightPad("", 4, " "), waitListItem.getUserInfo().getNickName()), "", 0)));
        }
        // A line holding only a space separates the item list from the closing rule.
        builder.append(" \n");
        builder.append(String.format("%s\n",
                makeDoubleLine(GlobalConst.RECEIPT_PAGE_WIDTH)));

        // The REWARDS row appears only when the redeemed points are non-zero, and shows the points
        // next to their redeemed amount.
        if (waitListModel.getWaitTotal().getRedeemPoints() != 0) {
            builder.append(String.format("%s\n",
                    makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                            String.format("%sREWARDS", StringUtils.rightPad("", 4, " ")),
                            String.format("%s pts = %s", waitListModel.getWaitTotal().getRedeemPoints(),
                                    Utilities.printCurrency(waitListModel.getWaitTotal().getRedeemAmount().doubleValue())), 0)));

        }
        // The TOTAL row always prints the wait list's payment total.
        builder.append(String.format("%s\n",
                makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH,
                        String.format("%sTOTAL", StringUtils.rightPad("", 4, " ")),
                        Utilities.printCurrency(waitListModel.getWaitTotal().getPaymentTotal().doubleValue()), 0)));
        return builder.toString();
    }

    // Cuts the label to 30 characters and pads the gap so the value lines up at the right edge.
    @Override
    public String makePrintString(int maxCharLength, String content, String value, int spaceOffset) {
        // The line is content, a space, padding, a space, then value, so its length is
        // maxCharLength + 2 - spaceOffset. For example, width 40, "    TIPS" (8 characters) and
        // "$5.00" (5 characters) give 27 spaces of padding and a 42-character line. If content,
        // value and offset together exceed the width, rightPad returns "" and the line simply runs
        // longer.
        final int CONTENT_LENGTH = 30;
        // The label is cut before the padding is worked out, so a long name cannot push the value
        // past the edge.
        if (content.length() > CONTENT_LENGTH)
            content = content.substring(0, CONTENT_LENGTH);

        return String.format("%s %s %s", content,
                StringUtils.rightPad("", maxCharLength - content.length() - value.length() - spaceOffset, " "),
                value);
    }
}
