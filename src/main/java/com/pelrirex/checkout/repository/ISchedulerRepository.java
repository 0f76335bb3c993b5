/*
 * Declares scheduler storage on the generic base repository, adding a per-company fetch of all
 * schedulers that can throw interruption or execution failures.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.SchedulerBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ISchedulerRepository extends IBaseRepository<SchedulerBaseModel> {
    List<SchedulerBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
}
