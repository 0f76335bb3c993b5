/*
 * Narrows the base repository to BusinessDayBaseModel and adds a getAll keyed by company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.BusinessDayBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IBusinessDayRepository extends IBaseRepository<BusinessDayBaseModel> {
    List<BusinessDayBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
}
