/*
 * Narrows the base repository to ApptLogModel and adds one query that takes a start date, an end
 * date and a status string.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.ApptLogModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IApptLogRtRepository extends IBaseRepository<ApptLogModel>{
    List<ApptLogModel> getApptLog(Date startDate, Date endDate, String status) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
}
