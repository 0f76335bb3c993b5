/*
 * Supplies appointment rows to a searchable spinner. Each row is either a group header, showing an
 * item name and its appointment count, or an appointment line with time, item and phone,
 * technician, customer, a tinted status box and confirmation and response icons. Two list
 * references are kept: the full list passed in, and the list currently shown. The filter reads the
 * full list, builds a matching subset, sorts and recolors it off the UI thread, and then the
 * publish step swaps the shown list and asks for a redraw.
 */
package com.pelrirex.checkout.ui.apptbookscreen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.ApptSearchDto;
import com.pelrirex.checkout.util.Utilities;

import gr.escsoft.michaelprimez.searchablespinner.interfaces.ISpinnerSelectedView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SearchApptAdapter extends BaseAdapter implements Filterable, ISpinnerSelectedView {

    /**
     * List currently displayed; getCount treats null as zero rows, and publishResults replaces it
     * after each filter pass.
     */
    public List<ApptSearchDto> apptSearchDtos;
    /**
     * Source the filter always reads from. It starts as the very same list object as
     * apptSearchDtos, and sortResult writes background colors into its elements in place.
     */
    public List<ApptSearchDto> backupApptSearchDto;
    public Context context;
    /**
     * Chooses how the phone number is matched: only its last four characters when true, anywhere
     * in the number when false.
     */
    public boolean isSearchLastFourDigits;

    /**
     * Both fields point to one list, so until a filter publishes a new one, the shown and backup
     * lists are identical.
     */
    public SearchApptAdapter(Context context, List<ApptSearchDto> data, boolean isSearchLastFourDigits) {
        this.context = context;
        this.apptSearchDtos = data;
        this.backupApptSearchDto = data;
        this.isSearchLastFourDigits = isSearchLastFourDigits;
    }

    @Override
    public int getCount() {
        return apptSearchDtos == null ? 0 : apptSearchDtos.size();
    }

    @Override
    public Object getItem(int position) {
        return apptSearchDtos != null ? apptSearchDtos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is whatever the dto's hashCode returns, so two rows with equal hashes share an
        // id; -1 is used when there is no list.
        return apptSearchDtos != null ? apptSearchDtos.get(position).hashCode() : -1;
    }

    /**
     * The position is not used: the appointment layout is inflated and every text is blanked and
     * the status box hidden, so the selected view is always an empty row.
     */
    @Override
    public View getSelectedView(int position) {
        View view = View.inflate(context, R.layout.spinner_appointment, null);
        TextView serviceStartTime = view.findViewById(R.id.tvServiceStartTime);
        TextView tvTechName = view.findViewById(R.id.tvTechName);
        TextView tvItemName = view.findViewById(R.id.tvItemName);
        TextView tvCustomerName = view.findViewById(R.id.tvCustomerName);
        LinearLayout containerAppointmentStatus = view.findViewById(R.id.container_appointment_status);

        serviceStartTime.setText("");
        tvItemName.setText("");
        tvTechName.setText("");
        tvCustomerName.setText("");
        containerAppointmentStatus.setVisibility(View.GONE);
        return view;
    }

    @Override
    public View getNoSelectionView() {
        return View.inflate(context, R.layout.spinner_no_selection, null);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call instead of reusing convertView (hence the
        // ViewHolder suppression), so hidden views, italic text or rounded backgrounds from
        // another row never carry over.
        convertView = View.inflate(context, R.layout.spinner_appointment, null);
        TextView serviceStartTime = convertView.findViewById(R.id.tvServiceStartTime);
        TextView tvTechName = convertView.findViewById(R.id.tvTechName);
        TextView tvItemName = convertView.findViewById(R.id.tvItemName);
        TextView tvCustomerName = convertView.findViewById(R.id.tvCustomerName);
        ImageView imgSend = convertView.findViewById(R.id.imgSend);
        ImageView imgReceive = convertView.findViewById(R.id.imgReceive);
        ImageView imgGroup = convertView.findViewById(R.id.imgGroup);
        LinearLayout containerSearchAppointment = convertView.findViewById(R.id.container_search_ppointment);
        LinearLayout containerTop = convertView.findViewById(R.id.container_top);
        LinearLayout containerAppointmentStatus = convertView.findViewById(R.id.container_appointment_status);

        if (apptSearchDtos.get(position).getIsHeader()) {
            containerTop.setVisibility(View.GONE);
            tvCustomerName.setVisibility(View.GONE);
            containerAppointmentStatus.setVisibility(View.GONE);
            // With item name "Haircut" and 3 appointments this shows "Haircut     (3
            // Appointments)", with five spaces before the bracket.
            tvItemName.setText(String.format("%s     (%s Appointments)", apptSearchDtos.get(position).getItemName(), apptSearchDtos.get(position).getNumberOfAppointments()));
            containerSearchAppointment.setBackgroundColor(Utilities.getColor(R.color.colorSearchHeader, context));
            tvItemName.setTypeface(tvItemName.getTypeface(), Typeface.ITALIC);
            tvItemName.setTextColor(Color.BLACK);

            // Placed after the header color so that, on the final row, the rounded-bottom drawable
            // replaces the flat color.
            if (position == apptSearchDtos.size() - 1) {
                containerSearchAppointment.setBackground(context.getDrawable(R.drawable.pf_container_grey_bottom_corner));
            }
        } else {
            serviceStartTime.setText(apptSearchDtos.get(position).getServiceTimeString());
            // Item name and cell phone are stacked on two lines in one TextView.
            tvItemName.setText(String.format("%s\n%s", apptSearchDtos.get(position).getItemName(), apptSearchDtos.get(position).getCellPhone()));
            tvTechName.setText(apptSearchDtos.get(position).getTechName());
            tvCustomerName.setText(apptSearchDtos.get(position).getCustomerName());
            // The color comes from sortResult, which alternates it per appointment.
            containerSearchAppointment.setBackgroundColor(apptSearchDtos.get(position).getBackColor());
            tvItemName.setTextColor(Color.BLACK);

            // This assumes the status container's background is a GradientDrawable; any other
            // drawable type throws ClassCastException. A mutated copy of the drawable is tinted
            // with the row's retention color.
            GradientDrawable drawable = (GradientDrawable) containerAppointmentStatus.getBackground().mutate();
            drawable.setColor(apptSearchDtos.get(position).getRetentionTypeColor());
            containerAppointmentStatus.setBackground(drawable);

            if (apptSearchDtos.get(position).getIsGroup()) {
                imgGroup.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.ic_group_white).into(imgGroup);
            } else {
                imgGroup.setVisibility(View.GONE);
            }

            // Any confirmation status other than the four listed clears the send icon with
            // resource 0.
            switch (apptSearchDtos.get(position).getAppointmentConfirmStatus()) {
                case PHONE:
                    Glide.with(context).load(R.drawable.ic_phone_white).into(imgSend);
                    break;
                case SMS:
                    Glide.with(context).load(R.drawable.ic_sms_white).into(imgSend);
                    break;
                case VOICEMAIL:
                    Glide.with(context).load(R.drawable.ic_voice_mail_white).into(imgSend);
                    break;
                case EMAIL:
                    Glide.with(context).load(R.drawable.ic_email_white).into(imgSend);
                    break;
                default:
                    imgSend.setImageResource(0);
            }

            // Yes responses by SMS or email show a check, cancels show a cancel icon, and anything
            // else clears the icon.
            switch (apptSearchDtos.get(position).getCustomerResponseStatus()) {
                case SMS_YES:
                case EMAIL_YES:
                    Glide.with(context).load(R.drawable.ic_check_status_white).into(imgReceive);
                    break;
                case EMAIL_CANCEL:
                case SMS_CANCEL:
                    Glide.with(context).load(R.drawable.ic_cancel_status_white).into(imgReceive);
                    break;
                default:
                    imgReceive.setImageResource(0);
            }

            // Same last-row rounding as headers, but with the white drawable.
            if (position == apptSearchDtos.size() - 1) {
                containerSearchAppointment.setBackground(context.getDrawable(R.drawable.pf_container_white_bottom_corner_no_padding));
            }
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return mStringFilter;
    }

    /**
     * One filter instance serves every getFilter call for the life of the adapter.
     */
    public StringFilter mStringFilter = new StringFilter();

    public class StringFilter extends Filter {
        /**
         * Recolors rows so each appointment's rows share one color and consecutive appointments
         * alternate. With fullResult it first sorts by appointment id, then by service start time.
         * A header resets to baby blue, so the next appointment flips to white. Trace for header,
         * A, A, B: A gets white, the second A stays white, B gets blue. Any exception is printed
         * and swallowed, leaving colors as far as the loop got.
         */
        private void sortResult(final List<ApptSearchDto> searchResults, boolean fullResult) {
            try {
                int white = Utilities.getColor(R.color.white, context);
                int blueIsh = Utilities.getColor(R.color.baby_blue, context);
                int colorTurn = white;
                String previousAppointment = "";
                // Only filtered results are sorted; the full list keeps its own order so headers
                // stay above their groups.
                if (fullResult) {
                    Collections.sort(searchResults, new Comparator<ApptSearchDto>() {
                        @Override
                        public int compare(ApptSearchDto apptSearchDto, ApptSearchDto apptSearchDto1) {
                            int appointment = apptSearchDto.getAppointmentId().compareTo(apptSearchDto1.getAppointmentId());
                            if (appointment != 0) {
                                return appointment;
                            }
                            return apptSearchDto.getServiceStartTime().compareTo(apptSearchDto1.getServiceStartTime());
                        }
                    });
                }

                for (ApptSearchDto apptSearchDto : searchResults) {
                    if (apptSearchDto.getIsHeader()) {
                        previousAppointment = "";
                        colorTurn = blueIsh;
                        continue;
                    }

                    // Rows of the appointment just seen reuse its color without flipping.
                    if (apptSearchDto.getAppointmentId().equals(previousAppointment)) {
                        apptSearchDto.setBackColor(colorTurn);
                        continue;
                    }

                    if (colorTurn == white) {
                        colorTurn = blueIsh;
                    } else {
                        colorTurn = white;
                    }

                    apptSearchDto.setBackColor(colorTurn);
                    previousAppointment = apptSearchDto.getAppointmentId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Invoked in a worker thread to filter the data according to the constraint.
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Lowercased so it matches the lowercased item, customer, technician and time fields.
            String filterString = constraint.toString().toLowerCase();

            // An empty query republishes the whole backup list, headers included, recolored in
            // place and not sorted.
            if (TextUtils.isEmpty(constraint)) {
                sortResult(backupApptSearchDto, false);
                results.count = backupApptSearchDto.size();
                results.values = backupApptSearchDto;
                return results;
            }

            // Matches go into a new list, so filtering never removes anything from the backup.
            final ArrayList<ApptSearchDto> searchResultDto = new ArrayList<>();

            // StringUtils.right yields the last four characters (or the whole string if shorter).
            // For phone "5551234567" the query "45" matches but "555" does not. Because && binds
            // tighter than ||, the null check guards only the phone clause.
            if (isSearchLastFourDigits) {
                for (ApptSearchDto apptSearchDto : backupApptSearchDto) {
                    // Headers are skipped, so a filtered list never contains group headers.
                    if (!apptSearchDto.getIsHeader()) {
                        if (apptSearchDto.getItemName().toLowerCase().contains(filterString) ||
                                apptSearchDto.getCustomerName().toLowerCase().contains(filterString) ||
                                apptSearchDto.getCellPhone() != null && StringUtils.right(apptSearchDto.getCellPhone(), 4).contains(filterString) ||
                                apptSearchDto.getTechName().toLowerCase().contains(filterString) ||
                                apptSearchDto.getServiceTimeString().toLowerCase().contains(filterString)) {
                            searchResultDto.add(apptSearchDto);
                        }
                    }
                }
            } else {
                for (ApptSearchDto apptSearchDto : backupApptSearchDto) {
                    if (!apptSearchDto.getIsHeader()) {
                        if (apptSearchDto.getItemName().toLowerCase().contains(filterString) ||
                                apptSearchDto.getCustomerName().toLowerCase().contains(filterString) ||
                                apptSearchDto.getCellPhone() != null && apptSearchDto.getCellPhone().contains(filterString) ||
                                apptSearchDto.getTechName().toLowerCase().contains(filterString) ||
                                apptSearchDto.getServiceTimeString().toLowerCase().contains(filterString)) {
                            searchResultDto.add(apptSearchDto);
                        }
                    }
                }
            }

            // Matches are sorted by appointment and time, then recolored, before being handed to
            // the UI thread.
            sortResult(searchResultDto, true);
            results.count = searchResultDto.size();
            results.values = searchResultDto;
            return results;
        }

        // Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Only the shown list is replaced; for an empty query this assigns the backup list
            // itself, making both fields the same object again.
            apptSearchDtos = (ArrayList<ApptSearchDto>) results.values;
            notifyDataSetChanged();
        }
    }
}
