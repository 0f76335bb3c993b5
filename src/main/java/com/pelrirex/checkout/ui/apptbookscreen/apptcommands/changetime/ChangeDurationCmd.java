/*
 * Command that starts changing one service's duration on the appointment book. execute finds the
 * service by its id in today's list and picks the permission that applies, either moving a request
 * appointment or changing a duration. If the current user holds it, an integer keypad opens at
 * once; otherwise a password keypad opens. Either keypad's callback later calls
 * ChangeTime.applyDuration with the found index. Without a current user it shows a message, and
 * any exception is shown as an error dialog.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime;

import com.annimon.stream.IntStream;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class ChangeDurationCmd implements ICommand {

    public final ChangeTime changeTime;
    public List<AppointmentServiceModel> todayAppointmentServices;
    public UserInfoBaseModel defaultApptDto;
    public String appointmentItemId;

    public ChangeDurationCmd(
            ChangeTime changeTime,
            UserInfoBaseModel _defaultApptDto,
            List<AppointmentServiceModel> _todayAppointmentServices,
            String _appointmentItemId) {
      this.changeTime = changeTime;
        todayAppointmentServices = _todayAppointmentServices;
        defaultApptDto = _defaultApptDto;
        appointmentItemId = _appointmentItemId;
    }

    @Override
    public void execute() {
        try {

            if (defaultApptDto != null) {

                // Scans indexes 0 to size-1 and keeps the first whose service id equals
                // appointmentItemId; for ids [a, b, c] and item b the index is 1, and it is -1
                // when none matches.
                int index = IntStream.range(0, todayAppointmentServices.size())
                        .filter(i -> ChangeTime.matchesServiceId(todayAppointmentServices, appointmentItemId, i))
                        .findFirst()
                        .orElse(-1);

                // When no service matches, nothing happens: no dialog and no message.
                if (index != -1) {

                    // Request-type services need the move/edit-request permission instead of the
                    // duration permission.
                    int functionId = todayAppointmentServices.get(index).getRetentionType() == RetentionType.REQUEST ?
                            FunctionAccessConst.MOVE_EDIT_REQUEST_APPOINTMENT :
                            FunctionAccessConst.MODIFY_SERVICE_DURATION;

                    if (changeTime.ruleBl.isFunctionAllowByUserId(defaultApptDto.getId(), functionId)) {
                        DialogKeyPad dialogKeyPad = new DialogKeyPad(changeTime.context,
                                new ChangeTimeDurationKeypadCallback(changeTime, index, todayAppointmentServices, defaultApptDto));
                        dialogKeyPad.showDialog(KeyPadType.INTEGER, 0, "Duration", false);
                    } else {
                        // Ask for a password of a user who may change the duration
                        changeTime.view.showKeypad(KeyPadType.PASSWORD, 0, "Password", true,
                                new ChangeTimeDurationPasswordCallback(changeTime, functionId, index, todayAppointmentServices, defaultApptDto));
                    }
                }
            } else {
                changeTime.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, changeTime.context.getString(R.string.t29));
            }
        } catch (Exception ex) {
            changeTime.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }
}
