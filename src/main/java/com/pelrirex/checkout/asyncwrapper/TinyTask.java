package com.pelrirex.checkout.asyncwrapper;

/**
 * Fluent front for GenericTask: perform(work).whenDone(callback).go() runs the work off the UI
 * thread and hands the outcome to the callback.
 */
public class TinyTask<T> {

    public IReturnResult<T> returnResult;
    public IDoThis<T> callback;

    public TinyTask(IReturnResult<T> returnResult) {
        this.returnResult = returnResult;
    }

    public static <T> TinyTask<T> perform(IReturnResult<T> returnResult) {
        return new TinyTask<>(returnResult);
    }

    /**
     * Returns this task so that go() can follow.
     */
    public TinyTask<T> whenDone(IDoThis<T> callback) {
        this.callback = callback;
        return this;
    }

    public void go() {
        // Each call starts a new task, so calling go() twice runs the work twice.
        new GenericTask<>(this).execute();
    }

    public IReturnResult<T> getReturnResult() {
        return returnResult;
    }

    public IDoThis<T> getCallback() {
        return callback;
    }
}
