/*
 * Handles the OK button of the password keypad for a force unlock. The entered pin is checked
 * against FORCE_UNLOCK_TICKET through the RegularAppt's RuleBl. Only a passing pin hands
 * dbService.unLockAppointment to TinyTask, with the stored appointment id and this station's
 * number. Success and failure are both reported through the RegularAppt's view.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

// Unlocks the appointment once the entered password grants force-unlock access.
public class ForceUnlockApptCallback implements DialogKeyPad.IDialogKeyPadCallback {
    public final RegularAppt appt;
    public final String appointmentId;
    public ForceUnlockApptCallback(RegularAppt appt, String appointmentId) {
        this.appt = appt;
        this.appointmentId = appointmentId;
    }

    @Override
    public void onOkClicked(String pin) {
        try {
            // A pin that fails the check does nothing at all: no message is shown and the keypad
            // result is dropped. An exception thrown by the check itself ends up in the outer
            // catch as an error dialog.
            if (appt.ruleBl.isFunctionAllowByPassword(appt.context, pin, FunctionAccessConst.FORCE_UNLOCK_TICKET)) {
                TinyTask.perform(new IReturnResult<Boolean>() {
                    @Override
                    public Boolean execute() throws IllegalAccessException, InstantiationException {
                        // The station number is looked up inside the task body, so it is read when
                        // the task runs, not when this callback is created.
                        appt.dbService.unLockAppointment(appointmentId, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                        return true;
                    }
                }).whenDone(new IDoThis<Boolean>() {
                    @Override
                    public GifDialog getDialog() {
                        // Returning null supplies no progress dialog for this task, unlike
                        // doEditAppointment in RegularAppt, which supplies one.
                        return null;
                    }

                    @Override
                    public void onFail(Exception ex) {
                        appt.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        appt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, appt.context.getString(R.string.t44));
                    }
                }).go();
            }
        } catch (Exception ex) {
            appt.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Cancelling only closes the keypad; unLockAppointment is never called on this path.
     */
    @Override
    public void onCancelClicked() {

    }
}
