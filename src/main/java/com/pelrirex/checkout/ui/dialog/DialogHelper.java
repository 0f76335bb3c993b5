/*
 * Builds the lists of SelectItem entries that selection dialogs display. Some lists are fixed
 * add/remove pairs and some are penalty turn values. Others are built from model lists: products,
 * appointment services, employees, quick services, Wi-Fi printers and void reasons. Each method
 * returns a new ArrayList, and each item carries a dialog type, display text in name and name2,
 * and a tag that identifies the choice. The tag is a constant, a model id, a composite id string
 * or a position in the input list. The only state read from outside the arguments is the category
 * lookup held by POSApplication.lookupWrapper.
 */
package com.pelrirex.checkout.ui.dialog;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.ApptQuickServiceBaseModel;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.VoidReasonBaseModel;
import com.pelrirex.checkout.model.dto.PrinterWifiDto;
import com.pelrirex.checkout.util.RetroStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DialogHelper {
    /**
     * Tag values for the fixed option lists below; every add/remove pair reuses "0" and "1", so a
     * tag only has meaning together with the list that produced it.
     */
    public static final String ACTIVATE_NEW = "0";
    public static final String ACTIVATE_ADDON = "1";
    public static final String ACTIVATE_OVERWRITE = "2";

    public static final String CHECK_IN = "0";
    public static final String EDIT = "1";

    public static final String ADD_TIP = "0";
    public static final String REMOVE_TIP = "1";

    public static final String ADD_COUPON = "0";
    public static final String REMOVE_COUPON = "1";

    public static final String ADD_DISCOUNT = "0";
    public static final String REMOVE_DISCOUNT = "1";

    public static final String ADD_REQUEST = "0";
    public static final String REMOVE_REQUEST = "1";

    /**
     * Returns the add-tip item first and the remove-tip item second; the context is used only to
     * read the string resources for their names.
     */
    public static List<SelectItem> getTipOptions(Context context) {
        List<SelectItem> selectItemList = new ArrayList<>();

        // Each item is an anonymous SelectItem subclass whose instance initializer calls the
        // setters, which is why DialogType needs no SelectItem qualifier here.
        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(ADD_TIP);
            setName(context.getString(R.string.add_tip));
        }});

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(REMOVE_TIP);
            setName(context.getString(R.string.remove_tip));
        }});

        return selectItemList;
    }

    /**
     * Offers only the add-on and overwrite tags ("1" and "2"), with literal English names rather
     * than string resources.
     */
    public static List<SelectItem> getGiftActivationOptions(Context context) {
        List<SelectItem> selectItemList = new ArrayList<>();

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(ACTIVATE_ADDON);
            setName("Add On");
        }});

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(ACTIVATE_OVERWRITE);
            setName("Overwrite");
        }});

        return selectItemList;
    }

    /**
     * Same two-item add/remove shape as the tip options, tagged with the request constants.
     */
    public static List<SelectItem> getRequestOptions(Context context) {
        List<SelectItem> selectItemList = new ArrayList<>();

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(ADD_REQUEST);
            setName(context.getString(R.string.add_request));
        }});

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(REMOVE_REQUEST);
            setName(context.getString(R.string.remove_request));
        }});

        return selectItemList;
    }

    /**
     * Coupon variant of the add/remove pair; the tags are "0" for add and "1" for remove.
     */
    public static List<SelectItem> getCouponOptions(Context context) {
        List<SelectItem> selectItemList = new ArrayList<>();

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(ADD_COUPON);
            setName(context.getString(R.string.add_coupon));
        }});

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(REMOVE_COUPON);
            setName(context.getString(R.string.remove_coupon));
        }});

        return selectItemList;
    }

    /**
     * Discount variant of the add/remove pair, with names taken from string resources.
     */
    public static List<SelectItem> getDiscountOptions(Context context) {
        List<SelectItem> selectItemList = new ArrayList<>();

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(ADD_DISCOUNT);
            setName(context.getString(R.string.add_discount));
        }});

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(REMOVE_DISCOUNT);
            setName(context.getString(R.string.remove_discount));
        }});

        return selectItemList;
    }

    /**
     * Offers check-in (tag "0") and edit (tag "1") for an appointment found by search.
     */
    public static List<SelectItem> getApptSearchOptions(Context context) {
        List<SelectItem> selectItemList = new ArrayList<>();

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(CHECK_IN);
            setName(context.getString(R.string.appt_check_in));
        }});

        selectItemList.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(EDIT);
            setName(context.getString(R.string.appt_edit));
        }});

        return selectItemList;
    }

    /**
     * Tags are the turn count as a string in half steps from ".5" to "3", written without a
     * leading zero; hasZero prepends a "0" item, giving seven items instead of six.
     */
    public static List<SelectItem> getPenalty(boolean hasZero) {
        List<SelectItem> selectItems = new ArrayList<>();

        if(hasZero) {
            selectItems.add(new SelectItem() {{
                setDialogType(DialogType.REGULAR);
                setTag("0");
                setName("0 Turn");
            }});
        }

        selectItems.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag(".5");
            setName("1/2 Turn");
        }});

        selectItems.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag("1");
            setName("1 Turn");
        }});

        selectItems.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag("1.5");
            setName("1 1/2 Turn");
        }});

        selectItems.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag("2");
            setName("2 Turn");
        }});

        selectItems.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag("2.5");
            setName("2 1/2 Turn");
        }});

        selectItems.add(new SelectItem() {{
            setDialogType(DialogType.REGULAR);
            setTag("3");
            setName("3 Turn");
        }});

        return selectItems;
    }

    /**
     * Builds one item per product, showing its category name over its menu name and tagging it
     * "categoryId,productId". For example, category 12 and product 34 give the tag "12,34".
     */
    public static List<SelectItem> getSearchMenuItemResults(List<ProductBaseModel> productBaseModels) {
        List<SelectItem> selectItemList = new ArrayList<>();

        for(ProductBaseModel productBaseModel : productBaseModels) {
            selectItemList.add(new SelectItem() {{
                // Scans every category in the global lookup for each product, keeping those whose
                // id equals the product's category id.
                List<CategoryBaseModel> list = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpCategory().getCategoryBaseModels())
                        .filter(category -> category.getId().equals(productBaseModel.getCategoryId()))
                        .collect(com.annimon.stream.Collectors.toList());

                // When no category matches, the item is still added but none of its setters run,
                // so the result always has one entry per input product.
                if(list.size() > 0) {
                    setDialogType(DialogType.SEARCH_MENU);
                    // If several categories share the id, the first one in lookup order supplies
                    // the name.
                    setName(list.get(0).getCategoryName());
                    setName2(productBaseModel.getMenuName());
                    setTag(String.format("%s,%s", productBaseModel.getCategoryId(), productBaseModel.getId()));
                }
            }});
        }

        return selectItemList;
    }

    /**
     * Builds one entry per group of appointment services that share an employee nickname and
     * appointment, with groups ordered by nickname.
     */
    public static List<SelectItem> getUnConfirmOnlineAppt(List<AppointmentServiceModel> appointmentServiceModelList) {
        List<SelectItem> selectItemList = new ArrayList<>();

        // One item per employee nickname and appointment, in nickname order
        Iterator itOnline = RetroStream.getStream(appointmentServiceModelList)
                .groupBy(appointment -> appointment.getUserInfo().getNickName() + "\n" + appointment.getAppointmentId())
                .sortBy(Map.Entry::getKey)
                .collect(Collectors.toList())
                .iterator();

        // Entries arrive keyed by "nickname\nappointmentId" and sorted by that string, so one
        // employee's appointments are adjacent and ordered by id as text.
        while (itOnline.hasNext()) {
            Map.Entry pair = (Map.Entry)itOnline.next();
            // The raw iterator yields untyped entries, so the group value is cast back to the
            // service list.
            List<AppointmentServiceModel> onlineAppt = (List<AppointmentServiceModel>)pair.getValue();

            // Sorts each group by start time and then by duration. For two services both starting
            // at the same time with durations 30 and 60, the 30-minute one comes first, so element
            // 0 is the earliest and shortest.
            Collections.sort(onlineAppt, new Comparator<AppointmentServiceModel>() {
                @Override
                public int compare(AppointmentServiceModel lhs, AppointmentServiceModel rhs) {
                    int res = lhs.getServiceStartTimeNum().compareTo(rhs.getServiceStartTimeNum());
                    if (res != 0) {
                        return res;
                    }

                    return lhs.getDuration().compareTo(rhs.getDuration());
                }
            });

            // Guards the get(0) calls below against an empty group.
            if (onlineAppt.size() > 0) {
                selectItemList.add(new SelectItem() {{
                    setDialogType(DialogType.SEARCH_MENU);
                    // Treats the first service's start-time number as epoch milliseconds, formats
                    // it as "MM/dd/yyyy h:mm a" in the US locale, and adds the customer's first
                    // and last name on the next line.
                    setName(String.format("%s\n%s %s",
                            DateUtils.format(new Date(onlineAppt.get(0).getServiceStartTimeNum().longValue()), "MM/dd/yyyy h:mm a", Locale.US),
                            onlineAppt.get(0).getCustomerInfo().getFirstName(),
                            onlineAppt.get(0).getCustomerInfo().getLastName()));

                    // Lists every service's item name in the sorted order, one per line, leaving a
                    // trailing newline.
                    StringBuilder variance = new StringBuilder();
                    for (AppointmentServiceModel promotion : onlineAppt) {
                        variance.append(promotion.getItemName());
                        variance.append("\n");
                    }
                    setName2(variance.toString());
                    // The tag is the group's appointment id.
                    setTag(onlineAppt.get(0).getAppointmentId());
                }});
            }
        }

        return selectItemList;
    }

    /**
     * Gives one item per employee, tagged with the employee id, showing the nickname and that
     * employee's hours for the weekday of today.
     */
    public static List<SelectItem> getEmployeeForAppointment(List<EmployeeBaseModel> employeeBaseModels, Date today) {
        List<SelectItem> selectItemList = new ArrayList<>();

        for(EmployeeBaseModel employeeBaseModel : employeeBaseModels) {
            String workingHour = "";

            // Picks the matching day's from and to hours and formats them as "h:mm a - h:mm a"; if
            // no case matches, the hours text stays empty.
            switch (DateUtils.getDayOfWeek(today, 7)) {
                case MON:
                    workingHour = String.format("%s - %s", DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getMonFromHour(), "h:mm a", Locale.US), DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getMonToHour(), "h:mm a", Locale.US));
                    break;
                case TUE:
                    workingHour = String.format("%s - %s", DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getTueFromHour(), "h:mm a", Locale.US), DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getTueToHour(), "h:mm a", Locale.US));
                    break;
                case WED:
                    workingHour = String.format("%s - %s", DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getWedFromHour(), "h:mm a", Locale.US), DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getWedToHour(), "h:mm a", Locale.US));
                    break;
                case THU:
                    workingHour = String.format("%s - %s", DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getThuFromHour(), "h:mm a", Locale.US), DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getThuToHour(), "h:mm a", Locale.US));
                    break;
                case FRI:
                    workingHour = String.format("%s - %s", DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getFriFromHour(), "h:mm a", Locale.US), DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getFriToHour(), "h:mm a", Locale.US));
                    break;
                case SAT:
                    workingHour = String.format("%s - %s", DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSatFromHour(), "h:mm a", Locale.US), DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSatToHour(), "h:mm a", Locale.US));
                    break;
                case SUN:
                    workingHour = String.format("%s - %s", DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSunFromHour(), "h:mm a", Locale.US), DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSunToHour(), "h:mm a", Locale.US));
                    break;
            }

            // The anonymous initializer can only capture effectively final locals, and workingHour
            // is reassigned above, so its value is copied first.
            String finalWorkingHour = workingHour;
            selectItemList.add(new SelectItem() {{
                setDialogType(DialogType.SEARCH_MENU);
                setTag(employeeBaseModel.getId());
                setName(employeeBaseModel.getNickName());
                setName2(finalWorkingHour);
            }});
        }

        return selectItemList;
    }

    /**
     * Tags each quick service with its position in the input list, so the caller maps a choice
     * back by index. For example, the third service gets tag "2".
     */
    public static List<SelectItem> getQuickService(List<ApptQuickServiceBaseModel> apptQuickServiceBaseModels) {
        List<SelectItem> selectItemList = new ArrayList<>();

        int index = 0;
        for(ApptQuickServiceBaseModel quickService : apptQuickServiceBaseModels) {
            // Copies the counter because index changes on each pass and the anonymous initializer
            // needs an effectively final value.
            int i = index;
            selectItemList.add(new SelectItem() {{
                setDialogType(DialogType.SEARCH_MENU);
                setTag(String.valueOf(i));
                setName(quickService.getServiceName().toUpperCase());
                // Shows the duration as "<duration> minutes", for example "30 minutes".
                setName2(String.format("%s minutes", quickService.getDuration()));
            }});
            index++;
        }

        return selectItemList;
    }

    /**
     * Builds the items with plain setters; the tag is the printer's index in the list, and the
     * second line shows its IP address.
     */
    public static List<SelectItem> getWiFiPrinters(List<PrinterWifiDto> printerWifiDtos) {
        List<SelectItem> selectItemList = new ArrayList<>();

        for(int i = 0; i < printerWifiDtos.size(); i++) {
            SelectItem selectItem = new SelectItem();
            selectItem.setDialogType(SelectItem.DialogType.SEARCH_MENU);
            selectItem.setTag(String.valueOf(i));
            selectItem.setName(printerWifiDtos.get(i).getName());
            selectItem.setName2(printerWifiDtos.get(i).getIpAddress());
            selectItemList.add(selectItem);
        }

        return selectItemList;
    }

    /**
     * Tags each item with the void reason's id and shows the reason text.
     */
    public static List<SelectItem> getVoidReason(List<VoidReasonBaseModel> voidReasonBaseModels) {
        List<SelectItem> selectItemList = new ArrayList<>();

        for(VoidReasonBaseModel voidReasonBaseModel : voidReasonBaseModels) {
            selectItemList.add(new SelectItem() {{
                setDialogType(DialogType.REGULAR);
                setTag(voidReasonBaseModel.getId());
                setName(voidReasonBaseModel.getReason());
            }});
        }

        return selectItemList;
    }
}
