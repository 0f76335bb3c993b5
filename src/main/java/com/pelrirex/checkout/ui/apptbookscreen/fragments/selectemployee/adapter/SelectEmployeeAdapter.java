/*
 * Shows one card per employee for booking an appointment on appointmentDate, with the upper-cased
 * nickname, that weekday's work hours, a round photo and a colored status strip.
 * onCreateViewHolder inflates the card layout, and MyViewHolder binds its view fields through
 * ButterKnife. onBindViewHolder then fills those views from the employee at the row's position.
 * The strip color comes from the first entry in lookupQueues whose user id matches the employee,
 * but only when appointmentDate equals today. A click on a card is passed to the presenter with
 * that row's employee.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee.SelectEmployeePresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelectEmployeeAdapter extends RecyclerView.Adapter<SelectEmployeeAdapter.MyViewHolder> {

    /**
     * Backs the rows one to one; the list is kept as passed in, so getItemCount reads its size at
     * each call.
     */
    public List<EmployeeBaseModel> employeeBaseModels;
    public SelectEmployeePresenter selectEmployeePresenter;
    public Date appointmentDate;
    /**
     * Searched on each bind of a today appointment to find the employee's queue status.
     */
    public List<QueueBaseModel> lookupQueues;
    public Context context;
    /**
     * Applied as a fixed height to every card on bind.
     */
    public int cardHeight;


    public SelectEmployeeAdapter(SelectEmployeePresenter selectEmployeePresenter,
                                 Context context, Date
                                         appointmentDate,
                                 List<EmployeeBaseModel> employeeBaseModels, List<QueueBaseModel>
                                         lookupQueues, int cardHeight) {
        this.selectEmployeePresenter = selectEmployeePresenter;
        this.context = context;
        this.appointmentDate = appointmentDate;
        this.employeeBaseModels = employeeBaseModels;
        this.lookupQueues = lookupQueues;
        this.cardHeight = cardHeight;

    }

    @Override
    public int getItemCount() {
        return employeeBaseModels.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        EmployeeBaseModel employeeBaseModel = employeeBaseModels.get(position);
        // Calls toUpperCase with no locale, so the default locale decides the casing; a null
        // nickname would throw here.
        holder.tvNickName.setText(employeeBaseModel.getNickName().toUpperCase());

        // Chooses the from and to hours stored for the weekday the appointment falls on. A value
        // matching none of the seven cases leaves tvWorkHours with whatever text the recycled row
        // already held.
        switch (DateUtils.getDayOfWeek(appointmentDate, 7)) {

            case SUN:
                // Each hour is formatted with the pattern h:mm a in Locale.US, so a 9:00 to 17:30
                // shift shows as "9:00 AM - 5:30 PM".
                holder.tvWorkHours.setText(String.format("%s - %s",
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSunFromHour(),
                                "h:mm a", Locale.US),
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSunToHour(),
                                "h:mm a", Locale.US)));
                break;
            case MON:
                holder.tvWorkHours.setText(String.format("%s - %s",
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getMonFromHour(),
                                "h:mm a", Locale.US),
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getMonToHour(),
                                "h:mm a", Locale.US)));
                break;
            case TUE:
                holder.tvWorkHours.setText(String.format("%s - %s",
                        DateUtils.format(employeeBaseModel.getEmployeeSalon()
                                .getWorkHours().getTueFromHour(), "h:mm a", Locale.US),DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getTueToHour(),
                                "h:mm a", Locale.US)));
                break;
            case WED:
                holder.tvWorkHours.setText(String.format("%s - %s",
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getWedFromHour(),
                                "h:mm a", Locale.US),
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getWedToHour(),
                                "h:mm a", Locale.US)));
                break;
            case THU:
                holder.tvWorkHours.setText(String.format("%s - %s",
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getThuFromHour(),
                                "h:mm a",
                                Locale.US),
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getThuToHour(),
                                "h:mm a",
                                Locale.US)));
                break;
            case FRI:
                holder.tvWorkHours.setText(String.format("%s - %s",
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getFriFromHour(),
                                "h:mm a",
                                Locale.US),
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getFriToHour(),
                                "h:mm a",
                                Locale.US)));
                break;
            case SAT:
                holder.tvWorkHours.setText(String.format("%s - %s",
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSatFromHour(),
                                "h:mm a",
                                Locale.US),
                        DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSatToHour(),
                                "h:mm a",
                                Locale.US)));
                break;
        }


        // circleCrop gives a round photo, and error shows the person drawable when a load fails.
        RequestOptions cropOptions = new RequestOptions()
                .circleCrop()
                .error(R.drawable.person);

        // A non-empty image value only decides whether to load a photo; the picture itself comes
        // from the employee lookup by employee id. Otherwise the person drawable is loaded through
        // the same options.
        if (!TextUtils.isEmpty(employeeBaseModel.getImage())) {
            Glide.with(context).load(POSApplication.lookupWrapper.getLookUpEmployee().getPic(employeeBaseModel.getId())).apply(cropOptions).into(holder.imgRow);
        } else {
            Glide.with(context).load(R.drawable.person).apply(cropOptions).into(holder.imgRow);
        }

        // Queue status colors only apply to today's appointments
        if (appointmentDate.equals(DateUtils.today())) {
            // Keeps every queue entry for this employee. Only the first match then decides the
            // color, so with several entries the order of lookupQueues decides which status is
            // shown.
            List<QueueBaseModel> tempList = RetroStream.getStream(lookupQueues)
                    .filter(queueBaseModel -> holder.isQueueForEmployee(employeeBaseModel, queueBaseModel)).collect(Collectors.toList());

            if (tempList.size() > 0) {
                // A status other than WAIT, IN_SERVICE or DONE sets no color, so the strip keeps
                // its color from the row's earlier bind.
                switch (tempList.get(0).getServiceStatus()) {
                    case WAIT:
                        holder.containerEmployeeColor.setBackgroundColor(Utilities.getColor(R.color.colorWait, context));
                        break;
                    case IN_SERVICE:
                        holder.containerEmployeeColor.setBackgroundColor(Utilities.getColor(R.color.colorStart, context));
                        break;
                    case DONE:
                        holder.containerEmployeeColor.setBackgroundColor(Utilities.getColor(R.color.colorDone, context));
                        break;
                }
            } else {
                // An employee with no queue entry today gets the same done color as a day other
                // than today.
                holder.containerEmployeeColor.setBackgroundColor(Utilities.getColor(R.color.colorDone, context));
            }
        } else {
            holder.containerEmployeeColor.setBackgroundColor(Utilities.getColor(R.color.colorDone, context));
        }


        // The listener is set again on every bind, so a recycled row reports the employee it now
        // shows rather than the one it was first bound to.
        holder.containerEmployee.setOnClickListener(v -> holder.onEmployeeClick(employeeBaseModel, v));
        // Replacing the layout params and also setting the minimum height keeps each card at
        // cardHeight, whatever size the layout file gives it.
        holder.cardViewEmployee.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight));
        holder.cardViewEmployee.setMinimumHeight(cardHeight);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so that the root's layout params can be resolved, while
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_select_employee2, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    /**
     * Declared as an inner class rather than a static one, so each holder can reach the adapter's
     * selectEmployeePresenter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_row)
        public ImageView imgRow;
        @BindView(R.id.tvNickName)
        public TextView tvNickName;
        @BindView(R.id.tvWorkHours)
        public TextView tvWorkHours;
        @BindView(R.id.container_employee)
        public LinearLayout containerEmployee;
        @BindView(R.id.card_view_employee)
        public CardView cardViewEmployee;
        @BindView(R.id.container_employee_color)
        public LinearLayout containerEmployeeColor;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // SelectEmployeeAdapter$MyViewHolder_ViewBinding, which fails if a required id is
            // missing from the card layout.
            ButterKnife.bind(this, view);

        }


        public boolean isQueueForEmployee(EmployeeBaseModel employeeBaseModel, QueueBaseModel queueBaseModel) {
            // Matches the queue entry's user id to the employee id, ignoring case; a null user
            // info or null queue user id would throw.
            return queueBaseModel.getUserInfo().getId().equalsIgnoreCase(employeeBaseModel.getId());
        }

        public void onEmployeeClick(EmployeeBaseModel employeeBaseModel, View v) {
            // Hands the employee to the presenter; the clicked view is not passed on.
            selectEmployeePresenter.onSelectEmployeeClick(employeeBaseModel);
        }

    }
}
