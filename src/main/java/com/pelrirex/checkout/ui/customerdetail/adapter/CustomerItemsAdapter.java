/*
 * Feeds an Android list widget with one row per ticket item, showing business date, ticket number,
 * item name, user nickname, menu item type and formatted price. getView inflates the row layout
 * only when no recycled view is offered, and the ViewHolder stores itself as the view's tag, which
 * later calls read back instead of binding again. The list given to the constructor is kept by
 * reference, so count and rows read whatever that list holds at call time.
 */
package com.pelrirex.checkout.ui.customerdetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.TicketItemBaseModel;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;
import java.util.Locale;

public class CustomerItemsAdapter extends BaseAdapter {

    /**
     * Variable Declaration
     */
    public List<TicketItemBaseModel> ticketItemBaseModels;
    public Context context;

    /**
     * Parameterized Constructor
     */
    public CustomerItemsAdapter(Context context, List<TicketItemBaseModel> ticketItemBaseModels) {
        this.ticketItemBaseModels = ticketItemBaseModels;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ticketItemBaseModels.size();
    }

    @Override
    public Object getItem(int position) {
        return ticketItemBaseModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item gets a different id after an insertion or
        // removal before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_customer_items, null);
            // The holder is not kept in a local; its constructor sets itself as the view's tag,
            // which is how the cast below finds it for both new and recycled rows.
            new ViewHolder(convertView);
        }

        TicketItemBaseModel ticketItemBaseModel = ticketItemBaseModels.get(position);
        // Only views inflated by this adapter carry a ViewHolder tag, so convertView must come
        // from this adapter.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        // Dates show as two-digit month, two-digit day and four-digit year, separated by slashes,
        // with US locale.
        viewHolder.tvBusinessDate.setText(DateUtils.format(ticketItemBaseModel.getBusinessDate(), "MM/dd/yyyy", Locale.US));
        viewHolder.tvTicketNum.setText(String.valueOf(ticketItemBaseModel.getTicketNum()));
        viewHolder.tvItemName.setText(ticketItemBaseModel.getItemName());
        // Each item must carry user info and item numbers with an amount, because a null at any
        // step throws while the row is drawn.
        viewHolder.tvNickName.setText(ticketItemBaseModel.getUserInfo().getNickName());
        viewHolder.tvMenuItemType.setText(Utilities.convertMenuItemType(ticketItemBaseModel.getMenuItemType()));
        viewHolder.tvPrice.setText(Utilities.printCurrency(ticketItemBaseModel.getItemNumbers().getAmount().doubleValue()));

        return convertView;
    }

    /**
     * View Holder
     */
    public static class ViewHolder {

        @BindView(R.id.tvBusinessDate)
        public TextView tvBusinessDate;
        @BindView(R.id.tvTicketNum)
        public TextView tvTicketNum;
        @BindView(R.id.tvItemName)
        public TextView tvItemName;
        @BindView(R.id.tvNickName)
        public TextView tvNickName;
        @BindView(R.id.tvMenuItemType)
        public TextView tvMenuItemType;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        /**
         * Binds the views and stores this holder as the view's tag
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The tag lets getView reuse this holder for a recycled row without binding the views
            // again.
            view.setTag(this);
        }
    }
}
