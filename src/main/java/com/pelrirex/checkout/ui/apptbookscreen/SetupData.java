/*
 * Turns raw appointment-service rows into what the appointment book shows.
 * getAppointmentForEachEmployee merges the services of one appointment that share an employee into
 * a single entry. It copies the entry with copyAppointmentServiceCombine, collects an
 * ApptServiceDto and a text line per service from createService and createItemShow, and finishes
 * the entry with formatAppointmentFinal (description) and getAppointmentTotals (start, end and
 * duration). getAppointmentSearch builds the search tab's list: one header row per hour of the
 * business day, followed by rows for appointments starting in that hour, with colors alternating
 * per appointment.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.function.ToIntFunction;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.ApptSearchDto;
import com.pelrirex.checkout.model.dto.ApptServiceDto;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SetupData {

    /**
     * When groupByEmployee is false, the same list object that was passed in is returned, not a
     * copy.
     */
    public static List<AppointmentServiceModel> getAppointmentData(List<AppointmentServiceModel> data, boolean groupByEmployee) {
        if (groupByEmployee) {
            return getAppointmentForEachEmployee(data);
        } else {
            return data;
        }
    }

    public static List<AppointmentServiceModel> getAppointmentForEachEmployee(List<AppointmentServiceModel> data) {
        List<AppointmentServiceModel> newList = new ArrayList<AppointmentServiceModel>();
        //remove parent only not child
        List<Map.Entry<String, List<AppointmentServiceModel>>> employeeApt = RetroStream.getStream(data)
            .filter(f -> !f.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
            .groupBy(AppointmentServiceModel::getAppointmentId).collect(Collectors.toList());

        // employeeApt holds one entry per appointment id, built from data without SERVICE_PACKAGE
        // rows; empty input, or input with only package rows, returns an empty list.
        if (employeeApt.size() > 0) {
            for(Map.Entry<String, List<AppointmentServiceModel>> empData : employeeApt) {

                List<AppointmentServiceModel> curApt = empData.getValue();

                // Sorting by employee id and then numeric start time puts each employee's services
                // next to each other in time order. The single pass below relies on this, starting
                // a new entry only when the id changes. Example: (T2 10:00), (T1 9:00), (T1 9:30)
                // sort to T1 9:00, T1 9:30, T2 10:00 and yield two entries: T1 with two services
                // and T2 with one. The grouped list is sorted in place.
                Collections.sort(curApt, new Comparator<AppointmentServiceModel>() {
                    @Override
                    public int compare(AppointmentServiceModel p1, AppointmentServiceModel p2) {
                        int revalue = p1.getUserInfo().getId().compareTo(p2.getUserInfo().getId());
                        if (revalue != 0) return revalue;
                        revalue = p1.getServiceStartTimeNum().compareTo(p2.getServiceStartTimeNum());
                        return revalue;
                    }
                });

                if (curApt.size() > 0) {
                    // oldTech is the employee whose run is being collected; appt is that run's
                    // combined entry, copied from the run's first service.
                    String oldTech = curApt.get(0).getUserInfo().getId();
                    AppointmentServiceModel appt = copyAppointmentServiceCombine(curApt.get(0));

                    appt.getUserInfo().setId(curApt.get(0).getUserInfo().getId());
                    appt.getUserInfo().setFirstName(curApt.get(0).getUserInfo().getFirstName());
                    appt.getUserInfo().setLastName(curApt.get(0).getUserInfo().getLastName());
                    appt.getUserInfo().setNickName(curApt.get(0).getUserInfo().getNickName());
                    StringBuilder itemDescr = new StringBuilder();
                    List<ApptServiceDto> itemList = new ArrayList<>();
                    for(AppointmentServiceModel a : curApt) {
                        if (a.getUserInfo().getId().equals(oldTech)) {

                            itemList.add(createService(a));
                            itemDescr.append(createItemShow(a));
                            itemDescr.append("\n");
                        } else {
                            // Each item line ends with a newline, so this drops the final one
                            // before the header is prepended. The run is never empty here because
                            // every branch appends before moving on.
                            itemDescr.deleteCharAt(itemDescr.length() -1);
                            appt.setItemDescr(formatAppointmentFinal(appt, itemList, itemDescr));
                            getAppointmentTotals(appt, itemList);
                            newList.add(appt);

                            // Starts a fresh run from the service whose employee differs, seeding
                            // it exactly as the first run was seeded.
                            itemList = new ArrayList<>();
                            appt = copyAppointmentServiceCombine(a);
                            itemDescr = new StringBuilder();

                            appt.getUserInfo().setId(a.getUserInfo().getId());
                            appt.getUserInfo().setFirstName(a.getUserInfo().getFirstName());
                            appt.getUserInfo().setLastName(a.getUserInfo().getLastName());
                            appt.getUserInfo().setNickName(a.getUserInfo().getNickName());
                            itemList.add(createService(a));
                            itemDescr.append(createItemShow(a));
                            itemDescr.append("\n");

                            oldTech = a.getUserInfo().getId();
                        }
                    }
                    // The last run is never closed inside the loop, so it is finished here in the
                    // same way.
                    itemDescr.deleteCharAt(itemDescr.length() -1);
                    appt.setItemDescr(formatAppointmentFinal(appt, itemList, itemDescr));
                    getAppointmentTotals(appt, itemList);
                    newList.add(appt);
                }
            }
        }
        return newList;
    }
    /**
     * Builds a new model with the source's fields and fresh customer, employee and booked-by info
     * objects, so changing the copy's nested info leaves the source untouched. isSelected is
     * always reset to false. The source must have non-null customer, user and booked-by info, or
     * these getter chains throw a NullPointerException.
     */
    public static AppointmentServiceModel copyAppointmentServiceCombine(AppointmentServiceModel a) {
        AppointmentServiceModel appt = new AppointmentServiceModel();
        appt.setId(a.getId());
        appt.setAppointmentDate(a.getAppointmentDate());
        appt.setServiceStartTime(a.getServiceStartTime());
        appt.setServiceEndTime(a.getServiceEndTime());
        appt.setAppointmentDateNum(a.getAppointmentDateNum());
        appt.setServiceStartTimeNum(a.getServiceStartTimeNum());
        appt.setServiceEndTimeNum(a.getServiceEndTimeNum());
        appt.setAppointmentId(a.getAppointmentId());
        appt.setMenuItemId(a.getMenuItemId());
        appt.setServicePackageItemGroupId(a.getServicePackageItemGroupId());
        appt.setServicePackageName(a.getServicePackageName());
        appt.setItemName(a.getItemName());
        appt.setItemDescr(a.getItemDescr());
        appt.setQueueGroupId(a.getQueueGroupId());
        appt.setIsBlock(a.getIsBlock());
        appt.setIsBookOnline(a.getIsBookOnline());
        appt.setPrice(a.getPrice());
        appt.setDuration(a.getDuration());
        appt.setKitName(a.getKitName());
        appt.setNotes(a.getNotes());
        appt.setGroupApptColor(a.getGroupApptColor());
        appt.setAppointmentType(a.getAppointmentType());
        appt.setAppointmentStatus(a.getAppointmentStatus());
        appt.setAppointmentConfirmStatus(a.getAppointmentConfirmStatus());
        appt.setCustomerResponseStatus(a.getCustomerResponseStatus());
        appt.setRetentionType(a.getRetentionType());

        CustomerInfoBaseModel customerInfo = new CustomerInfoBaseModel();
        customerInfo.setId(a.getCustomerInfo().getId());
        customerInfo.setFirstName(a.getCustomerInfo().getFirstName());
        customerInfo.setLastName(a.getCustomerInfo().getLastName());
        customerInfo.setEmail(a.getCustomerInfo().getEmail());
        customerInfo.setPhone(a.getCustomerInfo().getPhone());
        appt.setCustomerInfo(customerInfo);

        UserInfoBaseModel user = new UserInfoBaseModel();
        user.setId(a.getUserInfo().getId());
        user.setFirstName(a.getUserInfo().getFirstName());
        user.setLastName(a.getUserInfo().getLastName());
        user.setNickName(a.getUserInfo().getNickName());
        appt.setUserInfo(user);

        UserInfoBaseModel bookUser = new UserInfoBaseModel();
        bookUser.setId(a.getBookByUserInfo().getId());
        bookUser.setFirstName(a.getBookByUserInfo().getFirstName());
        bookUser.setLastName(a.getBookByUserInfo().getLastName());
        bookUser.setNickName(a.getBookByUserInfo().getNickName());
        appt.setBookByUserInfo(bookUser);

        appt.setMenuItemType(a.getMenuItemType());
        appt.setApptCount(a.getApptCount());
        appt.setIsSelected(false);

        return appt;
    }
    /**
     * The range runs from the first item's start to the last item's end, in list order. A block
     * gets only the range line; any other entry gets a second line with apptCount, ")" and the
     * formatted customer name. itemList must not be empty.
     */
    public static String formatAppointmentFinal(AppointmentServiceModel a, List<ApptServiceDto> itemList, StringBuilder apptDescr) {
        Date startTime = itemList.get(0).getServiceStartTime();
        Date endTime = itemList.get(itemList.size() - 1).getServiceEndTime();

        Calendar c = Calendar.getInstance();
        c.setTime(endTime);
        // Only the end time picks the single suffix. For example, a first start of 11:30 and a
        // last end of 12:15 PM give "11:30-12:15p"; 9:00 to 10:45 in the morning gives
        // "9:00-10:45a".
        String apEnd = "";
        if (c.get(Calendar.AM_PM) == Calendar.AM)
            apEnd = "a";
        else
            apEnd = "p";

        String result = String.format("%s-%s%s",
            DateUtils.format(startTime, "h:mm", Locale.US),
            DateUtils.format(endTime, "h:mm", Locale.US), apEnd);

        String header;
        if (a.getIsBlock()) {
            header = String.format("%s\n", result);
        } else {
            header = String.format("%s\n%s) %s\n", result, a.getApptCount(),
                Utilities.formatCustomerName(a.getCustomerInfo().getFirstName(), a.getCustomerInfo().getLastName()));
        }
        // For email or SMS cancellations, the resource text t57 goes on its own line between the
        // header and the item lines. apptDescr is modified in place and its full text is returned.
        if (a.getCustomerResponseStatus().equals(CustomerResponseStatus.EMAIL_CANCEL) ||
            a.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL)) {
            apptDescr.insert(0, String.format("%s\n%s\n", header, POSApplication.POSApp.getApplicationContext().getString(R.string.t57)));
        } else {
            apptDescr.insert(0, header);
        }
        return apptDescr.toString();
    }
    /**
     * Sorts itemList in place by start and then end. It sets data's start to the earliest start
     * and its end to that start plus the summed durations, so gaps between services are not
     * counted. Example: services at 9:00 for 30 minutes and 10:00 for 45 minutes give a duration
     * of 75 and an end of 10:15. itemList must hold at least one item.
     */
    public static void getAppointmentTotals(AppointmentServiceModel data, List<ApptServiceDto> itemList) {
        Collections.sort(itemList, new Comparator<ApptServiceDto>() {
            @Override
            public int compare(ApptServiceDto p1, ApptServiceDto p2) {
                int value = p1.getServiceStartTime().compareTo(p2.getServiceStartTime());
                if (value != 0) return value;
                return p1.getServiceEndTime().compareTo(p2.getServiceEndTime());
            }
        });
        int duration = RetroStream.getStream(itemList).collect(Collectors.summingInt(new ToIntFunction<ApptServiceDto>() {
            @Override
            public int applyAsInt(ApptServiceDto value) {
                return value.getDuration();
            }
        }));

        //find the total time
        Date startTime = itemList.get(0).getServiceStartTime();
        Date endTime = DateUtils.add(startTime, java.util.Calendar.MINUTE, duration);

        data.setServiceStartTime(DateUtils.format(startTime, "yyyy-MM-dd HH:mm:ss", Locale.US));
        data.setServiceEndTime(DateUtils.format(endTime, "yyyy-MM-dd HH:mm:ss", Locale.US));

        // The numeric fields hold epoch milliseconds as Double, the same form the sorts and time
        // filters in this class compare.
        data.setServiceStartTimeNum(Double.valueOf(startTime.getTime()));
        data.setServiceEndTimeNum(Double.valueOf(endTime.getTime()));

        data.setDuration(duration);
    }
    /**
     * The dto's end is its start plus the service duration in minutes, taken from the numeric
     * start rather than the model's stored end fields.
     */
    public static ApptServiceDto createService(AppointmentServiceModel a) {

        ApptServiceDto dto = new ApptServiceDto();
        dto.setMenuItemId(a.getMenuItemId());
        dto.setItemName(a.getItemName());
        dto.setPrice(a.getPrice());
        dto.setDuration(a.getDuration());
        dto.setServiceStartTime(new Date(a.getServiceStartTimeNum().longValue()));
        dto.setServiceEndTime(DateUtils.add(new Date(a.getServiceStartTimeNum().longValue()), java.util.Calendar.MINUTE, a.getDuration()));
        return dto;
    }
    /**
     * A block shows just its name; any other item appends its duration, so a 30-minute item named
     * Cut gives "Cut(30)".
     */
    public static String createItemShow(AppointmentServiceModel a) {
        if (a.getIsBlock()) {
            return String.format("%s", a.getItemName());
        } else {
            return String.format("%s(%s)", a.getItemName(), a.getDuration());
        }
    }
    /**
     * Both input lists are merged and scanned once per hour. The loop starts at the hour
     * DateUtils.getFullHour gives for openTime on selectedDate and runs while that hour start is
     * before closeTime on the same date, so a close at or before the start yields an empty list.
     * isPhone only goes to Utilities.showPhoneNumberOption along with each customer's phone.
     */
    public static List<ApptSearchDto> getAppointmentSearch(Context context, List<AppointmentServiceModel> selectedTechData,
                                               List<AppointmentServiceModel> selectedBlockTimeData,
                                               Date selectedDate, Date openTime, Date closeTime, boolean isPhone) {
        List<ApptSearchDto> apptSearch = new ArrayList<>();

        //do the block and appt combined
        List<AppointmentServiceModel> blockAndAppt = new ArrayList<>();
        if (selectedTechData.size() > 0) {
            blockAndAppt.addAll(selectedTechData);
        }
        if (selectedBlockTimeData.size() > 0) {
            blockAndAppt.addAll(selectedBlockTimeData);
        }
        // Rows switch between these two colors, white and baby blue, each time the appointment id
        // changes within an hour.
        int white = 0;
        int multiColor = 0;
        white = Utilities.getColor(R.color.white, context);
        multiColor = Utilities.getColor(R.color.baby_blue, context);

        //go thru every hour on the day
        Date startTimeLop = DateUtils.concatenateDateTime(selectedDate, DateUtils.getFullHour(openTime));
        Date lastDate = DateUtils.concatenateDateTime(selectedDate, closeTime);
        // Holds the previous row's appointment id, so the color and the header count change only
        // at appointment boundaries; it is reset from each hour's first matching entry.
        String lastMinApptId = "";
        while (startTimeLop.before(lastDate)) {
            //create the header
            ApptSearchDto header = new ApptSearchDto();
            // Header rows carry empty ids, the default date and the hh:mm a label as item name;
            // numberOfAppointments starts at 0 and is raised below.
            header.setAppointmentId("");
            header.setAppointmentServiceId("");
            header.setServiceStartTime(DateUtils.getDefaultDate());
            header.setServiceTimeString("");
            header.setItemName(DateUtils.format(startTimeLop, "hh:mm a", Locale.US));
            header.setUserId("");
            header.setTechName("");
            header.setCustomerName("");
            header.setIsHeader(true);
            header.setAppointmentStatus(AppointmentStatus.NEW);
            header.setAppointmentType(AppointmentType.REGULAR);
            header.setNumberOfAppointments(0);
            header.setCellPhone("");
            header.setIsGroup(false);
            apptSearch.add(header);

            //find all time between given time period
            Date startTimeMin = startTimeLop;
            // The window runs from the hour start to 59 minutes 59 seconds later, both ends
            // included, so a service starting exactly on the next hour falls under the next
            // header; cancelled and no-show entries are dropped.
            Date endTimeMin = DateUtils.subtract(DateUtils.add(startTimeLop, java.util.Calendar.MINUTE, 60), java.util.Calendar.SECOND, 1);
            List<AppointmentServiceModel> selectedIntervalData = RetroStream.getStream(blockAndAppt)
                .filter(f -> f.getServiceStartTimeNum() >= startTimeMin.getTime())
                .filter(f -> f.getServiceStartTimeNum() <= endTimeMin.getTime())
                .filter(f -> !f.getAppointmentStatus().equals(AppointmentStatus.CANCEL))
                .filter(f -> !f.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW))
                .collect(Collectors.<AppointmentServiceModel>toList());

            if (selectedIntervalData.size() > 0) {
                // Sorting by appointment id and then start keeps each appointment's services
                // together, so the color switch below happens once per appointment.
                Collections.sort(selectedIntervalData, new Comparator<AppointmentServiceModel>() {
                    @Override
                    public int compare(AppointmentServiceModel p1, AppointmentServiceModel p2) {
                        int value = p1.getAppointmentId().compareTo(p2.getAppointmentId());
                        if (value != 0) return value;
                        return p1.getServiceStartTimeNum().compareTo(p2.getServiceStartTimeNum());
                    }
                });

                //create the new rows
                lastMinApptId = selectedIntervalData.get(0).getAppointmentId();
                // The header's count becomes 1 as soon as any entry matches, even a block, and
                // rises by one each time a row's appointment id differs from the previous one.
                // Example: non-block rows with ids A, A, B, C get white, white, baby blue, white
                // and a header count of 3.
                int headerIndex = apptSearch.size() - 1;
                apptSearch.get(headerIndex).setNumberOfAppointments(apptSearch.get(headerIndex).getNumberOfAppointments() + 1);
                int backColor = white;

                for (AppointmentServiceModel s : selectedIntervalData) {
                    // Blocks are counted in the window and the ordering, but they produce no row
                    // and never change lastMinApptId or the color.
                    if (!s.getIsBlock()) {
                        ApptSearchDto row = new ApptSearchDto();
                        row.setAppointmentId(s.getAppointmentId());
                        row.setAppointmentServiceId(s.getId());
                        row.setServiceStartTime(new Date(s.getServiceStartTimeNum().longValue()));
                        row.setServiceTimeString(DateUtils.format(new Date(s.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US));
                        row.setUserId(s.getUserInfo().getId());
                        row.setAppointmentConfirmStatus(s.getAppointmentConfirmStatus());
                        row.setCustomerResponseStatus(s.getCustomerResponseStatus());

                        // A service with an empty menu item id has its name prefixed with "** ".
                        if (TextUtils.isEmpty(s.getMenuItemId())) {
                            row.setItemName(String.format("** %s", s.getItemName()));
                        } else {
                            row.setItemName(s.getItemName());
                        }

                        // Held-on-list appointments show the resource text c12 in place of an
                        // employee nickname.
                        if (s.getAppointmentType().equals(AppointmentType.HELD_ON_LIST)) {
                            row.setTechName(context.getString(R.string.c12));
                        } else {
                            row.setTechName(s.getUserInfo().getNickName());
                        }
                        row.setCustomerName(String.format("%s %s", s.getCustomerInfo().getFirstName().trim(), s.getCustomerInfo().getLastName().trim()));
                        row.setCellPhone(Utilities.showPhoneNumberOption(s.getCustomerInfo().getPhone(), isPhone));
                        row.setAppointmentStatus(s.getAppointmentStatus());
                        row.setNumberOfAppointments(0);
                        row.setAppointmentType(s.getAppointmentType());
                        row.setIsHeader(false);
                        row.setIsGroup(s.getIsGroupAppt());

                        // HELD_ON_BOOK appointments are passed as unconfirmed to
                        // Utilities.formatAppointmentBackColor, together with retention type,
                        // status and block flag; the result is stored as the row's retention
                        // color, separate from the alternating back color.
                        boolean isUnconfirmAppt = s.getAppointmentType().equals(AppointmentType.HELD_ON_BOOK);
                        int a = Utilities.formatAppointmentBackColor(s.getRetentionType(), s.getAppointmentStatus(), s.getIsBlock(), isUnconfirmAppt);
                        row.setRetentionTypeColor(a);

                        if (s.getAppointmentId().equals(lastMinApptId)) {
                            row.setBackColor(backColor);
                        } else {
                            if (backColor == white)
                                backColor = multiColor;
                            else
                                backColor = white;

                            row.setBackColor(backColor);
                            lastMinApptId = s.getAppointmentId();
                            apptSearch.get(headerIndex).setNumberOfAppointments(apptSearch.get(headerIndex).getNumberOfAppointments() + 1);
                        }
                        apptSearch.add(row);
                    }
                }
            }
            // Advancing one hour at a time keeps every window aligned to the hour start set before
            // the loop.
            startTimeLop = DateUtils.add(startTimeLop, java.util.Calendar.HOUR, 1);
        }
        return apptSearch;
    }
}
