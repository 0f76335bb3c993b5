/*
 * Builds new AppointmentServiceModel objects from existing ones, giving each copy freshly made
 * user info objects. copyAppointmentInfo makes a fresh booking, with new service ids, blank
 * appointment ids and reset statuses. copyMoveAppointmentInfo keeps ids and statuses. Both wrap
 * the copies in an AppointmentWrapper whose header AppointmentInfoDto comes from the first item,
 * and both use getServiceForEmployee to decide which copies start selected.
 * copyOriginalAppointmentService and copyPartialAppointmentItem copy items without a wrapper; the
 * partial copy keeps only id, menu item, times, customer and user. All methods are static and keep
 * no state between calls.
 */
package com.pelrirex.checkout.bl.appointment;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.RefererOption;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.util.RetroStream;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class AppointmentCopies {

    /**
     * Returns null, not an empty wrapper, when the list is empty, and a null list throws. Each
     * copy gets a new id and an empty appointment id, with status NEW, confirm, customer response
     * and referer NONE, group color 0 and online booking off. Dates, times, menu item, price,
     * duration and notes carry over. selectedAppointmentServiceId is set to the new id of the copy
     * whose source id equals selectedServiceId, and stays unset when no source matches.
     */
    public static AppointmentWrapper copyAppointmentInfo(List<AppointmentServiceModel> appointmentServiceModels, String selectedServiceId, boolean isSelectEmployee) {
        AppointmentWrapper result = null;

        // Customer and header fields are read from item 0 only; customer data on later items is
        // not read.
        if (appointmentServiceModels.size() > 0) {
            result = new AppointmentWrapper();
            // The original and removed lists start empty; this method fills only the copied list.
            result.setAppointmentServiceModels(new ArrayList<>());
            result.setOrigAppointmentServiceModels(new ArrayList<>());
            result.setRemoveAppointmentServices(new ArrayList<>());

            //Selected Customer
            CustomerInfoBaseModel customerInfo = new CustomerInfoBaseModel();
            // One CustomerInfoBaseModel is built here and attached to every copy, so all copies
            // share it: changing the customer on one copy changes it on all.
            customerInfo.setId(appointmentServiceModels.get(0).getCustomerInfo().getId());
            customerInfo.setFirstName(appointmentServiceModels.get(0).getCustomerInfo().getFirstName());
            customerInfo.setLastName(appointmentServiceModels.get(0).getCustomerInfo().getLastName());
            customerInfo.setEmail(appointmentServiceModels.get(0).getCustomerInfo().getEmail());
            customerInfo.setPhone(appointmentServiceModels.get(0).getCustomerInfo().getPhone());

            AppointmentInfoDto appointmentInfoDto = new AppointmentInfoDto();
            // The header's appointment id is empty here, whereas copyMoveAppointmentInfo keeps the
            // source's id.
            appointmentInfoDto.setAppointmentId("");
            // The date is built from item 0's numeric date via longValue, so a null
            // AppointmentDateNum on that item throws a NullPointerException.
            appointmentInfoDto.setAppointmentDate(new Date(appointmentServiceModels.get(0).getAppointmentDateNum().longValue()));
            appointmentInfoDto.setIsPreBooking(appointmentServiceModels.get(0).getIsPreBooking());
            appointmentInfoDto.setIsOnlineConfirm(appointmentServiceModels.get(0).getIsOnlineConfirm());
            appointmentInfoDto.setIsGroupAppt(appointmentServiceModels.get(0).getIsGroupAppt());
            appointmentInfoDto.setRetentionType(appointmentServiceModels.get(0).getRetentionType());
            appointmentInfoDto.setAppointmentType(appointmentServiceModels.get(0).getAppointmentType());
            appointmentInfoDto.setAppointmentStatus(appointmentServiceModels.get(0).getAppointmentStatus());
            // The header's selected customer is cleared; customer data lives only in the shared
            // CustomerInfoBaseModel on the copies.
            appointmentInfoDto.setSelectedCustomer(null);
            result.setAppointmentInfoDto(appointmentInfoDto);

            // This list is computed once before the loop, not per item. In employee mode it holds
            // every service of the selected item's appointment done by the same employee, the
            // selected item included.
            List<AppointmentServiceModel> employeeServiceList = new ArrayList<>();
            if (isSelectEmployee) {
                employeeServiceList = getServiceForEmployee(appointmentServiceModels, selectedServiceId);
            }

            for (AppointmentServiceModel appointmentServiceModel : appointmentServiceModels) {
                AppointmentServiceModel appointmentServiceCopy = new AppointmentServiceModel();
                // Each copy takes an id from ModelHelper.formatIdFs with the current channel from
                // POSApplication.lookupWrapper instead of the source id. The source id is used
                // only for the selection checks below.
                appointmentServiceCopy.setId(ModelHelper.formatIdFs("", POSApplication.lookupWrapper.getChannel()));
                appointmentServiceCopy.setAppointmentDate(appointmentServiceModel.getAppointmentDate());
                appointmentServiceCopy.setServiceStartTime(appointmentServiceModel.getServiceStartTime());
                appointmentServiceCopy.setServiceEndTime(appointmentServiceModel.getServiceEndTime());
                appointmentServiceCopy.setAppointmentDateNum(appointmentServiceModel.getAppointmentDateNum());
                appointmentServiceCopy.setServiceStartTimeNum(appointmentServiceModel.getServiceStartTimeNum());
                appointmentServiceCopy.setServiceEndTimeNum(appointmentServiceModel.getServiceEndTimeNum());
                // The service-level appointment id is cleared to match the empty header id.
                appointmentServiceCopy.setAppointmentId("");
                appointmentServiceCopy.setMenuItemId(appointmentServiceModel.getMenuItemId());
                appointmentServiceCopy.setServicePackageItemGroupId(appointmentServiceModel.getServicePackageItemGroupId());
                appointmentServiceCopy.setServicePackageName(appointmentServiceModel.getServicePackageName());
                appointmentServiceCopy.setItemName(appointmentServiceModel.getItemName());
                appointmentServiceCopy.setItemDescr(appointmentServiceModel.getItemDescr());
                appointmentServiceCopy.setQueueGroupId(appointmentServiceModel.getQueueGroupId());
                appointmentServiceCopy.setIsBlock(appointmentServiceModel.getIsBlock());
                appointmentServiceCopy.setIsBookOnline(false);
                appointmentServiceCopy.setPrice(appointmentServiceModel.getPrice());
                appointmentServiceCopy.setDuration(appointmentServiceModel.getDuration());
                appointmentServiceCopy.setKitName(appointmentServiceModel.getKitName());
                appointmentServiceCopy.setNotes(appointmentServiceModel.getNotes());
                appointmentServiceCopy.setGroupApptColor(0);
                appointmentServiceCopy.setAppointmentType(appointmentServiceModel.getAppointmentType());
                // Statuses are reset rather than copied: whatever the source had, the copy starts
                // as NEW with NONE confirmation and NONE customer response.
                appointmentServiceCopy.setAppointmentStatus(AppointmentStatus.NEW);
                appointmentServiceCopy.setAppointmentConfirmStatus(AppointmentConfirmStatus.NONE);
                appointmentServiceCopy.setCustomerResponseStatus(CustomerResponseStatus.NONE);
                appointmentServiceCopy.setRetentionType(appointmentServiceModel.getRetentionType());

                // Every copy gets the shared object built above, not a per-item copy.
                appointmentServiceCopy.setCustomerInfo(customerInfo);

                //User info
                UserInfoBaseModel userInfo = new UserInfoBaseModel();
                // A fresh UserInfoBaseModel per copy carries only id, first name, last name and
                // nick name; getUserInfo() on the source must be non-null or this throws.
                userInfo.setId(appointmentServiceModel.getUserInfo().getId());
                userInfo.setFirstName(appointmentServiceModel.getUserInfo().getFirstName());
                userInfo.setLastName(appointmentServiceModel.getUserInfo().getLastName());
                userInfo.setNickName(appointmentServiceModel.getUserInfo().getNickName());
                appointmentServiceCopy.setUserInfo(userInfo);

                //Book by user info
                UserInfoBaseModel bookByUserInfo = new UserInfoBaseModel();
                // The same four fields are taken from getBookByUserInfo(), which must also be
                // non-null.
                bookByUserInfo.setId(appointmentServiceModel.getBookByUserInfo().getId());
                bookByUserInfo.setFirstName(appointmentServiceModel.getBookByUserInfo().getFirstName());
                bookByUserInfo.setLastName(appointmentServiceModel.getBookByUserInfo().getLastName());
                bookByUserInfo.setNickName(appointmentServiceModel.getBookByUserInfo().getNickName());
                appointmentServiceCopy.setBookByUserInfo(bookByUserInfo);

                appointmentServiceCopy.setMenuItemType(appointmentServiceModel.getMenuItemType());
                appointmentServiceCopy.setApptCount(appointmentServiceModel.getApptCount());
                // Every copy starts unselected; the selection block below may set it again.
                appointmentServiceCopy.setIsSelected(false);

                // Source ids are compared, then the copy's new id is recorded, because that new id
                // is the only way to find the selected copy in the result. If several sources
                // share the id, the last one wins.
                if (appointmentServiceModel.getId().equals(selectedServiceId)) {
                    result.setSelectedAppointmentServiceId(appointmentServiceCopy.getId());
                }

                appointmentServiceCopy.setIsPreBooking(appointmentServiceModel.getIsPreBooking());
                appointmentServiceCopy.setIsOnlineConfirm(appointmentServiceModel.getIsOnlineConfirm());
                appointmentServiceCopy.setIsGroupAppt(appointmentServiceModel.getIsGroupAppt());
                appointmentServiceCopy.setRefererOption(RefererOption.NONE);

                // Example: sources A and B belong to appointment 1 with employee X, and C to
                // appointment 1 with employee Y; selectedServiceId is A. In employee mode the
                // copies of A and B are selected and C's is not; otherwise only A's copy is
                // selected.
                if (isSelectEmployee) {
                    for (AppointmentServiceModel employeeService : employeeServiceList) {
                        if (appointmentServiceModel.getId().equals(employeeService.getId())) {
                            appointmentServiceCopy.setIsSelected(true);
                            break;
                        }
                    }
                } else {
                    if (appointmentServiceModel.getId().equals(selectedServiceId)) {
                        appointmentServiceCopy.setIsSelected(true);
                    }

                }
                // Copies are appended in source order, so output index i matches input index i.
                result.getAppointmentServiceModels().add(appointmentServiceCopy);
            }
        }

        return result;
    }

    /**
     * Has the same shape as copyAppointmentInfo, but keeps the source's service ids, appointment
     * id, statuses, group color, online-booking flag and referer, so the copies still carry the
     * existing appointment's identifiers. Returns null for an empty list, and customer and header
     * data again come from item 0 only.
     */
    public static AppointmentWrapper copyMoveAppointmentInfo(List<AppointmentServiceModel> appointmentServiceModels, String selectedServiceId, boolean isSelectEmployee) {
        AppointmentWrapper result = null;

        if (appointmentServiceModels.size() > 0) {
            result = new AppointmentWrapper();
            result.setAppointmentServiceModels(new ArrayList<>());
            result.setOrigAppointmentServiceModels(new ArrayList<>());
            result.setRemoveAppointmentServices(new ArrayList<>());
            // Set straight from the argument because ids are preserved; unlike
            // copyAppointmentInfo, this is set even when no item has that id.
            result.setSelectedAppointmentServiceId(selectedServiceId);

            //Selected Customer
            CustomerInfoBaseModel customerInfo = new CustomerInfoBaseModel();
            customerInfo.setId(appointmentServiceModels.get(0).getCustomerInfo().getId());
            customerInfo.setFirstName(appointmentServiceModels.get(0).getCustomerInfo().getFirstName());
            customerInfo.setLastName(appointmentServiceModels.get(0).getCustomerInfo().getLastName());
            customerInfo.setEmail(appointmentServiceModels.get(0).getCustomerInfo().getEmail());
            customerInfo.setPhone(appointmentServiceModels.get(0).getCustomerInfo().getPhone());

            AppointmentInfoDto appointmentInfoDto = new AppointmentInfoDto();
            // The header keeps item 0's appointment id instead of clearing it.
            appointmentInfoDto.setAppointmentId(appointmentServiceModels.get(0).getAppointmentId());
            appointmentInfoDto.setAppointmentDate(new Date(appointmentServiceModels.get(0).getAppointmentDateNum().longValue()));
            appointmentInfoDto.setIsPreBooking(appointmentServiceModels.get(0).getIsPreBooking());
            appointmentInfoDto.setIsOnlineConfirm(appointmentServiceModels.get(0).getIsOnlineConfirm());
            appointmentInfoDto.setIsGroupAppt(appointmentServiceModels.get(0).getIsGroupAppt());
            appointmentInfoDto.setRetentionType(appointmentServiceModels.get(0).getRetentionType());
            appointmentInfoDto.setAppointmentType(appointmentServiceModels.get(0).getAppointmentType());
            appointmentInfoDto.setAppointmentStatus(appointmentServiceModels.get(0).getAppointmentStatus());
            appointmentInfoDto.setSelectedCustomer(null);
            result.setAppointmentInfoDto(appointmentInfoDto);

            List<AppointmentServiceModel> employeeServiceList = new ArrayList<>();
            if (isSelectEmployee) {
                employeeServiceList = getServiceForEmployee(appointmentServiceModels, selectedServiceId);
            }

            for (AppointmentServiceModel appointmentServiceModel : appointmentServiceModels) {
                AppointmentServiceModel appointmentServiceCopy = new AppointmentServiceModel();
                // The id is carried over unchanged, so selectedAppointmentServiceId and the
                // selection checks below use the same ids as the source.
                appointmentServiceCopy.setId(appointmentServiceModel.getId());
                appointmentServiceCopy.setAppointmentDate(appointmentServiceModel.getAppointmentDate());
                appointmentServiceCopy.setServiceStartTime(appointmentServiceModel.getServiceStartTime());
                appointmentServiceCopy.setServiceEndTime(appointmentServiceModel.getServiceEndTime());
                appointmentServiceCopy.setAppointmentDateNum(appointmentServiceModel.getAppointmentDateNum());
                appointmentServiceCopy.setServiceStartTimeNum(appointmentServiceModel.getServiceStartTimeNum());
                appointmentServiceCopy.setServiceEndTimeNum(appointmentServiceModel.getServiceEndTimeNum());
                appointmentServiceCopy.setAppointmentId(appointmentServiceModel.getAppointmentId());
                appointmentServiceCopy.setMenuItemId(appointmentServiceModel.getMenuItemId());
                appointmentServiceCopy.setServicePackageItemGroupId(appointmentServiceModel.getServicePackageItemGroupId());
                appointmentServiceCopy.setServicePackageName(appointmentServiceModel.getServicePackageName());
                appointmentServiceCopy.setItemName(appointmentServiceModel.getItemName());
                appointmentServiceCopy.setItemDescr(appointmentServiceModel.getItemDescr());
                appointmentServiceCopy.setQueueGroupId(appointmentServiceModel.getQueueGroupId());
                appointmentServiceCopy.setIsBlock(appointmentServiceModel.getIsBlock());
                appointmentServiceCopy.setIsBookOnline(appointmentServiceModel.getIsBookOnline());
                appointmentServiceCopy.setPrice(appointmentServiceModel.getPrice());
                appointmentServiceCopy.setDuration(appointmentServiceModel.getDuration());
                appointmentServiceCopy.setKitName(appointmentServiceModel.getKitName());
                appointmentServiceCopy.setNotes(appointmentServiceModel.getNotes());
                appointmentServiceCopy.setGroupApptColor(appointmentServiceModel.getGroupApptColor());
                appointmentServiceCopy.setAppointmentType(appointmentServiceModel.getAppointmentType());
                appointmentServiceCopy.setAppointmentStatus(appointmentServiceModel.getAppointmentStatus());
                appointmentServiceCopy.setAppointmentConfirmStatus(appointmentServiceModel.getAppointmentConfirmStatus());
                appointmentServiceCopy.setCustomerResponseStatus(appointmentServiceModel.getCustomerResponseStatus());
                appointmentServiceCopy.setRetentionType(appointmentServiceModel.getRetentionType());

                // As in copyAppointmentInfo, one customer object is shared by every copy.
                appointmentServiceCopy.setCustomerInfo(customerInfo);

                //User info
                UserInfoBaseModel userInfo = new UserInfoBaseModel();
                userInfo.setId(appointmentServiceModel.getUserInfo().getId());
                userInfo.setFirstName(appointmentServiceModel.getUserInfo().getFirstName());
                userInfo.setLastName(appointmentServiceModel.getUserInfo().getLastName());
                userInfo.setNickName(appointmentServiceModel.getUserInfo().getNickName());
                appointmentServiceCopy.setUserInfo(userInfo);

                //Book by user info
                UserInfoBaseModel bookByUserInfo = new UserInfoBaseModel();
                bookByUserInfo.setId(appointmentServiceModel.getBookByUserInfo().getId());
                bookByUserInfo.setFirstName(appointmentServiceModel.getBookByUserInfo().getFirstName());
                bookByUserInfo.setLastName(appointmentServiceModel.getBookByUserInfo().getLastName());
                bookByUserInfo.setNickName(appointmentServiceModel.getBookByUserInfo().getNickName());
                appointmentServiceCopy.setBookByUserInfo(bookByUserInfo);

                appointmentServiceCopy.setMenuItemType(appointmentServiceModel.getMenuItemType());
                appointmentServiceCopy.setApptCount(appointmentServiceModel.getApptCount());
                // Each copy starts unselected before the selection block decides.
                appointmentServiceCopy.setIsSelected(false);

                appointmentServiceCopy.setIsPreBooking(appointmentServiceModel.getIsPreBooking());
                appointmentServiceCopy.setIsOnlineConfirm(appointmentServiceModel.getIsOnlineConfirm());
                appointmentServiceCopy.setIsGroupAppt(appointmentServiceModel.getIsGroupAppt());
                appointmentServiceCopy.setRefererOption(appointmentServiceModel.getRefererOption());

                // Same rule as copyAppointmentInfo: employee mode selects every service of the
                // selected item's appointment and employee, otherwise only the exact id is
                // selected.
                if (isSelectEmployee) {
                    for (AppointmentServiceModel employeeService : employeeServiceList) {
                        if (appointmentServiceModel.getId().equals(employeeService.getId())) {
                            appointmentServiceCopy.setIsSelected(true);
                            break;
                        }
                    }
                } else {
                    if (appointmentServiceModel.getId().equals(selectedServiceId)) {
                        appointmentServiceCopy.setIsSelected(true);
                    }

                }
                result.getAppointmentServiceModels().add(appointmentServiceCopy);
            }
        }

        return result;
    }

    /**
     * Makes a full per-item copy of each service, keeping ids, appointment ids and statuses; an
     * empty input gives an empty list and a null input throws. Unlike the wrapper methods, each
     * copy gets its own CustomerInfoBaseModel built from its own source, and isSelected is always
     * false.
     */
    public static List<AppointmentServiceModel> copyOriginalAppointmentService(List<AppointmentServiceModel> origAppointmentServiceModels) {
        List<AppointmentServiceModel> result = new ArrayList<>();
        for (AppointmentServiceModel original : origAppointmentServiceModels) {
            AppointmentServiceModel copy = new AppointmentServiceModel();
            copy.setId(original.getId());
            copy.setAppointmentDate(original.getAppointmentDate());
            copy.setServiceStartTime(original.getServiceStartTime());
            copy.setServiceEndTime(original.getServiceEndTime());
            copy.setAppointmentDateNum(original.getAppointmentDateNum());
            copy.setServiceStartTimeNum(original.getServiceStartTimeNum());
            copy.setServiceEndTimeNum(original.getServiceEndTimeNum());
            copy.setAppointmentId(original.getAppointmentId());
            copy.setMenuItemId(original.getMenuItemId());
            copy.setServicePackageItemGroupId(original.getServicePackageItemGroupId());
            copy.setServicePackageName(original.getServicePackageName());
            copy.setItemName(original.getItemName());
            copy.setItemDescr(original.getItemDescr());
            copy.setQueueGroupId(original.getQueueGroupId());
            copy.setIsBlock(original.getIsBlock());
            copy.setIsBookOnline(original.getIsBookOnline());
            copy.setPrice(original.getPrice());
            copy.setDuration(original.getDuration());
            copy.setKitName(original.getKitName());
            copy.setNotes(original.getNotes());
            copy.setGroupApptColor(original.getGroupApptColor());
            copy.setAppointmentType(original.getAppointmentType());
            copy.setAppointmentStatus(original.getAppointmentStatus());
            copy.setAppointmentConfirmStatus(original.getAppointmentConfirmStatus());
            copy.setCustomerResponseStatus(original.getCustomerResponseStatus());
            copy.setRetentionType(original.getRetentionType());

            //Customer Info
            CustomerInfoBaseModel customerInfo = new CustomerInfoBaseModel();
            // Built per item, so copies made here do not share a customer object.
            customerInfo.setId(original.getCustomerInfo().getId());
            customerInfo.setFirstName(original.getCustomerInfo().getFirstName());
            customerInfo.setLastName(original.getCustomerInfo().getLastName());
            customerInfo.setEmail(original.getCustomerInfo().getEmail());
            customerInfo.setPhone(original.getCustomerInfo().getPhone());

            copy.setCustomerInfo(customerInfo);

            //User info
            UserInfoBaseModel userInfo = new UserInfoBaseModel();
            userInfo.setId(original.getUserInfo().getId());
            userInfo.setFirstName(original.getUserInfo().getFirstName());
            userInfo.setLastName(original.getUserInfo().getLastName());
            userInfo.setNickName(original.getUserInfo().getNickName());
            copy.setUserInfo(userInfo);

            //Book by user info
            UserInfoBaseModel bookByUserInfo = new UserInfoBaseModel();
            bookByUserInfo.setId(original.getBookByUserInfo().getId());
            bookByUserInfo.setFirstName(original.getBookByUserInfo().getFirstName());
            bookByUserInfo.setLastName(original.getBookByUserInfo().getLastName());
            bookByUserInfo.setNickName(original.getBookByUserInfo().getNickName());
            copy.setBookByUserInfo(bookByUserInfo);

            copy.setMenuItemType(original.getMenuItemType());
            copy.setApptCount(original.getApptCount());
            // The selection flag is not carried over from the source.
            copy.setIsSelected(false);

            copy.setIsPreBooking(original.getIsPreBooking());
            copy.setIsOnlineConfirm(original.getIsOnlineConfirm());
            copy.setIsGroupAppt(original.getIsGroupAppt());
            copy.setRefererOption(original.getRefererOption());

            result.add(copy);
        }

        return result;
    }

    /**
     * Copies only the id, menu item id, start and end times in both text and numeric form, and
     * customer and user info. Every other field, book-by user info included, keeps whatever a new
     * AppointmentServiceModel holds. The source's customer and user info must be non-null.
     */
    public static AppointmentServiceModel copyPartialAppointmentItem(AppointmentServiceModel model) {
        AppointmentServiceModel result = new AppointmentServiceModel();
        result.setId(model.getId());
        result.setMenuItemId(model.getMenuItemId());
        result.setServiceStartTime(model.getServiceStartTime());
        result.setServiceEndTime(model.getServiceEndTime());
        result.setServiceStartTimeNum(model.getServiceStartTimeNum());
        result.setServiceEndTimeNum(model.getServiceEndTimeNum());

        // Customer info is a new object on each call, so edits to the result's customer do not
        // reach the source.
        result.setCustomerInfo(new CustomerInfoBaseModel());
        result.getCustomerInfo().setId(model.getCustomerInfo().getId());
        result.getCustomerInfo().setFirstName(model.getCustomerInfo().getFirstName());
        result.getCustomerInfo().setLastName(model.getCustomerInfo().getLastName());
        result.getCustomerInfo().setPhone(model.getCustomerInfo().getPhone());
        result.getCustomerInfo().setEmail(model.getCustomerInfo().getEmail());

        result.setUserInfo(new UserInfoBaseModel());
        result.getUserInfo().setId(model.getUserInfo().getId());
        result.getUserInfo().setFirstName(model.getUserInfo().getFirstName());
        result.getUserInfo().setLastName(model.getUserInfo().getLastName());
        result.getUserInfo().setNickName(model.getUserInfo().getNickName());

        return result;
    }

    /**
     * Finds the first item whose id equals selectedServiceId, then returns every item with that
     * item's appointment id and user info id, sorted by numeric start time ascending; the selected
     * item is included. Returns an empty list when no id matches, including when selectedServiceId
     * is null.
     */
    public static List<AppointmentServiceModel> getServiceForEmployee(List<AppointmentServiceModel> appointmentServiceModels, String selectedServiceId) {
        List<AppointmentServiceModel> result = new ArrayList<>();

        // All matches are collected but only the first is used, so with duplicate ids the earliest
        // item in list order decides the appointment and employee.
        List<AppointmentServiceModel> selectedList = RetroStream.getStream(appointmentServiceModels)
                .filter(s -> s.getId().equals(selectedServiceId))
                .collect(Collectors.toList());

        if (selectedList.size() > 0) {
            // Example: A (appointment 1, employee X, start 1000), B (appointment 1, employee X,
            // start 900) and C (appointment 2, employee X); selecting A gives [B, A]. Every item
            // is compared, so each needs a non-null appointment id and user info id.
            String appointmentId = selectedList.get(0).getAppointmentId();
            String employeeId = selectedList.get(0).getUserInfo().getId();
            //Get services for the same appointmentId and employee for current selectedServiceId
            result = RetroStream.getStream(appointmentServiceModels)
                    .filter(s -> s.getAppointmentId().equals(appointmentId))
                    .filter(s -> s.getUserInfo().getId().equals(employeeId))
                    .sorted(new Comparator<AppointmentServiceModel>() {
                        @Override
                        public int compare(AppointmentServiceModel o1, AppointmentServiceModel o2) {
                            // Start times are compared with compareTo, so a null numeric start
                            // time on any kept item throws.
                            return o1.getServiceStartTimeNum().compareTo(o2.getServiceStartTimeNum());
                        }
                    })
                    .collect(Collectors.toList());
        }

        // The list comes back sorted, though the copy methods above only test membership in it.
        return result;
    }
}
