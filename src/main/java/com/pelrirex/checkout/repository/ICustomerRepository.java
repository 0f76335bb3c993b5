/*
 * Binds the base repository to SharedCustomerBaseModel and adds no methods of its own.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.SharedCustomerBaseModel;

public interface ICustomerRepository extends IBaseRepository<SharedCustomerBaseModel> {

}
