/*
 * Handles the business logic for salon appointments. It edits in-memory appointment-service items
 * held in an AppointmentWrapper. When a change must be stored, it appends the changed items,
 * removal targets and ApptLogModel entries to a JobCombo's add and remove lists rather than
 * writing them itself. An appointment is a set of AppointmentServiceModel rows that share one
 * appointment id, and each time is kept twice: as a "yyyy-MM-dd HH:mm:ss" US-locale string and as
 * epoch milliseconds in a double, so the setters come in pairs. An edit starts with newAppointment
 * or prepCurrentAppt, which also snapshots the originals, and ends in saveAppointment, which
 * compares against that snapshot to pick log types.
 */
package com.pelrirex.checkout.bl.appointment;

import android.graphics.Color;
import android.text.TextUtils;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AmountForOneTurnOption;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.model.ApptLogType;
import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.EmployeeQueueGroupBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentSearchDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.ApptServiceSearchDto;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.services.DBService;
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
import java.util.Random;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

public class AppointmentBl implements IAppointmentBl {

    @Inject
    public DBService dbService;
    /**
     * Builds the ApptLogModel records that go into the JobCombo next to each saved, moved,
     * retimed, assigned, rejected or deleted item.
     */
    @Inject
    public LogBl logBl;
    /**
     * Used only when deleting a cancelled or no-show appointment, to turn the adjusted customer
     * record into the DTO that gets queued.
     */
    @Inject
    public DtoMakerBl dtoMakerBl;
    /**
     * Source of appointment items for dates before today, which prepCurrentAppt loads by
     * appointment id and the app uid instead of from the local lookup cache.
     */
    @Inject
    @Named("appointmentServiceRtRepository")
    public IAppointmentServiceRtRepository appointmentServiceRtRepository;
    /**
     * Factory for new appointment items, used by addAppointmentItem and createBlockAppointment;
     * set only through the constructor.
     */
    public IAppointmentServiceBl appointmentServiceBl;

    @Inject
    public AppointmentBl(
            @Named("appointmentServiceBl") IAppointmentServiceBl _appointmentServiceBl) {
        appointmentServiceBl = _appointmentServiceBl;
        POSApplication.ServicesComponent.inject(this);

    }

