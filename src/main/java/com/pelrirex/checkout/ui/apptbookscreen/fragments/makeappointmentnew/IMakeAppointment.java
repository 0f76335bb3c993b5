/*
 * Declares the callbacks a make-appointment screen must provide: opening an employee picker for a
 * date, parallel flag and product, refreshing or clearing its view, storing save info and a begin
 * time, and confirming.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew;

import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.model.dto.SaveProductInfoDto;

import java.util.Date;

public interface IMakeAppointment {
    void showSelectEmployeeFragment(Date selectedDate, boolean isParallel, ProductDto selectedProduct);
    void refreshList();
    void closeKeyboard();
    void clearData();
    void closeCurrentChildFragment();
    void setSaveProductInfo(SaveProductInfoDto saveProductInfo);
    void setBeginTime(Date beginTime);
    void onMakeAppointmentOk();
}
