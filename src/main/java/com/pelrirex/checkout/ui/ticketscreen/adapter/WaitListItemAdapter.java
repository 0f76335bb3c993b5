/*
 * Binds each waiting-list item into a swipeable row. generateView inflates the row and stores a
 * ViewHolder as the view's tag, and fillValues reads that tag back for every shown position to
 * fill the texts, colours and click listeners. Selection is stored on the item models themselves
 * and redrawn through notifyDataSetChanged. Turn changes and deletions go to the TicketPresenter
 * by position. Each listener reads isActive when it fires, so setIsActive takes effect on the next
 * tap without rebinding.
 */
package com.pelrirex.checkout.ui.ticketscreen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

/**
 * Lines of the wait ticket: service and employee, with the employee's initial in the employee's
 * colour. A tap selects or unselects a line; swiping shows the turn value (tap to change it) and
 * delete. While inactive the rows ignore taps.
 */
public class WaitListItemAdapter extends BaseSwipeAdapter {

    /**
     * Used to inflate rows and resolve colour resources.
     */
    public Context context;
    public TicketPresenter presenter;
    /**
     * The list passed in is held as is: rows read it by position on every bind, and taps write
     * selection flags into its items.
     */
    public List<WaitingListItemBaseModel> waitingListItems;
    /**
     * Looked up by id to colour a row's initial; when no employee matches, the initial's colours
     * are not set during that bind.
     */
    public List<EmployeeBaseModel> employees;
    /**
     * Checked inside each click listener at tap time, so toggling it needs no rebind of the rows.
     */
    public boolean isActive = true;

    public WaitListItemAdapter(Context context, TicketPresenter presenter, List<WaitingListItemBaseModel> waitingListItems,
                               List<EmployeeBaseModel> employees) {
        this.context = context;
        this.presenter = presenter;
        this.waitingListItems = waitingListItems;
        this.employees = employees;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public int getCount() {
        return waitingListItems.size();
    }

    @Override
    public Object getItem(int position) {
        return waitingListItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when an item before them is removed.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row returns the same id, which BaseSwipeAdapter uses to find the SwipeLayout
        // inside each row.
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_wait_list_item, null);
        // The constructor binds the fields and stores the holder as the view's tag, and fillValues
        // reads that tag, so the holder need not be kept here.
        new ViewHolder(view);
        return view;
    }

    @Override
    public void fillValues(int position, View convertView) {
        WaitingListItemBaseModel item = waitingListItems.get(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Rows are recycled, so a swipe menu left open for an earlier item is closed without
        // animation before the new values go in.
        holder.swipe.close(false, false);
        holder.tvItemName.setText(item.getItemName());
        // An item without user info gets an empty name and an empty initial.
        String nickName = item.getUserInfo() == null ? "" : item.getUserInfo().getNickName();
        holder.tvTechName.setText(nickName);
        // First letter upper-cased, e.g. "anna" gives "A"; the empty check keeps substring from
        // running on an empty name.
        holder.tvInitial.setText(TextUtils.isEmpty(nickName) ? "" : nickName.substring(0, 1).toUpperCase());
        for (EmployeeBaseModel employee : employees) {
            // Matches by employee id and stops at the first match, taking back and fore colours
            // from that employee's salon settings.
            if (item.getUserInfo() != null && employee.getId().equals(item.getUserInfo().getId())) {
                holder.tvInitial.setBackgroundColor(Utilities.getColor(employee.getEmployeeSalon().getBackColor()));
                holder.tvInitial.setTextColor(Utilities.getColor(employee.getEmployeeSalon().getForeColor()));
                break;
            }
        }
        holder.tvTurn.setText(String.valueOf(item.getPrice()));
        // The flag is a Boolean that may be null; only TRUE counts as selected, so null and FALSE
        // both give the black background.
        holder.containerTicketItem.setBackgroundColor(Boolean.TRUE.equals(item.getIsSelected())
                ? Utilities.getColor(R.color.colorSelectRow, context)
                : Utilities.getColor(R.color.black, context));
        // Listeners are replaced on every bind so they act on this item and position, not on those
        // of the view's earlier use.
        holder.swipe.getSurfaceView().setOnClickListener(v -> {
            if (!isActive) return;
            // null or FALSE becomes TRUE and TRUE becomes FALSE; all rows are then redrawn so the
            // background follows the flag.
            item.setIsSelected(!Boolean.TRUE.equals(item.getIsSelected()));
            notifyDataSetChanged();
        });
        holder.tvTurn.setOnClickListener(v -> {
            if (!isActive) return;
            // Closes the swipe menu with animation, then asks the presenter to change this
            // position's turn value.
            holder.swipe.close(true, false);
            presenter.changeTurn(position);
        });
        holder.tvDelete.setOnClickListener(v -> {
            if (!isActive) return;
            // Closes without animation, then hands the position to the presenter's removeWaitItem.
            holder.swipe.close(false, false);
            presenter.removeWaitItem(position);
        });
    }

    /**
     * The row's views, found once per inflated row so that fillValues does no lookups.
     */
    public static class ViewHolder {
        @BindView(R.id.menu_right)
        public LinearLayout menuRight;
        @BindView(R.id.tvInitial)
        public TextView tvInitial;
        @BindView(R.id.tvItemName)
        public TextView tvItemName;
        @BindView(R.id.tvTechName)
        public TextView tvTechName;
        @BindView(R.id.tvDelete)
        public TextView tvDelete;
        @BindView(R.id.tvTurn)
        public TextView tvTurn;
        @BindView(R.id.container_ticket_item)
        public LinearLayout containerTicketItem;
        @BindView(R.id.swipe)
        public SwipeLayout swipe;

        public ViewHolder(View view) {
            // Fills the annotated fields from the row; ButterKnife throws if a required id is
            // missing from the layout.
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
