/*
 * Declares what the customer screen's presenter and callbacks may ask of the view: loading the
 * list and the detail panel, refreshing or removing one customer, updating a count, and resetting
 * or initializing the screen. Each method is marked to run on the main thread.
 */
package com.pelrirex.checkout.ui.customerscreen;

import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface CustomerView extends PFTiView {
    @CallOnMainThread
    void loadCustomers(List<SharedCustomerBaseModel>customerBaseModels, boolean isViewPhoneEmail);
    @CallOnMainThread
    void loadCustomerDetailsFragment(String Id, String name, boolean isViewPhoneEmail);
    @CallOnMainThread
    void refreshCustomers(boolean isUpdated, SharedCustomerBaseModel model);
    @CallOnMainThread
    void removeCustomer(String customerId);
    @CallOnMainThread
    void updateCount(int count);
    @CallOnMainThread
    void prepScreen();
    @CallOnMainThread
    void initialize();
}
