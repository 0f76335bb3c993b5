/*
 * Extends the base repository for ActivityLogModel with a list query by business date and
 * appointment id, and with a listener registration that takes a callback, the model class, a
 * business date and a company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.ActivityLogModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IActivityLogRtRepository extends IBaseRepository<ActivityLogModel> {
    List<ActivityLogModel> getActivityLog(Date bizDate, String appointmentId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    void setListener(ICallBackService<List<ActivityLogModel>> listCallback, Class<ActivityLogModel> modelType, Date bizDate, String companyId) throws IllegalAccessException, InstantiationException;

}
