/*
 * A command that, when executed, asks a MoveApptCombine to move the items of a stored
 * AppointmentWrapper to a stored employee id and start time on behalf of a stored user model.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;

import java.util.Date;

public class MoveApptCombineClickCmd implements ICommand {
    public final MoveApptCombine moveApptCombine;

    public UserInfoBaseModel defaultApptDto;
    public AppointmentWrapper appointmentWrapper;
    /**
     * Passed to moveAppointmentWrapper as the new employee id.
     */
    public String userId;
    public Date startTime;

    public MoveApptCombineClickCmd(MoveApptCombine moveApptCombine
            , UserInfoBaseModel defaultApptDto
            , AppointmentWrapper appointmentWrapper
            , String userId
            , Date startTime) {
        this.moveApptCombine = moveApptCombine;
        this.defaultApptDto = defaultApptDto;
        this.appointmentWrapper = appointmentWrapper;
        this.userId = userId;
        this.startTime = startTime;

    }

    /**
     * The fields are read at execute time, so values changed after construction are the ones used.
     */
    @Override
    public void execute() {
        moveApptCombine.moveAppointmentWrapper(
                defaultApptDto,
                appointmentWrapper,
                userId,
                startTime);


    }
}
