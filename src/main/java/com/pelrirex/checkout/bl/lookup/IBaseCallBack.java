/*
 * Declares the single teardown hook that lookups use to stop listening.
 */
package com.pelrirex.checkout.bl.lookup;

public interface IBaseCallBack {
    void killListener();
}
