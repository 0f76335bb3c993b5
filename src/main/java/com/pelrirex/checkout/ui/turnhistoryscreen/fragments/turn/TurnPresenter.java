/*
 * Fetches the working queues from the application's lookup data and hands them to the attached
 * TurnView. The constructor registers with the TurnHistoryPresenter, and attachView triggers the
 * first load, so the table fills as soon as the fragment's view attaches. Without lookup data an
 * empty list is shown. Any exception thrown while fetching, sorting or updating the view is
 * reported through the view's error message.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn;

import android.content.Context;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.turnhistoryscreen.TurnHistoryPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.thirtyinch.TiView;

/**
 * Loads today's working queues (every employee clocked in, by queue group) for the turn history
 * table, ordered by nick name and then group.
 */
public class TurnPresenter extends PFTiPresenter {

    public TurnView view;
    public Context context;
    public CallBackListener turnHistoryPresenter;

    public TurnPresenter(TurnHistoryPresenter turnHistoryPresenter, Context context) {
        turnHistoryPresenter.setTurnPresenter(this);
        this.turnHistoryPresenter = turnHistoryPresenter;
        this.context = context;
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void attachView(@NonNull TiView view) {
        this.view = (TurnView) view;
        super.attachView(this.view);
        loadTurns();
    }

    public void loadTurns() {
        try {
            List<QueueBaseModel> queues = new ArrayList<>();
            if (POSApplication.lookupWrapper != null) {
                // The key joins nick name and group with a newline, which sorts before letters, so
                // a name comes before longer names it prefixes: "Ann" with group "Zed" sorts ahead
                // of "Anna" with group "Bob".
                queues = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getAllWorkingQueues(""))
                        .sortBy(q -> q.getUserInfo().getNickName() + "\n" + q.getGroupName())
                        .collect(Collectors.toList());
            }
            view.loadTurns(queues);
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    public interface CallBackListener {
    }
}
