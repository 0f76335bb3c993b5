/*
 * Narrows the base repository to EAdvertisingBaseModel and adds a getAll keyed by company id,
 * which can throw interruption or execution exceptions.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.EAdvertisingBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IAdvertisingRepository extends IBaseRepository<EAdvertisingBaseModel> {
    List<EAdvertisingBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
}
