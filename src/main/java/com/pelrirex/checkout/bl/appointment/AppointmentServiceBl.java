/*
 * Builds new appointment service items and reads lists of them for a day or for one employee. The
 * two builders fill every field of an AppointmentServiceModel from their arguments. Each derives
 * the end time from the start time plus a duration, and copies user details into new
 * UserInfoBaseModel objects. The read methods choose a source by date. When
 * Utilities.isTodayAndFuture accepts the date, they filter the in-memory stream from
 * TextHelper.appointmentServiceStream. Otherwise they use the previous-date cache on
 * POSApplication.lookupWrapper and fill it from the injected repository when no cached row has the
 * requested date; the employee read calls the repository directly instead.
 */
package com.pelrirex.checkout.bl.appointment;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.RefererOption;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

public class AppointmentServiceBl implements IAppointmentServiceBl { //NOSONAR

    /**
     * Only the past-date branches use this repository; the today-and-future branches read
     * POSApplication.lookupWrapper. The field is public so the members injector in this package
     * can assign it.
     */
    @Inject
    @Named("appointmentServiceRtRepository")
    public IAppointmentServiceRtRepository appointmentServiceRtRepository;

    @Inject
    public AppointmentServiceBl() {
        // Injection runs inside the constructor, so an instance made with plain new already has
        // its repository. The factory in this package then assigns the field again, using its own
        // provider's value.
        POSApplication.ServicesComponent.inject(this);
    }

    //region IAppointmentServiceBl Implement  //NOSONAR

    @Override
    public AppointmentServiceModel createAppointmentItem(UserInfoBaseModel userInfo, String tempJobAppointmentId, String groupApptId, String itemKit, String itemNotes, Date serviceStartDt, String servicePackageName, String servicePackageId, MenuItemType menuItemType, double price, String menuItemId, String itemName, int duration) {
        // Every flag is set to false and every status to NEW or NONE, so each new item starts from
        // the same known state whatever the caller passes.
        AppointmentServiceModel apptService = new AppointmentServiceModel();
        apptService.setAppointmentId("");
        // The appointment date comes from DateUtils.getDefaultDate, not from serviceStartDt. The
        // read methods in this class match on the numeric copy of this date, which is read from
        // getDefaultDate again a few lines below.
        apptService.setAppointmentDate(DateUtils.format(DateUtils.getDefaultDate(), "yyyy-MM-dd HH:mm:ss", Locale.US));
        apptService.setServiceStartTime(DateUtils.format(serviceStartDt, "yyyy-MM-dd HH:mm:ss", Locale.US));
        // The end time is the start plus duration minutes. For example, a 10:00 start with
        // duration 45 gives 10:45, and a duration of 0 makes start and end equal.
        Date serviceEndDt = DateUtils.add(serviceStartDt, Calendar.MINUTE, duration);
        apptService.setServiceEndTime(DateUtils.format(serviceEndDt, "yyyy-MM-dd HH:mm:ss", Locale.US));
        // The Num fields keep the same instants as epoch milliseconds in doubles. The read methods
        // filter and sort on these numbers, not on the formatted strings.
        apptService.setAppointmentDateNum((double) DateUtils.getDefaultDate().getTime());
        apptService.setServiceStartTimeNum((double) serviceStartDt.getTime());
        apptService.setServiceEndTimeNum((double) serviceEndDt.getTime());
        apptService.setMenuItemId(menuItemId);
        apptService.setServicePackageItemGroupId(servicePackageId);
        apptService.setServicePackageName(servicePackageName);
        // A package item gets a "==" prefix and a two-line description. For package "Color" and
        // item "Cut", the name becomes "==Cut" and the description is "Color", a newline, then
        // "==Cut". Any other menu type uses the plain item name for both fields.
        if (menuItemType == MenuItemType.SERVICE_PACKAGE_ITEM) {
            apptService.setItemName(String.format("==%s", itemName));
            apptService.setItemDescr(String.format("%s\n==%s", servicePackageName, itemName));
        } else {
            apptService.setItemName(itemName);
            apptService.setItemDescr(itemName);
        }
        // The queue group id is taken from tempJobAppointmentId; groupApptId is not written to any
        // field of the model.
        apptService.setQueueGroupId(tempJobAppointmentId);
        apptService.setIsBlock(false);
        apptService.setIsBookOnline(false);
        apptService.setPrice(price);
        apptService.setDuration(duration);
        apptService.setKitName(itemKit);
        apptService.setNotes(itemNotes);
        apptService.setAppointmentType(AppointmentType.REGULAR);
        apptService.setAppointmentStatus(AppointmentStatus.NEW);
        apptService.setAppointmentConfirmStatus(AppointmentConfirmStatus.NONE);
        apptService.setCustomerResponseStatus(CustomerResponseStatus.NONE);
        apptService.setRetentionType(RetentionType.NEW_CUSTOMER);
        // Customer info is set to a new empty model, so this field is not null on a new item.
        apptService.setCustomerInfo(new CustomerInfoBaseModel());
        // Only id, first name, last name and nick name are copied into a new model, so later edits
        // to the caller's userInfo do not change this item. userInfo must not be null.
        final UserInfoBaseModel userInfoModel = new UserInfoBaseModel();
        userInfoModel.setId(userInfo.getId());
        userInfoModel.setFirstName(userInfo.getFirstName());
        userInfoModel.setLastName(userInfo.getLastName());
        userInfoModel.setNickName(userInfo.getNickName());
        apptService.setUserInfo(userInfoModel);
        apptService.setMenuItemType(menuItemType);
        apptService.setIsSelected(false);
        apptService.setIsPreBooking(false);
        apptService.setIsOnlineConfirm(false);
        apptService.setIsGroupAppt(false);
        apptService.setRefererOption(RefererOption.NONE);
        return apptService;
    }

