/*
 * Shows one category's wait queue as a three-column grid of cards. A parent adapter creates the
 * fragment and calls setParm with the parent presenter, container height, page index and category
 * id. providePresenter reads those fields to build the WaitQueuePresenter, so setParm has to come
 * first. The view is inflated and bound in onCreateView, and the presenter later pushes the
 * employee list back through loadWaitQueue, which rebuilds the grid's layout, spacing and adapter
 * on every call.
 */
package com.pelrirex.checkout.ui.mainmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.mainmenu.adapters.WaitQueueAdapter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;
import java.util.Objects;

public class WaitQueueFragment extends PFTiFragment<WaitQueuePresenter, WaitQueueView> implements WaitQueueView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public Unbinder unbinder;
    public int containerHeight;
    public int categoryIndex;
    public String categoryId;
    public PFTiPresenter presenter;

    /**
     * Returns a fragment with no parameters set; setParm still has to be called before a presenter
     * is provided.
     */
    public static WaitQueueFragment newInstance() {
        return new WaitQueueFragment();
    }

    @Override
    public void loadWaitQueue(boolean isShowServiceCount, boolean isShowClockIn, List<QueueBaseModel> queueBaseModels, int containerHeight) {

        int spacing = Utilities.dpToPx(getContext().getResources().getInteger(R.integer.card_padding), Objects.requireNonNull(getContext()));
        // The same column count goes to both the layout manager and the spacing decoration, so the
        // gaps line up with the columns.
        int spanCount = 3;
        // Each card gets a fifth of the container height minus one gap, using integer division: a
        // 1000 px container with 16 px spacing gives 200 - 16 = 184 px per card.
        int height = containerHeight / 5 - spacing;
        WaitQueueAdapter recyclerViewAdapter = new WaitQueueAdapter(this.getPresenter(), this.getContext(), isShowServiceCount, isShowClockIn, queueBaseModels, height);
        // Earlier decorations are removed before a new one is added, so calling this again does not stack the spacing.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_wait_queue, container, false);
        // Fills recyclerView, which loadWaitQueue needs; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setParm(PFTiPresenter presenter, int containerHeight, int categoryIndex, String categoryId) {
        this.presenter = presenter;
        this.containerHeight = containerHeight;
        this.categoryIndex = categoryIndex;
        this.categoryId = categoryId;
    }

    @Override
    public
    @NonNull
    WaitQueuePresenter providePresenter() {
        // The stored parent presenter must be a TicketPresenter or this cast fails; the new
        // presenter then registers itself with it in its constructor.
        return new WaitQueuePresenter((TicketPresenter) presenter, getContext(), containerHeight, categoryIndex, categoryId);
    }

}
