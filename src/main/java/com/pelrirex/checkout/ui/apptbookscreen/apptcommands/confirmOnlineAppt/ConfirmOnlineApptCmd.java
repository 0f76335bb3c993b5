/*
 * Opens the list of unconfirmed online appointments for the current business day. When there are
 * any, it turns them into select items and shows a two-button select list labelled c157, whose
 * second button reads "Confirm All". The list is handled by a ConfirmOnlineApptListCallback that
 * holds the same items, the full service list and the default user. When there are none, it shows
 * message t338.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt;

import app.util.text.TextHelper;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.ui.dialog.DialogHelper;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;

public class ConfirmOnlineApptCmd implements ICommand {
    public final ConfirmOnlineAppt confirmOnlineAppt;
    /**
     * Fallback user that the callback uses when a selected service has an empty user id.
     */
    public UserInfoBaseModel defaultApptDto;
    /**
     * The callback searches this list by appointment id. It is not the unconfirmed list shown in
     * the dialog, so a listed appointment whose services are missing here cannot be acted on.
     */
    public List<AppointmentServiceModel> allAppointmentServices;

    public ConfirmOnlineApptCmd(ConfirmOnlineAppt confirmOnlineAppt,
                       UserInfoBaseModel defaultApptDto,
                       List<AppointmentServiceModel> allAppointmentServices) {
        this.confirmOnlineAppt = confirmOnlineAppt;
        this.defaultApptDto = defaultApptDto;
        this.allAppointmentServices = allAppointmentServices;
    }

    @Override
    public void execute() {
        // Offset 0 means the current business day, the same date confirmOnlineAppt uses for its
        // lookup.
        Date messageDate = ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate();
        List<AppointmentServiceModel> onlineAppointmentServiceModels = POSApplication
                .lookupWrapper
                .getLookUpAppointmentService()
                .getUnConfirmOnlineAppt(messageDate);
        if (onlineAppointmentServiceModels.size() > 0) {
            List<SelectItem> selectItems = DialogHelper.getUnConfirmOnlineAppt(onlineAppointmentServiceModels);
            // The same selectItems list goes to both the dialog and the callback, so a bulk
            // confirm covers exactly the appointments that were shown.
            this.confirmOnlineAppt.view.showSelectListTwoButton(this.confirmOnlineAppt.context.getString(R.string.c157),
                    selectItems,
                    "Confirm All",
                    new ConfirmOnlineApptListCallback(this.confirmOnlineAppt, this.allAppointmentServices, this.defaultApptDto,
                            selectItems));
        } else {
            this.confirmOnlineAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE,
                    null,
                    this.confirmOnlineAppt.context.getString(R.string.t338));
        }
    }
}
