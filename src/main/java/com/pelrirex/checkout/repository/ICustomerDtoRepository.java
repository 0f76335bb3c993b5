/*
 * Narrows the base repository to SharedCustomerDtoBaseModel with a lookup by phone, a company-wide
 * getAll, paged reads of active customers and a listener.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.firestore.DocumentSnapshot;
import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ICustomerDtoRepository extends IBaseRepository<SharedCustomerDtoBaseModel> {
    List<SharedCustomerDtoBaseModel> getCustomerByPhone(String phone, String uid) throws InterruptedException, ExecutionException;

    /**
     * lastDocument carries a Firestore DocumentSnapshot through ParmOut, the usual marker for
     * where a paged Firestore query resumes.
     */
    List<SharedCustomerDtoBaseModel> getActiveCustomers(String companyId, ParmOut<DocumentSnapshot> lastDocument) throws InterruptedException, ExecutionException;

    void setListener(ICallBackService<List<SharedCustomerDtoBaseModel>> listCallback, Class<SharedCustomerDtoBaseModel> modelType, String companyId, Date bizDate);

    List<SharedCustomerDtoBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
}
