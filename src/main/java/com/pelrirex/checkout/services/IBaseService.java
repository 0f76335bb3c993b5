/*
 * Read and save contract returning BooleanErrorResultForModel wrappers; IDBService binds T to
 * TicketDtoBaseModel.
 */
package com.pelrirex.checkout.services;

import java.util.List;

public interface IBaseService<T> {

    BooleanErrorResultForModel<T> getById(String id) ;
    BooleanErrorResultForModel<T> save(T item,String channel) ;
    BooleanErrorResultForModel<List<T>> getAll(String index)   ;

}
