/*
 * Recycler adapter that shows a single-select list of appointment owners, either employees or
 * another kind chosen by the apptBy value passed in at construction. Each row shows the uppercased
 * name and a row highlight. Employee rows also show a circular photo and a colour strip. Tapping a
 * name clears every other selection in the shared DTO list, marks the tapped item, tells the
 * listener and then redraws the whole list. The selection state lives in the DTOs themselves, so
 * the caller's list and the adapter stay in step.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrirex.checkout.GlobalEnums;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.AppointmentByDto;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class AppointmentByAdapter extends RecyclerView.Adapter<AppointmentByAdapter.MyViewHolder> {

    public List<AppointmentByDto> appointmentByDtos;
    public Context context;
    public onItemSelectListener onItemSelectListener;
    public GlobalEnums.ApptBy apptBy;

    public AppointmentByAdapter(Context context, List<AppointmentByDto> appointmentByDtos, AppointmentByAdapter.onItemSelectListener onItemSelectListener, GlobalEnums.ApptBy apptBy) {
        this.context = context;
        this.appointmentByDtos = appointmentByDtos;
        this.onItemSelectListener = onItemSelectListener;
        this.apptBy = apptBy;
    }


    public interface onItemSelectListener {
        void onItemSelect(Integer position, AppointmentByDto appointmentByDto, GlobalEnums.ApptBy mApptBy);
    }

    @Override
    public int getItemCount() {
        return appointmentByDtos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The holder passes itself as the second argument, so the holder parameter and the
        // implicit fields used inside setData refer to the same views.
        holder.setData(position, holder);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_appointment_user_list, viewGroup, false);
        return new MyViewHolder(view);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvEmpName)
        public TextView tvEmpName;
        @BindView(R.id.img_row)
        public ImageView imgRow;
        @BindView(R.id.container_appointment_user_item)
        public LinearLayout containerLayout;
        @BindView(R.id.container_employee_color)
        public LinearLayout containerEmployeeColor;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        private void clickItem(AppointmentByDto appointmentByDto, int position) {
            // Selection is single-choice. With items A (selected) and B, tapping B first sets A
            // false and then sets B true, so only B stays highlighted after the redraw.
            unSelectedItem(appointmentByDtos);
            appointmentByDto.setIsSelected(true);
            onItemSelectListener.onItemSelect(position, appointmentByDto, apptBy);
            // A full refresh is needed because the previously selected row may be anywhere in the
            // list, and its highlight must be cleared as well.
            notifyDataSetChanged();
        }

      private void unSelectedItem(List<AppointmentByDto> appointmentList){
            if (appointmentList != null){
                // Only items whose flag is currently true are reset. A null list is skipped.
                RetroStream.getStream(appointmentList).filter(AppointmentByDto::getIsSelected).forEach(appointmentByDto -> appointmentByDto.setIsSelected(false));
            }
      }


        public void setData(int position, MyViewHolder holder) {
            AppointmentByDto appointmentByDto = appointmentByDtos.get(position);
            holder.tvEmpName.setText(appointmentByDto.getName().toUpperCase());
            RequestOptions options;
            options = new RequestOptions()
                    .circleCrop()
                    .error(R.drawable.person);

            // Only EMPLOYEE mode shows the photo and the per-employee colour strip. Any other mode
            // hides the image and paints the strip white.
            if (apptBy.equals(GlobalEnums.ApptBy.EMPLOYEE)) {
                imgRow.setVisibility(View.VISIBLE);
                // Items with an empty id get the placeholder person drawable. Otherwise the photo
                // comes from the employee lookup. The person drawable is also the error fallback
                // on failed loads.
                if(!TextUtils.isEmpty(appointmentByDto.getId())){
                    Glide
                            .with(context)
                            .load(POSApplication.lookupWrapper.getLookUpEmployee().getPic(appointmentByDto.getId()))
                            .apply(options)
                            .into(imgRow);
                }else {
                    Glide
                            .with(context)
                            .load(R.drawable.person)
                            .apply(options)
                            .into(imgRow);
                }

                containerEmployeeColor.setBackgroundColor(Utilities.getColor(appointmentByDto.getBackColor()));

            } else {
                imgRow.setVisibility(View.GONE);
                // The strip must be reset explicitly because recycled holders may still carry an
                // employee colour from an earlier bind.
                containerEmployeeColor.setBackgroundColor(Utilities.getColor(R.color.white, context));
            }

            // The highlight is recomputed on every bind from the DTO flag, so recycled rows never
            // keep a stale selection colour.
            if (appointmentByDto.getIsSelected()) {
                holder.containerLayout.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, context));
            } else {
                holder.containerLayout.setBackgroundColor(Utilities.getColor(R.color.transparent, context));
            }

            // Only the name text responds to taps, not the whole row. The lambda captures the
            // bind-time position and DTO, and these are refreshed on the next bind after
            // notifyDataSetChanged.
            holder.tvEmpName.setOnClickListener(view -> clickItem(appointmentByDto,position));
        }
    }
}
