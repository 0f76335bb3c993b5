/*
 * Lists the screen operations the search presenter drives: setup, loading the customer list,
 * showing or clearing one customer, item count, active state and closing the dropdown. Each method
 * carries ThirtyInch's @CallOnMainThread, so its calls run on the main thread.
 */
package com.pelrirex.checkout.ui.searchcustomer;

import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface SearchCustomerView extends PFTiView {
    @CallOnMainThread
    void setActive(boolean isActive);

    @CallOnMainThread
    void initialize();

    @CallOnMainThread
    void refreshAdapter();

    @CallOnMainThread
    void loadCustomers(List<SharedCustomerBaseModel> customers, boolean isViewPhoneEmail, boolean isUseKeyboard, boolean isCustSearchLastFourDigits);

    @CallOnMainThread
    void updateItemCount(double itemCount);

    /**
     * The program name is empty and the points are null when the customer has no active loyalty
     * program or the points lookup failed.
     */
    @CallOnMainThread
    void setCustomerInfo(SharedCustomerBaseModel customer, String loyaltyProgramName, CustomerPointDto mCustomerPointDto, boolean isViewPhoneEmail);

    @CallOnMainThread
    void clearCustomerInfo();

    @CallOnMainThread
    void closeSpinnerDropDown();
}
