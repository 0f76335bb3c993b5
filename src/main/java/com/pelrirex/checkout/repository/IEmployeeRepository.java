/*
 * Narrows the base repository to EmployeeBaseModel and adds a getAll keyed by company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.EmployeeBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IEmployeeRepository extends IBaseRepository<EmployeeBaseModel> {
    List<EmployeeBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;

}
