/*
 * Outcome callbacks for GenericTask; getDialog may return null for none.
 */
package com.pelrirex.checkout.asyncwrapper;

import com.rakezbohara.gifdialog.GifDialog;

public interface IDoThis<T> {

    void onSuccess(T result);

    void onFail(Exception exception);

    GifDialog getDialog();
}
