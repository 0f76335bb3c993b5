/*
 * Wraps an edit-appointment request as a command. It stores the UserInfoBaseModel, the day's
 * service list, the selected service id, a user id and two display flags. execute passes them
 * unchanged to RegularAppt.tryEditAppointment, which checks the model, the service's status and
 * the permission before locking and opening the appointment.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;

import java.util.List;

public class EditApptCmd implements ICommand {
    public final RegularAppt regularAppt;
    public UserInfoBaseModel defaultApptDto;
    public List<AppointmentServiceModel> todayAppointmentServices;
    public String appointmentServiceId;
    public String userId;
    public boolean isViewPhoneEmail;
    public boolean isAutoCheckOnlineConfirm;

    public EditApptCmd(RegularAppt regularAppt, UserInfoBaseModel defaultApptDto, List<AppointmentServiceModel> todayAppointmentServices,
                       String appointmentServiceId, String userId, boolean isViewPhoneEmail, boolean isAutoCheckOnlineConfirm) {
        this.regularAppt = regularAppt;
        this.defaultApptDto = defaultApptDto;
        this.todayAppointmentServices = todayAppointmentServices;
        this.appointmentServiceId = appointmentServiceId;
        this.userId = userId;
        this.isViewPhoneEmail = isViewPhoneEmail;
        this.isAutoCheckOnlineConfirm = isAutoCheckOnlineConfirm;
    }

    @Override
    public void execute() {
        // The two booleans are positional here: swapping isViewPhoneEmail and
        // isAutoCheckOnlineConfirm would still compile but would change what the editor receives.
        regularAppt.tryEditAppointment(defaultApptDto, todayAppointmentServices, appointmentServiceId, userId, isViewPhoneEmail, isAutoCheckOnlineConfirm);
    }
}
