/*
 * Runs an IReturnResult on an AsyncTask background thread and reports the outcome to an IDoThis on
 * the UI thread. The callback's dialog, if any, is shown before the work and dismissed after the
 * report. Exceptions from the work are kept in a field rather than thrown. Cancellation is routed
 * through onPostExecute, so the callback hears through onFail.
 */
package com.pelrirex.checkout.asyncwrapper;

import android.os.AsyncTask;

import com.rakezbohara.gifdialog.GifDialog;

public class GenericTask<T> extends AsyncTask<Void, Void, T> {

    public Exception exception;
    public IDoThis<T> callback;
    public IReturnResult<T> returnResult;
    public GifDialog dialog;

    public GenericTask(TinyTask<T> oTinyTask) {
        returnResult = oTinyTask.getReturnResult();
        callback = oTinyTask.getCallback();
    }

    private void displayDialog()
    {
        dialog = callback.getDialog();
        if (dialog != null) {
            try {
                // Show and dismiss pass the same tag. A failure here only prints a stack trace, so
                // the task still runs.
                dialog.showDialog("1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onPreExecute() {
        displayDialog();
    }

    @Override
    public T doInBackground(Void... v) {

        T result = null;
        try {
            result = returnResult.execute();
        } catch (Exception e) {
            this.exception = e;
        }

        return result;
    }

    @Override
    protected void onCancelled(T result) {
        onPostExecute(result);
    }

    @Override
    public void onPostExecute(T result) {
        if (!isCancelled()) {
            if (exception != null) {
                callback.onFail(exception);
            } else {
                callback.onSuccess(result);
            }
        } else {
            callback.onFail(new RuntimeException("task was cancelled"));
        }

        if (dialog != null) {
            try {

                dialog.dismissDialog("1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
