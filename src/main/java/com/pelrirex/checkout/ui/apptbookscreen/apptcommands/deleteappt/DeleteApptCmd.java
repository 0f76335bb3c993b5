/*
 * A command that forwards a stored user, a list of appointment service rows and one service-row id
 * to DeleteAppt.deleteAppointmentByServiceId. That method finds the matching row in the list, runs
 * the waiting-list and permission checks, and deletes with isFOH true.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;

import java.util.List;

public class DeleteApptCmd implements ICommand {
    public final DeleteAppt deleteAppt;
    public List<AppointmentServiceModel> todayAppointmentServices;
    public String appointmentServiceId;
    public UserInfoBaseModel defaultApptDto;

    public DeleteApptCmd(DeleteAppt deleteAppt, UserInfoBaseModel defaultApptDto, List<AppointmentServiceModel> todayAppointmentServices, String appointmentServiceId) {
        this.deleteAppt = deleteAppt;
        this.todayAppointmentServices = todayAppointmentServices;
        this.appointmentServiceId = appointmentServiceId;
        this.defaultApptDto = defaultApptDto;
    }

    @Override
    public void execute() {
        deleteAppt.deleteAppointmentByServiceId(defaultApptDto, todayAppointmentServices, appointmentServiceId);
    }
}
