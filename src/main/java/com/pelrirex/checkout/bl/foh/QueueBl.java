/*
 * Keeps the front-of-house turn queues in the shared lookup in step with staff attendance, and
 * produces QueueModel objects for a list the caller owns. Every method that touches a queue
 * changes the QueueBaseModel entry in place in POSApplication.lookupWrapper and then converts it
 * through dtoMakerBl. None of them saves anything itself, so the caller must persist the objects
 * collected in saveObjects. refreshAllWorkingQueues rebuilds all queues from open attendance for
 * the current business date. startQueue, resetQueue and resetQueueValues handle one employee, and
 * createNexAvailableQueue builds a placeholder entry that is not attached to the lookup.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;
import android.text.TextUtils;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AttendanceInfoBaseModel;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.util.RetroStream;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class QueueBl implements IQueueBl
{
    /**
     * Turns each changed QueueBaseModel into the QueueModel added to saveObjects; public so the
     * generated injector can assign it after construction.
     */
    @Inject
    public DtoMakerBl dtoMakerBl;

    /**
     * Used only by refreshAllWorkingQueues, which passes it the user ids of working queues and
     * appends the QueueModel objects it returns.
     */
    @Inject
    public TurnBl turnBl;

    /**
     * Sets nothing, so both fields stay null until the injector assigns them; an instance built
     * with new alone throws a NullPointerException in any method that reaches dtoMakerBl or
     * turnBl.
     */
    @Inject
    public QueueBl()
    {
    }

    /**
     * Builds a placeholder queue shown as the next available employee and adds it neither to the
     * lookup nor to any save list. Its ids are empty strings and its clock-in time is the default
     * date, the value refreshAllWorkingQueues treats as not clocked in. Unlike the reset and start
     * paths, it begins in WAIT status.
     */
    @Override
    public QueueBaseModel createNexAvailableQueue(Context context)
    {
        QueueBaseModel queueBaseModel = new QueueBaseModel();

        queueBaseModel.setChannels(POSApplication.lookupWrapper.getChannel());

        queueBaseModel.setUid(new ArrayList<>());
        // The uid list holds exactly one entry, the running application's uid.
        queueBaseModel.getUid().add(POSApplication.POSApp.getUid());

        queueBaseModel.setId("");

        AttendanceInfoBaseModel attendanceInfoBaseModel = new AttendanceInfoBaseModel();
        attendanceInfoBaseModel.setId("");

        attendanceInfoBaseModel.setClockInTime(DateUtils.getDefaultDate());
        attendanceInfoBaseModel.setQueueGroupId("");
        attendanceInfoBaseModel.setJobTitle("");

        queueBaseModel.setAttendanceInfo(attendanceInfoBaseModel);

        UserInfoBaseModel userInfoBaseModel = new UserInfoBaseModel();
        userInfoBaseModel.setId("");
        userInfoBaseModel.setFirstName("");
        userInfoBaseModel.setLastName("");
        // Only the nickname is filled, from the localized string resource, so that is the text
        // this entry shows; first and last names stay empty.
        userInfoBaseModel.setNickName(context.getString(R.string.next_available));

        queueBaseModel.setUserInfo(userInfoBaseModel);

        queueBaseModel.setBackColor(0);
        queueBaseModel.setForeColor(0);
        queueBaseModel.setPhoto("");
        queueBaseModel.setTurnLevelId("");
        queueBaseModel.setGroupId("");
        queueBaseModel.setGroupName("");
        queueBaseModel.setIsDefaultForAppointment(false);
        queueBaseModel.setIsWorking(false);
        queueBaseModel.setIsAddToQueue(false);
        queueBaseModel.setIsPerformService(false);
        queueBaseModel.setIsSellProduct(false);
        queueBaseModel.setIsGoAgain(false);
        queueBaseModel.setPosition(0);

        queueBaseModel.setLastServiceAmount(0.0);
        queueBaseModel.setLastDoneTime(DateUtils.getDefaultDate());
        queueBaseModel.setRollUpServiceCount(0.0);
        queueBaseModel.setRollUpTotalSale(0.0);
        queueBaseModel.setServiceStatus(ServiceStatus.WAIT);

        queueBaseModel.setPenaltyTicketInfo(new ArrayList<>());
        queueBaseModel.setQueueTicketInfo(new ArrayList<>());
        queueBaseModel.setIsSelected(false);

        return queueBaseModel;
    }

    /**
     * Rebuilds every queue in the lookup from the current business date's attendance and appends
     * the results to saveObjects. It first resets all queues, then marks the queues of employees
     * with an open shift as working. Finally it converts the other queues directly and hands the
     * working user ids to turnBl.
     */
    @Override
    public void refreshAllWorkingQueues(List<Object> saveObjects)
    {
        // First pass clears every queue to the not-working state, so anyone without open
        // attendance ends up reset; those queues are saved as they are below.
        for (QueueBaseModel queueBaseModel : POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
        {
            // Unlike resetQueueValues, this pass leaves the go-again flag, the penalty tickets and
            // the move-to position as they were.
            queueBaseModel.getAttendanceInfo().setId("");
            queueBaseModel.getAttendanceInfo().setJobTitle("");
            queueBaseModel.getAttendanceInfo().setClockInTime(DateUtils.getDefaultDate());
            queueBaseModel.getAttendanceInfo().setQueueGroupId("");

            queueBaseModel.setLastDoneTime(DateUtils.getDefaultDate());
            queueBaseModel.setRollUpServiceCount(0.0);
            queueBaseModel.setRollUpTotalSale(0.0);
            queueBaseModel.setLastServiceAmount(0.0);
            queueBaseModel.setServiceStatus(ServiceStatus.DONE);
            queueBaseModel.setBusinessDate(DateUtils.getDefaultDate());

            queueBaseModel.setIsWorking(false);
            queueBaseModel.setIsSelected(false);
            queueBaseModel.setIsFirstRound(false);
            queueBaseModel.setIsCollapse(false);
            queueBaseModel.setQueueTicketInfo(new ArrayList<>());
        }

        // The business date is read from entry 0 of the business-day lookup; the cast throws if
        // that entry is of another type.
        Date businessDate = ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate();

        // Keeps only open shifts: the same business date, a clock-in that is not the default date,
        // and a clock-out still equal to it. All three are compared as epoch milliseconds in
        // double. For example, a record clocked in today whose clock-out equals
        // DateUtils.getDefaultDate().getTime() passes, and one with a real clock-out time is
        // dropped. Sorting by nickname only sets the order in which queues are visited.
        List<AttendanceModel> attendanceModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAttendance().getAttendanceModels())
                .filter(x -> x.getBusinessDateNum().doubleValue() == businessDate.getTime())
                .filter(x -> x.getClockInTimeNum().doubleValue() != DateUtils.getDefaultDate().getTime())
                .filter(x -> x.getClockOutTimeNum().doubleValue() == DateUtils.getDefaultDate().getTime())
                .sortBy(x -> x.getUserInfo().getNickName())
                .collect(Collectors.toList());

        if (attendanceModels.size() > 0)
        {
            for (AttendanceModel attendanceModel : attendanceModels)
            {
                // Every queue whose user id matches is updated, so an employee with several queues
                // has all of them marked working.
                List<QueueBaseModel> queueBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                        .filter(x -> x.getUserInfo().getId().equals(attendanceModel.getUserInfo().getId()))
                        .collect(Collectors.toList());

                for (QueueBaseModel queueBaseModel : queueBaseModels)
                {
                    queueBaseModel.getAttendanceInfo().setId(attendanceModel.getId());
                    queueBaseModel.getAttendanceInfo().setJobTitle(attendanceModel.getJobCodeInfo().getJobName());
                    // The stored clock-in milliseconds are truncated to a long before the Date is
                    // built.
                    queueBaseModel.getAttendanceInfo().setClockInTime(new Date(attendanceModel.getClockInTimeNum().longValue()));
                    // The queue group id is copied from the queue's own group id, not from the
                    // attendance record.
                    queueBaseModel.getAttendanceInfo().setQueueGroupId(queueBaseModel.getGroupId());

                    // If no employee has this user id, the sell-product and perform-service flags
                    // keep the values the queue already had.
                    List<EmployeeBaseModel> employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper)
                            .filter(x -> x.getId().equals(attendanceModel.getUserInfo().getId()))
                            .collect(Collectors.toList());

                    if (employeeBaseModels.size() > 0)
                    {
                        queueBaseModel.setIsSellProduct(employeeBaseModels.get(0).getEmployeeSalon().getIsSellProduct());
                        queueBaseModel.setIsPerformService(employeeBaseModels.get(0).getEmployeeSalon().getIsPerformService());
                    }

                    // Counters restart for the day and the queue is dated with the current
                    // business date. The last-done time stays at the default date here, whereas
                    // startQueue sets it to the clock-in time.
                    queueBaseModel.setLastDoneTime(DateUtils.getDefaultDate());
                    queueBaseModel.setRollUpServiceCount(0.0);
                    queueBaseModel.setRollUpTotalSale(0.0);
                    queueBaseModel.setLastServiceAmount(0.0);
                    queueBaseModel.setServiceStatus(ServiceStatus.DONE);
                    queueBaseModel.setBusinessDate(businessDate);
                    queueBaseModel.setIsWorking(true);
                    queueBaseModel.setIsSelected(false);
                    queueBaseModel.setIsFirstRound(false);
                    queueBaseModel.setIsCollapse(false);
                    queueBaseModel.setQueueTicketInfo(new ArrayList<>());
                }
            }
        }

        ArrayList<String> attendanceServicesViewModels = new ArrayList<>();

        // Queues with an empty user id, such as the next-available entry, and the queues reset
        // above are saved directly; working queues with a user id are passed to the turn logic,
        // which returns only working queues.
        for (QueueBaseModel queueBaseModel : POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
        {
            if (!TextUtils.isEmpty(queueBaseModel.getUserInfo().getId()) && queueBaseModel.getIsWorking())
            {
                if (!attendanceServicesViewModels.contains(queueBaseModel.getAttendanceInfo().getId()))
                {
                    attendanceServicesViewModels.add(queueBaseModel.getUserInfo().getId());
                }
            }
            else
            {
                // Converted as it stands after the reset pass above.
                saveObjects.add(dtoMakerBl.makeQueueModel(queueBaseModel));
            }
        }

        if (attendanceServicesViewModels.size() > 0)
        {
            // An empty returned list adds nothing to saveObjects.
            List<QueueModel> queueModels = turnBl.updateServiceCount(attendanceServicesViewModels);

            if (queueModels.size() > 0)
            {
                saveObjects.addAll(queueModels);
            }
        }
    }

    /**
     * Resets every lookup queue whose user id equals employeeReferenceId and appends each
     * resulting QueueModel to saveObjects; if no queue matches, nothing is added.
     */
    @Override
    public void resetQueue(List<Object> saveObjects, String employeeReferenceId)
    {
        List<QueueBaseModel> queueBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                .filter(x -> x.getUserInfo().getId().equals(employeeReferenceId))
                .collect(Collectors.toList());

        for (QueueBaseModel queueBaseModel : queueBaseModels)
        {
            saveObjects.add(resetQueueValues(queueBaseModel));
        }
    }

    /**
     * Returns the clear queue's converted QueueModel without adding it to any list, so the caller
     * decides where it goes; resetQueue appends it to saveObjects.
     */
    @Override
    public QueueModel resetQueueValues(QueueBaseModel queueBaseModel)
    {
        queueBaseModel.getAttendanceInfo().setId("");
        queueBaseModel.getAttendanceInfo().setJobTitle("");
        queueBaseModel.getAttendanceInfo().setClockInTime(DateUtils.getDefaultDate());
        queueBaseModel.getAttendanceInfo().setQueueGroupId("");

        queueBaseModel.setLastDoneTime(DateUtils.getDefaultDate());
        queueBaseModel.setRollUpServiceCount(0.0);
        queueBaseModel.setRollUpTotalSale(0.0);
        queueBaseModel.setLastServiceAmount(0.0);
        queueBaseModel.setServiceStatus(ServiceStatus.DONE);

        // This method and startQueue both write -1 to the move-to position.
        queueBaseModel.setMvoveToPos(-1);

        queueBaseModel.setBusinessDate(DateUtils.getDefaultDate());
        queueBaseModel.setIsGoAgain(false);
        queueBaseModel.setIsWorking(false);
        queueBaseModel.setIsSelected(false);
        queueBaseModel.setIsFirstRound(false);
        queueBaseModel.setIsCollapse(false);

        queueBaseModel.setQueueTicketInfo(new ArrayList<>());
        queueBaseModel.setPenaltyTicketInfo(new ArrayList<>());

        return dtoMakerBl.makeQueueModel(queueBaseModel);
    }

    /**
     * Marks one employee's queue as working from a new attendance record and appends its
     * QueueModel to saveObjects. Only the first matching queue in lookup order is updated, and if
     * none matches nothing is added.
     */
    @Override
    public void startQueue(List<Object> saveObjects, AttendanceModel attendanceModel, EmployeeBaseModel employeeBaseModel)
    {
        List<QueueBaseModel> queueBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                .filter(x -> x.getUserInfo().getId().equals(employeeBaseModel.getId()))
                .collect(Collectors.toList());

        if (queueBaseModels.size() > 0)
        {
            QueueBaseModel queueBaseModel = queueBaseModels.get(0);

            queueBaseModel.getAttendanceInfo().setId(attendanceModel.getId());
            queueBaseModel.getAttendanceInfo().setJobTitle(attendanceModel.getJobCodeInfo().getJobName());
            queueBaseModel.getAttendanceInfo().setClockInTime(new Date(attendanceModel.getClockInTimeNum().longValue()));
            queueBaseModel.getAttendanceInfo().setQueueGroupId(queueBaseModel.getGroupId());

            // The flags come from the employee passed in, not from a fresh lookup as in
            // refreshAllWorkingQueues.
            queueBaseModel.setIsSellProduct(employeeBaseModel.getEmployeeSalon().getIsSellProduct());
            queueBaseModel.setIsPerformService(employeeBaseModel.getEmployeeSalon().getIsPerformService());
            // The last-done time starts at the clock-in time, truncated from its stored
            // milliseconds.
            queueBaseModel.setLastDoneTime(new Date(attendanceModel.getClockInTimeNum().longValue()));
            queueBaseModel.setRollUpServiceCount(0.0);
            queueBaseModel.setRollUpTotalSale(0.0);
            queueBaseModel.setLastServiceAmount(0.0);
            queueBaseModel.setServiceStatus(ServiceStatus.DONE);
            queueBaseModel.setMvoveToPos(-1);

            // The business date comes from entry 0 of the business-day lookup, as in
            // refreshAllWorkingQueues.
            queueBaseModel.setBusinessDate(((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate());
            queueBaseModel.setIsGoAgain(false);
            queueBaseModel.setIsWorking(true);
            queueBaseModel.setIsSelected(false);
            queueBaseModel.setIsFirstRound(false);
            queueBaseModel.setIsCollapse(false);

            queueBaseModel.setQueueTicketInfo(new ArrayList<>());
            queueBaseModel.setPenaltyTicketInfo(new ArrayList<>());

            saveObjects.add(dtoMakerBl.makeQueueModel(queueBaseModel));
        }
    }
}
