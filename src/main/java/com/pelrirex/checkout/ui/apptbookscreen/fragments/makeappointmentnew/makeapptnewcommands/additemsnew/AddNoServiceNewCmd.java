/*
 * Command that stores a user id, an appointment item DTO and an appointment wrapper, and on
 * execute passes them unchanged to AddItemsNew.addNoService. Only the addItemsNew target is final.
 * The other fields are public and mutable, so addNoService receives whatever values they hold when
 * execute runs, not necessarily the constructor arguments.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew;

import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;

public class AddNoServiceNewCmd implements ICommand {

    public final AddItemsNew addItemsNew;
    public String currentUserId;
    public AppointmentItemInfoDto appointmentItemInfoDto;
    public AppointmentWrapper appointmentWrapper;

    public AddNoServiceNewCmd(AddItemsNew addItemsNew,
                           String currentUserId,
                           AppointmentItemInfoDto appointmentItemInfoDto,
                           AppointmentWrapper appointmentWrapper) {
        this.addItemsNew = addItemsNew;
        this.currentUserId = currentUserId;
        this.appointmentItemInfoDto = appointmentItemInfoDto;
        this.appointmentWrapper = appointmentWrapper;
    }

    @Override
    public void execute() {
        // No null checks happen here, and any exception thrown by addNoService propagates to
        // whoever calls execute.
        addItemsNew.addNoService(this.currentUserId, this.appointmentItemInfoDto, this.appointmentWrapper);
    }
}
