/*
 * Moves the start time of the selected rows, or of the row at position when none is selected, to
 * newTime on the appointment's date. It then recomputes the appointment's begin time as the
 * earliest start over all rows and refreshes the host list. Errors are shown in the error dialog.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew;

import com.annimon.stream.Optional;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChangeItemTimeNewCmd implements ICommand {
    public final AddApptMiscNew addApptMiscNew;
    public int position;
    public Date newTime;
    public AppointmentWrapper appointmentWrapper;

    public ChangeItemTimeNewCmd(final AddApptMiscNew addApptMiscNew, int position, final Date newTime,
                                final AppointmentWrapper appointmentWrapper) {
        this.addApptMiscNew = addApptMiscNew;
        this.position = position;
        this.newTime = newTime;
        this.appointmentWrapper = appointmentWrapper;
    }

    @Override
    public void execute() {
        try {

            List<Integer> selectedItemsIndexesList = addApptMiscNew.appointmentBl.getSelectedApptItemIndexes2(appointmentWrapper.getAppointmentServiceModels());
            if(selectedItemsIndexesList.size() == 0 && position != -1)
                selectedItemsIndexesList.add(position);
            // Built once from the appointment date and newTime, so every chosen row gets the same
            // start.
            Date date = DateUtils.concatenateDateTime(appointmentWrapper.getAppointmentInfoDto().getAppointmentDate(), newTime);

            for(int index : selectedItemsIndexesList) {
                // Both forms are kept in step: the text form, and the epoch milliseconds as a
                // double, which the minimum below reads.
                appointmentWrapper.getAppointmentServiceModels().get(index).setServiceStartTime(
                        DateUtils.format(date, "yyyy-MM-dd HH:mm:ss", Locale.US));
                appointmentWrapper.getAppointmentServiceModels().get(index).setServiceStartTimeNum((double) date.getTime());
            }

            // Scans every row, not just the changed ones. With starts at 10:00 and 11:00, moving
            // the 11:00 row to 09:30 makes 09:30 the begin time, while moving it to 12:00 leaves
            // 10:00.
            Optional<Double> beginTimeOptional =  RetroStream.getStream(appointmentWrapper.getAppointmentServiceModels()).
                    map(AppointmentServiceModel::getServiceStartTimeNum).min(Double::compareTo);

            if(beginTimeOptional.get() != null) {
                appointmentWrapper.getAppointmentInfoDto().setBeginTime(new Date(beginTimeOptional.get().longValue()));
                addApptMiscNew.makeAppointment.setBeginTime(new Date(beginTimeOptional.get().longValue()));
            }

            addApptMiscNew.makeAppointment.refreshList();
        } catch (Exception ex) {
            addApptMiscNew.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }
}
