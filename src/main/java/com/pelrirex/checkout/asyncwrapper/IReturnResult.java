/*
 * Background work for GenericTask; thrown exceptions reach IDoThis.onFail.
 */
package com.pelrirex.checkout.asyncwrapper;

public interface IReturnResult<T> {

    T execute() throws Exception;
}
