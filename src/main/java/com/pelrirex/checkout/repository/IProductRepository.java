/*
 * Declares product storage on the generic base repository, adding a per-company fetch of all
 * products that can throw interruption or execution failures.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.ProductBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IProductRepository extends IBaseRepository<ProductBaseModel> {
    List<ProductBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
}
