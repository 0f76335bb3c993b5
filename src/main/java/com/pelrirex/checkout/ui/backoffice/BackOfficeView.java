/*
 * View contract; openPortal is marked to run on the main thread.
 */
package com.pelrirex.checkout.ui.backoffice;

import com.pelrirex.checkout.ui.helpers.PFTiView;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface BackOfficeView extends PFTiView
{
    @CallOnMainThread
    void openPortal();
}
