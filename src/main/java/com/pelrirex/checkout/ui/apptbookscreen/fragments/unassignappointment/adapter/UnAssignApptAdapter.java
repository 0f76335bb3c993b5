/*
 * Feeds an ExpandableListView with unassigned appointments: each UnAssignApptDto in the list is a
 * group, and each of its AppointmentServiceModel entries is a child. getGroupView shows the
 * customer name and begin time, marks online bookings, and colors the row background by selection
 * or appointment status. getChildView shows the service name, adding the booking user's nickname
 * for online items. Rows are recycled through view holders kept in each view's tag, and the
 * selection flag lives on the DTOs, where getGroupView reads it and unSelectedItem clears it.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.util.text.TextHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.dto.UnAssignApptDto;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;
import java.util.Locale;

public class UnAssignApptAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * The list is kept by reference, so changes made to it elsewhere show up on the next redraw. A
     * null list makes getGroupCount throw.
     */
    public List<UnAssignApptDto> unAssignApptDtos;

    public UnAssignApptAdapter(Context context, List<UnAssignApptDto> unAssignApptDtos) {
        this.context = context;
        this.unAssignApptDtos = unAssignApptDtos;
    }

    @Override
    public int getGroupCount() {
        return unAssignApptDtos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        UnAssignApptDto unAssignApptDto = unAssignApptDtos.get(groupPosition);
        // A group's child count is the size of its service list. A DTO with no services shows as a
        // group with no children.
        return unAssignApptDto.getAppointmentServiceModels().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return unAssignApptDtos.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        UnAssignApptDto unAssignApptDto = unAssignApptDtos.get(groupPosition);
        return unAssignApptDto.getAppointmentServiceModels().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: a group's id is its index, and a child's id is its index within
        // its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // When a recycled row is passed in, its holder is already in the tag. A fresh row gets a
        // new holder, whose constructor stores itself as the tag, so the getTag cast below works
        // in both cases.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_unassign_appt_group, null);
            new GroupViewHolder(convertView);
        }

        GroupViewHolder groupViewHolder = (GroupViewHolder) convertView.getTag();
        // Two lines: the customer name, then the begin time in 12-hour form. For example, a begin
        // time of 14:05 gives a second line of "2:05 PM".
        String groupTitle = String.format("%s\n%s", unAssignApptDtos.get(groupPosition).getCustomerName(), DateUtils.format(unAssignApptDtos.get(groupPosition).getBeginTime(), "h:mm a", Locale.US));

        // This guard keeps get(0) from throwing on an appointment with no services. Only the first
        // service's online flag decides whether the " (Online)" suffix is added.
        if (unAssignApptDtos.get(groupPosition).getAppointmentServiceModels().size() > 0) {
            if (unAssignApptDtos.get(groupPosition).getAppointmentServiceModels().get(0).getIsBookOnline()) {
                groupTitle = String.format("%s (Online)", groupTitle);
            }
        }

        groupViewHolder.tvAppointmentDate.setText(groupTitle);

        //Set background for status
        GradientDrawable gradientDrawable = (GradientDrawable) groupViewHolder.tvAppointmentDate.getBackground();
        UnAssignApptDto unAssignApptDto = unAssignApptDtos.get(groupPosition);
        int colorBackgroundTextView;

        // A selected row always gets the selection color, whatever the appointment status.
        if (unAssignApptDto.getIsSelected())
            colorBackgroundTextView = Utilities.getColor(R.color.colorSelectRow,context);
        else {
            // Checked-in and checked-out appointments use the status background colors from the
            // settings of the company that TextHelper.companyAt returns for index 0. Any other
            // status falls back to the app's tab item color.
            switch (unAssignApptDto.getAppointmentStatus()) {
                case CHECK_IN:
                    colorBackgroundTextView = Utilities.getColor(((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getAppointmentStatusColor().getBackInService());
                    break;
                case CHECK_OUT:
                    colorBackgroundTextView = Utilities.getColor(((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getAppointmentStatusColor().getBackCheckOut());
                    break;
                default:
                    colorBackgroundTextView = Utilities.getColor(R.color.colorApptTabItem,context);
                    break;
            }
        }

        // The background drawable is recolored in place and set back onto the view.
        gradientDrawable.setColor(colorBackgroundTextView);
        groupViewHolder.tvAppointmentDate.setBackground(gradientDrawable);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_unassign_appt_item, null);
            new ItemViewHolder(convertView);
        }

        ItemViewHolder itemViewHolder = (ItemViewHolder) convertView.getTag();
        // Children come from the group's service list through getChild, so the cast to
        // AppointmentServiceModel holds for every child.
        AppointmentServiceModel appointmentServiceModel = (AppointmentServiceModel) getChild(groupPosition, childPosition);

        if (appointmentServiceModel.getIsBookOnline()) {
            // For online bookings the nickname line is added only when the user info has a
            // non-empty id, so getUserInfo must not return null for online items. Other bookings
            // show the item name alone.
            if (!TextUtils.isEmpty(appointmentServiceModel.getUserInfo().getId())) {
                String title = String.format("%s\n(%s)", appointmentServiceModel.getItemName(), appointmentServiceModel.getUserInfo().getNickName());
                itemViewHolder.tvServiceName.setText(title);
            } else {
                itemViewHolder.tvServiceName.setText(appointmentServiceModel.getItemName());
            }
        } else {
            itemViewHolder.tvServiceName.setText(appointmentServiceModel.getItemName());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    /**
     * The constructor binds the annotated field and stores the holder in the row's tag.
     * getGroupView depends on this to reuse recycled rows.
     */
    public static class GroupViewHolder {

        @BindView(R.id.tvAppointmentDate)
        public TextView tvAppointmentDate;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }

    }

    public static class ItemViewHolder {

        @BindView(R.id.tvServiceName)
        public TextView tvServiceName;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }

    }

    /**
     * Clears the selected flag on every selected appointment. It does not call
     * notifyDataSetChanged, so visible rows keep the selection color until the list is redrawn. A
     * null list is skipped.
     */
    public void unSelectedItem() {
        if (unAssignApptDtos != null) {
            RetroStream.getStream(unAssignApptDtos).filter(UnAssignApptDto::getIsSelected).forEach(item -> item.setIsSelected(false));
        }
    }
}
