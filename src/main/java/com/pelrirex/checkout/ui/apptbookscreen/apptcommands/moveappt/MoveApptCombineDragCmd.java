/*
 * Wraps one drag-to-move request for an appointment service as a command. The constructor captures
 * the UserInfoBaseModel, the day's service list, the service id, the target user id and the new
 * start time, and execute passes all five unchanged to MoveApptCombine.moveAppointmentFromList.
 * Nothing is checked here, so validation and error handling rest with that method.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;

import java.util.Date;
import java.util.List;

public class MoveApptCombineDragCmd implements ICommand {
    public final MoveApptCombine moveApptCombine;
    /**
     * These fields are public and not final, so a caller may change them after construction;
     * execute reads whatever they hold when it runs.
     */
    public UserInfoBaseModel defaultApptDto;
    public List<AppointmentServiceModel> todayAppointmentServices;
    public String appointmentServiceId;
    public String userId;
    public Date startTime;

    public MoveApptCombineDragCmd(MoveApptCombine moveApptCombine, UserInfoBaseModel defaultApptDto, List<AppointmentServiceModel> todayAppointmentServices,
                                  String appointmentServiceId, String userId, Date startTime) {
        this.moveApptCombine = moveApptCombine;
        this.defaultApptDto = defaultApptDto;
        this.todayAppointmentServices = todayAppointmentServices;
        this.appointmentServiceId = appointmentServiceId;
        this.userId = userId;
        this.startTime = startTime;
    }

    @Override
    public void execute() {
        moveApptCombine.moveAppointmentFromList(defaultApptDto, todayAppointmentServices,appointmentServiceId, userId, startTime);
    }
}
