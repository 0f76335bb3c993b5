/*
 * Contract for a cached lookup that loads all items and fetches one by id, with the listener
 * teardown it inherits.
 */
package com.pelrirex.checkout.bl.lookup;

public interface IBaseLookup<T> extends IBaseCallBack {
    void getAll(boolean isListener) throws Exception;

    T getItem(String id) throws Exception;
}
