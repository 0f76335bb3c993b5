/*
 * Presenter for the turn history screen. The constructor stores the context and runs injection.
 * attachView keeps the view typed as TurnHistoryView, and setTurnPresenter records the fragment's
 * presenter.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.TurnPresenter;

import net.grandcentrix.thirtyinch.TiView;

public class TurnHistoryPresenter extends PFTiPresenter implements TurnPresenter.CallBackListener{

    public TurnHistoryView view;
    public Context context;

    public TurnPresenter turnPresenter;


    public TurnHistoryPresenter(Context context) {
        this.context = context;
        POSApplication.ServicesComponent.inject(TurnHistoryPresenter.this);
    }

    @Override
    public void attachView(@NonNull TiView view) {
        // The cast throws ClassCastException if the attached view does not implement
        // TurnHistoryView.
        this.view = (TurnHistoryView)view;
        super.attachView(view);
    }

    public void setTurnPresenter(TurnPresenter turnPresenter) {
        this.turnPresenter = turnPresenter;
    }

}
