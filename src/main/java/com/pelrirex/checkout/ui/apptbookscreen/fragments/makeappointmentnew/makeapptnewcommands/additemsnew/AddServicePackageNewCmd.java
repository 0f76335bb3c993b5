/*
 * Command with the same fields and constructor shape as AddServiceNewCmd, but execute forwards to
 * AddItemsNew.addServicePackage instead of addService. It stores the product, category id, current
 * user id, default queue group id, item DTO and appointment wrapper, and passes them on unchanged
 * in one call. All fields except the final target are public and mutable, so the values present at
 * execute time are the ones used.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew;

import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.ICommand;

public class AddServicePackageNewCmd implements ICommand {
    public final AddItemsNew addItemsNew;
    public ProductBaseModel productBaseModel;
    public String categoryId;
    public String currentUserId;
    public String currentUserDefaultQueueGroupId;
    public AppointmentItemInfoDto appointmentItemInfoDto;
    public AppointmentWrapper appointmentWrapper;

    public AddServicePackageNewCmd(AddItemsNew addItemsNew,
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
        // The Strings categoryId, currentUserId and currentUserDefaultQueueGroupId are positional
        // and share one type. A mix-up would not be caught by the compiler, so this order must
        // match addServicePackage.
        addItemsNew.addServicePackage(this.productBaseModel, this.categoryId, this.currentUserId, this.currentUserDefaultQueueGroupId,
                this.appointmentItemInfoDto, this.appointmentWrapper);
    }
}
