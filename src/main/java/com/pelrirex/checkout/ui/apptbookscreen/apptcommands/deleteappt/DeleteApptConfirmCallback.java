/*
 * Handles the answer to the delete-confirmation dialog opened by DeleteApptByIdCmd. On OK it
 * requires a user, then checks DELETE_APPOINTMENT rights for that user id. If the rights are
 * missing, it opens a password keypad and checks the rights for the typed password. Either passing
 * check calls DeleteAppt.deleteAppointment with isFOH false and appointmentDate, so success
 * reloads the unassigned appointments for that date. This path does not look at the waiting list
 * before deleting, though the delete itself still unlinks any waiting-list entries.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;

public class DeleteApptConfirmCallback implements BsMessage.IBsMessageCallback {
    public final DeleteAppt deleteAppt;
    public final UserInfoBaseModel userInfo;
    public final String appointmentId;
    /**
     * Passed on as currentDate, and read only because isFOH is false here.
     */
    public final Date appointmentDate;

    public DeleteApptConfirmCallback(DeleteAppt deleteAppt, UserInfoBaseModel userInfo, String appointmentId, Date appointmentDate) {
        this.deleteAppt = deleteAppt;
        this.userInfo = userInfo;
        this.appointmentId = appointmentId;
        this.appointmentDate = appointmentDate;
    }

    @Override
    public void onOkClicked() {
        try {
            if (userInfo != null) {
                if (deleteAppt.ruleBl.isFunctionAllowByUserId(userInfo.getId(), FunctionAccessConst.DELETE_APPOINTMENT)) {
                    DeleteAppt.deleteAppointment(deleteAppt, appointmentId, false, appointmentDate, userInfo);
                } else {
                    deleteAppt.view.showKeypad(KeyPadType.PASSWORD, 0.00, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
                        @Override
                        public void onOkClicked(String value) {
                            // The keypad callback fires after onOkClicked has returned, so it
                            // needs its own try. A wrong password does nothing and shows no
                            // message.
                            try {
                                if (deleteAppt.ruleBl.isFunctionAllowByPassword(deleteAppt.context, value, FunctionAccessConst.DELETE_APPOINTMENT)) {
                                    DeleteAppt.deleteAppointment(deleteAppt, appointmentId, false, appointmentDate, userInfo);
                                }
                            } catch (Exception e) {
                                deleteAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                            }
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
                }
            } else {
                // A null user shows the t29 message and deletes nothing.
                deleteAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, deleteAppt.context.getString(R.string.t29));
            }
        } catch (Exception e) {
            deleteAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Cancelling the confirmation leaves the appointment untouched.
     */
    @Override
    public void onCancelClicked() {

    }
}
