/*
 * Declares the screen's view contract; the ThirtyInch annotation makes initialize run on the main
 * thread.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen;

import com.pelrirex.checkout.ui.helpers.PFTiView;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface TurnHistoryView extends PFTiView {

    @CallOnMainThread
    void initialize();

}