    @Override
    public AppointmentServiceModel createBlockAppointmentItem(EmployeeBaseModel employee, UserInfoBaseModel bookByUser, String Notes, Date serviceStartDt, int duration) {
        // Uses the same time handling as createAppointmentItem, but marks the item as a block:
        // isBlock true, price 0.0, item name "Block", menu type NONE, and empty menu, package,
        // kit, queue and description fields.
        AppointmentServiceModel apptService = new AppointmentServiceModel();
        apptService.setAppointmentId("");
        apptService.setAppointmentDate(DateUtils.format(DateUtils.getDefaultDate(), "yyyy-MM-dd HH:mm:ss", Locale.US));
        apptService.setServiceStartTime(DateUtils.format(serviceStartDt, "yyyy-MM-dd HH:mm:ss", Locale.US));
        Date serviceEndDt = DateUtils.add(serviceStartDt, Calendar.MINUTE, duration);
        apptService.setServiceEndTime(DateUtils.format(serviceEndDt, "yyyy-MM-dd HH:mm:ss", Locale.US));
        apptService.setAppointmentDateNum((double) DateUtils.getDefaultDate().getTime());
        apptService.setServiceStartTimeNum((double) serviceStartDt.getTime());
        apptService.setServiceEndTimeNum((double) serviceEndDt.getTime());
        apptService.setMenuItemId("");
        apptService.setServicePackageItemGroupId("");
        apptService.setServicePackageName("");
        apptService.setItemName("Block");
        apptService.setItemDescr("");
        apptService.setQueueGroupId("");
        apptService.setIsBlock(true);
        apptService.setIsBookOnline(false);
        apptService.setPrice(0.0);
        apptService.setDuration(duration);
        apptService.setKitName("");
        apptService.setNotes(Notes);
        apptService.setAppointmentType(AppointmentType.REGULAR);
        apptService.setAppointmentStatus(AppointmentStatus.NEW);
        apptService.setAppointmentConfirmStatus(AppointmentConfirmStatus.NONE);
        apptService.setCustomerResponseStatus(CustomerResponseStatus.NONE);
        apptService.setRetentionType(RetentionType.NEW_CUSTOMER);
        apptService.setCustomerInfo(new CustomerInfoBaseModel());
        // The employee becomes the item's user info, and the booking user is stored separately as
        // bookByUserInfo, a field createAppointmentItem does not set. Both are copied into new
        // models, and neither argument may be null.
        final UserInfoBaseModel userInfoModel = new UserInfoBaseModel();
        userInfoModel.setId(employee.getId());
        userInfoModel.setFirstName(employee.getFirstName());
        userInfoModel.setLastName(employee.getLastName());
        userInfoModel.setNickName(employee.getNickName());
        apptService.setUserInfo(userInfoModel);
        final UserInfoBaseModel bookByUserInfo = new UserInfoBaseModel();
        bookByUserInfo.setId(bookByUser.getId());
        bookByUserInfo.setFirstName(bookByUser.getFirstName());
        bookByUserInfo.setLastName(bookByUser.getLastName());
        bookByUserInfo.setNickName(bookByUser.getNickName());
        apptService.setBookByUserInfo(bookByUserInfo);
        apptService.setMenuItemType(MenuItemType.NONE);
        apptService.setIsSelected(false);
        apptService.setIsPreBooking(false);
        apptService.setIsOnlineConfirm(false);
        apptService.setIsGroupAppt(false);
        apptService.setRefererOption(RefererOption.NONE);
        return apptService;
    }

