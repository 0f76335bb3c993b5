/*
 * Declares promotion template storage with no company parameter: a fetch of all templates, and
 * registration of a callback service that receives template lists, which can throw reflection
 * instantiation errors.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.PromotionTemplateBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IPromotionTemplateRepository extends IBaseRepository<PromotionTemplateBaseModel> {
    List<PromotionTemplateBaseModel> getAll() throws InterruptedException, ExecutionException;
    void setListener(ICallBackService<List<PromotionTemplateBaseModel>> service, Class<PromotionTemplateBaseModel> modelClass) throws IllegalAccessException, InstantiationException;
}
