/*
 * Declares promotion template category storage with no company parameter: a fetch of all
 * categories, and registration of a callback service that receives category lists, which declares
 * no checked exceptions.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.PromotionTemplateCategoryBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IPromotionTemplateCategoryRepository extends IBaseRepository<PromotionTemplateCategoryBaseModel> {
    List<PromotionTemplateCategoryBaseModel> getAll() throws InterruptedException, ExecutionException;
    void setListener(ICallBackService<List<PromotionTemplateCategoryBaseModel>> service, Class<PromotionTemplateCategoryBaseModel> modelClass);
}
