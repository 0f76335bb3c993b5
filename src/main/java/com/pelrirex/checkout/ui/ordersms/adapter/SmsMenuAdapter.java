/*
 * Shows the SMS bundles as tappable cards in a RecyclerView. The adapter reads name, message count
 * and unit price from each SmsMenuDto, and a tap goes back to the presenter's onSelectSmsMenu.
 * Card height is fixed when the adapter is created, so a new height needs a new adapter.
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
 * The SMS bundle cards, all of the given height; a tap adds one of the bundle to the order.
 */
public class SmsMenuAdapter extends RecyclerView.Adapter<SmsMenuAdapter.ViewHolder> {

    public OrderSmsPresenter presenter;
    public Context context;
    public List<SmsMenuDto> smsMenu;
    /**
     * Applied once per inflated card in onCreateViewHolder, not on bind.
     */
    public int cardHeight;

    public SmsMenuAdapter(OrderSmsPresenter presenter, Context context, List<SmsMenuDto> smsMenu, int cardHeight) {
        this.presenter = presenter;
        this.context = context;
        this.smsMenu = smsMenu;
        this.cardHeight = cardHeight;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_sms_menu, parent, false);
        // Overrides the height from the layout file. Recycled holders keep it, because bind never
        // resets it.
        v.getLayoutParams().height = cardHeight;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SmsMenuDto item = smsMenu.get(position);
        holder.tvName.setText(item.getName());
        // Shows the bundle size, not a quantity; the card has no count of how many are ordered.
        holder.tvSmsCount.setText(String.format("%s SMS", item.getSmsCount()));
        holder.tvPrice.setText(Utilities.printCurrency(item.getPrice()));
        // The lambda captures this position's item, so every tap adds exactly that bundle.
        holder.itemView.setOnClickListener(v -> presenter.onSelectSmsMenu(item));
    }

    @Override
    public int getItemCount() {
        return smsMenu.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvSmsCount;
        public final TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSmsCount = itemView.findViewById(R.id.tvSmsCount);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
