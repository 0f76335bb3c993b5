/*
 * Extends the raw base repository with the same parameters as the loader contract, but with
 * methods named for live-query loading through an IInitDataCallback.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.IInitDataCallback;

import java.util.Date;

public interface ILoaderRtRepository extends IBaseRepository  {

    void getSetupDataWithLiveQuery(IInitDataCallback initDataCallback, String companyId);

    void getBusinessDataWithLiveQuery(Date bizDate, IInitDataCallback initDataCallback, String companyId);
}
