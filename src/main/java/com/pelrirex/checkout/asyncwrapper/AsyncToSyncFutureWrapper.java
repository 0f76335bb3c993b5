/*
 * Turns a callback-style result into a blocking Future. A producer calls onResult, which stores
 * the value or exception and opens a one-count latch, while consumers block in get until that
 * happens. cancel opens the same latch with the cancelled flag set, so isDone reports true after
 * either path, and get then throws CancellationException instead of returning. Only the first
 * countDown changes the latch, and later calls leave it at zero.
 */
package com.pelrirex.checkout.asyncwrapper;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AsyncToSyncFutureWrapper<T> implements Future<T>, AsyncToSyncFutureResult<T> {

    public volatile T result = null;
    public volatile boolean cancelled = false;
    /**
     * Count 1 means the first of onResult or cancel releases every waiting thread.
     */
    public final CountDownLatch countDownLatch = new java.util.concurrent.CountDownLatch(1);
    public Exception anyException = null;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {

        if (isDone()) {
            return false;
        }
        // Releasing the latch wakes any thread blocked in get(), and that get() then throws
        // CancellationException.
        cancelled = true;
        countDownLatch.countDown();
        return !isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        countDownLatch.await();
        if (this.cancelled) throw new CancellationException();
        // Example: onResult(null, ioError) makes get throw an ExecutionException whose cause is
        // ioError.
        if (this.anyException != null) throw new ExecutionException(anyException);
        return this.result;
    }

    @Override
    public T get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException {
        // A timeout is reported as an ExecutionException caused by a TimeoutException, which the
        // callers' declared exceptions already cover.
        if (!countDownLatch.await(timeout, unit)) throw new ExecutionException(new TimeoutException());
        if (this.cancelled) throw new CancellationException();
        if (this.anyException != null) throw new ExecutionException(anyException);
        return this.result;
    }

    @Override
    public boolean isCancelled() {

        return cancelled;
    }

    @Override
    public boolean isDone() {
        return countDownLatch.getCount() == 0;
    }

    @Override
    public void onResult(T result, Exception anyException) {
        // Both fields are written before countDown, so a thread released from get sees them.
        this.result = result;
        this.anyException = anyException;
        countDownLatch.countDown();
    }
}
