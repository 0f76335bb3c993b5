/*
 * Contract for the object that coordinates loading across lookups. Customer data yields a Date,
 * and the business, live-query and previous-day loaders each take such a Date as freshData. It
 * also loads setup data and tears listeners down.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;

import java.util.Date;
import java.util.concurrent.ExecutionException;

public interface IBaseLookupWrapper {
    Date getCustomerData(DashboardPresenter dashboardPresenter) throws InterruptedException, ExecutionException;
    void getBusinessData(Date freshData);
    void getSetupData();
    void killListeners();
    void loadSetupDataLiveQueryFs(String uid, Date freshData) throws Exception;
    void loadBusinessDataLiveQueryFs(Date freshData) throws Exception;
    void getPreviousDayFreshData(Date freshData) throws Exception;
}
