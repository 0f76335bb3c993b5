/*
 * Shows kits in a RecyclerView, one row per kit with its name and a delete icon.
 * onCreateViewHolder inflates a row and binds its views, and onBindViewHolder passes the kit at
 * that position to the holder, which sets the name and installs a click listener. A delete click
 * sends only the kit's name to the shared CustomerDetailPresenter, and this adapter removes
 * nothing from its own list.
 */
package com.pelrirex.checkout.ui.customerdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.KitBaseModel;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailPresenter;

import java.util.List;

public class CustomerKitAdapter extends RecyclerView.Adapter<CustomerKitAdapter.MyViewHolder> {

    /**
     * Variable Declaration
     */
    public List<KitBaseModel> kitBaseModels;
    public Context context;
    /**
     * Shared by every row, and it receives each delete request.
     */
    public CustomerDetailPresenter customerDetailPresenter;

    /**
     * Parameterized Constructor
     */
    public CustomerKitAdapter(CustomerDetailPresenter customerDetailPresenter, Context context, List<KitBaseModel> kitBaseModels) {
        this.customerDetailPresenter = customerDetailPresenter;
        this.kitBaseModels = kitBaseModels;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return kitBaseModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        KitBaseModel kitBaseModel = kitBaseModels.get(position);
        // The holder passes itself as the third argument, and setData writes to that argument,
        // which here is the same object.
        holder.setData(kitBaseModel, position, holder);
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent an item.
     *
     * @param parent   ViewGroup.
     * @param viewType int.
     * @return MyViewHolder
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_kit, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * View holder for a kit row
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvKitName)
        public TextView tvKitName;
        @BindView(R.id.imgDelete)
        public ImageView imgDelete;

        /**
         * Custom constructor
         *
         * @param itemView Root ViewGroup
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Set data in the view; the delete icon removes the kit by name
         */
        public void setData(final KitBaseModel kitBaseModel, int pos, MyViewHolder holder) {
            holder.tvKitName.setText(kitBaseModel.getKitName());
            // A new listener is set on each bind and replaces the one left from an earlier kit
            // when the holder is recycled, so a click acts on the kit shown now; kitBaseModel is
            // final so the listener can capture it.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customerDetailPresenter.delete(kitBaseModel.getKitName());
                }
            });
        }
    }
}
