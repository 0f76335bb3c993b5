/*
 * Builds log records in memory for the ILogBl contract. Each method creates a fresh model and
 * stamps it with the business date and the current time in two forms: a yyyy-MM-dd HH:mm:ss string
 * in Locale.US, and epoch milliseconds held in a double. The model is then returned unsaved. Only
 * the visit-log path reads storage, through the injected repository, to decide whether a record is
 * needed. The activity and appointment logs read the station number from the shared lookup
 * profile.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ActivityLogAction;
import com.pelrirex.checkout.model.ActivityLogModel;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.model.ApptLogType;
import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.LoyaltyLogModel;
import com.pelrirex.checkout.model.LoyaltyLogType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.VisitLogModel;
import com.pelrirex.checkout.repository.IVisitLogRepository;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

public class LogBl implements ILogBl {

    /**
     * Filled by Dagger and null until injection runs, so calling addCustomerVisitLog before then
     * throws NullPointerException.
     */
    @Inject
    @Named("visitLogRepository")
    public IVisitLogRepository visitLogRepository = null;

    @Inject
    public LogBl() {
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public VisitLogModel addCustomerVisitLog(
            String customerId, String ticketId, int ticketNum, Date businessDate,
            boolean isFirstVisit) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        VisitLogModel result = null;

        // The lookup is scoped by the current application uid as well as by customer and ticket,
        // so the same pair under another uid does not block a new record.
        List<VisitLogModel> visitLogs
                = visitLogRepository.getCustomerVisitLog(customerId,
                ticketId, POSApplication.POSApp.getUid());

        // Only a customer/ticket pair without an existing visit log gets a new one
        if (visitLogs.size() == 0) {
            result = new VisitLogModel();
            result.setBusinessDate(DateUtils.format(businessDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
            // DateUtils.now() is read here and read again on the next line for the number, so the
            // two create-time fields can differ by the time between the calls.
            result.setCreateTime(DateUtils.format(DateUtils.now(), "yyyy-MM-dd HH:mm:ss", Locale.US));
            // Epoch milliseconds fit a double exactly up to 2^53, so a value such as 1700000000000
            // survives the cast without loss.
            result.setBusinessDateNum((double) businessDate.getTime());
            result.setCreateTimeNum((double) DateUtils.now().getTime());
            result.setCustomerId(customerId);
            result.setTicketId(ticketId);
            result.setTicketNum(ticketNum);
            result.setIsFirstVisit(isFirstVisit);

        }
        // The model is returned without being stored.
        return result;
    }
    @Override
    public LoyaltyLogModel addLoyaltyLog(String eCorpCustomerId,
            String cellPhone, String ticketId, int ticketNum, Date businessDate, int points
            , LoyaltyLogType loyaltyLogType) {
        LoyaltyLogModel loyaltyLog = new LoyaltyLogModel();
        loyaltyLog.setECorpCustomerId(eCorpCustomerId);
        loyaltyLog.setCellPhone(cellPhone);
        loyaltyLog.setTicketId(ticketId);
        loyaltyLog.setTicketNum(ticketNum);
        loyaltyLog.setBusinessDate(DateUtils.format(businessDate, "yyyy-MM-dd HH:mm:ss", Locale.US));

        loyaltyLog.setCreateTime(DateUtils.format(DateUtils.now(), "yyyy-MM-dd HH:mm:ss", Locale.US));

        loyaltyLog.setBusinessDateNum((double) businessDate.getTime());
        loyaltyLog.setCreateTimeNum((double) DateUtils.now().getTime());

        loyaltyLog.setPoints(points);
        loyaltyLog.setLoyaltyLogType(loyaltyLogType);

        loyaltyLog.setIsIgnoreCloudFunction(false);

        return loyaltyLog;
    }

    @Override
    public ActivityLogModel createActivityLog(ActivityLogAction action,
                                              Date businessDate, String ticketId, int ticketNum, UserInfoBaseModel userInfo,
                                              String notes) {
        ActivityLogModel activityLog = new ActivityLogModel();
        activityLog.setTicketId(ticketId);
        activityLog.setTicketNum(ticketNum);
        activityLog.setBusinessDate(DateUtils.format(businessDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
        activityLog.setCreateTime(DateUtils.format(DateUtils.now(), "yyyy-MM-dd HH:mm:ss", Locale.US));
        activityLog.setBusinessDateNum((double) businessDate.getTime());
        activityLog.setCreateTimeNum((double) DateUtils.now().getTime());
        // The lookup profile chain is read without checks, so this throws NullPointerException if
        // the profile or its own entry is not loaded.
        activityLog.setStationNum(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
        // Both value fields start as empty strings rather than null, so an activity record built
        // here never carries a null original or new value.
        activityLog.setOriginalValue("");
        activityLog.setNewValue("");
        activityLog.setAction(action);
        // The user model is stored by reference, unlike in createApptLog, which copies user fields
        // into new objects.
        activityLog.setUserInfo(userInfo);
        activityLog.setNotes(notes);

        return activityLog;
    }

    @Override
    public ApptLogModel createApptLog(ApptLogType type,
            AppointmentServiceModel appointmentService,
            UserInfoBaseModel actionByUser) {
        ApptLogModel apptLog = new ApptLogModel();
        apptLog.setAppointmentItemId(appointmentService.getId());
        // The stored double of milliseconds is narrowed with longValue() to rebuild a Date for the
        // string form, while the numeric field below keeps the original Double.
        apptLog.setAppointmentDate(DateUtils.format(new Date(appointmentService.getAppointmentDateNum().longValue()), "yyyy-MM-dd HH:mm:ss", Locale.US));
        apptLog.setCreateTime(DateUtils.format(DateUtils.now(), "yyyy-MM-dd HH:mm:ss", Locale.US));
        apptLog.setAppointmentDateNum(appointmentService.getAppointmentDateNum());
        apptLog.setCreateTimeNum((double) DateUtils.now().getTime());
        apptLog.setStationNum(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
        apptLog.setItemName(appointmentService.getItemName());
        // Copies only the id and three name fields into a new UserInfoBaseModel, so later edits to
        // the appointment's user do not change the log, and any other fields are dropped.
        apptLog.setUserInfo(new UserInfoBaseModel());
        apptLog.getUserInfo().setId(appointmentService.getUserInfo().getId());
        apptLog.getUserInfo().setFirstName(appointmentService.getUserInfo().getFirstName());
        apptLog.getUserInfo().setLastName(appointmentService.getUserInfo().getLastName());
        apptLog.getUserInfo().setNickName(appointmentService.getUserInfo().getNickName());
        // The acting user gets the same four-field copy, and a null actionByUser throws
        // NullPointerException here.
        apptLog.setActionBy(new UserInfoBaseModel());
        apptLog.getActionBy().setId(actionByUser.getId());
        apptLog.getActionBy().setFirstName(actionByUser.getFirstName());
        apptLog.getActionBy().setLastName(actionByUser.getLastName());
        apptLog.getActionBy().setNickName(actionByUser.getNickName());

        // The customer snapshot keeps the id, names, phone and email. A null customer on the
        // appointment throws NullPointerException.
        apptLog.setCustomerInfo(new CustomerInfoBaseModel());
        apptLog.getCustomerInfo().setId(appointmentService.getCustomerInfo().getId());
        apptLog.getCustomerInfo().setFirstName(appointmentService.getCustomerInfo().getFirstName());
        apptLog.getCustomerInfo().setLastName(appointmentService.getCustomerInfo().getLastName());
        apptLog.getCustomerInfo().setPhone(appointmentService.getCustomerInfo().getPhone());
        apptLog.getCustomerInfo().setEmail(appointmentService.getCustomerInfo().getEmail());

        apptLog.setAction(type);

        return apptLog;
    }
}
