/*
 * Command that captures everything AddItemsNew.addService needs: the product, its category id, the
 * current user id, that user's default queue group id, the item DTO and the appointment wrapper.
 * Its one job is to forward them in a single call when execute runs. Apart from the final target,
 * every field is public and mutable, so values changed after construction are what addService
 * actually receives.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew;

import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;

public class AddServiceNewCmd implements ICommand {
    public final AddItemsNew addItemsNew;
    public ProductBaseModel productBaseModel;
    public String categoryId;
    public String currentUserId;
    public String currentUserDefaultQueueGroupId;
    public AppointmentItemInfoDto appointmentItemInfoDto;
    public AppointmentWrapper appointmentWrapper;

    public AddServiceNewCmd(AddItemsNew addItemsNew,
                            ProductBaseModel productBaseModel,
                            String categoryId,
                            String currentUserId,
                            String currentUserDefaultQueueGroupId,
                            AppointmentItemInfoDto appointmentItemInfoDto,
                            AppointmentWrapper appointmentWrapper) {
        this.addItemsNew = addItemsNew;
        this.productBaseModel = productBaseModel;
        this.categoryId = categoryId;
        this.currentUserId = currentUserId;
        this.currentUserDefaultQueueGroupId = currentUserDefaultQueueGroupId;
        this.appointmentItemInfoDto = appointmentItemInfoDto;
        this.appointmentWrapper = appointmentWrapper;
    }

    @Override
    public void execute() {
        // Three String arguments sit close together here (categoryId, currentUserId,
        // currentUserDefaultQueueGroupId). Swapping any two would still compile, so keep this
        // order aligned with the signature of addService.
        addItemsNew.addService(this.productBaseModel, this.categoryId, this.currentUserId, this.currentUserDefaultQueueGroupId,
                this.appointmentItemInfoDto, this.appointmentWrapper);
    }
}
