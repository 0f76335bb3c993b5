/*
 * Command that asks the user to confirm undoing a cancel or no-show and leaves the work to
 * UnAssignApptUndoCancelNoShowConfirmCallback, which does it only on OK. The prompt text states
 * the CHECK OUT versus NEW rule that the callback applies by comparing apptDate with the business
 * date.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;

public class UndoCancelNoshowApptCmd implements ICommand {

    public final UnAssignAppt unAssignAppt;

    public Date apptDate;
    public String appointmentId;
    /**
     * User passed on to the callback and recorded in each REBOOK log it creates.
     */
    public UserInfoBaseModel bookByUserRec;

    public UndoCancelNoshowApptCmd(UnAssignAppt unAssignAppt, Date apptDate, String appointmentId, UserInfoBaseModel bookByUserRec) {
        this.unAssignAppt = unAssignAppt;
        this.apptDate = apptDate;
        this.appointmentId = appointmentId;
        this.bookByUserRec = bookByUserRec;
    }

    @Override
    public void execute() {
        // apptDate, appointmentId and bookByUserRec are public and mutable, so the callback keeps
        // whatever values they hold when execute runs.
        UnAssignAppt unAssignAppt = this.unAssignAppt;
        Date apptDate = this.apptDate;
        String appointmentId = this.appointmentId;
        UserInfoBaseModel bookByUserRec = this.bookByUserRec;
        //Confirm save data
        unAssignAppt.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                "Previous appointments will be set to CHECK OUT, and current appointments will be set to NEW. Do you want to continue?",
                true, true, new UnAssignApptUndoCancelNoShowConfirmCallback(unAssignAppt, appointmentId, apptDate, bookByUserRec));
    }
}
