package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.dto.ApptSearchDto;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.SelectItem;

public class ApptBookScreenPresenter$9 implements DialogSelectList.IDialogSelectListCallback{
    public final ApptBookScreenPresenter presenter;
    public final ApptSearchDto dto;
    public ApptBookScreenPresenter$9(ApptBookScreenPresenter presenter,ApptSearchDto dto) {
        this.presenter = presenter;
        this.dto = dto;
    }

    @Override
    public void onItemSelected(SelectItem selectItem) {
        // Tag "0" means check in. Any other tag edits the appointment: held-on-list appointments
        // go to the unassigned editor, all others to the regular editor.
        if(selectItem.getTag().equalsIgnoreCase("0"))
          presenter.checkInAppointment(dto.getAppointmentServiceId(),dto.getUserId());
        else {
            if(dto.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
                presenter.editUnAssignAppointment(dto.getAppointmentId(),"");
            else {
                presenter.editRegularAppointment(dto.getAppointmentServiceId(),dto.getUserId());

            }
        }
    }
}
