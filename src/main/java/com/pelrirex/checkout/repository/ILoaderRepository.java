/*
 * Extends the raw base repository, so inherited methods work on Object. It adds setup and
 * business-data loads that report to an IInitDataCallback.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.IInitDataCallback;

import java.util.Date;

public interface ILoaderRepository extends IBaseRepository  {
    void getSetupData(IInitDataCallback initDataCallback, String companyId);

    void getBusinessData(Date bizDate, IInitDataCallback initDataCallback, String companyId);
}
