/*
 * Shows one row per ConfirmApptDto in a RecyclerView and turns row taps into a single selection
 * that the presenter later reads. Tapping a row clears every isSelected flag, sets the tapped one
 * and redraws the list. The confirm and reject buttons do the same before calling the presenter,
 * so the presenter's isSelected filter finds that row. The selection lives only in the DTOs'
 * flags, not in the adapter.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.ConfirmApptDto;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.ConfirmApptPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class ConfirmApptAdapter extends RecyclerView.Adapter<ConfirmApptAdapter.MyViewHolder> {
    public ConfirmApptPresenter confirmApptPresenter;
    /**
     * Stored as given. Its items and size are read live on each bind and count, so it must not be
     * null once the RecyclerView queries it.
     */
    public List<ConfirmApptDto> confirmApptDtos;
    public Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_confirm_appt)
        public LinearLayout containerConfirmAppt;
        @BindView(R.id.tvConfirm)
        public TextView tvConfirm;
        @BindView(R.id.tvCustomer)
        public TextView tvCustomer;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvItemName)
        public TextView tvItemName;
        @BindView(R.id.tvReject)
        public TextView tvReject;
        @BindView(R.id.tvTech)
        public TextView tvTech;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Selects the given DTO through the holder passed in. clickItem works on the outer
         * adapter, so the result is the same whichever holder is used.
         */
        public void handleItemClick(MyViewHolder myViewHolder, ConfirmApptDto confirmApptDto) {
            myViewHolder.clickItem(confirmApptDto);
        }

        /**
         * Keeps the selection exclusive: clear all flags, set this one, then notifyDataSetChanged
         * so every visible row repaints its background.
         */
        private void clickItem(ConfirmApptDto confirmApptDto) {
            ConfirmApptAdapter.this.unSelectedItem();
            confirmApptDto.setIsSelected(true);
            ConfirmApptAdapter.this.notifyDataSetChanged();
        }

        /**
         * Listeners are set again on every bind because holders are recycled. Each closure must
         * capture the DTO now shown at this position.
         */
        public void setData(final ConfirmApptDto confirmApptDto) {
            if (confirmApptDto.getIsSelected()) {
                // colorSelectRow marks the selected row and transparent marks the rest. Both
                // branches are needed because a recycled holder may still carry the previous row's
                // color.
                this.containerConfirmAppt.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, ConfirmApptAdapter.this.context));
            } else {
                this.containerConfirmAppt.setBackgroundColor(Utilities.getColor(android.R.color.transparent, ConfirmApptAdapter.this.context));
            }
            this.tvDate.setText(confirmApptDto.getAppointmentDate());
            this.tvTime.setText(confirmApptDto.getServiceStartTime());
            this.tvItemName.setText(confirmApptDto.getItemName());
            this.tvTech.setText(confirmApptDto.getTech());
            this.tvCustomer.setText(confirmApptDto.getCustomerName());
            this.containerConfirmAppt.setOnClickListener(v -> clickItem(confirmApptDto));
            this.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(MyViewHolder.this, confirmApptDto);
                    // false asks to confirm only the selected appointment, which the line above
                    // has just selected.
                    confirmApptPresenter.confirmAppt(false);
                }
            });
            this.tvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(MyViewHolder.this, confirmApptDto);
                    confirmApptPresenter.cancelAppt();
                }
            });
        }
    }

    public ConfirmApptAdapter(ConfirmApptPresenter confirmApptPresenter, Context context, List<ConfirmApptDto> confirmApptDtos) {
        this.confirmApptPresenter = confirmApptPresenter;
        this.context = context;
        this.confirmApptDtos = confirmApptDtos;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_appt, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(this.confirmApptDtos.get(position));
    }

    @Override
    public int getItemCount() {
        return this.confirmApptDtos.size();
    }

    /**
     * The null check lets this run before a list is supplied. Otherwise every flagged DTO is
     * cleared in place.
     */
    public void unSelectedItem() {
        if (this.confirmApptDtos != null) {
            RetroStream.getStream(this.confirmApptDtos).filter(ConfirmApptDto::getIsSelected).forEach(dto -> dto.setIsSelected(false));
        }
    }
}
