/*
 * Contract for the menu lookup. It covers loading all data, fetching products (by id alone or with
 * a category) and categories by id, and building the per-category menu from given category and
 * product lists. It also checks whether an employee may perform an appointment service, optionally
 * within a category.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.ProductForCategoryBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IBaseLookupMainMenu {
    void getAll() throws InterruptedException, ExecutionException;
    ProductBaseModel getProductItem(String uid);
    ProductBaseModel getProductItem(String uid, String categoryId) throws Exception;
    CategoryBaseModel getCategory(String id) throws Exception;
    List<ProductForCategoryBaseModel> getMainMenu(List<CategoryBaseModel> categoryBaseModels, List<ProductBaseModel> productBaseModels);
    boolean isEmployeeAllowedForService(String appointmentServiceId, String employeeId) throws Exception;
    boolean isEmployeeAllowedForService(String appointmentServiceId, String employeeId, String catId) throws Exception;
}
