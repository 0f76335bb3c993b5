/*
 * Opens an appointment through the uncancel path. execute runs UnAssignApptUnCancelLockTask
 * through TinyTask for the appointment id. When the task is done, UnAssignApptUnCancelOpenCallback
 * continues with the id, the resolved user id and the phone/email flag. Without a default user
 * record, no task starts and a message is shown.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import android.text.TextUtils;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

public class EditUnCancelApptCmd implements ICommand {

    public final UnAssignAppt unAssignAppt;
    public UserInfoBaseModel defaultApptDto;
    public String appointmentId;
    public String userId;
    public boolean isViewPhoneEmail;

    public EditUnCancelApptCmd(UnAssignAppt unAssignAppt, UserInfoBaseModel defaultApptDto, String appointmentId, String userId, boolean isViewPhoneEmail) {
        this.unAssignAppt = unAssignAppt;
        this.defaultApptDto = defaultApptDto;
        this.appointmentId = appointmentId;
        this.userId = userId;
        this.isViewPhoneEmail = isViewPhoneEmail;
    }

    @Override
    public void execute() {
        if (defaultApptDto != null) {

            // A null or empty userId falls back to the default record's id. For example, userId
            // null with a default id "7" passes "7" to the callback.
            String apptUserId = userId;
            if (TextUtils.isEmpty(apptUserId))
                apptUserId = defaultApptDto.getId();
            // The open callback is attached with whenDone before go, so opening follows the
            // uncancel lock task.
            TinyTask.perform(new UnAssignApptUnCancelLockTask(unAssignAppt, appointmentId))
                    .whenDone(new UnAssignApptUnCancelOpenCallback(unAssignAppt, appointmentId, apptUserId, isViewPhoneEmail))
                    .go();
        } else {
            unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, unAssignAppt.context.getString(R.string.t29));
        }
    }
}
