/*
 * Decides how a dashboard ticket is opened for an employee and passes the outcome to the view.
 * With an existing ticket id, the ticket opens directly. For a new ticket, the code looks for the
 * employee's open attendance. If there is none, it asks the rule layer whether clock-in is
 * allowed, then creates, queues and saves a new attendance in a TinyTask before opening.
 * openWaitingList first settles which employee acts, by password or by a configured default user,
 * checks waiting-list access, and then takes the same open path with ProcType.EDIT_WAIT.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardView;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class OpenTickets {
    @Inject
    public DBService dbService;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public AttendanceBl attendanceBl;
    @Inject
    public TicketBl ticketBl;
    @Inject
    public LogBl logBl;
    @Inject
    public QueueBl queueBl;

    public DashboardPresenter dashboardPresenter;
    public DashboardView view;
    public Context context;

    /**
     * Injection has to run here, before any open call, because both open paths use ruleBl, and the
     * clock-in path also uses attendanceBl, queueBl and dbService.
     */
    public OpenTickets(DashboardView view, DashboardPresenter dashboardPresenter, Context context)
    {
        this.view = view;
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Static entry that forwards to the private openTicket of the given instance; the keypad
     * callbacks call it with OpenTickets.this.
     */
    public static void openTicketFor(OpenTickets tickets, String existingTicketId, String customerId, String selectedEmployeeId, ProcType proc)
    {
        tickets.openTicket(existingTicketId, customerId, selectedEmployeeId, proc);
    }

    /**
     * A null or empty ticketId means a new ticket, which needs an attendance id and job name. If
     * employeeId is also empty, nothing happens and no message is shown.
     */
    private void openTicket(String ticketId, String customerId, String employeeId, ProcType proc) {
        try {
            if (TextUtils.isEmpty(ticketId)) {
                if (!TextUtils.isEmpty(employeeId)) {
                    // The business date comes from the first business-day record and is read
                    // before the attendance check. An empty list throws here, and the catch at the
                    // end of this method shows it as an error.
                    Date businessDate = POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0).getBusinessDate();
                    // An attendance counts as open when its clock-in differs from
                    // DateUtils.getDefaultDate() and its clock-out still equals it. For example, a
                    // row clocked in with clock-out at the default date matches, while a row
                    // already clocked out does not.
                    List<AttendanceModel> attendanceModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAttendance().getAttendanceModels())
                            .filter(s -> s.getClockInTimeNum() != DateUtils.getDefaultDate().getTime())
                            .filter(s -> s.getClockOutTimeNum()==DateUtils.getDefaultDate().getTime())
                            .filter(s->s.getUserInfo().getId().equals(employeeId))
                            .collect(Collectors.toList());
                    // When several open attendances match this employee, the first in lookup order
                    // supplies the attendance id and job name.
                    if(attendanceModels.size()>0){
                        view.openTicket("",customerId,employeeId,attendanceModels.get(0).getId(),attendanceModels.get(0).getJobCodeInfo().getJobName(),proc);
                    }
                    else{
                        // Both holders are passed to isAllowClockIn and read later through
                        // getValue inside the task. An empty returned message means clock-in may
                        // go ahead; any other message is shown as the reason.
                        ParmOut<JobCodeBaseModel> jobCode = new ParmOut<>();
                        ParmOut<EmployeeBaseModel> emp = new ParmOut<>();
                        String msg = ruleBl.isAllowClockIn(context, businessDate, employeeId, jobCode, emp);
                        if (TextUtils.isEmpty(msg)) {
                            {
                                // The attendance is added to saveObjects before startQueue
                                // receives that same list, so anything the queue step adds goes
                                // out in the one saveBatchAsync call. getDialog supplies the
                                // dialog used while the task runs.
                                TinyTask.perform(new IReturnResult<AttendanceModel>() {
                                    @Override
                                    public AttendanceModel execute() throws Exception {
                                        //Create New Attendance
                                        ArrayList<Object> saveObjects= new ArrayList<>();
                                        AttendanceModel attendanceModel = attendanceBl.createNewAttendance(businessDate,emp.getValue(),jobCode.getValue());
                                        saveObjects.add(attendanceModel);
                                        //Start Queue
                                        queueBl.startQueue(saveObjects,attendanceModel,emp.getValue());
                                        //dbservice Save
                                        dbService.saveBatchAsync(saveObjects, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
                                        // The created attendance becomes the argument of onSuccess
                                        // below.
                                        return attendanceModel;
                                    }
                                }).whenDone(new IDoThis<AttendanceModel>() {

                                    @Override
                                    public GifDialog getDialog() {
                                        return AsyncDialog.createDialog(context);
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                       // Exceptions thrown inside execute arrive here rather than
                                       // at the method's outer catch.
                                       view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(AttendanceModel result) {
                                        // Only an attendance with a non-empty id opens the ticket;
                                        // otherwise the m50 message is shown instead.
                                        if (!TextUtils.isEmpty(result.getId())) {
                                            view.openTicket("",customerId,employeeId,result.getId(),result.getJobCodeInfo().getJobName(),proc);
                                        } else {
                                            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.m50));
                                        }
                                    }
                                }).go();
                            }
                        } else {
                            view.showMessage(UiUtilities.DialogTitleType.MESSAGE,null, msg);
                        }

                    }

                }

            } else {
                // An existing ticket opens with empty attendance id and job name, so no attendance
                // lookup or clock-in happens.
                view.openTicket(ticketId,customerId,employeeId,"","",proc);
            }

        }catch (Exception e){
            // Catches failures in the synchronous part, such as the lookups above, and shows them
            // as an error dialog.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Chooses the acting employee for a waiting-list ticket and then opens it with
     * ProcType.EDIT_WAIT.
     */
    public void openWaitingList(String existingTicketId, String customerId)
    {
        try {
            // When the company's enforce-logon setting has IsWaitingList true, a password is
            // required even if a default waiting-list user is configured.
            if (POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getEnforceLogonSetting().getIsWaitingList()) {
                view.showKeypad(KeyPadType.PASSWORD, 0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {

                    @Override
                    public void onOkClicked(String pwd) {
                        try {
                            // The password must grant WAITING_LIST access and must also match an
                            // employee. If either check fails, the keypad result is dropped
                            // without a message.
                            boolean allow = ruleBl.isFunctionAllowByPassword(context, pwd, FunctionAccessConst.WAITING_LIST);
                            if (allow) {
                                CouchbaseEntity ce = POSApplication.lookupWrapper.getLookUpEmployee().getItemByPwd(pwd);
                                if (ce != null) {
                                    openTicketFor(OpenTickets.this, existingTicketId, customerId, ce.getId(),ProcType.EDIT_WAIT);
                                }
                            }
                        }catch (Exception e){
                            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                        }
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            } else {
                // Otherwise a configured default waiting-list user acts without a password,
                // provided that user has WAITING_LIST access.
                String defaultUserId = ruleBl.getDefaultLogonUserType(context, POSApplication.lookupWrapper, RuleBl.DefaultLogonUserType.WAITING_LIST);
                if (!TextUtils.isEmpty(defaultUserId)) {
                    boolean allow = ruleBl.isFunctionAllowByUserId(defaultUserId, FunctionAccessConst.WAITING_LIST);
                    if (allow) {
                        openTicket(existingTicketId,customerId,defaultUserId,ProcType.EDIT_WAIT);
                    } else {
                        // The default user exists but lacks access, so m51 is shown and no ticket
                        // opens.
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE,null, context.getString(R.string.m51));
                    }
                } else {
                    // No default user is configured, so the same password checks as the enforced
                    // case apply.
                    view.showKeypad(KeyPadType.PASSWORD, 0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {

                        @Override
                        public void onOkClicked(String pwd) {
                            try {
                                boolean allow = ruleBl.isFunctionAllowByPassword(context, pwd, FunctionAccessConst.WAITING_LIST);
                                if (allow) {
                                    CouchbaseEntity ce = POSApplication.lookupWrapper.getLookUpEmployee().getItemByPwd(pwd);
                                    if (ce != null) {
                                        openTicketFor(OpenTickets.this, existingTicketId, customerId, ce.getId(),ProcType.EDIT_WAIT);
                                    }
                                }
                            }catch (Exception e){
                                view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                            }
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
                }
            }
        }catch (Exception e){
            // Covers failures while reading the company settings or the default user.
            view.showMessage(UiUtilities.DialogTitleType.ERROR,e.getStackTrace(),e.getMessage());
        }
    }
}
