/*
 * Contract for reading, inserting, updating and deleting locally stored customer records keyed by
 * a string id; DatabaseQuery implements it over SQLite.
 */
package com.pelrirex.checkout.ui.localdb;

import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;

import java.util.List;

public interface IDatabaseQuery {


    List<SharedCustomerDtoBaseModel> getAll();

    long add(SharedCustomerDtoBaseModel model);

    void addBulk(List<SharedCustomerDtoBaseModel> models);

    SharedCustomerDtoBaseModel getById(String key);

    void updateCustomer(SharedCustomerDtoBaseModel item);

    void deleteCustomer(String key);

    void deleteAll();
}
