/*
 * Narrows the base repository to ECorpCustomerBaseModel with a company-wide getAll and two
 * lookups, by phone and by id, both scoped by a uid. The lookup by id still returns a list.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.ECorpCustomerBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ICorpCustomerRepository extends IBaseRepository<ECorpCustomerBaseModel> {
    List<ECorpCustomerBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;

    List<ECorpCustomerBaseModel> getByPhone(String phone, String uid) throws InterruptedException, ExecutionException;

    List<ECorpCustomerBaseModel> getById(String id, String uid) throws InterruptedException, ExecutionException;
}
