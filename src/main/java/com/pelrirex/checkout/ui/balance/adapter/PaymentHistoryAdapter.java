/*
 * Feeds a list of GiftCardPaymentHistoryDto entries to a list widget, one row per entry. getView
 * reuses a recycled row when it is given one; otherwise it inflates the row layout and creates a
 * ViewHolder, whose constructor binds the text views and stores itself as the row's tag. The
 * holder is then read back from the tag and filled with the ticket number, date, time, amount and
 * log type. The list is kept as passed, so later changes to it show once the widget refreshes.
 */
package com.pelrirex.checkout.ui.balance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.dto.GiftCardPaymentHistoryDto;

import java.util.List;
import java.util.Locale;

public class PaymentHistoryAdapter extends BaseAdapter {
    public List<GiftCardPaymentHistoryDto> giftCardPaymentHistories;
    public Context context;

    public PaymentHistoryAdapter(Context context, List<GiftCardPaymentHistoryDto> giftCardPaymentHistories) {
        this.context = context;
        this.giftCardPaymentHistories = giftCardPaymentHistories;
    }


    @Override
    public int getCount() {
        // The list is stored without a copy; a null list throws here.
        return giftCardPaymentHistories.size();
    }

    @Override
    public Object getItem(int i) {
        return giftCardPaymentHistories.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids follow positions and shift when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_gift_card_payment_history, null);
            // No variable is needed because the constructor stores the holder as the view's tag,
            // and the tag is read back below.
            new ViewHolder(view);
        }

        GiftCardPaymentHistoryDto paymentHistoryDto = giftCardPaymentHistories.get(i);
        // Every recycled view must have been built by this method with a holder tag, or the cast
        // fails.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.tvTicketNum.setText(String.valueOf(paymentHistoryDto.getTicketNum()));
        // The same payment date is formatted twice: the date part in US month/day/year order here
        // and the 12-hour time with an AM/PM marker on the next line.
        viewHolder.tvPaymentDate.setText(DateUtils.format(paymentHistoryDto.getPaymentDate(), "MM/dd/yyyy", Locale.US));
        viewHolder.tvPaymentTime.setText(DateUtils.format(paymentHistoryDto.getPaymentDate(), "h:mm a", Locale.US));
        // Amount and log type are already strings (the loyalty history callback builds them with
        // String.valueOf) and are shown as they are.
        viewHolder.tvAmount.setText(paymentHistoryDto.getAmount());
        viewHolder.tvLogType.setText(paymentHistoryDto.getLogType());

        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tvTicketNum)
        public TextView tvTicketNum;
        @BindView(R.id.tvPaymentDate)
        public TextView tvPaymentDate;
        @BindView(R.id.tvPaymentTime)
        public TextView tvPaymentTime;
        @BindView(R.id.tvAmount)
        public TextView tvAmount;
        @BindView(R.id.tvLogType)
        public TextView tvLogType;

        /**
         * getView depends on this tag to find the holder for a recycled row.
         */
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
