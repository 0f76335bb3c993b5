/*
 * Shows queue entries as cards in a RecyclerView, one card per QueueBaseModel in the list passed
 * to the constructor. onCreateViewHolder inflates card_queue_item, and onBindViewHolder hands the
 * entry at that position to MyViewHolder.setData. setData fills in the nickname, an optional
 * service count and clock-in time, the photo, the colour strip and the card height, all taken from
 * the adapter's fields. Tapping a card sends that entry to the presenter's onSelectQueue.
 */
package com.pelrirex.checkout.ui.mainmenu.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.mainmenu.WaitQueuePresenter;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;
import java.util.Locale;

public class WaitQueueAdapter extends RecyclerView.Adapter<WaitQueueAdapter.MyViewHolder> {

    public Context context;
    public boolean isShowServiceCount;
    public boolean isShowClockInTime;
    /**
     * Read by getItemCount and onBindViewHolder. It must not be null, because getItemCount calls
     * size on it directly.
     */
    public List<QueueBaseModel> queueBaseModels;
    public WaitQueuePresenter waitQueuePresenter;
    /**
     * Card height in pixels, given to every card's layout params and minimum height in setData.
     */
    public int cardHeight;

    public WaitQueueAdapter(WaitQueuePresenter presenter,
                            Context context,
                            boolean isShowServiceCount,
                            boolean isShowClockInTime,
                            List<QueueBaseModel> items, int cardHeight) {
        waitQueuePresenter = presenter;
        this.context = context;
        this.isShowServiceCount = isShowServiceCount;
        this.isShowClockInTime = isShowClockInTime;
        this.queueBaseModels = items;
        this.cardHeight = cardHeight;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_employee_color)
        public LinearLayout containerEmployeeColor;
        @BindView(R.id.tvNickName)
        public TextView tvNickName;
        @BindView(R.id.img_row)
        public ImageView imgRow;
        @BindView(R.id.tvLastDoneTime)
        public TextView tvLastDoneTime;
        @BindView(R.id.tvTotalSale)
        public TextView tvTotalSale;
        @BindView(R.id.tvServiceCount)
        public TextView tvServiceCount;
        @BindView(R.id.tvLastServiceAmount)
        public TextView tvLastServiceAmount;
        @BindView(R.id.tvClockIn)
        public TextView tvClockIn;
        @BindView(R.id.card_view_queue)
        public CardView cardViewQueue;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(QueueBaseModel item, int position) {
            // A recycled holder still shows the previous entry's text, so these three are blanked
            // first. Nothing later in setData sets them again.
            tvTotalSale.setText("");
            tvLastServiceAmount.setText("");
            tvLastDoneTime.setText("");

            tvNickName.setText(item.getUserInfo().getNickName().toUpperCase());
            // The check compares the raw nickname, before upper-casing, against the next_available
            // string, and the match is case-sensitive. Only that exact placeholder entry gets a
            // blank count and clock-in time. A null user info or nickname throws here.
            if (item.getUserInfo().getNickName().equals(context.getString(R.string.next_available))) {
                tvServiceCount.setText("");
                tvClockIn.setText("");
            } else {
                if (isShowServiceCount) {
                    // For example, a roll-up service count of 3 is shown as "C = 3".
                    tvServiceCount.setText(String.format("C = %s", String.valueOf(item.getRollUpServiceCount())));
                } else {
                    tvServiceCount.setText("");
                }
                if (isShowClockInTime) {
                    // Needs the entry's attendance info to be non-null whenever clock-in display
                    // is turned on.
                    tvClockIn.setText(DateUtils.format(item.getAttendanceInfo().getClockInTime(), "h:mm a", Locale.US));
                } else {
                    tvClockIn.setText("");
                }
            }
            // Glide loads the photo only when it is non-empty, cropped to a circle. The person
            // drawable shows both when there is no photo and, through error, when loading fails.
            // The else branch also replaces any image left over from a recycled row.
            if (!TextUtils.isEmpty(item.getPhoto())) {
                RequestOptions option = new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.person);
                Glide.with(context).load(item.getPhoto())
                        .apply(option)
                        .into(imgRow);
            } else {
                imgRow.setImageResource(R.drawable.person);
            }
            containerEmployeeColor.setBackgroundColor(Utilities.getColor(item.getBackColor()));
            // The listener captures this entry, so each rebind replaces it with one for the newly
            // bound item.
            cardViewQueue.setOnClickListener(view -> waitQueuePresenter.onSelectQueue(item));
            // Forces the card to full width and the adapter's cardHeight, overriding the height
            // from the layout. Setting the minimum height as well keeps the card from measuring
            // shorter than that.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, cardHeight);
            cardViewQueue.setLayoutParams(params);
            cardViewQueue.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, cardHeight));
            cardViewQueue.setMinimumHeight(cardHeight);
        }
    }

    @Override
    public int getItemCount() {
        return queueBaseModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(queueBaseModels.get(position), position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot as false leaves attaching the view to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_queue_item,
                parent, false);
        return new MyViewHolder(itemView);
    }
}
