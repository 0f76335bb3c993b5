/*
 * Narrows the base repository to EmployeeQueueGroupBaseModel and adds a getAll keyed by company
 * id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.EmployeeQueueGroupBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IEmployeeQueueGroupRepository extends IBaseRepository<EmployeeQueueGroupBaseModel> {
    List<EmployeeQueueGroupBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
}
