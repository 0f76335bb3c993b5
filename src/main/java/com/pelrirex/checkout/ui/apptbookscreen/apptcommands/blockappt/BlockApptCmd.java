/*
 * Command that captures one employee's block request (current user, employee id, time range and
 * all-day flag) at construction and, when executed, passes it unchanged to
 * BlockAppt.blockTimeForEmployee, with no confirmation step of its own.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;

import java.util.Date;

public class BlockApptCmd implements ICommand {

    public final BlockAppt blockAppt;
    public UserInfoBaseModel defaultApptDto;
    public String userId;
    public Date fromTime;
    public Date toTime;
    public boolean isAllDay;

    public BlockApptCmd(
            BlockAppt blockAppt,
            UserInfoBaseModel _defaultApptDto,
            String _userId,
            Date _fromTime,
            Date _toTime,
            boolean _allDay) {
      this.blockAppt = blockAppt;
        defaultApptDto = _defaultApptDto;
        userId = _userId;
        fromTime = _fromTime;
        toTime = _toTime;
        isAllDay = _allDay;
    }

    @Override
    public void execute() {
        // Unlike the all-employees command, nothing here checks defaultApptDto for null before the
        // call.
        blockAppt.blockTimeForEmployee(defaultApptDto, userId, fromTime, toTime, isAllDay);
    }
}
