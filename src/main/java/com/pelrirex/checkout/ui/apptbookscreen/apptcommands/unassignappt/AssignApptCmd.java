/*
 * Turns an assign request on the unassigned-appointment screen into a confirmation dialog. execute
 * reads the assign flag and the selected appointment id from the presenter at call time. If both
 * are set and a default user record is present, it passes the captured fields to
 * UnAssignApptAssignConfirmCallback, which the dialog invokes. The assign work itself is not done
 * here.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import android.text.TextUtils;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.UnAssignAppointmentPresenter;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;

public class AssignApptCmd implements ICommand {

    public final UnAssignAppt unAssignAppt;
    public UnAssignAppointmentPresenter unAssignAppointmentPresenter;
    public UserInfoBaseModel defaultApptDto;
    public String userId;
    public List<EmployeeBaseModel> employeesForApptBook;
    public Date currentDate;


    public AssignApptCmd(UnAssignAppt unAssignAppt,
                         UnAssignAppointmentPresenter unAssignAppointmentPresenter,
                         UserInfoBaseModel defaultApptDto,
                         String userId,
                         List<EmployeeBaseModel> employeesForApptBook,
                         Date currentDate) {
        this.unAssignAppt = unAssignAppt;
        this.unAssignAppointmentPresenter = unAssignAppointmentPresenter;
        this.defaultApptDto = defaultApptDto;
        this.userId = userId;
        this.employeesForApptBook = employeesForApptBook;
        this.currentDate = currentDate;
    }

    @Override
    public void execute() {
        // If assign mode is off or no appointment is selected, execute returns without showing
        // anything.
        if (unAssignAppointmentPresenter.getIsAssignOn()) {
            final String appointmentId = unAssignAppointmentPresenter.getSelectedAppointment();
            if (!TextUtils.isEmpty(appointmentId)) {
                // A null defaultApptDto blocks the assign and shows a message instead of the
                // dialog.
                if (defaultApptDto != null) {

                    // The callback gets the appointment id read above, so it does not need to
                    // query the presenter's selection again.
                    unAssignAppt.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, unAssignAppt.context.getString(R.string.t45), true, true,
                            new UnAssignApptAssignConfirmCallback(unAssignAppt, userId, appointmentId, employeesForApptBook, defaultApptDto, currentDate, unAssignAppointmentPresenter));
                } else {
                    unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, unAssignAppt.context.getString(R.string.t29));
                }

            }
        }
    }
}
