/*
 * Narrows the base repository to SharedCompanyBaseModel. Its getAll is keyed by a uid, not a
 * company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.SharedCompanyBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ICompanyRepository extends IBaseRepository<SharedCompanyBaseModel> {
    List<SharedCompanyBaseModel> getAll(String uid) throws InterruptedException, ExecutionException;
}
