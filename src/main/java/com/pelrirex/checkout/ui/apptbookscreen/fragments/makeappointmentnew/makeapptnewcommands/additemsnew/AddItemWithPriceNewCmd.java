/*
 * Wraps one call to AddItemsNew.addItemWithPrice as an ICommand, so that adding a service or
 * package at an entered price can be held and run later through execute.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew;

import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.SaveProductInfoDto;
import com.pelrirex.checkout.ui.ICommand;

public class AddItemWithPriceNewCmd implements ICommand
{
    public final AddItemsNew addItemsNew;
    /**
     * These arguments are public and, apart from the target, not final, so a caller can replace
     * them before execute runs. Execute passes whatever they hold at that moment.
     */
    public SaveProductInfoDto saveProductInfoDto;
    public double enterPrice;
    public AppointmentItemInfoDto appointmentItemInfoDto;
    public AppointmentWrapper appointmentWrapper;

    public AddItemWithPriceNewCmd(AddItemsNew addItemsNew, SaveProductInfoDto saveProductInfoDto, double enterPrice, AppointmentItemInfoDto appointmentItemInfoDto, AppointmentWrapper appointmentWrapper)
    {
        this.addItemsNew = addItemsNew;
        this.saveProductInfoDto = saveProductInfoDto;
        this.appointmentItemInfoDto = appointmentItemInfoDto;
        this.appointmentWrapper = appointmentWrapper;
        this.enterPrice = enterPrice;
    }

    @Override
    public void execute()
    {
        // Forwards the stored values unchanged. Errors are handled inside addItemWithPrice, which
        // shows them on the view rather than throwing them back here.
        addItemsNew.addItemWithPrice(saveProductInfoDto, enterPrice, appointmentItemInfoDto, appointmentWrapper);
    }
}
