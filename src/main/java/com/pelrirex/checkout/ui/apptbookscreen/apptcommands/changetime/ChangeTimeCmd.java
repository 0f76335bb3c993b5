/*
 * Starts a time change for one appointment service on the booking screen. execute finds the
 * position of the selected item among today's services and picks a permission id from that item's
 * retention type. If the default user holds that permission, the date-time picker opens at once;
 * otherwise the view's password keypad is shown first. Both paths pass the item index, the list
 * and the default user to a callback that shares the same ChangeTime, which supplies the context,
 * the view and the rule logic. Any exception is caught and shown as an error dialog instead of
 * being thrown.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime;

import androidx.fragment.app.FragmentManager;

import com.annimon.stream.IntStream;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class ChangeTimeCmd implements ICommand {
    public final ChangeTime changeTime;
    public FragmentManager fragmentManager;
    /**
     * The callbacks get this list together with an index into it, so the index only means
     * something alongside this same list.
     */
    public List<AppointmentServiceModel> todayAppointmentServices;
    public UserInfoBaseModel defaultApptDto;
    public String appointmentItemId;

    public ChangeTimeCmd(ChangeTime changeTime, FragmentManager fragmentManager, List<AppointmentServiceModel> todayAppointmentServices, UserInfoBaseModel defaultApptDto, String appointmentItemId) {
        this.changeTime = changeTime;
        this.fragmentManager = fragmentManager;
        this.todayAppointmentServices = todayAppointmentServices;
        this.defaultApptDto = defaultApptDto;
        this.appointmentItemId = appointmentItemId;
    }

    @Override
    public void execute() {
        try {
            // A null default user means nobody is selected; the t29 message is shown and no lookup
            // or permission check runs.
            if (defaultApptDto != null) {
                // Position of the selected item in today's services, -1 if not found
                int itemIndex = IntStream.range(0, todayAppointmentServices.size())
                        .filter(index -> ChangeTime.matchesServiceId(todayAppointmentServices, appointmentItemId, index))
                        .findFirst()
                        .orElse(-1);
                // When no service matches the item id, execute ends here with no message to the
                // user.
                if (itemIndex != -1) {
                    // Only REQUEST retention needs the move/edit-request permission; every other
                    // retention type is checked against the general modify permission.
                    int functionId = todayAppointmentServices.get(itemIndex).getRetentionType() == RetentionType.REQUEST
                            ? FunctionAccessConst.MOVE_EDIT_REQUEST_APPOINTMENT
                            : FunctionAccessConst.MODIFY_APPOINTMENT;
                    // The permission is checked against the default user's id, not against the
                    // user assigned to the service.
                    if (changeTime.ruleBl.isFunctionAllowByUserId(defaultApptDto.getId(), functionId)) {
                        new BsDateTimePicker(changeTime.context, fragmentManager,
                                new ChangeTimePickerCallback(changeTime, itemIndex, todayAppointmentServices, defaultApptDto))
                                .showTimeNumberPad();
                    } else {
                        // Ask for a password when the user lacks the permission
                        changeTime.view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true,
                                new ChangeTimePasswordCallback(changeTime, functionId, fragmentManager, itemIndex, todayAppointmentServices, defaultApptDto));
                    }
                }
            } else {
                changeTime.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, changeTime.context.getString(R.string.t29));
            }
        } catch (Exception e) {
            // Exceptions from the lookup, such as a null service list, end up here and are shown
            // as an error dialog with the stack trace.
            changeTime.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }
}
