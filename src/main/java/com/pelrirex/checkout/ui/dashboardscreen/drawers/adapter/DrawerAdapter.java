/*
 * Feeds a two-level expandable list for the drawer: each DrawerItemGroup becomes a group row and
 * its DrawerItem list supplies that group's child rows. Group and child positions index straight
 * into drawerItemGroups and each group's items, so counts, data and ids all come from that one
 * list, which the adapter holds as the caller's own list rather than a copy. Rows are inflated
 * once and then recycled: each view holder binds its views and stores itself as the view's tag,
 * and the two row methods read the holder back from the tag to refill the row.
 */
package com.pelrirex.checkout.ui.dashboardscreen.drawers.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.drawers.DrawerItem;
import com.pelrirex.checkout.ui.dashboardscreen.drawers.DrawerItemGroup;

import java.util.List;

public class DrawerAdapter extends BaseExpandableListAdapter {

    public List<DrawerItemGroup> drawerItemGroups;
    public Context context;

    public DrawerAdapter(Context context, List<DrawerItemGroup> drawerItemGroups) {
        this.context = context;
        this.drawerItemGroups = drawerItemGroups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.drawerItemGroups.get(groupPosition).getItems().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the child's index within its group, e.g. the third child of any group has
        // id 2.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        // A null convertView means no recycled row is available; the ItemViewHolder constructor
        // stores itself as the new view's tag, so the getTag read below works for new and recycled
        // rows alike.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.nav_item, null);
            viewHolder = new ItemViewHolder(convertView);
        }

        viewHolder = (ItemViewHolder) convertView.getTag();
        // Every field is rewritten on each call, because a recycled row still shows whichever
        // child it last displayed.
        viewHolder.imgGroupItem.setImageResource(drawerItemGroups.get(groupPosition).getItems().get(childPosition).getImageId());
        viewHolder.tvGroupItemName.setText(drawerItemGroups.get(groupPosition).getItems().get(childPosition).getName());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.drawerItemGroups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.drawerItemGroups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.drawerItemGroups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        GroupViewHolder viewHolder;
        // Same inflate-or-recycle step as for child rows, using the group layout and
        // GroupViewHolder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.nav_group, null);
            viewHolder = new GroupViewHolder(convertView);
        }
        viewHolder = (GroupViewHolder) convertView.getTag();
        viewHolder.tvGroupName.setText(drawerItemGroups.get(groupPosition).getName());
        viewHolder.imgGroup.setImageResource(drawerItemGroups.get(groupPosition).getImageId());

        // A group with zero items shows a transparent image instead of the down arrow; the else
        // branch is needed because a recycled row may still carry the other image.
        if (drawerItemGroups.get(groupPosition).getItems().size() == 0) {
            viewHolder.imgArrow.setImageResource(android.R.color.transparent);
        } else {
            viewHolder.imgArrow.setImageResource(R.drawable.ic_arrow_down);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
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

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the three views of one group row; it is built once per inflated row and kept on that
     * row as its tag.
     */
    public static class GroupViewHolder {
        @BindView(R.id.imgGroup)
        public ImageView imgGroup;
        @BindView(R.id.tvGroupName)
        public TextView tvGroupName;
        @BindView(R.id.imgArrow)
        public ImageView imgArrow;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The adapter keeps no holders itself; this tag is the only link from a recycled row
            // back to its holder.
            view.setTag(this);
        }
    }

    /**
     * Same tag-based holder for child rows, with only an icon and a label.
     */
    public static class ItemViewHolder {

        @BindView(R.id.imgGroupItem)
        public ImageView imgGroupItem;
        @BindView(R.id.tvGroupItemName)
        public TextView tvGroupItemName;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }

    }
}
