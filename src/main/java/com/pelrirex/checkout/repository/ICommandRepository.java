/*
 * Narrows the base repository to CommandBaseModel with getAll and getCommand lookups, the second
 * by company id and name. Its setListener takes a commandId before the callback.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.CommandBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ICommandRepository extends IBaseRepository<CommandBaseModel> {
    List<CommandBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;

    void setListener(String commandId, ICallBackService<List<CommandBaseModel>> listCallback, Class<CommandBaseModel> modelType, String companyId) throws IllegalAccessException, InstantiationException;

    List<CommandBaseModel> getCommand(String companyId, String name) throws InterruptedException, ExecutionException;
}
