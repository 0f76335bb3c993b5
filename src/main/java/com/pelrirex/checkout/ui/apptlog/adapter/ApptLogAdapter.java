/*
 * RecyclerView adapter that lists appointment log rows, highlights at most one selected row and
 * filters rows by text. onBindViewHolder fills each row from apptLogModels. Tapping a row clears
 * every other selection, marks that row and redraws the list. MyFilter matches against a snapshot
 * copied when the adapter is built, and publishResults swaps apptLogModels for the filtered copy.
 * The selected flag lives on the shared model objects, so getFilter clears it before any filter
 * run.
 */
package com.pelrirex.checkout.ui.apptlog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.ui.apptlog.ApptLogPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ApptLogAdapter extends RecyclerView.Adapter<ApptLogAdapter.MyViewHolder> implements
        Filterable
{
    /**
     * Rows currently shown. publishResults replaces it, so after filtering it is no longer the
     * list passed to the constructor.
     */
    public List<ApptLogModel> apptLogModels;
    public MyFilter filter;
    public Context context;

    public ApptLogAdapter(ApptLogPresenter view, Context context, List<ApptLogModel> list)
    {
        this.apptLogModels = list;
        this.context = context;
        // The filter copies the list here, so rows added to the caller's list later are never seen
        // by filtering.
        filter = new MyFilter(this, list);
    }

    @Override
    public Filter getFilter()
    {
        // Built lazily from the current list if no filter exists yet.
        if (filter == null)
        {
            filter = new MyFilter(this, apptLogModels);
        }
        // Selection is cleared each time the filter is requested, so no highlight carries over
        // into the filtered rows.
        unSelectedItem();
        return filter;
    }

    @Override
    public int getItemCount()
    {
        // Size of the list currently shown, which after filtering is the filtered count.
        return apptLogModels.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_appt_log, parent, false);

        return new MyViewHolder(itemView);
    }

    public void unSelectedItem()
    {
        // A null list is skipped. Only models in the list now shown are unselected.
        if (apptLogModels != null)
        {
            RetroStream.getStream(apptLogModels)
                    .filter(ApptLogModel::getIsSelected)
                    .forEach(apptLogModel -> apptLogModel.setIsSelected(false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position)
    {
        // Holders are recycled, so every field and both background colours are set on each bind;
        // leaving one branch out would let an old row's highlight show on a new row.
        final ApptLogModel apptLogModel = apptLogModels.get(position);

        // Set Background
        if (apptLogModel.getIsSelected()) {
            holder.containerApptLog.setBackgroundColor
                    (Utilities.getColor(R.color.colorSelectRow, context));
        } else {
            holder.containerApptLog.setBackgroundColor
                    (Utilities.getColor(android.R.color.transparent, context));
        }

        // Set Appointment Date
        holder.tvApptDate.setText(Utilities.formatCheckDefaultDate
                (new Date (apptLogModel.getAppointmentDateNum().longValue())));

        // Set Station Number
        holder.tvStationNum.setText(String.valueOf(apptLogModel.getStationNum()));

        // Set Action Time
        Date date = new Date (apptLogModel.getCreateTimeNum().longValue());
        // The action time shows date and time on two lines, as "<date>\n<time>", both taken from
        // the same epoch-millisecond value.
        String activeDatetime = String.format(
                "%s\n%s"
                ,Utilities.formatCheckDefaultDate(date)
                ,Utilities.formatCheckDefaultTime(date));
        holder.tvActionTime.setText(activeDatetime);

        // Set Customer Name
        holder.tvCustomerName.setText(String.format("%s %s",
                apptLogModel.getCustomerInfo().getFirstName(),
                apptLogModel.getCustomerInfo().getLastName()).trim());

        // Set Service
        holder.tvService.setText(apptLogModel.getItemName());

        // Set Technician
        holder.tvTechnician.setText(apptLogModel.getUserInfo().getNickName());

        // Set Action By
        holder.tvActionBy.setText(apptLogModel.getActionBy().getNickName());

        // Set Action Type
        holder.tvActionType.setText(String.valueOf(apptLogModel.getAction()));

        // The listener is replaced on each bind and captures this position's model, so a recycled
        // holder never reports a stale row.
        holder.containerApptLog.setOnClickListener(view -> holder.onRowClicked(apptLogModel, view));
    }

    /**
     * Inner, not static, so it can call the adapter's unSelectedItem and notifyDataSetChanged.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvApptDate) public TextView tvApptDate;
        @BindView(R.id.tvStationNum) public TextView tvStationNum;
        @BindView(R.id.tvActionTime) public TextView tvActionTime;
        @BindView(R.id.tvCustomerName) public TextView tvCustomerName;
        @BindView(R.id.tvService) public TextView tvService;
        @BindView(R.id.tvTechnician) public TextView tvTechnician;
        @BindView(R.id.tvActionBy) public TextView tvActionBy;
        @BindView(R.id.tvActionType) public TextView tvActionType;
        @BindView(R.id.container_appt_log) public LinearLayout containerApptLog;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // ApptLogAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

        /**
         * Keeps the single-selection rule: all flags are cleared, one is set, then the whole list
         * redraws because the old highlight may be on any row.
         */
        private void clickItem(ApptLogModel data)
        {
            unSelectedItem();
            data.setIsSelected(true);
            notifyDataSetChanged();
        }

        public void onRowClicked(ApptLogModel data, View view)
        {
            clickItem(data);
        }

    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread.
     */
    public class MyFilter extends Filter implements IFilter
    {
        public final List<ApptLogModel> originalList;
        public final List<ApptLogModel> filteredList;
        public final ApptLogAdapter adapter;

        public MyFilter(ApptLogAdapter adapter, List<ApptLogModel> originalList)
        {
            this.adapter = adapter;
            // Snapshot of all rows; later filter runs always start from it, not from the
            // already-filtered list.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint)
        {
            // filteredList is reused between runs, so it is cleared first; a copy of it is
            // published.
            this.filteredList.clear();
            final Filter.FilterResults results = new Filter.FilterResults();

            // An empty constraint restores every original row. A non-empty one keeps the rows whose
            // shown customer name, service, technician or action contains it, ignoring case. A null
            // constraint throws here.
            if (constraint.length() == 0)
            {
                filteredList.addAll(originalList);
            }
            else
            {
                // Only the pattern is trimmed; for example " Gel " becomes "gel" and matches a
                // service named "Gel Nails".
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (final ApptLogModel apptLogModel : originalList)
                {
                    // Fields are joined by newlines, so a pattern can't span two fields: "ann
                    // smith" matches first and last name, but "smith gel" can't match a last name
                    // plus a service.
                    if (String.format("%s %s\n%s\n%s\n%s",
                            apptLogModel.getCustomerInfo().getFirstName(),
                            apptLogModel.getCustomerInfo().getLastName(),
                            apptLogModel.getItemName(),
                            apptLogModel.getUserInfo().getNickName(),
                            apptLogModel.getAction()).toLowerCase().contains(filterPattern))
                    {
                        filteredList.add(apptLogModel);
                    }
                }
            }
            results.count = originalList.size();
            // A new list is published, so the next run's clear() of filteredList doesn't empty the
            // rows the adapter holds.
            results.values = new ArrayList<>(filteredList);
            results.count = filteredList.size();

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, Filter.FilterResults results)
        {
            // The adapter now shows the filtered rows; originalList still holds all of them, so an
            // empty constraint restores the full list.
            apptLogModels = (ArrayList<ApptLogModel>) results.values;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Declares no methods; MyFilter is its only implementer here.
     */
    public interface IFilter {}

}
