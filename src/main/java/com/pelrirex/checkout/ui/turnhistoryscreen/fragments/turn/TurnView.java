/*
 * Contract through which the turn presenter hands its sorted queues to the table screen, delivered
 * on the main thread.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn;

import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface TurnView extends PFTiView {
    @CallOnMainThread
    void loadTurns(List<QueueBaseModel> queues);
}
