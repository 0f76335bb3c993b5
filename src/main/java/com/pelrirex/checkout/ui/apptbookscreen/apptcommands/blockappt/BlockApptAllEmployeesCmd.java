/*
 * Command that blocks a time range for every employee of the appointment book, but only after the
 * user confirms a dialog. The constructor captures the current user, the range, the all-day flag
 * and the employee list. execute either opens the confirmation and passes all of these on to
 * BlockApptAllEmployeesConfirmCallback, or shows a message when no current user is set.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;

public class BlockApptAllEmployeesCmd implements ICommand {

    public final BlockAppt blockAppt;
    public List<EmployeeBaseModel> employeesForApptBook;
    public UserInfoBaseModel defaultApptDto;
    public Date fromTime;
    public Date toTime;
    public boolean isAllDay;

    public BlockApptAllEmployeesCmd(
            BlockAppt blockAppt,
            UserInfoBaseModel _defaultApptDto,
            Date _fromTime,
            Date _toTime,
            boolean _allDay,
            List<EmployeeBaseModel> _employeesForApptBook) {
        this.blockAppt = blockAppt;
        defaultApptDto = _defaultApptDto;
        fromTime = _fromTime;
        toTime = _toTime;
        isAllDay = _allDay;
        employeesForApptBook = _employeesForApptBook;
    }

    @Override
    public void execute() {
        // A null current user stops the command before any dialog is shown, and the message text
        // comes from string resource t29.
        if (defaultApptDto != null) {
            // The block itself runs in BlockApptAllEmployeesConfirmCallback, so nothing changes until the
            // dialog is confirmed.
            blockAppt.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                    "Are you sure you want to block time for all Techs?", true, true,
                    new BlockApptAllEmployeesConfirmCallback(blockAppt, fromTime, toTime, employeesForApptBook, isAllDay, defaultApptDto));
        } else {
            blockAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                    blockAppt.context.getString(R.string.t29));
        }
    }
}
