/*
 * Narrows the base repository to AppInfoBaseModel. Its getAll takes no company id, and its
 * setListener takes only a callback and a model class, with no date or company parameters.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.AppInfoBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IAppInfoRepository extends IBaseRepository<AppInfoBaseModel> {
    List<AppInfoBaseModel> getAll() throws InterruptedException, ExecutionException;
    void setListener(ICallBackService<List<AppInfoBaseModel>> listCallback, Class<AppInfoBaseModel> modelType) throws IllegalAccessException, InstantiationException;
}
