/*
 * Declares visit log access: registering a callback service that receives visit log lists for a
 * date and company, and reading one customer's visit log within a category. Both can throw
 * reflection instantiation errors.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.VisitLogModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IVisitLogRepository extends IBaseRepository<VisitLogModel> {
    void setListener(ICallBackService<List<VisitLogModel>> service, Class<VisitLogModel> modelClass, Date date, String company) throws IllegalAccessException, InstantiationException;
    List<VisitLogModel> getCustomerVisitLog(String companyId, String customerId, String categoryId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
}
