/*
 * Narrows the base repository to LockModel. lock returns a boolean and can throw concurrency
 * exceptions, while unLock returns nothing.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.LockModel;

import java.util.concurrent.ExecutionException;

public interface ILockRepository extends IBaseRepository<LockModel>  {
    boolean lock(LockModel model, String companyId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    void unLock(LockModel model, String companyId) throws IllegalAccessException, InstantiationException;
}
