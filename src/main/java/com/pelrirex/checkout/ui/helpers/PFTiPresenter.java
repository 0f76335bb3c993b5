/*
 * Base presenter for PFTiView views, adding only a public pendingFlag field.
 */
package com.pelrirex.checkout.ui.helpers;

import net.grandcentrix.thirtyinch.TiPresenter;

public abstract class PFTiPresenter<V extends PFTiView> extends TiPresenter<V> {
    public boolean pendingFlag;
}
