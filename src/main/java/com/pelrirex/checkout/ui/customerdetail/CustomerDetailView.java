/*
 * The contract the presenter uses to drive the customer detail screen. Every method carries
 * ThirtyInch's @CallOnMainThread, so it can be called from the presenter's background task
 * callbacks and still run on the main thread.
 */
package com.pelrirex.checkout.ui.customerdetail;

import com.pelrirex.checkout.model.KitBaseModel;
import com.pelrirex.checkout.model.LoyaltyProgramBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SurveyBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface CustomerDetailView extends PFTiView {

    @CallOnMainThread
    void initialize(String programName, boolean isHideDetails);

    @CallOnMainThread
    void clearScreen();

    @CallOnMainThread
    void setCustomerData(SharedCustomerBaseModel customerBaseModel, String programName, CustomerPointDto customerPointDto);

    /**
     * Its result, with the working kits attached when non-null, is what onSaveCustomerClick
     * returns.
     */
    @CallOnMainThread
    SharedCustomerBaseModel getNewCustomerData();

    @CallOnMainThread
    void newCustomer();

    @CallOnMainThread
    void setupViewPhoneEmail(boolean isViewPhoneEmail);

    @CallOnMainThread
    void loadSurveys(List<SurveyBaseModel> data);

    @CallOnMainThread
    void setDefaultFocus(boolean isShowKeyboard);

    @CallOnMainThread
    void loadLoyaltyProgramList(List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels);

    /**
     * Receives the presenter's sorted working kit list after a customer loads.
     */
    @CallOnMainThread
    void setCustomerKit(List<KitBaseModel> kitBaseModels);

    /**
     * Called after addCustomerKit or delete has changed the working kit list in place.
     */
    @CallOnMainThread
    void refreshCustomerKit();

    @CallOnMainThread
    void setDefaultPhoneNumber(String defaultPhoneNumber);
}
