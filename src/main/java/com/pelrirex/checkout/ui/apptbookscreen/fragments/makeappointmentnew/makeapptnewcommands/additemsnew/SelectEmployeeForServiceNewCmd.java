/*
 * Command that records an employee choice for a service item and, on execute, forwards it to
 * AddItemsNew.assignEmployee. Along with the employee it carries a boolean flag, the selected
 * group id, the product DTO, the item DTO and the appointment wrapper. No field is checked or
 * transformed here, and every field except the target is public and mutable until execute reads
 * it.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew;

import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.ui.ICommand;

public class SelectEmployeeForServiceNewCmd implements ICommand {

    public final AddItemsNew addItemsNew;
    public EmployeeBaseModel employeeBaseModel;
    /**
     * Passed through untouched as the second argument of assignEmployee. Any branching on this
     * flag happens inside that method.
     */
    public boolean isGetUserForItem;
    public String selectedGroupId;
    public ProductDto productDto;
    public AppointmentItemInfoDto appointmentItemInfoDto;
    public AppointmentWrapper appointmentWrapper;

    public SelectEmployeeForServiceNewCmd(AddItemsNew addItemsNew,
                                          EmployeeBaseModel employeeBaseModel,
                                          boolean isGetUserForItem,
                                          String selectedGroupId,
                                          ProductDto productDto,
                                          AppointmentItemInfoDto appointmentItemInfoDto,
                                          AppointmentWrapper appointmentWrapper) {
        this.addItemsNew = addItemsNew;
        this.employeeBaseModel = employeeBaseModel;
        this.isGetUserForItem = isGetUserForItem;
        this.selectedGroupId = selectedGroupId;
        this.productDto = productDto;
        this.appointmentItemInfoDto = appointmentItemInfoDto;
        this.appointmentWrapper = appointmentWrapper;
    }

    @Override
    public void execute() {
        // The argument order is the same as the constructor's, so this command adds no reordering
        // between its caller and assignEmployee.
        addItemsNew.assignEmployee(this.employeeBaseModel, this.isGetUserForItem, this.selectedGroupId,
                this.productDto, this.appointmentItemInfoDto, this.appointmentWrapper);
    }
}
