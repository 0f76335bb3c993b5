/*
 * Narrows the base repository to JobCodeBaseModel and adds a getAll keyed by company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.JobCodeBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IJobCodeRepository extends IBaseRepository<JobCodeBaseModel>  {
    List<JobCodeBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;

}
