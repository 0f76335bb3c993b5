/*
 * Adapts a list of AppointmentServiceModel to RecyclerView rows for the customer history list.
 * onCreateViewHolder inflates a row and binds its TextViews through ButterKnife. onBindViewHolder
 * fetches the item at the given position and lets the holder fill in the date, time, item name,
 * notes, nickname and status.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomerApptAdapter extends RecyclerView.Adapter<CustomerApptAdapter.MyViewHolder>{
    /**
     * The list is held as given, and the adapter never notifies the RecyclerView. Later changes to
     * this list are therefore not shown until a new adapter is set.
     */
    public List<AppointmentServiceModel> appointmentServices;
    public Context context;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvApptDate)
        public TextView tvApptDate;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvItemName)
        public TextView tvItemName;
        @BindView(R.id.tvNickName)
        public TextView tvNickName;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvNotes)
        public TextView tvNotes;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        public void setData(AppointmentServiceModel appointmentService, MyViewHolder holder) {
            // Both the shown date and the shown time come from the service start time. It is read
            // as milliseconds since the epoch and formatted with the US locale.
            holder.tvApptDate.setText(DateUtils.format(new Date(appointmentService.getServiceStartTimeNum().longValue()), "MM/dd/yyyy", Locale.US));
            holder.tvTime.setText(DateUtils.format(new Date(appointmentService.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US));
            holder.tvItemName.setText(appointmentService.getItemName());
            // Rows are recycled, so visibility is set in both branches. Without the GONE branch, a
            // row reused for an appointment without notes would keep showing the old notes.
            // TextUtils.isEmpty also treats null as empty.
            if(!TextUtils.isEmpty(appointmentService.getNotes())){
                holder.tvNotes.setText(appointmentService.getNotes());
                holder.tvNotes.setVisibility(View.VISIBLE);
            }else{
                holder.tvNotes.setVisibility(View.GONE);
            }
            holder.tvNickName.setText(appointmentService.getUserInfo().getNickName());
            holder.tvStatus.setText(String.valueOf(appointmentService.getAppointmentStatus()));
        }
    }

    public CustomerApptAdapter(Context context, List<AppointmentServiceModel> appointmentServices) {
        this.appointmentServices = appointmentServices;
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return appointmentServices.size();
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AppointmentServiceModel appointmentService = appointmentServices.get(position);
        holder.setData(appointmentService, holder);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_appt, parent, false);
        return new MyViewHolder(itemView);
    }
}
