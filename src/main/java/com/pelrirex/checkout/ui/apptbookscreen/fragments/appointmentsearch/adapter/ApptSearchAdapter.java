/*
 * Shows appointment search results as RecyclerView rows and lets the user narrow them with a text
 * filter. onCreateViewHolder inflates item_appt_search, and MyViewHolder.setData fills each row
 * from an AppointmentSearchDto. It colours text and buttons by appointment status, confirmation
 * channel and customer response, and by whether the date equals businessDate. Tapping a row, or
 * its edit or check-in button, moves the selection flag to that DTO and redraws the list; the
 * buttons then pass the DTO to AppointmentSearchPresenter. MyFilter matches against a snapshot of
 * the starting list, swaps appointmentSearchDtos for the matches and reports the new count to the
 * presenter.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.dto.AppointmentSearchDto;
import com.pelrirex.checkout.model.dto.ApptServiceSearchDto;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.AppointmentSearchPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ApptSearchAdapter extends RecyclerView.Adapter<ApptSearchAdapter.MyViewHolder> implements Filterable {

    /**
     * Receives edit and check-in calls from rows and the result count from MyFilter.
     */
    public AppointmentSearchPresenter appointmentSearchPresenter;
    /**
     * The list currently shown; publishResults replaces it with each filter result, so it is a
     * different list object after filtering.
     */
    public List<AppointmentSearchDto> appointmentSearchDtos;
    public Context context;
    public MyFilter filter;
    /**
     * Passed to Utilities.showPhoneNumberOption when building the customer text.
     */
    public boolean isViewPhoneEmail;
    /**
     * Compared with each appointment date by Date.equals, which needs the same millisecond value,
     * to pick button state and text colour.
     */
    public Date businessDate;

    public ApptSearchAdapter(AppointmentSearchPresenter appointmentSearchPresenter, Context context,
                             List<AppointmentSearchDto> appointmentSearchDtos,
                             boolean isViewPhoneEmail, Date businessDate) {
        this.appointmentSearchPresenter = appointmentSearchPresenter;
        this.context = context;
        this.appointmentSearchDtos = appointmentSearchDtos;
        // The filter copies the list now, so items added to the passed list later are not searched
        // by filtering.
        this.filter = new MyFilter(this, appointmentSearchDtos);
        this.isViewPhoneEmail = isViewPhoneEmail;
        this.businessDate = businessDate;
    }

    /**
     * Clears the selection on the shown rows before handing out the filter, so a filter run starts
     * with nothing selected; the cleared highlight is redrawn when publishResults notifies the
     * adapter.
     */
    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new MyFilter(this, appointmentSearchDtos);
        }
        unSelectedItem();
        return this.filter;
    }

    @Override
    public int getItemCount() {
        return appointmentSearchDtos.size();
    }

    /**
     * Function to be called when you want to unselect item
     */
    public void unSelectedItem() {
        // Only the DTOs in the shown list are reset; items hidden by the current filter keep their
        // flag. A null list is skipped.
        if (appointmentSearchDtos != null)
            RetroStream.getStream(appointmentSearchDtos)
                    .filter(AppointmentSearchDto::getIsSelected)
                    .forEach(element -> element.setIsSelected(false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Position indexes the current appointmentSearchDtos, which getItemCount also reads, so
        // both follow the latest filter result.
        holder.setData(appointmentSearchDtos.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appt_search, parent, false);

        return new MyViewHolder(view);
    }


    /**
     * Non-static so its helpers can reach the adapter's context, businessDate, presenter and
     * notifyDataSetChanged.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPhone)
        public TextView tvPhone;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvItemName)
        public TextView tvItemName;
        @BindView(R.id.tvTech)
        public TextView tvTech;
        @BindView(R.id.tvCustomer)
        public TextView tvCustomer;
        @BindView(R.id.tvEdit)
        public TextView tvEdit;
        @BindView(R.id.tvCheckIn)
        public TextView tvCheckIn;
        @BindView(R.id.container_appt_search)
        public LinearLayout containerApptSearch;
        @BindView(R.id.container_appointment_status)
        public LinearLayout containerAppointmentStatus;
        @BindView(R.id.imgSend)
        public ImageView imgSend;
        @BindView(R.id.imgReceive)
        public ImageView imgReceive;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Selection is stored on the DTO, not the holder, so it survives recycling; clearing every
         * flag first leaves one selected row among those shown, and notifyDataSetChanged rebinds
         * every row so setData moves the highlight.
         */
        private void clickItem(AppointmentSearchDto searchDto) {
            unSelectedItem();
            searchDto.setIsSelected(true);
            notifyDataSetChanged();
        }

        private void setActionButton(AppointmentSearchDto searchDto) {
            @ColorInt int checkInColor;
            @ColorInt int edtColor;

            GradientDrawable bgCheckIn = (GradientDrawable) tvCheckIn.getBackground().mutate();
            GradientDrawable bgEdit = (GradientDrawable) tvEdit.getBackground().mutate();

            // Cancelled or no-show rows get faded, enabled buttons; otherwise the result depends
            // on the date. Example: a NEW appointment on businessDate gives a faded, enabled
            // check-in and edit, any other status on that date gives black, disabled buttons, and
            // an appointment on another date gets a black, disabled check-in but a faded, enabled
            // edit.
            if (searchDto.getAppointmentStatus().equals(AppointmentStatus.CANCEL)
                    || searchDto.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW)) {
                checkInColor = Utilities.getColor(R.color.fade, context);
                edtColor = Utilities.getColor(R.color.fade, context);
                tvCheckIn.setEnabled(true);
                tvEdit.setEnabled(true);
            } else {
                if (searchDto.getAppointmentDate().equals(businessDate)) {
                    if (searchDto.getAppointmentStatus().equals(AppointmentStatus.NEW)) {
                        checkInColor = Utilities.getColor(R.color.fade, context);
                        edtColor = Utilities.getColor(R.color.fade, context);
                        tvCheckIn.setEnabled(true);
                        tvEdit.setEnabled(true);
                    } else {
                        checkInColor = Utilities.getColor(R.color.black, context);
                        edtColor = Utilities.getColor(R.color.black, context);
                        tvCheckIn.setEnabled(false);
                        tvEdit.setEnabled(false);
                    }
                } else {
                    checkInColor = Utilities.getColor(R.color.black, context);
                    edtColor = Utilities.getColor(R.color.fade, context);
                    tvCheckIn.setEnabled(false);
                    tvEdit.setEnabled(true);
                }
            }

            bgCheckIn.setColor(checkInColor);
            bgEdit.setColor(edtColor);

            // Each background drawable is mutated before it is recoloured and set back, so the
            // colour change does not show on other rows sharing the same drawable.
            tvCheckIn.setBackground(bgCheckIn);
            tvEdit.setBackground(bgEdit);

            // The status strip is mutated for the same reason before it takes the DTO's retention
            // type colour.
            GradientDrawable bgStatus = (GradientDrawable) containerAppointmentStatus.getBackground().mutate();
            bgStatus.setColor(searchDto.getRetentionTypeColor());
            containerAppointmentStatus.setBackground(bgStatus);

        }

        private void setIcons(AppointmentSearchDto searchDto) {
            // Both icons are made visible first because a recycled row may still have them hidden
            // from an earlier binding; the default branches hide them again.
            imgSend.setVisibility(View.VISIBLE);
            imgReceive.setVisibility(View.VISIBLE);

            // PHONE, VOICEMAIL, EMAIL and SMS each load their own white icon through Glide; any
            // other confirm status clears the image and removes the view from the layout.
            switch (searchDto.getAppointmentConfirmStatus()) {
                case PHONE:
                    Glide.with(context)
                            .load(R.drawable.ic_phone_white)
                            .into(imgSend);
                    break;
                case VOICEMAIL:
                    Glide.with(context)
                            .load(R.drawable.ic_voice_mail_white)
                            .into(imgSend);
                    break;
                case EMAIL:
                    Glide.with(context)
                            .load(R.drawable.ic_email_white)
                            .into(imgSend);
                    break;
                case SMS:
                    Glide.with(context)
                            .load(R.drawable.ic_sms_white)
                            .into(imgSend);
                    break;
                default:
                    imgSend.setImageResource(0);
                    imgSend.setVisibility(View.GONE);
                    break;
            }

            // Both yes responses share the check icon and both cancel responses share the cancel
            // icon; other responses clear and hide imgReceive.
            switch (searchDto.getCustomerResponseStatus()) {
                case SMS_YES:
                case EMAIL_YES:
                    Glide.with(context)
                            .load(R.drawable.ic_check_status_white)
                            .into(imgReceive);
                    break;
                case SMS_CANCEL:
                case EMAIL_CANCEL:
                    Glide.with(context)
                            .load(R.drawable.ic_cancel_status_white)
                            .into(imgReceive);
                    break;
                default:
                    imgReceive.setImageResource(0);
                    imgReceive.setVisibility(View.GONE);
                    break;
            }
        }

        private void setTexColor(AppointmentSearchDto searchDto) {
            @ColorInt
            int color;
            // Each row gets one colour for all five text views. Example: a CANCEL appointment
            // whose customer answered SMS_CANCEL uses colorOnlineApptCancel, while a CANCEL
            // without such a reply uses yellow like NO_SHOW; any other status is white on
            // businessDate and bright blue on other dates.
            switch (searchDto.getAppointmentStatus()) {
                case NO_SHOW:
                    color = Utilities.getColor(R.color.yellow, context);
                    break;
                case CANCEL:
                    if (searchDto.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL)
                            || searchDto.getCustomerResponseStatus().equals(CustomerResponseStatus.EMAIL_CANCEL))
                        color = Utilities.getColor(R.color.colorOnlineApptCancel, context);
                    else
                        color = Utilities.getColor(R.color.yellow, context);
                    break;
                default:
                    if (searchDto.getAppointmentDate().equals(businessDate))
                        color = Utilities.getColor(R.color.white, context);
                    else
                        color = Utilities.getColor(R.color.colorBrightBlue, context);
                    break;
            }

            tvDate.setTextColor(color);
            tvTime.setTextColor(color);
            tvItemName.setTextColor(color);
            tvTech.setTextColor(color);
            tvCustomer.setTextColor(color);
        }


        public void setData(final AppointmentSearchDto data) {
            // Both branches set the background explicitly because recycled holders keep the colour
            // of their last row.
            if (data.getIsSelected()) {
                //selected item
                containerApptSearch.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, context));
            } else {
                //non- selected item
                containerApptSearch.setBackgroundColor(Utilities.getColor(android.R.color.transparent, context));
            }

            // Cancelled and no-show appointments relabel the check-in button as rebook; the edit
            // label is the same either way.
            if (data.getAppointmentStatus().equals(AppointmentStatus.CANCEL)
                    || data.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW)) {
                tvCheckIn.setText(context.getString(R.string.rebook_cap));
                tvEdit.setText(context.getString(R.string.edit_cap));
            } else {
                tvCheckIn.setText(context.getString(R.string.check_in_cap));
                tvEdit.setText(context.getString(R.string.edit_cap));
            }

            tvDate.setText(data.getAppointmentDateString());
            tvTime.setText(data.getBeginTimeString());
            // With no phone only the name shows; otherwise the phone, formatted according to
            // isViewPhoneEmail, goes on a second line.
            if (TextUtils.isEmpty(data.getPhone())) {
                tvCustomer.setText(data.getCustomerName());
            } else {
                String customerInfo = String.format("%s\n%s",
                        data.getCustomerName(),
                        Utilities.showPhoneNumberOption(data.getPhone(), isViewPhoneEmail));
                tvCustomer.setText(customerInfo);
            }

            StringBuilder itemName = new StringBuilder();
            StringBuilder tech = new StringBuilder();
            // Each service adds one line to both texts, so item and tech lines line up by index.
            // Example: services Cut with Ann and Color with Bo give an item text of Cut then Color
            // on separate lines, and a tech text of Ann then Bo.
            for (ApptServiceSearchDto dto : data.getApptServiceSearchDtos()) {
                itemName.append(String.format("%s\n", dto.getItemName()));
                tech.append(String.format("%s\n", dto.getTech()));
            }

            // Drops the trailing newline. If the service list is empty, both texts stay empty.
            String strFinalItemName = itemName.length() == 0 ? "" : itemName.toString().substring(0, itemName.toString().length() - 1);
            String strFinalTech = tech.length() == 0 ? "" : tech.toString().substring(0, tech.toString().length() - 1);

            tvItemName.setText(strFinalItemName);
            tvTech.setText(strFinalTech);

            setActionButton(data);
            setIcons(data);
            setTexColor(data);

            // Listeners are replaced on every bind and capture this call's data, so a recycled
            // holder acts on the DTO it now shows.
            containerApptSearch.setOnClickListener(view -> clickItem(data));

            // Edit and check-in both select the row before the presenter call, so the DTO is
            // already flagged selected when onEdit or onCheckIn runs.
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleClick(MyViewHolder.this, data);
                    // Just call the presenter via the adapter
                    appointmentSearchPresenter.onEdit(data);
                }
            });

            tvCheckIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleClick(MyViewHolder.this, data);
                    // Call Checkin via the adapter
                    appointmentSearchPresenter.onCheckIn(data);
                }
            });

        }

        /**
         * Lets the anonymous listeners reach the holder's private clickItem through the holder
         * passed in.
         */
        public static void handleClick(MyViewHolder viewHolder,
                                       AppointmentSearchDto data) {
            viewHolder.clickItem(data);
        }

    }

    public interface onItemSelectListener {

        void onOneItemSelect(int position);
    }

    public interface IFilter {
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, so matching reads only the snapshot and the adapter list is swapped on the UI
     * thread.
     */
    public class MyFilter extends Filter implements IFilter {
        /**
         * Snapshot of the list the adapter held at construction; every run searches it, so
         * clearing the text brings back all starting items even after narrower runs.
         */
        public final List<AppointmentSearchDto> originalList;
        public final List<AppointmentSearchDto> filteredList;
        public final ApptSearchAdapter adapter;

        public MyFilter(ApptSearchAdapter adapter, List<AppointmentSearchDto> originalList) {
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // The same filteredList is reused on every run, so it is cleared first; the adapter
            // gets a copy of it, so the list the adapter is showing is not changed while filtering.
            filteredList.clear();
            final FilterResults results = new FilterResults();

            // An empty constraint restores the whole snapshot.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The pattern is lowercased and trimmed; name, item names and tech are lowercased
                // too, while date, time and phone strings are matched as they are. Example: the
                // text " SMI " becomes smi and matches any item name containing Smi in any case,
                // and 10:3 matches a begin time of 10:30.
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final AppointmentSearchDto appointmentSearchDto : originalList) {
                    if (appointmentSearchDto.getAppointmentDateString().contains(filterPattern)
                            || appointmentSearchDto.getBeginTimeString().contains(filterPattern)
                            || appointmentSearchDto.getCustomerName().toLowerCase().contains(filterPattern)
                            || appointmentSearchDto.getPhone().contains(filterPattern)
                            || appointmentSearchDto.getItemNameSearch().toLowerCase().contains(filterPattern)
                            || appointmentSearchDto.getTechSearch().toLowerCase().contains(filterPattern)) {
                        filteredList.add(appointmentSearchDto);
                    }
                }
            }
            results.values = new ArrayList<>(filteredList);
            results.count = filteredList.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the adapter's list with the copy made by this filter run.
            appointmentSearchDtos = (ArrayList<AppointmentSearchDto>) results.values;
            // notifyDataSetChanged redraws every row from the new list, then the presenter
            // receives the number of matches, zero when nothing matched.
            adapter.notifyDataSetChanged();

            appointmentSearchPresenter.updateCount(appointmentSearchDtos.size());
        }
    }


}