    @Override
    public List<AppointmentServiceModel> getTodayAppointmentForEmployee(String employeeId, Date from, Date to) {
        // The in-memory stream is used only when both bounds pass isTodayAndFuture; if either
        // fails, the whole range goes to the repository. The stream filters keep items whose
        // appointment date number lies in the range, inclusive at both ends. They test the
        // appointment date, not the service start time, and they drop HELD_ON_LIST items. Each
        // item needs user info with a non-null id.
        if (Utilities.isTodayAndFuture(from) && Utilities.isTodayAndFuture(to))
            return TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                    .filter(i -> i.getAppointmentDateNum() >= from.getTime())
                    .filter(i -> i.getAppointmentDateNum() <= to.getTime())
                    .filter(i -> i.getUserInfo().getId().equals(employeeId))
                    .filter(i -> !i.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
                    .collect(Collectors.toList());
        // The repository receives the app uid along with the range. Its list is returned as is,
        // without the employee, range or type filters applied in the branch above.
        return appointmentServiceRtRepository.getTodayAppointmentsForEmployee(employeeId, from, to, POSApplication.POSApp.getUid());
    }

    @Override
    public List<AppointmentServiceModel> getTodayAppointments(Date todayDateNum) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        List<AppointmentServiceModel> appointmentServiceList;
        // The live branch keeps only rows whose appointment date number equals
        // todayDateNum.getTime() exactly. A Date even 1 ms later than the stored value matches
        // nothing.
        if (Utilities.isTodayAndFuture(todayDateNum)) {
            appointmentServiceList = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                    .filter(i -> i.getAppointmentDateNum().doubleValue() == todayDateNum.getTime())
                    .filter(i -> !i.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
                    .collect(Collectors.toList());

        } else {

            // Past dates are served from a cache that is loaded from the repository when it has no entry for the date
            if (RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getPrevDateAppointmentServiceCache())
                    .filter(i -> i.getAppointmentDateNum().doubleValue() == todayDateNum.getTime())
                    .count() == 0L) {
                // This runs only when no cached row has this date. The repository is queried with
                // the app uid and the lookup channel, and its result is handed to the cache
                // setter. A later call for the same date then finds matches and skips the
                // repository, unless the result was empty, in which case the next call queries
                // again.
                List<AppointmentServiceModel> prevDateApptSerivceCache = appointmentServiceRtRepository.getTodayAppointments(todayDateNum, POSApplication.POSApp.getUid(), POSApplication.lookupWrapper.getChannel());
                POSApplication.lookupWrapper.getLookUpAppointmentService().setPrevDateAppointmentServiceCache(prevDateApptSerivceCache);
            }

            // Every cached row except HELD_ON_LIST ones is returned. Unlike the two methods below,
            // this branch does not filter the cache by date a second time.
            appointmentServiceList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getPrevDateAppointmentServiceCache())
                    .filter(i -> !i.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
                    .collect(Collectors.toList());
        }

        return appointmentServiceList;
    }

