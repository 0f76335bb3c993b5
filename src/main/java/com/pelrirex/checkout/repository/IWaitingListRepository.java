/*
 * Declares waiting list access for a company: registering a callback service that receives lists,
 * with a last-updated date, plus reads of all entries or of the entries for one date. Registration
 * can throw reflection errors, and the reads can throw interruption or execution errors.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.WaitingListBaseModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IWaitingListRepository extends IBaseRepository<WaitingListBaseModel> {
    void setListener(ICallBackService<List<WaitingListBaseModel>> service, Class<WaitingListBaseModel> modelClass, Date lastUpdated, String companyId) throws IllegalAccessException, InstantiationException;
    List<WaitingListBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
    List<WaitingListBaseModel> getWaitingList(Date date, String companyId) throws InterruptedException, ExecutionException;

}
