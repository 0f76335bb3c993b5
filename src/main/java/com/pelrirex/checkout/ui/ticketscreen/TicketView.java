/*
 * Declares the screen operations TicketPresenter calls: loading and closing the menu, customer
 * search, new-customer and payment fragments, the toolbar, ticket totals, the wait list, and
 * enabling the main UI. Methods marked @CallOnMainThread are run by ThirtyInch on the Android main
 * thread, so the presenter may call them from background callbacks.
 */
package com.pelrirex.checkout.ui.ticketscreen;

import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface TicketView extends PFTiView {

    @CallOnMainThread
    void enableMainUi();

    @CallOnMainThread
    void disableMainUi();

    @CallOnMainThread
    void resetButtonText();

    /**
     * The presenter passes the last index of the wait list as the position.
     */
    @CallOnMainThread
    void refreshWaitItemList(int position);

    @CallOnMainThread
    void setUpToolbar();

    @CallOnMainThread
    void loadMainMenuFragment();

    @CallOnMainThread
    void closeTicketScreen();

    @CallOnMainThread
    void closeCurrentFragment();

    /**
     * customerInfo may be null; setupUi opens the search with no customer.
     */
    @CallOnMainThread
    void loadSearchCustomerFragment(SharedCustomerBaseModel customerInfo, boolean isViewPhoneEmail);

    /**
     * The presenter passes either a customer id with an empty name or an empty id with a new name.
     */
    @CallOnMainThread
    void loadAddNewCustomerFragment(String activity, String newCustomerName, boolean isViewPhoneEmail);

    @CallOnMainThread
    void closeAddNewCustomerFragment();

    @CallOnMainThread
    void initialize(boolean isThereActiveLoyaltyProgram, boolean isPlayGameToday);

    @CallOnMainThread
    void showTicketTotal(double totalAmount, double totalTax, int totalCount, int paidPoint,
                         DiscountMethod discounts);

    void enableCustomerUi();

    @CallOnMainThread
    void loadPaymentFragment();

    @CallOnMainThread
    void closePaymentFragment();

    @CallOnMainThread
    void openWaitTicket(List<WaitingListItemBaseModel> waitingListItems, List<EmployeeBaseModel> employees, List<QueueGroupModel> queueGroups);

    @CallOnMainThread
    void prepTicketScreen();
}
