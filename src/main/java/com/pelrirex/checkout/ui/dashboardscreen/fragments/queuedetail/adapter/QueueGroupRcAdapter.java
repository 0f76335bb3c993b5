/*
 * Shows queue groups as equal-width tiles in a RecyclerView and highlights the clicked one. Each
 * bind sets the tile's text and background from its model's selection flag and installs a click
 * handler. A click clears every selected flag, marks the tapped model and redraws the whole list.
 * The selection is kept in the shared model list, not in the holders.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.QueueDetailPresenter;
import com.pelrirex.checkout.util.RetroStream;

import java.util.List;

public class QueueGroupRcAdapter extends RecyclerView.Adapter<QueueGroupRcAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater mInflater;
    public List<QueueGroupModel> queueGroupModels;
    public QueueDetailPresenter queueDetailPresenter;
    public View view;
    /**
     * screenWidth and showNumOfTiles together set each tile's width in onCreateViewHolder.
     */
    public int screenWidth;
    public int showNumOfTiles;

    public QueueGroupRcAdapter(QueueDetailPresenter queueDetailPresenter, Context context,
                               List<QueueGroupModel> models, int screenWidth, int
                                       showNumOfTiles) {
        this.queueDetailPresenter = queueDetailPresenter;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.queueGroupModels = models;
        this.screenWidth = screenWidth;
        this.showNumOfTiles = showNumOfTiles;
    }

    @Override
    public int getItemCount() {
        return queueGroupModels.size();
    }

    public void unSelectedItem() {
        // A null list is skipped; otherwise every model whose flag is true is set to false, and no
        // view is refreshed here.
        if (queueGroupModels != null) {
            RetroStream.getStream(queueGroupModels)
                    .filter(QueueGroupModel::getIsSelected)
                    .forEach((model) -> model.setIsSelected(false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        QueueGroupModel model = queueGroupModels.get(position);
        // Both branches set a background, so a recycled holder never keeps the previous item's
        // highlight.
        if (model.getIsSelected()) {
            holder.tvQueueGroup.setBackgroundResource(R.drawable.pf_highlight_button_accent_selector);
        } else {
            holder.tvQueueGroup.setBackgroundResource(R.drawable.pf_button_background_selector);
        }
        holder.tvQueueGroup.setText(model.getGroupName());

        // The listener is set again on every bind and captures this position's model, so a
        // recycled holder reports the item it now shows.
        holder.containerQueueGroup.setOnClickListener((v) -> holder.onItemClick(model,v));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = mInflater.inflate(R.layout.card_queue_group, parent, false);
        // Integer division: a width of 1080 with 4 tiles gives 270, and 1000 with 3 gives 333,
        // dropping the remainder; showNumOfTiles of 0 throws ArithmeticException. getLayoutParams
        // is set because the view was inflated against the parent.
        view.getLayoutParams().width = (screenWidth / showNumOfTiles);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQueueGroup)
        public TextView tvQueueGroup;

        @BindView(R.id.container_queue_group)
        public CardView containerQueueGroup;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the generated _ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(QueueGroupModel model,View view) {
            clickItem(model);
        }

        private void clickItem(QueueGroupModel model) {
            // Clearing first and then setting keeps the tapped model selected even if it already
            // was, and notifyDataSetChanged rebinds every item so the old highlight disappears.
            unSelectedItem();
            model.setIsSelected(true);
            notifyDataSetChanged();
        }
    }
}