    /**
     * Stamps each item of a block appointment with the appointment date, retention type and
     * appointment type from the wrapper's DTO, computes its end time from start plus duration, and
     * queues it for adding. An empty item list queues nothing.
     */
    @Override
    public void saveBlockAppointment(JobCombo object, AppointmentWrapper data) {
        String appointmentId = ModelHelper
                .formatIdFs(data.getAppointmentInfoDto().getAppointmentId(), POSApplication.lookupWrapper.getChannel());

        // Every item receives the total item count of the block, including any that are not
        // services.
        int apptCount = data.getAppointmentServiceModels().size();
        if (apptCount > 0) {
            for (AppointmentServiceModel a : data.getAppointmentServiceModels()) {
                // update object to add to the object
                a.setAppointmentId(appointmentId);
                a.setAppointmentId(data.getAppointmentInfoDto().getAppointmentId());
                a.setAppointmentDate(DateUtils.format(data.getAppointmentInfoDto().getAppointmentDate(), "yyyy-MM-dd HH:mm:ss", Locale.US));
                a.setAppointmentDateNum((double) data.getAppointmentInfoDto().getAppointmentDate().getTime());
                a.setRetentionType(data.getAppointmentInfoDto().getRetentionType());
                a.setAppointmentType(data.getAppointmentInfoDto().getAppointmentType());

                // End time is start plus duration in minutes, e.g. a 14:00 start with a 45 minute
                // duration gives 14:45, stored as both string and millis.
                Date endDate = DateUtils.add(new Date(a.getServiceStartTimeNum().longValue()),
                        Calendar.MINUTE, a.getDuration());

                a.setServiceEndTime(DateUtils.format(endDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
                a.setServiceEndTimeNum((double) endDate.getTime());

                a.setBeginTime(DateUtils.format(new Date(a.getServiceEndTimeNum().longValue()), "yyyy-MM-dd HH:mm:ss", Locale.US));
                a.setBeginTimeNum(a.getServiceStartTimeNum());

                a.setApptCount(apptCount);

                // Only the items are queued here; no ApptLogModel is created for block
                // appointments.
                object.getAddObjects().add(a);
            }

        }
    }

    /**
     * Finalises an edited appointment: it assigns the shared id, group colour, customer snapshot,
     * times and flags to every modified item, queues a log entry where something changed, and
     * queues removal plus a DELETE log for each removed id. The modified list must hold at least
     * one item, because its first item supplies the id. The DTO must have a selected customer,
     * because its fields are read without a null check.
     */
    @Override
    public void saveAppointment(JobCombo object, AppointmentInfoDto appointmentInfoDto,
                                List<AppointmentServiceModel> modifiedAppointmentServicesModels,
                                List<AppointmentServiceModel> origAppointmentServiceModels,
                                List<String> removeAppointmentServices, UserInfoBaseModel currentUserInfo) {
        // The id of the first modified item, formatted for the lookup channel, becomes the
        // appointment id written to the DTO and then to every item below.
        String appointmentId = ModelHelper.formatIdFs(modifiedAppointmentServicesModels.get(0).getAppointmentId()
                , POSApplication.lookupWrapper.getChannel());
        appointmentInfoDto.setAppointmentId(appointmentId);

        // update object to add to the object
        int rndColor;
        // Group appointments share one colour across their items, so all rows of the group can be
        // drawn alike; non-group appointments get colour 0.
        if (appointmentInfoDto.getIsGroupAppt()) {
            //try to get color from exist group
            int groupColorIndex = IntStream.range(0, modifiedAppointmentServicesModels.size()).filter(w -> !modifiedAppointmentServicesModels.get(w).getGroupApptColor().equals(0)).findFirst().orElse(-1);

            // The group keeps its colour when the first item already has one, in which case
            // groupColorIndex is 0 and that same colour is reused. A first item with colour 0
            // makes the group take a new opaque random colour.
            if (modifiedAppointmentServicesModels.get(0).getGroupApptColor() == 0) {
                //random new color
                Random rnd = new Random();
                rndColor = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                //make sure new random color not duplicate the stored random color with up to 5 retries.
                int tryCount = 0;
                // Up to five redraws while the candidate colour is already used by another
                // appointment's items in the lookup cache. After the fifth clash the last
                // candidate is kept anyway, so uniqueness is attempted, not guaranteed.
                while (tryCount < 5) {
                    final int finalRndColor = rndColor;
                    if (TextHelper.appointmentServiceStream(POSApplication.lookupWrapper).filter(w -> !w.getAppointmentId().equals(appointmentInfoDto.getAppointmentId())).filter(w -> w.getGroupApptColor().equals(finalRndColor)).count() != 0) {
                        rndColor = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                        tryCount += 1;
                    } else {
                        break;
                    }
                }
            } else {
                rndColor = modifiedAppointmentServicesModels.get(groupColorIndex).getGroupApptColor();
            }
        } else {
            rndColor = 0;
        }
        // One CustomerInfoBaseModel instance is built from the selected customer and the same
        // instance is set on every item below.
        CustomerInfoBaseModel customerInfo = new CustomerInfoBaseModel();
        customerInfo.setId(appointmentInfoDto.getSelectedCustomer().getId());
        customerInfo.setFirstName(appointmentInfoDto.getSelectedCustomer().getFirstName());
        customerInfo.setLastName(appointmentInfoDto.getSelectedCustomer().getLastName());
        customerInfo.setPhone(appointmentInfoDto.getSelectedCustomer().getCellPhone());
        customerInfo.setEmail(appointmentInfoDto.getSelectedCustomer().getEmail());

        // Only SERVICE and SERVICE_PACKAGE_ITEM rows count. For example, a package header with two
        // package items plus one plain service gives an apptCount of 3 on every row, header
        // included.
        long apptCount = RetroStream.getStream(modifiedAppointmentServicesModels)
                .filter(w -> w.getMenuItemType().equals(MenuItemType.SERVICE) || w.getMenuItemType()
                        .equals(MenuItemType.SERVICE_PACKAGE_ITEM)).count();

        boolean isBookOnline = appointmentInfoDto.getRetentionType().equals(RetentionType.ONLINE);
        // The appointment's begin time is the earliest service start among the modified items, so
        // every row gets the same begin time even when its own start is later.
        long appointmentBeginTime = getAppointmentBeginTime(modifiedAppointmentServicesModels);

        for (AppointmentServiceModel a : modifiedAppointmentServicesModels) {
            // All time fields are rebuilt here from the DTO's appointment date and each item's own
            // start and duration, so values set earlier by moves or resets are overwritten for end
            // time only through start plus duration.
            a.setAppointmentDate(DateUtils.format(appointmentInfoDto.getAppointmentDate(), "yyyy-MM-dd HH:mm:ss", Locale.US));

            Date endDate = DateUtils.add(new Date(a.getServiceStartTimeNum().longValue()),
                    Calendar.MINUTE, a.getDuration());

            a.setServiceEndTime(DateUtils.format(endDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
            a.setAppointmentDateNum((double) appointmentInfoDto.getAppointmentDate().getTime());
            a.setServiceEndTimeNum((double) endDate.getTime());
            a.setBeginTime(DateUtils.format(new Date(appointmentBeginTime), "yyyy-MM-dd HH:mm:ss", Locale.US));
            a.setBeginTimeNum((double) appointmentBeginTime);
            a.setAppointmentId(appointmentInfoDto.getAppointmentId());
            a.setRetentionType(appointmentInfoDto.getRetentionType());
            a.setAppointmentType(appointmentInfoDto.getAppointmentType());
            a.setApptCount((int) apptCount);

            a.setCustomerInfo(customerInfo);
            a.setIsPreBooking(appointmentInfoDto.getIsPreBooking());
            a.setIsOnlineConfirm(appointmentInfoDto.getIsOnlineConfirm());
            a.setIsGroupAppt(appointmentInfoDto.getIsGroupAppt());
            a.setIsBookOnline(isBookOnline);

            // A HELD_ON_LIST appointment has no technician, so the tech id and names on each item
            // are blanked to empty strings.
            if (appointmentInfoDto.getAppointmentType().equals(AppointmentType.HELD_ON_LIST)) {
                a.getUserInfo().setId("");
                a.getUserInfo().setFirstName("");
                a.getUserInfo().setLastName("");
                a.getUserInfo().setNickName("");
            }

            // The booker is filled in only when missing, so re-saving an existing appointment
            // keeps whoever booked it first.
            if (a.getBookByUserInfo() == null) {
                a.setBookByUserInfo(new UserInfoBaseModel());
                a.getBookByUserInfo().setId(currentUserInfo.getId());
                a.getBookByUserInfo().setFirstName(currentUserInfo.getFirstName());
                a.getBookByUserInfo().setLastName(currentUserInfo.getLastName());
                a.getBookByUserInfo().setNickName(currentUserInfo.getNickName());
            }

            // The log is computed against the original snapshot before the colour is applied. A
            // null result means nothing tracked changed, and then only the item is queued.
            ApptLogModel apptLog = makeApptLog(a, origAppointmentServiceModels, currentUserInfo);
            if (apptLog != null) {
                object.getAddObjects().add(apptLog);
            }
            a.setGroupApptColor(rndColor);
            object.getAddObjects().add(a);
        }

        // remove object
        for (String id : removeAppointmentServices) {
            // Each removed id is looked up again in the lookup cache. Ids that are not stored
            // there, such as items added and removed in the same edit, yield an empty list and are
            // skipped.
            List<AppointmentServiceModel> removeAppointmentModels =
                    (List<AppointmentServiceModel>) TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                            .filter(w -> w.getId().equals(id))
                            .collect(Collectors.toList());
            if (removeAppointmentModels.size() == 0) {
                continue;
            }

            for (AppointmentServiceModel r : removeAppointmentModels) {
                object.getRemoveObjects().add(r);

                ApptLogModel log = logBl.createApptLog(ApptLogType.DELETE, r, currentUserInfo);
                object.getAddObjects().add(log);
            }
        }
    }

    /**
     * Moves one item, identified by its id, to a new start time and technician, recomputes its end
     * from its duration, and queues the item with a MOVE log. An id that is not in the list
     * returns without queueing anything.
     */
    @Override
    public void moveAppointment(JobCombo object, String appointmentItemId, Date newAppointmentDate,
                                EmployeeBaseModel selectedTech,
                                List<AppointmentServiceModel> modifiedAppointmentServicesModels,
                                UserInfoBaseModel currentUserInfo) {
        int selectedIndex;

        // update the model
        selectedIndex = IntStream.range(0, modifiedAppointmentServicesModels.size()).filter(w -> modifiedAppointmentServicesModels.get(w).getId().equals(appointmentItemId)).findFirst().orElse(-1);
        if (selectedIndex != -1) {

            // The technician's default queue group is used unless the company counts turns by
            // queue group and the technician belongs to the item's current queue group. In that
            // case the item keeps its current group.
            String newQueueGroupId = selectedTech.getEmployeeSalon().getDefaultQueueGroupId();
            if (((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getBusinessProcess().getAmountForOneTurnOption().equals(AmountForOneTurnOption.QUEUE_GROUP)) {
                List<EmployeeQueueGroupBaseModel> foundQueue = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpEmployeeQueueGroup().getEmployeeQueueGroupBaseModels())
                        .filter(w -> w.getUserId().equals(selectedTech.getId()))
                        .filter(w -> w.getQueueGroupId().equals(modifiedAppointmentServicesModels.get(selectedIndex).getQueueGroupId())).collect(Collectors.toList());

                if (foundQueue.size() > 0) {
                    newQueueGroupId = foundQueue.get(0).getQueueGroupId();
                }
            }

            modifiedAppointmentServicesModels.get(selectedIndex).setQueueGroupId(newQueueGroupId);
            modifiedAppointmentServicesModels.get(selectedIndex).setServiceStartTime(DateUtils.format(newAppointmentDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
            Date endDate = DateUtils.add(newAppointmentDate, Calendar.MINUTE, modifiedAppointmentServicesModels.get(selectedIndex).getDuration());
            modifiedAppointmentServicesModels.get(selectedIndex).setServiceEndTime(DateUtils.format(endDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
            modifiedAppointmentServicesModels.get(selectedIndex).setServiceStartTimeNum((double) newAppointmentDate.getTime());
            modifiedAppointmentServicesModels.get(selectedIndex).setServiceEndTimeNum((double) endDate.getTime());
            modifiedAppointmentServicesModels.get(selectedIndex).getUserInfo().setId(selectedTech.getId());

            modifiedAppointmentServicesModels.get(selectedIndex).getUserInfo().setNickName(selectedTech.getNickName());
            modifiedAppointmentServicesModels.get(selectedIndex).getUserInfo().setFirstName(selectedTech.getFirstName());
            modifiedAppointmentServicesModels.get(selectedIndex).getUserInfo().setLastName(selectedTech.getLastName());

            //is ALC?
            String alcId = modifiedAppointmentServicesModels.get(selectedIndex).getServicePackageItemGroupId();
            // When the item belongs to a service package, the package header row (SERVICE_PACKAGE)
            // gets the earliest start among the package's other rows. For example, with rows at
            // 10:00 and 10:30, moving the first to 11:00 makes the header start at 10:30. Only the
            // header's start is set, and the header changes in the list only; it is not queued
            // here.
            if (!TextUtils.isEmpty(alcId)) {
                Optional<Double> alcStartTime = RetroStream.getStream(modifiedAppointmentServicesModels)
                        .filter(w -> w.getServicePackageItemGroupId().equals(alcId))
                        .filter(w -> !w.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
                        .map(AppointmentServiceModel::getServiceStartTimeNum)
                        .min(Double::compareTo);

                if (alcStartTime.get() != null) {
                    int alcIndex = IntStream.range(0, modifiedAppointmentServicesModels.size())
                            .filter(w -> modifiedAppointmentServicesModels.get(w).getServicePackageItemGroupId().equals(alcId))
                            .filter(w -> modifiedAppointmentServicesModels.get(w).getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE)).findFirst().orElse(-1);
                    if (alcIndex != -1) {
                        modifiedAppointmentServicesModels.get(alcIndex).setServiceStartTime(DateUtils.format(new Date(alcStartTime.get().longValue()), "yyyy-MM-dd HH:mm:ss", Locale.US));
                        modifiedAppointmentServicesModels.get(alcIndex).setServiceStartTimeNum(alcStartTime.get());
                    }
                }
            }
        } else {
            return;
        }

        // Only the moved item and its MOVE log are added to the JobCombo.
        object.getAddObjects().add(modifiedAppointmentServicesModels.get(selectedIndex));

        ApptLogModel log = logBl.createApptLog(ApptLogType.MOVE, modifiedAppointmentServicesModels.get(selectedIndex), currentUserInfo);

        object.getAddObjects().add(log);
    }

    /**
     * Changes only the start time of one item, keeping its technician and queue group. It
     * recomputes the end from the duration, queues the item with a CHANGE_TIME log, then realigns
     * the package header. An unknown id returns early, before anything is queued or realigned.
     */
    @Override
    public void updateAppointmentTime(JobCombo object, String appointmentItemId,
                                      List<AppointmentServiceModel> modifiedAppointmentServicesModels,
                                      Date newSelectedTime, UserInfoBaseModel currentUserInfo) {
        int selectedIndex;

        // update the model
        selectedIndex = IntStream.range(0, modifiedAppointmentServicesModels.size()).filter(w -> modifiedAppointmentServicesModels.get(w).getId().equals(appointmentItemId)).findFirst().orElse(-1);
        if (selectedIndex != -1) {
            modifiedAppointmentServicesModels.get(selectedIndex).setServiceStartTime(DateUtils.format(newSelectedTime, "yyyy-MM-dd HH:mm:ss", Locale.US));

            Date endDate = DateUtils.add(newSelectedTime, Calendar.MINUTE, modifiedAppointmentServicesModels.get(selectedIndex).getDuration());
            modifiedAppointmentServicesModels.get(selectedIndex).setServiceEndTime(DateUtils.format(endDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
            modifiedAppointmentServicesModels.get(selectedIndex).setServiceStartTimeNum((double) newSelectedTime.getTime());
            modifiedAppointmentServicesModels.get(selectedIndex).setServiceEndTimeNum((double) endDate.getTime());
        } else {
            return;
        }

        object.getAddObjects().add(modifiedAppointmentServicesModels.get(selectedIndex));

        // The log is built from the item after its times were updated but before the package
        // header below is adjusted.
        ApptLogModel log = logBl.createApptLog(ApptLogType.CHANGE_TIME, modifiedAppointmentServicesModels.get(selectedIndex), currentUserInfo);

        object.getAddObjects().add(log);


        //is ALC?
        String alcId = modifiedAppointmentServicesModels.get(selectedIndex).getServicePackageItemGroupId();
        // The same package-header realignment as in moveAppointment; the header's new start stays
        // in the in-memory list only.
        if (!TextUtils.isEmpty(alcId)) {
            Optional<Double> alcStartTime = RetroStream.getStream(modifiedAppointmentServicesModels)
                    .filter(w -> w.getServicePackageItemGroupId().equals(alcId))
                    .filter(w -> !w.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
                    .map(AppointmentServiceModel::getServiceStartTimeNum)
                    .min(Double::compareTo);

            if (alcStartTime.get() != null) {
                int alcIndex = IntStream.range(0, modifiedAppointmentServicesModels.size())
                        .filter(w -> modifiedAppointmentServicesModels.get(w).getServicePackageItemGroupId().equals(alcId))
                        .filter(w -> modifiedAppointmentServicesModels.get(w).getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE)).findFirst().orElse(-1);
                if (alcIndex != -1) {
                    modifiedAppointmentServicesModels.get(alcIndex).setServiceStartTime(DateUtils.format(new Date(alcStartTime.get().longValue()), "yyyy-MM-dd HH:mm:ss", Locale.US));
                    modifiedAppointmentServicesModels.get(alcIndex).setServiceStartTimeNum(alcStartTime.get());
                }
            }
        }
    }

    /**
     * Resets the wrapper for a fresh appointment. It empties the item, original and removal lists,
     * copies the user's id and names into a new UserInfoBaseModel so the caller's object is not
     * shared, and installs a DTO with an empty id, no customer, REGULAR type and NEW status. The
     * retention type defaults from the first company's appointment settings.
     */
    @Override
    public void newAppointment(AppointmentWrapper data, Date appointmentDate, Date appointmentTime, UserInfoBaseModel userInfo) {

        data.setAppointmentServiceModels(new ArrayList<>());
        data.setOrigAppointmentServiceModels(new ArrayList<>());
        data.setRemoveAppointmentServices(new ArrayList<>());

        UserInfoBaseModel newUserInfo = new UserInfoBaseModel();
        newUserInfo.setId(userInfo.getId());
        newUserInfo.setFirstName(userInfo.getFirstName());
        newUserInfo.setLastName(userInfo.getLastName());
        newUserInfo.setNickName(userInfo.getNickName());
        data.setCurrentUserInfo(newUserInfo);

        AppointmentInfoDto appointmentInfo = new AppointmentInfoDto();
        appointmentInfo.setAppointmentId("");
        appointmentInfo.setAppointmentDate(appointmentDate);
        appointmentInfo.setBeginTime(appointmentTime);
        appointmentInfo.setIsPreBooking(false);
        appointmentInfo.setIsOnlineConfirm(false);

        SharedCompanyBaseModel company = (SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0);
        appointmentInfo.setRetentionType(company.getCompanySalon().getApptSetting().getDefaultRetentionType());
        appointmentInfo.setIsGroupAppt(false);
        appointmentInfo.setAppointmentType(AppointmentType.REGULAR);
        appointmentInfo.setAppointmentStatus(AppointmentStatus.NEW);
        appointmentInfo.setSelectedCustomer(null);
        data.setAppointmentInfoDto(appointmentInfo);
    }

    /**
     * Sets the new status on every stored item of the appointment and queues each one. Switching
     * back to NEW also clears both the customer response and the confirmation status to NONE.
     * CANCEL clears only the customer response, and any other status leaves both untouched. An
     * unknown appointment id queues nothing.
     */
    @Override
    public void updateAppointmentStatus(JobCombo object, String appointmentId,
                                        AppointmentStatus newStatus) {
        List<AppointmentServiceModel> apptModels =
                (List<AppointmentServiceModel>) TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                        .filter(w -> w.getAppointmentId().equals(appointmentId))
                        .collect(Collectors.toList());

        if (newStatus.equals(AppointmentStatus.NEW)) {
            for (AppointmentServiceModel a : apptModels) {
                a.setAppointmentStatus(newStatus);
                a.setCustomerResponseStatus(CustomerResponseStatus.NONE);
                a.setAppointmentConfirmStatus(AppointmentConfirmStatus.NONE);
                object.getAddObjects().add(a);
            }

        } else if (newStatus.equals(AppointmentStatus.CANCEL)) {
            for (AppointmentServiceModel a : apptModels) {
                a.setAppointmentStatus(newStatus);
                a.setCustomerResponseStatus(CustomerResponseStatus.NONE);
                object.getAddObjects().add(a);
            }

        } else {
            for (AppointmentServiceModel a : apptModels) {
                a.setAppointmentStatus(newStatus);
                object.getAddObjects().add(a);
            }
        }
    }

    /**
     * Items are sorted by service start before the status is set, so they enter the add list in
     * time order. Each item of the appointment gets the same confirmation status.
     */
    @Override
    public void updateAppointmentConfirmStatus(JobCombo object, String appointmentId,
                                               AppointmentConfirmStatus newStatus) {
        List<AppointmentServiceModel> apptModels =
                (List<AppointmentServiceModel>) TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                        .filter(w -> w.getAppointmentId().equals(appointmentId))
                        .sortBy(AppointmentServiceModel::getServiceStartTimeNum)
                        .collect(Collectors.toList());

        for (AppointmentServiceModel a : apptModels) {
            a.setAppointmentConfirmStatus(newStatus);
            object.getAddObjects().add(a);
        }
    }

    /**
     * Queues every stored item of the appointment for removal, each with its own REJECT log.
     * Unlike deleteAppointment, it leaves the customer's cancel and no-show counters alone.
     */
    @Override
    public void rejectAppointment(JobCombo object, String appointmentId, UserInfoBaseModel currentUserInfo) {
        List<AppointmentServiceModel> modifiedAppointmentModels = (List<AppointmentServiceModel>) TextHelper.appointmentServiceStream(POSApplication.lookupWrapper).filter(w -> w.getAppointmentId().equals(appointmentId)).collect(Collectors.toList());

        if (modifiedAppointmentModels.size() > 0) {
            for (AppointmentServiceModel a : modifiedAppointmentModels) {
                object.getRemoveObjects().add(a);

                ApptLogModel log = logBl.createApptLog(ApptLogType.REJECT, a, currentUserInfo);
                object.getAddObjects().add(log);
            }
        }
    }

    /**
     * Queues every stored item of the appointment for removal with a DELETE log. When the
     * appointment was cancelled or a no-show, it also undoes that mark on the customer's record
     * and queues the updated customer DTO.
     */
    @Override
    public void deleteAppointment(JobCombo object, String appointmentId, UserInfoBaseModel currentUserInfo) {
        List<AppointmentServiceModel> modifiedAppointmentModels =
                (List<AppointmentServiceModel>) TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                        .filter(w -> w.getAppointmentId().equals(appointmentId))
                        .collect(Collectors.toList());

        if (modifiedAppointmentModels.size() > 0) {
            for (AppointmentServiceModel a : modifiedAppointmentModels) {
                object.getRemoveObjects().add(a);

                ApptLogModel log = logBl.createApptLog(ApptLogType.DELETE, a, currentUserInfo);
                object.getAddObjects().add(log);
            }

            // Status and customer are read from the first item only, on the basis that all rows of
            // one appointment share them.
            if (modifiedAppointmentModels.get(0).getAppointmentStatus().equals(AppointmentStatus.CANCEL) ||
                    modifiedAppointmentModels.get(0).getAppointmentStatus().equals(AppointmentStatus.NO_SHOW)) {
                SharedCustomerBaseModel sharedCustomerBaseModel = POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(modifiedAppointmentModels.get(0).getCustomerInfo().getId());
                if (sharedCustomerBaseModel != null) {
                    if (modifiedAppointmentModels.get(0).getAppointmentStatus().equals(AppointmentStatus.CANCEL)) {
                        // Counters are decremented only while positive, so deleting never drives a
                        // cancel or no-show count below zero. For example, a count of 0 stays 0.
                        if (sharedCustomerBaseModel.getApptCancelCount() > 0) {
                            sharedCustomerBaseModel.setApptCancelCount(sharedCustomerBaseModel.getApptCancelCount() - 1);
                        }
                    }
                    if (modifiedAppointmentModels.get(0).getAppointmentStatus().equals(AppointmentStatus.NO_SHOW)) {
                        if (sharedCustomerBaseModel.getApptNoShowCount() > 0) {
                            sharedCustomerBaseModel.setApptNoShowCount(sharedCustomerBaseModel.getApptNoShowCount() - 1);
                        }
                    }

                    SharedCustomerDtoBaseModel sharedCustomerDto = dtoMakerBl.makeCustomerString(sharedCustomerBaseModel);
                    object.getAddObjects().add(sharedCustomerDto);
                }
            }
        }
    }

    /**
     * Loads an existing appointment into the wrapper for editing. It resets the lists, copies the
     * current user, fills the wrapper's existing DTO from the first item, resolves the customer,
     * and snapshots each item into the original list for later comparison in saveAppointment. An
     * empty appointment id leaves the lists empty and the DTO untouched, and so does an id with no
     * items.
     */
    @Override
    public void prepCurrentAppt(AppointmentWrapper data, Date currentDate, String appointmentId,
                                UserInfoBaseModel currentUserInfo)
            throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        UserInfoBaseModel newCurrentUserInfo = new UserInfoBaseModel();
        newCurrentUserInfo.setId(currentUserInfo.getId());
        newCurrentUserInfo.setFirstName(currentUserInfo.getFirstName());
        newCurrentUserInfo.setLastName(currentUserInfo.getLastName());
        newCurrentUserInfo.setNickName(currentUserInfo.getNickName());
        data.setCurrentUserInfo(newCurrentUserInfo);

        data.setAppointmentServiceModels(new ArrayList<>());
        data.setOrigAppointmentServiceModels(new ArrayList<>());
        data.setRemoveAppointmentServices(new ArrayList<>());


        if (TextUtils.isEmpty(appointmentId)) {
            // do nothing
        } else {
            List<AppointmentServiceModel> appointmentServiceModels;

            // Items for today or later come from the local lookup cache, sorted by start time and
            // then by duration. They are copied so that edits do not change the cached rows
            // directly.
            if (Utilities.isTodayAndFuture(currentDate)) {
                appointmentServiceModels = (List<AppointmentServiceModel>) TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                        .filter(w -> w.getAppointmentId().equals(appointmentId))
                        .sorted((lhs, rhs) -> {
                            int byStartTime = lhs.getServiceStartTimeNum().compareTo(rhs.getServiceStartTimeNum());
                            if (byStartTime != 0)
                                return byStartTime;
                            return lhs.getDuration().compareTo(rhs.getDuration());
                        })
                        .collect(Collectors.toList());

                appointmentServiceModels = AppointmentCopies.copyOriginalAppointmentService(appointmentServiceModels);
            } else {
                // Earlier dates are not served from the local cache and are fetched from the
                // repository instead.
                appointmentServiceModels = appointmentServiceRtRepository.getAppointmentServices(appointmentId, POSApplication.POSApp.getUid());
            }

            if (appointmentServiceModels.size() > 0) {
                data.getAppointmentInfoDto().setAppointmentId(appointmentServiceModels.get(0).getAppointmentId());

                data.getAppointmentInfoDto().setAppointmentDate(new Date(appointmentServiceModels.get(0).getAppointmentDateNum().longValue()));
                data.getAppointmentInfoDto().setBeginTime(new Date(appointmentServiceModels.get(0).getServiceStartTimeNum().longValue()));
                data.getAppointmentInfoDto().setIsPreBooking(appointmentServiceModels.get(0).getIsPreBooking());
                data.getAppointmentInfoDto().setIsOnlineConfirm(appointmentServiceModels.get(0).getIsOnlineConfirm());
                data.getAppointmentInfoDto().setRetentionType(appointmentServiceModels.get(0).getRetentionType());
                data.getAppointmentInfoDto().setIsGroupAppt(appointmentServiceModels.get(0).getIsGroupAppt());
                data.getAppointmentInfoDto().setAppointmentType(appointmentServiceModels.get(0).getAppointmentType());
                data.getAppointmentInfoDto().setAppointmentStatus(appointmentServiceModels.get(0).getAppointmentStatus());

                final List<AppointmentServiceModel> foundAppointmentServiceModels = appointmentServiceModels;
                // The customer is matched by id in the customer lookup. When no match is found,
                // the selected customer is set to null rather than left with a stale value.
                List<SharedCustomerBaseModel> sharedCustomerBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels())
                        .filter(w -> w.getId().equals(foundAppointmentServiceModels.get(0).getCustomerInfo().getId())).collect(Collectors.toList());

                if (sharedCustomerBaseModels.size() > 0) {
                    data.getAppointmentInfoDto().setSelectedCustomer(sharedCustomerBaseModels.get(0));
                } else {
                    data.getAppointmentInfoDto().setSelectedCustomer(null);
                }

                data.setAppointmentServiceModels(appointmentServiceModels);

                //setup for original
                for (AppointmentServiceModel a : appointmentServiceModels) {
                    // The originals are partial copies taken after the working list is set.
                    // makeApptLog later compares them by id to tell unchanged, edited and new
                    // items apart.
                    AppointmentServiceModel originalAppointmentServiceModel = AppointmentCopies.copyPartialAppointmentItem(a);
                    data.getOrigAppointmentServiceModels().add(originalAppointmentServiceModel);
                }
            }
        }
    }

    /**
     * Creates one item through the service BL and appends it, choosing its start time by
     * appointment kind. Items of a regular appointment run back to back. In a group appointment,
     * package items follow the previous row while other items all start at the begin time, in
     * parallel for different guests.
     */
    @Override
    public void addAppointmentItem(AppointmentWrapper data, UserInfoBaseModel currentUserInfo,
                                   String productId, String itemName, String itemCode,
                                   String description, String servicePackageItemGroupId,
                                   String servicePackageName, MenuItemType menuItemType, double priceCharge,
                                   String productNote, String queueGroupId, int duration) {
        Date newServiceStartTime;
        if (!data.getAppointmentInfoDto().getIsGroupAppt()) {
            //regular appt
            if (data.getAppointmentServiceModels().size() > 0) {
                // The next start is the last item's start plus its duration, e.g. the last item at
                // 10:00 for 30 minutes puts the new item at 10:30. With no items yet, it uses the
                // DTO's begin time.
                newServiceStartTime = DateUtils.add(new Date(data.getAppointmentServiceModels().get(data.getAppointmentServiceModels().size() - 1).getServiceStartTimeNum().longValue()), Calendar.MINUTE, data.getAppointmentServiceModels().get(data.getAppointmentServiceModels().size() - 1).getDuration());
            } else {
                newServiceStartTime = data.getAppointmentInfoDto().getBeginTime();
            }
        } else {
            //group appt
            if (menuItemType.equals(MenuItemType.SERVICE_PACKAGE_ITEM)) {
                if (data.getAppointmentServiceModels().size() > 0) {
                    newServiceStartTime = DateUtils.add(new Date(data.getAppointmentServiceModels().get(data.getAppointmentServiceModels().size() - 1).getServiceStartTimeNum().longValue()), Calendar.MINUTE, data.getAppointmentServiceModels().get(data.getAppointmentServiceModels().size() - 1).getDuration());
                } else {
                    newServiceStartTime = DateUtils.add(data.getAppointmentInfoDto().getBeginTime(), Calendar.MINUTE, 0);
                }
            } else {
                newServiceStartTime = data.getAppointmentInfoDto().getBeginTime();
            }
        }

        AppointmentServiceModel newAppointmentModel = appointmentServiceBl.createAppointmentItem(currentUserInfo,
                productId,
                itemName,
                itemCode,
                description,
                newServiceStartTime,
                servicePackageItemGroupId,
                servicePackageName,
                menuItemType,
                priceCharge,
                productNote,
                queueGroupId,
                duration);

        data.getAppointmentServiceModels().add(newAppointmentModel);
    }

    /**
     * Builds a standalone wrapper for a block of a technician's time: one item created by the
     * service BL, a freshly formatted appointment id, no customer, and fixed defaults
     * (NEW_CUSTOMER retention, REGULAR type, NEW status). Nothing is queued; saveBlockAppointment
     * does that later.
     */
    @Override
    public AppointmentWrapper createBlockAppointment(EmployeeBaseModel techInfo,
                                                     UserInfoBaseModel currentUserInfo, Date time,
                                                     int duration, String notes) {

        AppointmentWrapper data = new AppointmentWrapper();
        // The appointment date is the time run through the day-only "MM/dd/yyyy" pattern, while
        // the full time becomes the begin time.
        Date currentDate = DateUtils.formatDate(time, "MM/dd/yyyy", Locale.US);
        String appointmentId = ModelHelper.formatIdFs("", POSApplication.lookupWrapper.getChannel());

        data.getAppointmentInfoDto().setAppointmentId(appointmentId);
        data.getAppointmentInfoDto().setAppointmentDate(currentDate);
        data.getAppointmentInfoDto().setBeginTime(time);
        data.getAppointmentInfoDto().setIsPreBooking(false);
        data.getAppointmentInfoDto().setIsOnlineConfirm(false);
        data.getAppointmentInfoDto().setIsGroupAppt(false);
        data.getAppointmentInfoDto().setRetentionType(RetentionType.NEW_CUSTOMER);
        data.getAppointmentInfoDto().setAppointmentType(AppointmentType.REGULAR);
        data.getAppointmentInfoDto().setAppointmentStatus(AppointmentStatus.NEW);
        data.getAppointmentInfoDto().setSelectedCustomer(null);

        AppointmentServiceModel appointmentItem = appointmentServiceBl.createBlockAppointmentItem(techInfo, currentUserInfo, notes, time, duration);

        data.setAppointmentServiceModels(new ArrayList<>());
        data.getAppointmentServiceModels().add(appointmentItem);

        return data;
    }

    private void changePriceForTechAppt(ProductBaseModel selectedProduct, AppointmentServiceModel a, int priceLevelId) {
    }

    /**
     * Sets the same kit name on every selected item. Each index must be valid for the list or the
     * get call throws.
     */
    @Override
    public void addRemoveKit(List<AppointmentServiceModel> data, List<Integer> selectedIndexes,
                             String kitName) {
        for (int selectedIndex : selectedIndexes) {
            data.get(selectedIndex).setKitName(kitName);
        }
    }

    /**
     * Applies one duration to every selected item, then calls resetApptTime, which re-anchors the
     * stored start and end to the appointment date.
     */
    @Override
    public void changeDuration(AppointmentWrapper data, List<Integer> selectedIndexes, int timeSlot) {
        for (int selectedIndex : selectedIndexes) {
            data.getAppointmentServiceModels().get(selectedIndex).setDuration(timeSlot);
        }

        resetApptTime(data);
    }

    /**
     * Writes the same note text to every selected item, replacing any note already there.
     */
    @Override
    public void addRemoveNotes(List<AppointmentServiceModel> data, List<Integer> selectedIndexes,
                               String notes) {
        for (int selectedIndex : selectedIndexes) {
            data.get(selectedIndex).setNotes(notes);
        }
    }

    /**
     * Removes the selected items and then every remaining row of any service package they belonged
     * to. Each removed row that has an id is recorded once in the removal list, so saveAppointment
     * can delete it from storage. Rows without an id were never saved and are simply dropped.
     */
    @Override
    public void removeAppItem(AppointmentWrapper data, List<Integer> selectedIndexes) {
        // Package group ids are collected before any removal, because removing rows shifts the
        // indexes the loop reads.
        ArrayList<String> servicePackageItemGroupIds = new ArrayList<>();
        for (int selectedIndex : selectedIndexes) {
            String servicePackageItemGroupId = data.getAppointmentServiceModels().get(selectedIndex).getServicePackageItemGroupId();
            if (!TextUtils.isEmpty(servicePackageItemGroupId) && !servicePackageItemGroupIds.contains(servicePackageItemGroupId)) {
                servicePackageItemGroupIds.add(servicePackageItemGroupId);
            }
        }

        //remove selected item first
        int offset = 0;
        // The offset arithmetic holds only for distinct indexes in ascending order. For example,
        // removing [1, 3] from five rows takes index 1, then original row 3 at index 3 - 1 = 2.
        for (int selectedIndex : selectedIndexes) {
            String id = data.getAppointmentServiceModels().get(selectedIndex - offset).getId();
            if (!TextUtils.isEmpty(id) && !data.getRemoveAppointmentServices().contains(id)) {
                data.getRemoveAppointmentServices().add(id);
            }

            data.getAppointmentServiceModels().remove(selectedIndex - offset);
            offset += 1;
        }

        //remove service packages
        if (servicePackageItemGroupIds.size() > 0) {
            for (String servicePackageItemGroupId : servicePackageItemGroupIds) {
                int selectedIndex = 0;

                // Repeatedly finds the first remaining row of the package group and removes it,
                // until the search returns -1.
                while (selectedIndex != -1) {
                    selectedIndex = IntStream.range(0, data.getAppointmentServiceModels().size()).filter(w -> data.getAppointmentServiceModels().get(w).getServicePackageItemGroupId().equals(servicePackageItemGroupId)).findFirst().orElse(-1);
                    if (selectedIndex != -1) {
                        String id = data.getAppointmentServiceModels().get(selectedIndex).getId();
                        if (!TextUtils.isEmpty(id) && !data.getRemoveAppointmentServices().contains(id)) {
                            data.getRemoveAppointmentServices().add(id);
                        }

                        data.getAppointmentServiceModels().remove(selectedIndex);
                    }
                }
            }
        }

        resetApptTime(data);
    }

    /**
     * Recomputes starts for a group appointment after re-anchoring the dates. Package items start
     * where the preceding row ends, and every other row starts at the begin time. The rows are
     * walked in list order, so a package item relies on the row before it already being set, and
     * it must never be first in the list.
     */
    @Override
    public void resetGroupApptTime(AppointmentWrapper data) {
        resetApptDate(data);

        for (int w = 0; w < data.getAppointmentServiceModels().size(); w++) {
            if (data.getAppointmentServiceModels().get(w).getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE_ITEM)) {
                // The start of row w is the start of row w - 1 plus its duration, e.g. a row at
                // 10:00 for 45 minutes puts the next package item at 10:45. Only start fields
                // change here.
                Date startDate = DateUtils.add(new Date(data.getAppointmentServiceModels().get(w - 1).getServiceStartTimeNum().longValue()), Calendar.MINUTE, data.getAppointmentServiceModels().get(w - 1).getDuration());
                data.getAppointmentServiceModels().get(w).setServiceStartTime(DateUtils.format(startDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
                data.getAppointmentServiceModels().get(w).setServiceStartTimeNum((double) startDate.getTime());
            } else {
                // reset service start time based on the appointment's begin time
                data.getAppointmentServiceModels().get(w).setServiceStartTime(DateUtils.format(data.getAppointmentInfoDto().getBeginTime(), "yyyy-MM-dd HH:mm:ss", Locale.US));
                data.getAppointmentServiceModels().get(w).setServiceStartTimeNum((double) data.getAppointmentInfoDto().getBeginTime().getTime());
            }
        }
    }

    /**
     * Lays items out back to back from the begin time, using a running total of durations. For
     * example, a 10:00 begin with durations 30, 45 and 15 gives 10:00 to 10:30, 10:30 to 11:15,
     * and 11:15 to 11:30. Start and end are rewritten in both string and millis form.
     */
    @Override
    public void resetApptTimeForEachItem(AppointmentWrapper data) {
        resetApptDate(data);

        int totalDur = 0;
        for (AppointmentServiceModel a : data.getAppointmentServiceModels()) {
            // reset service start time based on the appointment's begin time
            Date startDate = DateUtils.add(data.getAppointmentInfoDto().getBeginTime(), Calendar.MINUTE, totalDur);
            Date endDate = DateUtils.add(startDate, Calendar.MINUTE, a.getDuration());

            a.setServiceStartTime(DateUtils.format(startDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
            a.setServiceEndTime(DateUtils.format(endDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
            a.setServiceStartTimeNum((double) startDate.getTime());
            a.setServiceEndTimeNum((double) endDate.getTime());

            totalDur += a.getDuration();
        }
    }

    /**
     * Assigns a technician to every stored item of the appointment, sets each to REGULAR type, and
     * adds an ASSIGN log per item. After all logs have been added, all items are added at once. An
     * unknown appointment id queues nothing.
     */
    @Override
    public void assignAppointment(JobCombo object, String appointmentId, EmployeeBaseModel foundSelectedTech,
                                  List<EmployeeBaseModel> onlineOrderTechs, UserInfoBaseModel currentUserInfo) {
        List<AppointmentServiceModel> modifiedAppointmentModels =
                (List<AppointmentServiceModel>) TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                        .filter(w -> w.getAppointmentId().equals(appointmentId))
                        .collect(Collectors.toList());
        if (modifiedAppointmentModels.size() > 0) {
            List<EmployeeBaseModel> matchOnlineTechs;
            // The first item's retention type decides the rule for every item. For online
            // bookings, an item keeps its technician when that technician is in onlineOrderTechs,
            // and otherwise it takes the selected technician and that technician's default queue
            // group.
            RetentionType tempRetentionType = modifiedAppointmentModels.get(0).getRetentionType();
            for (AppointmentServiceModel a : modifiedAppointmentModels) {
                if (tempRetentionType.equals(RetentionType.ONLINE)) {
                    if (TextUtils.isEmpty(a.getUserInfo().getId())) {
                        UserInfoBaseModel newUserInfo = new UserInfoBaseModel();
                        newUserInfo.setId(foundSelectedTech.getId());
                        newUserInfo.setFirstName(foundSelectedTech.getFirstName());
                        newUserInfo.setLastName(foundSelectedTech.getLastName());
                        newUserInfo.setNickName(foundSelectedTech.getNickName());
                        a.setUserInfo(newUserInfo);
                        a.setQueueGroupId(foundSelectedTech.getEmployeeSalon().getDefaultQueueGroupId());
                    } else {
                        //check if tech is exist on match tech list
                        matchOnlineTechs = RetroStream.getStream(onlineOrderTechs).filter(w -> w.getId().equals(a.getUserInfo().getId())).collect(Collectors.toList());
                        if (matchOnlineTechs.size() == 0) {
                            //if technician is not in the online order tech list
                            UserInfoBaseModel newUserInfo = new UserInfoBaseModel();
                            newUserInfo.setId(foundSelectedTech.getId());
                            newUserInfo.setFirstName(foundSelectedTech.getFirstName());
                            newUserInfo.setLastName(foundSelectedTech.getLastName());
                            newUserInfo.setNickName(foundSelectedTech.getNickName());
                            a.setUserInfo(newUserInfo);
                            a.setQueueGroupId(foundSelectedTech.getEmployeeSalon().getDefaultQueueGroupId());
                        }
                    }
                } else {
                    // Outside online bookings, the technician is always replaced and the queue
                    // group is left as it was.
                    UserInfoBaseModel newUserInfo = new UserInfoBaseModel();
                    newUserInfo.setId(foundSelectedTech.getId());
                    newUserInfo.setFirstName(foundSelectedTech.getFirstName());
                    newUserInfo.setLastName(foundSelectedTech.getLastName());
                    newUserInfo.setNickName(foundSelectedTech.getNickName());
                    a.setUserInfo(newUserInfo);
                }

                a.setAppointmentType(AppointmentType.REGULAR);

                // The price-level step runs only when the company setting is on and the item's
                // menu item is found in the product lookup.
                if (((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getIsUsePriceLevelChangeTech()) {
                    List<ProductBaseModel> foundModel = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpProduct().getProductBaseModels())
                            .filter(w -> w.getId().equals(a.getMenuItemId())).collect(Collectors.toList());
                    if (foundModel.size() > 0) {
                        changePriceForTechAppt(foundModel.get(0), a, foundSelectedTech.getEmployeeSalon().getPriceLevelId());
                    }
                }

                // update object to add to the object
                ApptLogModel log = logBl.createApptLog(ApptLogType.ASSIGN, a, currentUserInfo);
                object.getAddObjects().add(log);
            }

            // update object to add to the object
            object.getAddObjects().addAll(modifiedAppointmentModels);
        }
    }

    /**
     * Reassigns the selected items to a new technician, or in queue mode to a new queue group and
     * technician, within the wrapper only. It returns a newline-terminated list of upper-cased
     * names of the items that could not be reassigned, e.g. "=> PEDICURE\n", and an empty string
     * when every item was reassigned.
     */
    @Override
    public String changeEmployee(AppointmentWrapper data, List<Integer> selectedIndexes,
                                 EmployeeBaseModel newTech,
                                 String newQueueGroupId, boolean IsTechMode, boolean isTechOnly,
                                 List<ProductBaseModel> onlineOrderProducts) {

        StringBuilder invalidTechResult = new StringBuilder();

        // Items with no menu item id are always reassigned. Other items must appear in
        // onlineOrderProducts, and they are then allowed when the company lets any technician
        // perform any service or when the product's allowed employees include the new technician's
        // id.
        if (IsTechMode) {
            //search employee assigned
            for (int selectedIndex : selectedIndexes) {
                if (TextUtils.isEmpty(data.getAppointmentServiceModels().get(selectedIndex).getMenuItemId())) {
                    data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setId(newTech.getId());
                    data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setFirstName(newTech.getFirstName());
                    data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setLastName(newTech.getLastName());
                    data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setNickName(newTech.getNickName());
                } else {
                    //check if tech is exist on product list
                    List<ProductBaseModel> matchProductModels = RetroStream.getStream(onlineOrderProducts)
                            .filter(w -> w.getId().equals(data.getAppointmentServiceModels().get(selectedIndex).getMenuItemId()))
                            .collect(Collectors.toList());

                    // A product missing from onlineOrderProducts counts as not allowed, and its
                    // item name is added to the result.
                    if (matchProductModels.size() > 0) {
                        SharedCompanyBaseModel company = (SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0);

                        if (company.getCompanySalon().getApptSetting().getIsApptServiceAllowForAll()) {
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setId(newTech.getId());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setFirstName(newTech.getFirstName());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setLastName(newTech.getLastName());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setNickName(newTech.getNickName());

                            if (isTechOnly) {
                                changePriceForTechAppt(matchProductModels.get(0), data.getAppointmentServiceModels().get(selectedIndex), newTech.getEmployeeSalon().getPriceLevelId());
                            }
                        } else if (matchProductModels.get(0).getProductSalon().getAllowedEmployees().contains(newTech.getId())) {
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setId(newTech.getId());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setFirstName(newTech.getFirstName());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setLastName(newTech.getLastName());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setNickName(newTech.getNickName());

                            if (isTechOnly) {
                                changePriceForTechAppt(matchProductModels.get(0), data.getAppointmentServiceModels().get(selectedIndex), newTech.getEmployeeSalon().getPriceLevelId());
                            }
                        } else {
                            invalidTechResult.append(String.format("=> %s\n", data.getAppointmentServiceModels().get(selectedIndex).getItemName().toUpperCase()));
                        }
                    } else {
                        invalidTechResult.append(String.format("=> %s\n", data.getAppointmentServiceModels().get(selectedIndex).getItemName().toUpperCase()));
                    }
                }
            }
        } else {
            //search queue assigned
            for (int selectedIndex : selectedIndexes) {
                // Queue mode follows the same rules as tech mode, except that the product's
                // allowed queue group ids are checked against newQueueGroupId, and the queue group
                // is set along with the technician.
                if (TextUtils.isEmpty(data.getAppointmentServiceModels().get(selectedIndex).getMenuItemId())) {
                    //blank queue group
                    data.getAppointmentServiceModels().get(selectedIndex).setQueueGroupId(newQueueGroupId);
                    data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setId(newTech.getId());
                    data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setFirstName(newTech.getFirstName());
                    data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setLastName(newTech.getLastName());
                    data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setNickName(newTech.getNickName());
                } else {
                    //check if queue is exist on product list
                    List<ProductBaseModel> matchProductModels = RetroStream.getStream(onlineOrderProducts)
                            .filter(w -> w.getId().equals(data.getAppointmentServiceModels().get(selectedIndex).getMenuItemId()))
                            .collect(Collectors.toList());
                    if (matchProductModels.size() > 0) {
                        SharedCompanyBaseModel company = (SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0);
                        if (company.getCompanySalon().getApptSetting().getIsApptServiceAllowForAll()) {
                            data.getAppointmentServiceModels().get(selectedIndex).setQueueGroupId(newQueueGroupId);
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setId(newTech.getId());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setFirstName(newTech.getFirstName());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setLastName(newTech.getLastName());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setNickName(newTech.getNickName());

                            if (isTechOnly) {
                                changePriceForTechAppt(matchProductModels.get(0), data.getAppointmentServiceModels().get(selectedIndex), newTech.getEmployeeSalon().getPriceLevelId());
                            }
                        } else if (matchProductModels.get(0).getProductSalon().getAllowedQueueGroupId().contains(newQueueGroupId)) {
                            data.getAppointmentServiceModels().get(selectedIndex).setQueueGroupId(newQueueGroupId);
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setId(newTech.getId());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setFirstName(newTech.getFirstName());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setLastName(newTech.getLastName());
                            data.getAppointmentServiceModels().get(selectedIndex).getUserInfo().setNickName(newTech.getNickName());

                            if (isTechOnly) {
                                changePriceForTechAppt(matchProductModels.get(0), data.getAppointmentServiceModels().get(selectedIndex), newTech.getEmployeeSalon().getPriceLevelId());
                            }
                        } else {
                            invalidTechResult.append(String.format("=> %s\n", data.getAppointmentServiceModels().get(selectedIndex).getItemName().toUpperCase()));
                        }
                    } else {
                        invalidTechResult.append(String.format("=> %s\n", data.getAppointmentServiceModels().get(selectedIndex).getItemName().toUpperCase()));
                    }
                }
            }
        }

        return invalidTechResult.toString();
    }

    /**
     * Counts every item except prepaid package items and package header rows, returned as a
     * double. For example, a header, two package items and one service give 3.
     */
    @Override
    public double getTotalAppointmentCount(List<AppointmentServiceModel> appointmentServiceModels) {
        return RetroStream.getStream(appointmentServiceModels)
                .filter(w -> !w.getMenuItemType().equals(MenuItemType.PRE_PAID_PACKAGE_ITEM))
                .filter(w -> !w.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE)).count();
    }

    /**
     * Returns the positions of selected items in ascending order, the order removeAppItem's offset
     * arithmetic expects.
     */
    @Override
    public List<Integer> getSelectedApptItemIndexes2(List<AppointmentServiceModel> newAppointmentItems) {

        return IntStream.range(0, newAppointmentItems.size()).filter(w -> newAppointmentItems.get(w).getIsSelected()).boxed().collect(Collectors.toList());
    }

    /**
     * Groups stored non-block items by appointment id into one search row each. The cancelled view
     * keeps CANCEL and NO_SHOW appointments, and the normal view keeps everything else. Each row's
     * header comes from its earliest item, and the final list is ordered by appointment date and
     * then begin time.
     */
    @Override
    public List<AppointmentSearchDto> getAppointmentSearch(boolean isCancelledOnly) {
        List<Map.Entry<String, List<AppointmentServiceModel>>> searchData;
        if (isCancelledOnly) {
            searchData =
                    (List<Map.Entry<String, List<AppointmentServiceModel>>>) TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                            .filter(w -> w.getAppointmentStatus().equals(AppointmentStatus.CANCEL) || w.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW))
                            .filter(w -> w.getIsBlock().equals(false))
                            .groupBy(AppointmentServiceModel::getAppointmentId)
                            .collect(Collectors.toList());
        } else {
            searchData =
                    (List<Map.Entry<String, List<AppointmentServiceModel>>>) TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                            .filter(w -> w.getIsBlock().equals(false))
                            .filter(w -> !w.getAppointmentStatus().equals(AppointmentStatus.CANCEL))
                            .filter(w -> !w.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW))
                            .groupBy(AppointmentServiceModel::getAppointmentId)
                            .collect(Collectors.toList());
        }

        List<AppointmentSearchDto> appointmentSearch = new ArrayList<>();
        if (searchData.size() > 0) {
            for (Map.Entry<String, List<AppointmentServiceModel>> data : searchData) {
                List<AppointmentServiceModel> dt = data.getValue();
                // Within an appointment, items are sorted by start time and then by duration, so
                // item 0 is the earliest and supplies the date, customer, status and colour
                // fields.
                if (dt.size() > 0) {
                    // sort results by date time
                    Collections.sort(dt, new Comparator<AppointmentServiceModel>() {
                        @Override
                        public int compare(AppointmentServiceModel lhs, AppointmentServiceModel rhs) {
                            // Use member fields to compare
                            int byServiceStartTime = lhs.getServiceStartTimeNum().compareTo(rhs.getServiceStartTimeNum());
                            if (byServiceStartTime != 0)
                                return byServiceStartTime;
                            return lhs.getDuration().compareTo(rhs.getDuration());

                        }
                    });

                    Date __apptDate = new Date(dt.get(0).getAppointmentDateNum().longValue());
                    Date __apptTime = new Date(dt.get(0).getBeginTimeNum().longValue());

                    AppointmentSearchDto newAppointSearch = new AppointmentSearchDto();
                    newAppointSearch.setApptServiceSearchDtos(new ArrayList<>());
                    newAppointSearch.setAppointmentId(dt.get(0).getAppointmentId());
                    newAppointSearch.setAppointmentDate(__apptDate);
                    newAppointSearch.setBeginTime(__apptTime);
                    newAppointSearch.setAppointmentDateString(DateUtils.format(__apptDate, "MM/dd/yyyy", Locale.US));
                    newAppointSearch.setBeginTimeString(DateUtils.format(__apptTime, "hh:mm a", Locale.US));
                    newAppointSearch.setCustomerName(String.format("%s %s", dt.get(0).getCustomerInfo().getFirstName(), dt.get(0).getCustomerInfo().getLastName()));
                    newAppointSearch.setPhone(dt.get(0).getCustomerInfo().getPhone());
                    newAppointSearch.setAppointmentStatus(dt.get(0).getAppointmentStatus());
                    newAppointSearch.setAppointmentConfirmStatus(dt.get(0).getAppointmentConfirmStatus());
                    newAppointSearch.setCustomerResponseStatus(dt.get(0).getCustomerResponseStatus());

                    // A HELD_ON_BOOK type is passed to the colour formatter as a separate flag,
                    // next to the retention type, status and block flag.
                    boolean isTwoTurnedAppt = dt.get(0).getAppointmentType().equals(AppointmentType.HELD_ON_BOOK);
                    newAppointSearch.setRetentionTypeColor(Utilities.formatAppointmentBackColor(dt.get(0).getRetentionType(), dt.get(0).getAppointmentStatus(), dt.get(0).getIsBlock(), isTwoTurnedAppt));

                    newAppointSearch.setIsSelected(false);

                    StringBuilder __itemName = new StringBuilder();
                    StringBuilder __techName = new StringBuilder();
                    for (AppointmentServiceModel a : dt) {
                        ApptServiceSearchDto newApptServiceSearchDto = new ApptServiceSearchDto();
                        newApptServiceSearchDto.setItemName(a.getItemName());
                        newApptServiceSearchDto.setTech(a.getUserInfo().getNickName());
                        newAppointSearch.getApptServiceSearchDtos().add(newApptServiceSearchDto);

                        __itemName.append(String.format("%s\n", a.getItemName()));
                        __techName.append(String.format("%s\n", a.getUserInfo().getNickName()));
                    }
                    // Each name was appended with a trailing newline, so the last character is cut
                    // off. For example, "A\nB\n" becomes "A\nB". A group always has at least one
                    // item here, so the string is never empty.
                    newAppointSearch.setItemNameSearch(__itemName.toString().substring(0, __itemName.toString().length() - 1));
                    newAppointSearch.setTechSearch(__techName.toString().substring(0, __techName.toString().length() - 1));
                    appointmentSearch.add(newAppointSearch);
                }

                // sort the list by date and time
                Collections.sort(appointmentSearch, new Comparator<AppointmentSearchDto>() {
                    @Override
                    public int compare(AppointmentSearchDto lhs, AppointmentSearchDto rhs) {
                        // Use member fields to compare
                        int byDate = lhs.getAppointmentDate().compareTo(rhs.getAppointmentDate());
                        if (byDate != 0)
                            return byDate;
                        return lhs.getBeginTime().compareTo(rhs.getBeginTime());
                    }
                });
            }
        }

        return appointmentSearch;
    }

    /**
     * Chooses the log for one item being saved, or returns null when nothing tracked has changed.
     * An item without an id is given a new id and logged as NEW_APPT. An id missing from the
     * originals is also NEW_APPT, and an id found there is EDIT when the customer, menu item,
     * start, end or technician differs.
     */
    private ApptLogModel makeApptLog(AppointmentServiceModel a,
                                     List<AppointmentServiceModel> origAppointmentServiceModels,
                                     UserInfoBaseModel currentUserInfo) {
        List<AppointmentServiceModel> existM;
        ApptLogType logType;
        if (TextUtils.isEmpty(a.getId())) {
            a.setId(ModelHelper.formatIdFs("", POSApplication.lookupWrapper.getChannel()));
            logType = ApptLogType.NEW_APPT;
        } else {
            existM = RetroStream.getStream(origAppointmentServiceModels).filter(w -> w.getId().equals(a.getId())).collect(Collectors.toList());
            if (existM.size() > 0) {
                // Only these five fields are compared, so changes to notes, price, duration alone
                // or colour produce no log.
                if (a.getCustomerInfo().getId().equals(existM.get(0).getCustomerInfo().getId()) &&
                        a.getMenuItemId().equals(existM.get(0).getMenuItemId()) &&
                        a.getServiceStartTimeNum().equals(existM.get(0).getServiceStartTimeNum()) &&
                        a.getServiceEndTimeNum().equals(existM.get(0).getServiceEndTimeNum()) &&
                        a.getUserInfo().getId().equals(existM.get(0).getUserInfo().getId())) {
                    return null;
                } else {
                    //edit log
                    logType = ApptLogType.EDIT;
                }
            } else {
                logType = ApptLogType.NEW_APPT;
            }
        }

        return logBl.createApptLog(logType, a, currentUserInfo);
    }

    /**
     * Re-anchoring the item dates is the whole of this reset.
     */
    @Override
    public void resetApptTime(AppointmentWrapper data) {
        resetApptDate(data);
    }

    /**
     * Moves each item's start and end onto the DTO's appointment date, keeping their time of day,
     * and rewrites both the string and millis forms. Any exception is printed and swallowed, so
     * items processed before the failure keep their new values and later ones keep their old
     * values.
     */
    private void resetApptDate(AppointmentWrapper data) {
        try {
            for (AppointmentServiceModel a : data.getAppointmentServiceModels()) {
                //reset start time and end time with new appointment date
                Date startDate = DateUtils.concatenateDateTime(data.getAppointmentInfoDto().getAppointmentDate(), new Date(a.getServiceStartTimeNum().longValue()));
                Date endDate = DateUtils.concatenateDateTime(data.getAppointmentInfoDto().getAppointmentDate(), new Date(a.getServiceEndTimeNum().longValue()));

                a.setServiceStartTime(DateUtils.format(startDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
                a.setServiceEndTime(DateUtils.format(endDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
                a.setServiceStartTimeNum((double) startDate.getTime());
                a.setServiceEndTimeNum((double) endDate.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the earliest service start in milliseconds among the items, or 0 for an empty list.
     */
    @Override
    public long getAppointmentBeginTime(List<AppointmentServiceModel> appointmentServiceModels) {
        Optional<Double> result = RetroStream.getStream(appointmentServiceModels)
                .map(AppointmentServiceModel::getServiceStartTimeNum)
                .min(Double::compareTo);

        if (result.isPresent()) {
            return result.get().longValue();
        } else {
            return 0;
        }
    }

    /**
     * Counts the other appointments for which the given user already has a NEW item on the same
     * date overlapping the proposed range. Package headers and HELD_ON_LIST items are ignored. The
     * count is of distinct appointment ids, not items, and any exception yields 0.
     */
    @Override
    public int getAppointmentForTimeRange(String currentAppointmentId, String userId, Date date,
                                          Date serviceStartTime, Date serviceEndTime) {
        try {
            // The range is shrunk by one second at each end so that touching intervals do not
            // count. For example, an existing 10:00 to 10:30 item against a new 10:30 to 11:00
            // range is tested at 10:30:01 and 10:59:59 and does not match.
            Date startDate = DateUtils.add(serviceStartTime, Calendar.SECOND, 1);
            Date endDate = DateUtils.add(serviceEndTime, Calendar.SECOND, -1);
            // An item matches when it covers the shrunk start, covers the shrunk end, or lies
            // entirely inside the unshrunk range. The date check is an exact millisecond match
            // against the appointment date.
            return (int) RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getAppointmentServiceModels())
                    .filter(w -> w.getAppointmentStatus().equals(AppointmentStatus.NEW))
                    .filter(w -> w.getAppointmentDateNum() == date.getTime())
                    .filter(w -> !w.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
                    .filter(w -> !w.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
                    .filter(w -> w.getServiceStartTimeNum() <= startDate.getTime() && w.getServiceEndTimeNum() >= startDate.getTime() ||
                            w.getServiceStartTimeNum() <= endDate.getTime() && w.getServiceEndTimeNum() >= endDate.getTime() ||
                            w.getServiceStartTimeNum() >= serviceStartTime.getTime() && w.getServiceEndTimeNum() <= serviceEndTime.getTime())
                    .filter(w -> !w.getAppointmentId().equals(currentAppointmentId))
                    .filter(w -> w.getUserInfo().getId().equals(userId)).groupBy(AppointmentServiceModel::getAppointmentId).count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
