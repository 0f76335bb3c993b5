/*
 * Receives changed data with its Firestore change type, a first-load flag and error text.
 */
package com.pelrirex.checkout.bl.lookup;

import com.google.firebase.firestore.DocumentChange;

public interface ICallBackService<T> {
    void yourDataHasChanged(T data, DocumentChange.Type docChangeType, boolean isFirstLoad, String error);
}
