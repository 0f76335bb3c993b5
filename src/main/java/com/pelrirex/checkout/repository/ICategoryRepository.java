/*
 * Narrows the base repository to CategoryBaseModel and adds a getAll keyed by company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.CategoryBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ICategoryRepository extends IBaseRepository<CategoryBaseModel> {
    List<CategoryBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
}
