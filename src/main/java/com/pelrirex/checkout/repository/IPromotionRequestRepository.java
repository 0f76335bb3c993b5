/*
 * Declares promotion request storage with three operations for a company: fetching all requests,
 * fetching those current for a given date, and registering a callback service that is handed lists
 * of requests. Registering the listener can fail with reflection instantiation errors, while the
 * two reads can fail with interruption or execution errors.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.PromotionRequestBaseModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IPromotionRequestRepository extends IBaseRepository<PromotionRequestBaseModel> {
    List<PromotionRequestBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
    List<PromotionRequestBaseModel> getCurrentPromotionRequest(Date date, String companyId) throws InterruptedException, ExecutionException;
    void setListener(ICallBackService<List<PromotionRequestBaseModel>> service, Class<PromotionRequestBaseModel> modelClass, String companyId) throws IllegalAccessException, InstantiationException;
}
