/*
 * Handles the password entered for clock-in: it resolves the entry to an active employee id, asks
 * the rule layer whether that employee may clock in on the current business day, and if so creates
 * and saves a new attendance record on a background task. The lookup and the rule check run on the
 * calling thread and report problems through view.showMessage. The database work runs inside
 * TinyTask, whose onFail and onSuccess handlers report the outcome. A clock-in is refused when the
 * employee already has an open attendance record.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClockInOutClockInKeypadCallback implements DialogKeyPad.IDialogKeyPadCallback {
    public final ClockInOut clockInOut;

    public ClockInOutClockInKeypadCallback(ClockInOut clockInOut) {
        this.clockInOut = clockInOut;
    }

    @Override
    public void onOkClicked(final String fingerPrint) {
        try {
            final String userInfoId = POSApplication.lookupWrapper.getLookUpEmployee().verifyUserActive(fingerPrint);

            if (!TextUtils.isEmpty(userInfoId)) {
                // These out-parameters are filled by isAllowClockIn, and their values are read
                // only later inside the background task, after the rule check has returned an
                // empty message.
                final ParmOut<JobCodeBaseModel> jobCodeBaseModel = new ParmOut<>();
                final ParmOut<EmployeeBaseModel> employeeBaseModel = new ParmOut<>();
                // The business date is taken from the first business-day model, so that list must
                // hold at least one entry.
                final Date businessDate = POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0).getBusinessDate();
                String errorMsg;

                // isAllowClockIn returns an error text; an empty or null text means clock-in is
                // allowed, and any other text is shown as a plain message.
                if (TextUtils.isEmpty(errorMsg = clockInOut.ruleBl.isAllowClockIn(clockInOut.context, businessDate, userInfoId, jobCodeBaseModel, employeeBaseModel))) {
                    TinyTask.perform(new IReturnResult<Boolean>() {
                        @Override
                        public Boolean execute() throws Exception {
                            // Open records for this employee are those whose clock-in time differs
                            // from the default-date timestamp and whose clock-out time still
                            // equals it, meaning the shift was started but not ended.
                            List<AttendanceModel> dbAttendance = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAttendance().getAttendanceModels())
                                            .filter(attendanceModel -> attendanceModel.getClockInTimeNum() != DateUtils.getDefaultDate().getTime())
                                            .filter(attendanceModel -> attendanceModel.getClockOutTimeNum() == DateUtils.getDefaultDate().getTime())
                                            .filter(attendanceModel -> attendanceModel.getUserInfo().getId().equals(userInfoId))
                                            .collect(Collectors.toList());

                            if(dbAttendance.size() == 0) {
                                List<Object> attendanceQueueUpdate = new ArrayList<>();

                                AttendanceModel attendanceModel = clockInOut.attendanceBl.createNewAttendance(businessDate, employeeBaseModel.getValue(), jobCodeBaseModel.getValue());
                                attendanceQueueUpdate.add(attendanceModel);
                                // startQueue receives the same list, so anything it appends is
                                // saved in the one batch together with the new attendance.
                                clockInOut.queueBl.startQueue(attendanceQueueUpdate, attendanceModel, employeeBaseModel.getValue());

                               Utilities.sleeper(clockInOut.dbService.saveBatch(attendanceQueueUpdate, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));

                               return true;
                            }

                            // false signals an existing open attendance, and onSuccess turns it
                            // into message m24; true shows nothing further.
                            return false;
                        }
                    }).whenDone(new IDoThis<Boolean>() {
                        @Override
                        public GifDialog getDialog() {
                            return AsyncDialog.createDialog(clockInOut.context);
                        }

                        @Override
                        public void onFail(Exception ex) {
                            clockInOut.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            if(!result) {
                                clockInOut.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, clockInOut.context.getString(R.string.m24));
                            }
                        }
                    }).go();
                } else {
                    clockInOut.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, errorMsg);
                }
            } else {
                clockInOut.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, clockInOut.context.getString(R.string.m5));
            }
        } catch (Exception ex) {
            // Catches failures of the synchronous part only; exceptions thrown inside execute
            // reach onFail instead.
            clockInOut.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    @Override
    public void onCancelClicked() {

    }
}
