/*
 * Shows the current order lines in a RecyclerView. Each row is built from the shared SmsMenuDto:
 * quantity, messages and amount. Selection state is read from the presenter at bind time, and taps
 * go back to the presenter. The presenter then asks the view to refresh, which rebinds the rows
 * with their new highlight.
 */
package com.pelrirex.checkout.ui.ordersms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.SmsMenuDto;
import com.pelrirex.checkout.ui.ordersms.OrderSmsPresenter;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

/**
 * The order lines: bundle, quantity, messages and amount. A tap selects or unselects a line for
 * removal; selected lines are highlighted.
 */
public class OrderSmsAdapter extends RecyclerView.Adapter<OrderSmsAdapter.ViewHolder> {

    public OrderSmsPresenter presenter;
    public Context context;
    /**
     * Read on every bind and count, so changes to the list show only after the view is refreshed.
     */
    public List<SmsMenuDto> orderItems;

    public OrderSmsAdapter(OrderSmsPresenter presenter, Context context, List<SmsMenuDto> orderItems) {
        this.presenter = presenter;
        this.context = context;
        this.orderItems = orderItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_sms, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SmsMenuDto item = orderItems.get(position);
        // Message count is quantity times bundle size: qty 3 of a 500-message bundle reads "name
        // (1500 SMS)".
        holder.tvItemName.setText(String.format("%s (%s SMS)", item.getName(), item.getQty() * item.getSmsCount()));
        holder.tvQty.setText(String.valueOf(item.getQty()));
        // The row amount is quantity times unit price, so 3 at 10.00 prints 30.00 in the app's
        // currency format.
        holder.tvPrice.setText(Utilities.printCurrency(item.getQty() * item.getPrice()));
        // Both branches set a colour, so a recycled row never keeps a stale highlight.
        holder.itemView.setBackgroundColor(presenter.isSelected(item)
                ? Utilities.getColor(R.color.colorSelectRow, context)
                : Utilities.getColor(android.R.color.transparent, context));
        // The listener is replaced on each bind, so a recycled row reports the item now shown, not
        // the one it held before.
        holder.itemView.setOnClickListener(v -> presenter.onSelectOrderItem(item));
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvItemName;
        public final TextView tvQty;
        public final TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            tvQty = itemView.findViewById(R.id.tvQty);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
