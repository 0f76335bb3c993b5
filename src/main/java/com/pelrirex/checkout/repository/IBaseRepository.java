/*
 * Sets the common contract that the repository interfaces here extend: single and list reads, save
 * and delete, lookup loading through a callback, listener removal, network toggling, and batch
 * saves in blocking and async pairs.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.Jobs.JobCombo;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IBaseRepository<T> {
    <T> T findById(String id, String modell, Class<T> type);
    String save(T model, String modelType, String companyId) throws Exception;
    List<T> getAll(String bizDate, Class<T> modelType) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    void delete(T model, String modelType);
    void loadLookUps(ICallBackService<List<T>> listCallback, Class<T> type, String companyId) throws IllegalAccessException, InstantiationException;
    void removeListener();
    void removeQueryListener();

    boolean turnOffNetwork() throws InterruptedException, ExecutionException;
    boolean turnOnNetwork() throws InterruptedException, ExecutionException;

    List<Object> saveBatch(List<Object> modelFlows, String companyId, String appointId) throws Exception;
    void saveBatchAsync(List<Object> modelFlows, String companyId, String appointId) throws Exception;


    JobCombo saveBatchCombo(JobCombo jobCombo, String companyId, String appointId, boolean staffLevelService) throws Exception;
    void saveBatchComboAsync(JobCombo jobCombo, String companyId, String appointId) throws Exception;
}
