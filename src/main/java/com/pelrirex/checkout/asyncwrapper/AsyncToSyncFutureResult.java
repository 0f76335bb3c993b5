package com.pelrirex.checkout.asyncwrapper;

/**
 * Callback that carries either a result or an exception from one computation to a waiting caller.
 */
public interface AsyncToSyncFutureResult<T> {

    /**
     * Called when the computation is done.
     *
     * @param result The result returned by a computation.
     * @param e      An exception that occurred during the computation, if any.
     */
    void onResult(T result, Exception e);
}
