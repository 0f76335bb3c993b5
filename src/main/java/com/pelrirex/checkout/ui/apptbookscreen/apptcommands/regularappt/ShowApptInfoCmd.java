/*
 * Wraps a show-appointment-info request as a command. It stores the info presenter, the day's
 * service list, the selected service id and the phone/email visibility flag. execute passes them
 * unchanged to RegularAppt.showApptInfo, which fills the presenter and shows a tooltip for the
 * first matching service.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo.AppointmentInfoPresenter;

import java.util.List;

public class ShowApptInfoCmd implements ICommand {
    public final RegularAppt regularAppt;
    public AppointmentInfoPresenter appointmentInfoPresenter;
    public List<AppointmentServiceModel> todayAppointmentServices;
    public String appointmentServiceId;
    public boolean isViewPhoneEmail;

    public ShowApptInfoCmd(RegularAppt regularAppt, AppointmentInfoPresenter appointmentInfoPresenter, List<AppointmentServiceModel> todayAppointmentServices, String appointmentServiceId, boolean isViewPhoneEmail) {
        this.regularAppt = regularAppt;
        this.appointmentInfoPresenter = appointmentInfoPresenter;
        this.todayAppointmentServices = todayAppointmentServices;
        this.appointmentServiceId = appointmentServiceId;
        this.isViewPhoneEmail = isViewPhoneEmail;
    }

    @Override
    public void execute() {
        // Nothing happens when the id matches no service; errors are shown by showApptInfo as
        // dialogs rather than thrown to the caller.
        regularAppt.showApptInfo(appointmentInfoPresenter, todayAppointmentServices, appointmentServiceId, isViewPhoneEmail);
    }

}