    @Override
    public List<AppointmentServiceModel> getTodayCancelNoShowAppointmentServices(Date todayDateNum) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        List<AppointmentServiceModel> appointmentServiceList;

        // Keeps only CANCEL and NO_SHOW rows for the exact date and sorts them by service start
        // number, earliest first.
        if (Utilities.isTodayAndFuture(todayDateNum)) {
            appointmentServiceList = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                    .filter(i -> i.getAppointmentDateNum().doubleValue() == todayDateNum.getTime())
                    .filter(i -> i.getAppointmentStatus().equals(AppointmentStatus.CANCEL) || i.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW))
                    .sortBy(AppointmentServiceModel::getServiceStartTimeNum)
                    .collect(Collectors.toList());

        } else {

            // Uses the same cache check as getTodayAppointments: the repository is called only
            // when the cache has no row with this exact date number.
            if (RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getPrevDateAppointmentServiceCache())
                    .filter(i -> i.getAppointmentDateNum().doubleValue() == todayDateNum.getTime())
                    .count() == 0L) {
                List<AppointmentServiceModel> prevDateApptSerivceCache = appointmentServiceRtRepository.getTodayAppointments(todayDateNum, POSApplication.POSApp.getUid(), POSApplication.lookupWrapper.getChannel());
                POSApplication.lookupWrapper.getLookUpAppointmentService().setPrevDateAppointmentServiceCache(prevDateApptSerivceCache);
            }

            // The cache is filtered by date again before the status filter, and the result is
            // sorted by start time as in the live branch.
            appointmentServiceList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getPrevDateAppointmentServiceCache())
                    .filter(i -> i.getAppointmentDateNum().doubleValue() == todayDateNum.getTime())
                    .filter(i -> i.getAppointmentStatus().equals(AppointmentStatus.CANCEL) || i.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW))
                    .sortBy(AppointmentServiceModel::getServiceStartTimeNum)
                    .collect(Collectors.toList());
        }

        return appointmentServiceList;
    }

    @Override
    public List<AppointmentServiceModel> getTodayUnAssignAppointmentServices(Date todayDateNum) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        List<AppointmentServiceModel> appointmentServiceList;
        if (Utilities.isTodayAndFuture(todayDateNum)) {
            // This is the reverse of the type filter in getTodayAppointments: only HELD_ON_LIST
            // rows for the exact date are kept, sorted by service start number.
            appointmentServiceList = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                    .filter(i -> i.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
                    .filter(i -> i.getAppointmentDateNum().doubleValue() == todayDateNum.getTime())
                    .sortBy(AppointmentServiceModel::getServiceStartTimeNum)
                    .collect(Collectors.toList());

        } else {

            if (RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getPrevDateAppointmentServiceCache())
                    .filter(i -> i.getAppointmentDateNum().doubleValue() == todayDateNum.getTime())
                    .count() == 0L) {
                List<AppointmentServiceModel> prevDateApptSerivceCache = appointmentServiceRtRepository.getTodayAppointments(todayDateNum, POSApplication.POSApp.getUid(), POSApplication.lookupWrapper.getChannel());
                POSApplication.lookupWrapper.getLookUpAppointmentService().setPrevDateAppointmentServiceCache(prevDateApptSerivceCache);
            }

            // Applies the same HELD_ON_LIST and exact-date filters to the cache, so only rows for
            // the requested date come back.
            appointmentServiceList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getPrevDateAppointmentServiceCache())
                    .filter(i -> i.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
                    .filter(i -> i.getAppointmentDateNum().doubleValue() == todayDateNum.getTime())
                    .sortBy(AppointmentServiceModel::getServiceStartTimeNum)
                    .collect(Collectors.toList());
        }

        return appointmentServiceList;
    }

    //endregion
}
