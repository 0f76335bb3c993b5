/*
 * Narrows the base repository to DepartmentBaseModel and adds a getAll keyed by company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.DepartmentBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IDepartmentRepository extends IBaseRepository<DepartmentBaseModel> {
    List<DepartmentBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;

}
