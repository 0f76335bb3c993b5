/*
 * Narrows the base repository to LoyaltyLogModel with two list queries, one by uid, appointment id
 * and company id and one by cell number and company id. It also adds a listener registration
 * scoped by business date and company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.LoyaltyLogModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ILoyaltyLogRtRepository extends IBaseRepository<LoyaltyLogModel> {
    List<LoyaltyLogModel> getLoyaltyLogByTicket(String uid, String appointmentId, String companyId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    List<LoyaltyLogModel> getLoyaltyLogByCell(String cellNumber, String companyId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    void setListener(ICallBackService<List<LoyaltyLogModel>> listCallback, Class<LoyaltyLogModel> modelType, Date bizDate, String companyId) throws IllegalAccessException, InstantiationException;

}
