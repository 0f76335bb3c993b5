/*
 * Supplies a list widget with one row per queue entry, showing the person's names, an initials
 * badge coloured from the matching employee record, and a highlight for the selected entry.
 * getView reuses rows through a holder kept in the row's tag. Selection lives in each
 * QueueBaseModel's flag: tapping a row clears every flag, sets that entry's flag and calls
 * notifyDataSetChanged so getView repaints. Tapping the clock-in text instead passes the row
 * position to the listener.
 */
package com.pelrirex.checkout.ui.clockinotherscreen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class ClockInOtherAdapter extends BaseAdapter {

    public Context context;
    /**
     * Kept by reference, so getCount and getItem read the caller's list directly, and its changes
     * appear on the next notifyDataSetChanged.
     */
    public List<QueueBaseModel> queueBaseModels;
    public onItemSelectListener onItemSelectListener;
    public List<EmployeeBaseModel> lookUpEmployees;

    public ClockInOtherAdapter(Context context, onItemSelectListener onItemSelectListener, List<QueueBaseModel> queueBaseModels,
                               List<EmployeeBaseModel> lookUpEmployees) {
        this.context = context;
        this.queueBaseModels = queueBaseModels;
        this.onItemSelectListener = onItemSelectListener;
        this.lookUpEmployees = lookUpEmployees;
    }

    @Override
    public int getCount() {
        return queueBaseModels.size();
    }

    @Override
    public Object getItem(int position) {
        return queueBaseModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_clock_in_others, null);
            // The holder stores itself as the row's tag, so the returned object need not be kept;
            // it is read back just below.
            new ViewHolder(convertView);
        }
        final QueueBaseModel queueBaseModel = queueBaseModels.get(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Both branches set a colour because a recycled row still carries the previous entry's
        // background.
        if (queueBaseModel.getIsSelected()) {
            holder.containerClockInOther.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, context));
        } else {
            holder.containerClockInOther.setBackgroundColor(Utilities.getColor(android.R.color.transparent, context));
        }
        // String.valueOf shows a null name as the text "null" instead of throwing.
        holder.tvNickName.setText(String.valueOf(queueBaseModel.getUserInfo().getNickName()));
        holder.tvFirstName.setText(String.valueOf(queueBaseModel.getUserInfo().getFirstName()));
        holder.tvLastName.setText(String.valueOf(queueBaseModel.getUserInfo().getLastName()));

        setBadgeColor(holder, queueBaseModel);

        // Listeners are reattached on every bind so they capture this row's current entry and
        // position, not those of the row's previous use.
        holder.containerClockInOther.setOnClickListener(v -> clickItem(queueBaseModel, position));
        holder.tvClockIn.setOnClickListener(v -> onItemSelectListener.onOneItemSelect(position));

        return convertView;
    }


    public static class ViewHolder {
        @BindView(R.id.tvInitial)
        public TextView tvInitial;
        @BindView(R.id.tvNickName)
        public TextView tvNickName;
        @BindView(R.id.tvFirstName)
        public TextView tvFirstName;
        @BindView(R.id.tvLastName)
        public TextView tvLastName;
        @BindView(R.id.tvClockIn)
        public TextView tvClockIn;
        @BindView(R.id.container_clock_in_other)
        public LinearLayout containerClockInOther;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }


    /**
     * Clearing all flags first keeps at most one entry selected; position is not used here.
     */
    private void clickItem(QueueBaseModel queueBaseModel, int position) {
        unSelectedItem();
        queueBaseModel.setIsSelected(true);
        notifyDataSetChanged();
    }

    public void unSelectedItem() {
        if (queueBaseModels != null) {
            RetroStream.getStream(queueBaseModels).filter(p -> p.getIsSelected()).forEach(p -> p.setIsSelected(false));
        }
    }

    /**
     * Uses the first employee whose id equals the entry's user id. A nonzero back colour is
     * applied with the fore colour, or black text when that is zero; a zero back colour gives the
     * accent background with white text. Initials take the first letter of each non-empty name,
     * uppercased: first "anna", last "lee" gives "AL", while only last "lee" gives "L". Any
     * exception is printed and the badge is left as it was.
     */
    private void setBadgeColor(ViewHolder holder, QueueBaseModel queueBaseModel) {
        try {
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(lookUpEmployees).filter(p -> p.getId().equals(queueBaseModel.getUserInfo().getId()))
                    .collect(Collectors.toList());
            if (employeeBaseModels.size() > 0) {
                // The cast requires the initials view's background to be a GradientDrawable;
                // otherwise the exception handler below takes over.
                GradientDrawable rectBadgeShape = (GradientDrawable) holder.tvInitial.getBackground();
                if (employeeBaseModels.get(0).getEmployeeSalon().getBackColor() != 0) {
                    rectBadgeShape.setColor(Utilities.getColor(employeeBaseModels.get(0).getEmployeeSalon().getBackColor()));
                    if (employeeBaseModels.get(0).getEmployeeSalon().getForeColor() != 0) {
                        holder.tvInitial.setTextColor(Utilities.getColor(employeeBaseModels.get(0).getEmployeeSalon().getForeColor()));
                    } else {
                        holder.tvInitial.setTextColor(Color.BLACK);
                    }
                } else {
                    rectBadgeShape.setColor(context.getResources().getColor(R.color.colorAccent));
                    holder.tvInitial.setTextColor(Color.WHITE);
                }
                String result = "";
                if (!TextUtils.isEmpty(employeeBaseModels.get(0).getFirstName()))
                    result = employeeBaseModels.get(0).getFirstName().substring(0,1);
                if (!TextUtils.isEmpty(employeeBaseModels.get(0).getLastName()))
                    result += employeeBaseModels.get(0).getLastName().substring(0,1);
               holder.tvInitial.setText(result.toUpperCase());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the tapped row position when its clock-in text is pressed.
     */
    public interface onItemSelectListener {
        void onOneItemSelect(int position);
    }
}
