/*
 * Drives a list of appointment service rows that slide open to reveal action buttons, using a
 * swipe-adapter base class. generateView inflates one of two row layouts depending on isUseNewUi
 * and creates the holder for it. fillValues then takes the model and holder for a position and
 * passes them to setMenuItemRow, which wires the click handlers and fills texts, visibility and
 * the employee initials badge. Tapping a row flips that model's selection flag, gathers all
 * selected models and tells the listener whether none, one or several are selected, then redraws.
 * Selection state lives on the models themselves, and the adapter keeps the list references it is
 * given rather than its own copies.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MakeApptListItemAdapter extends BaseSwipeAdapter {

    /**
     * Selection callbacks receive a newly built list of the selected models; the change-time,
     * change-duration and delete callbacks receive only the row position.
     */
    public interface onItemSelectListener {
        void onNoItemSelect();

        void onOneItemSelect(List<AppointmentServiceModel> selectedItemList);

        void onMultipleItemSelect(List<AppointmentServiceModel> selectedItemList);

        void onChangeTimeClick(int position);

        void onChangeDurationClick(int position);

        void onDeleteItemClick(int position);
    }

    public Context context;
    /**
     * Backs getCount and getItem, and its models carry the selection flags that clickItem toggles.
     */
    public List<AppointmentServiceModel> appointmentServiceModels;
    /**
     * Searched by employee id to colour and label each row's initials badge.
     */
    public List<EmployeeBaseModel> lookupEmployees;
    /**
     * Searched by queue group id to build the group suffix on the technician line.
     */
    public List<QueueGroupModel> lookupQueueGroup;
    public onItemSelectListener onItemSelectListener;

    public boolean isShowChangeTime = true;
    /**
     * Chooses the row layout in generateView and decides which swipe actions are shown in
     * setMenuItemRow.
     */
    public boolean isUseNewUi = false;
    /**
     * While false, row taps are ignored by clickItem.
     */
    public boolean isActive = true;


    public MakeApptListItemAdapter(Context context,
                                   onItemSelectListener callback,
                                   List<AppointmentServiceModel> appointmentServiceModels,
                                   List<QueueGroupModel> lookupQueueGroup,
                                   List<EmployeeBaseModel> lookupEmployees,
                                   boolean isShowChangeTime,
                                   boolean isUseNewUi) {
        this.context = context;
        this.appointmentServiceModels = appointmentServiceModels;
        this.onItemSelectListener = callback;
        this.lookupQueueGroup = lookupQueueGroup;
        this.lookupEmployees = lookupEmployees;
        this.isShowChangeTime = isShowChangeTime;
        this.isUseNewUi = isUseNewUi;
        // Every new adapter starts accepting taps, regardless of any earlier setIsActive call on
        // another instance.
        this.isActive = true;
    }


    @Override
    public int getCount() {
        return appointmentServiceModels.size();
    }

    @Override
    public Object getItem(int position) {
        return appointmentServiceModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Tells the swipe base class which child of each row is the swipe layout it manages.
        return R.id.swipe;
    }


    @Override
    public View generateView(int position, ViewGroup parent) {
        View view;
        // Both layouts must contain every id bound by the holder, or the binding throws during
        // inflation.
        if(isUseNewUi)
        {
            view = View.inflate(context, R.layout.item_make_appt_menu_item2, null);
        }
        else {
            view = View.inflate(context, R.layout.item_make_appt_menu_item, null);
        }
        // the holder attaches itself to the view as its tag
        new ViewHolderMenuItem(view);
        return view;
    }

    @Override
    public void fillValues(int position, View convertView) {
        AppointmentServiceModel data = appointmentServiceModels.get(position);
        // The tag is set by the holder constructor, so this cast relies on the view having come
        // from generateView.
        ViewHolderMenuItem viewHolderMenuItem = (ViewHolderMenuItem) convertView.getTag();
        setMenuItemRow(data, position, convertView, viewHolderMenuItem);
    }

    private void setMenuItemRow(final AppointmentServiceModel data, final int position, View convertView, final ViewHolderMenuItem viewHolderMenuItem) {

        // A recycled row may still be open from its previous position, so it is closed immediately
        // without animation before being reused.
        viewHolderMenuItem.swipe.close(false, false);
        viewHolderMenuItem.swipe.setClickToClose(true);
        viewHolderMenuItem.swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Handlers are replaced on every bind so they capture this row's model and position, not
        // those of the row the view last showed.
        viewHolderMenuItem.swipe.getSurfaceView().setOnClickListener(view -> {
            clickItem(data, position);
            // After handling a tap, each handler snaps the row back to its resting offset, closes
            // every open row, and removes this swipe layout from the base class's record of shown
            // layouts.
            viewHolderMenuItem.swipe.animate().translationX(0).translationXBy(0);
            mItemManger.closeAllItems();
            mItemManger.removeShownLayouts(viewHolderMenuItem.swipe);
        });

        viewHolderMenuItem.tvDelete.setOnClickListener(view -> {
            // Only the position is reported; the adapter does not remove the model itself.
            onItemSelectListener.onDeleteItemClick(position);
            viewHolderMenuItem.swipe.animate().translationX(0).translationXBy(0);
            mItemManger.closeAllItems();
            mItemManger.removeShownLayouts(viewHolderMenuItem.swipe);
        });

        viewHolderMenuItem.tvChangeDuration.setOnClickListener(view -> {
            onItemSelectListener.onChangeDurationClick(position);
            viewHolderMenuItem.swipe.animate().translationX(0).translationXBy(0);
            mItemManger.closeAllItems();
            mItemManger.removeShownLayouts(viewHolderMenuItem.swipe);
        });

        viewHolderMenuItem.tvChangeTime.setOnClickListener(view -> {
            onItemSelectListener.onChangeTimeClick(position);
            viewHolderMenuItem.swipe.animate().translationX(0).translationXBy(0);
            mItemManger.closeAllItems();
            mItemManger.removeShownLayouts(viewHolderMenuItem.swipe);
        });


        if(data.getIsSelected()) {
            // The row's background reflects the model's selection flag, so a redraw after toggling
            // shows the change.
            viewHolderMenuItem.containerTicketItem.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, context));
        }else{
            viewHolderMenuItem.containerTicketItem.setBackgroundColor(Utilities.getColor(android.R.color.transparent, context));
        }


        String groupName = "";
        // Takes the first group whose id equals the model's queue group id; for a group named
        // "Nails" this gives "(Nails)", while with no match the technician text ends in " - ".
        List<QueueGroupModel> groupModel = RetroStream.getStream(lookupQueueGroup)
                .filter(model -> {
                    return model.getId().equals(data.getQueueGroupId());
                })
                .collect(Collectors.toList());

        if(groupModel.size() > 0){
            groupName = String.format("(%s)",groupModel.get(0).getGroupName());
        }

        // A non-empty user id means a technician is assigned and the line shows their nickname
        // plus group; otherwise it shows the c155 string. Package items get a five-space indent
        // and the technician line gets "==". Items with no menu item id are marked with a "** "
        // prefix.
        if(!TextUtils.isEmpty(data.getUserInfo().getId())) {
            if (data.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE_ITEM)) {
                viewHolderMenuItem.tvItemName.setText(String.format("     %s ", data.getItemName()));
                viewHolderMenuItem.tvTechName.setText(String.format("     == %s - %s", data.getUserInfo().getNickName(), groupName));
            } else {
                if(!TextUtils.isEmpty(data.getMenuItemId())) {
                    viewHolderMenuItem.tvItemName.setText(data.getItemName());
                }
                else
                {
                    viewHolderMenuItem.tvItemName.setText(formatQuickService(data.getItemName()));
                }
                viewHolderMenuItem.tvTechName.setText(String.format("%s - %s",  data.getUserInfo().getNickName(),groupName));
            }
        }else{
            if (data.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE_ITEM)) {
                viewHolderMenuItem.tvItemName.setText(String.format("     %s ", data.getItemName()));
                viewHolderMenuItem.tvTechName.setText(context.getString(R.string.c155));
            } else {
                if(!TextUtils.isEmpty(data.getMenuItemId())) {
                    viewHolderMenuItem.tvItemName.setText(data.getItemName());
                }
                else
                {
                    viewHolderMenuItem.tvItemName.setText(formatQuickService(data.getItemName()));
                }
                viewHolderMenuItem.tvTechName.setText(context.getString(R.string.c155));
            }
        }

        // Duration 45 shows as "45 min"; the start time is read as epoch milliseconds and shown in
        // US 12-hour form, such as "2:05 PM".
        viewHolderMenuItem.tvDuration.setText(String.format("%s min", data.getDuration().toString()));
        viewHolderMenuItem.tvPrice.setText(Utilities.printCurrency(data.getPrice()));
        viewHolderMenuItem.tvApptTime.setText(DateUtils.format(new Date(data.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US));


        // Notes and kit rows collapse with GONE when their text is empty, so no blank lines take
        // up space.
        if(!TextUtils.isEmpty(data.getNotes())) {
            viewHolderMenuItem.rowNotes.setVisibility(View.VISIBLE);
            viewHolderMenuItem.tvNotes.setText(data.getNotes());
        }
        else
        {
            viewHolderMenuItem.rowNotes.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(data.getKitName())) {
            viewHolderMenuItem.rowKit.setVisibility(View.VISIBLE);
            viewHolderMenuItem.tvKitName.setText(data.getKitName());
        }
        else
        {
            viewHolderMenuItem.rowKit.setVisibility(View.GONE);
        }

        if(isShowChangeTime)
        {
            viewHolderMenuItem.tvChangeTime.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolderMenuItem.tvChangeTime.setVisibility(View.GONE);
        }


        //new ui spec
        if(isUseNewUi){
            // The new layout hides all three swipe actions; the old layout shows duration and time
            // but not delete.
            viewHolderMenuItem.tvChangeDuration.setVisibility(View.GONE);
            viewHolderMenuItem.tvDelete.setVisibility(View.GONE);
            viewHolderMenuItem.tvChangeTime.setVisibility(View.GONE);
        } else{
            viewHolderMenuItem.tvChangeDuration.setVisibility(View.VISIBLE);
            viewHolderMenuItem.tvDelete.setVisibility(View.GONE);
            viewHolderMenuItem.tvChangeTime.setVisibility(View.VISIBLE);
        }

        setBadgeColor(viewHolderMenuItem, data);
        // Registers this row's swipe layout with the base class's item manager for this position
        // so its open or closed state is tracked.
        mItemManger.bind(convertView, position);
    }



    /**
     * Colours and labels the initials circle from the employee whose id matches the model's user
     * id. Any exception, including a failed cast or a null id, is shown to the user in an error
     * dialog instead of being thrown to the list.
     */
    private void setBadgeColor(final ViewHolderMenuItem viewHolderMenuItem, final AppointmentServiceModel data)
    {
        try {
            List<EmployeeBaseModel> employeeInfoItem = RetroStream.getStream(lookupEmployees).filter(en -> en.getId().equals(data.getUserInfo().getId())).collect(Collectors.toList());

            if (employeeInfoItem.size() > 0) {
                // mutate gives this row its own drawable state, so recolouring one badge does not
                // recolour other rows sharing the same background; the cast needs the background
                // to be a GradientDrawable.
                GradientDrawable bgShape = (GradientDrawable) viewHolderMenuItem.tvInitial.getBackground().mutate();

                // A back colour of 0 means no custom colour, so the accent colour with white text
                // is used. A custom back colour with a fore colour of 0 falls back to black text.
                if (employeeInfoItem.get(0).getEmployeeSalon().getBackColor() != 0) {
                    bgShape.setColor(Utilities.getColor(employeeInfoItem.get(0).getEmployeeSalon().getBackColor()));

                    if (employeeInfoItem.get(0).getEmployeeSalon().getForeColor() != 0) {
                        viewHolderMenuItem.tvInitial.setTextColor(Utilities.getColor(employeeInfoItem.get(0).getEmployeeSalon().getForeColor()));
                    } else {
                        viewHolderMenuItem.tvInitial.setTextColor(Color.BLACK);
                    }
                } else {
                    bgShape.setColor(context.getResources().getColor(R.color.colorAccent));
                    viewHolderMenuItem.tvInitial.setTextColor(Color.WHITE);
                }

                // Initials take the first letter of each non-empty name, e.g. "ann lee" gives
                // "AL"; with no employee match the badge is cleared to the default colours.
                String initial = "";
                // Each name contributes its first character only when non-empty, so an employee
                // with a first name alone gets a one-letter badge.
                if (!TextUtils.isEmpty(employeeInfoItem.get(0).getFirstName())) {
                    initial += employeeInfoItem.get(0).getFirstName().substring(0, 1);
                }
                if (!TextUtils.isEmpty(employeeInfoItem.get(0).getLastName())) {
                    initial += employeeInfoItem.get(0).getLastName().substring(0, 1);
                }
                viewHolderMenuItem.tvInitial.setText(initial.toUpperCase());
            } else {
                GradientDrawable bgShape = (GradientDrawable) viewHolderMenuItem.tvInitial.getBackground().mutate();
                bgShape.setColor(context.getResources().getColor(R.color.colorAccent));
                viewHolderMenuItem.tvInitial.setTextColor(Color.WHITE);
                viewHolderMenuItem.tvInitial.setText("");
            }
        }
        catch (Exception e) {
            // Reports the stack trace and message to the user through the app's error dialog.
            UiUtilities.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage(), context);
        }

    }


    public boolean getIsActive(){
        return isActive;
    }


    public void setIsActive(boolean isActive)
    {
        this.isActive = isActive;
    }

    private String formatQuickService(String itemName)
    {
        return String.format("** %s", itemName);
    }

    /**
     * Changes whether rows show the change-time action and redraws all visible rows so the change
     * applies at once.
     */
    public void toggleChangeTime(boolean isShow)
    {
        isShowChangeTime = isShow;
        notifyDataSetChanged();
    }

    /**
     * Clears every selection flag in the list, skipping a null list, but neither redraws nor
     * notifies the listener, so the caller must refresh.
     */
    public void unSelectedItems()
    {
        try
        {
            if(appointmentServiceModels !=null)
            {
                RetroStream.getStream(appointmentServiceModels)
                        .filter(AppointmentServiceModel::getIsSelected)
                        .forEach(selectedItem -> {
                            selectedItem.setIsSelected(false);
                        });
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * click event for ticket item list
     */
    private void clickItem(final AppointmentServiceModel data, final int position) {
        if(isActive)
        {
            data.setIsSelected(!data.getIsSelected());
            List<AppointmentServiceModel> selectedItemList = getSelectedItem(appointmentServiceModels);
            if (selectedItemList.size() == 0) {
                onItemSelectListener.onNoItemSelect();
            } else if (selectedItemList.size() == 1) {
                onItemSelectListener.onOneItemSelect(selectedItemList);
            } else {
                onItemSelectListener.onMultipleItemSelect(selectedItemList);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Get selected item
     */
    private List<AppointmentServiceModel> getSelectedItem(List<AppointmentServiceModel> list) {
        List<AppointmentServiceModel> selectedItems = new ArrayList<>();
        RetroStream.getStream(list)
                .filter(AppointmentServiceModel::getIsSelected).forEach(selectedItems::add);
        return selectedItems;
    }

    /**
     * Holds one row's views; its fields are filled by the generated binding class when
     * ButterKnife.bind runs.
     */
    public static class ViewHolderMenuItem {
        @BindView(R.id.tvInitial)
        public TextView tvInitial;
        @BindView(R.id.tvItemName)
        public TextView tvItemName;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvTechName)
        public TextView tvTechName;
        @BindView(R.id.tvApptTime)
        public TextView tvApptTime;
        @BindView(R.id.tvNotes)
        public TextView tvNotes;
        @BindView(R.id.row_notes)
        public LinearLayout rowNotes;
        @BindView(R.id.tvKitName)
        public TextView tvKitName;
        @BindView(R.id.row_kit)
        public LinearLayout rowKit;
        @BindView(R.id.container_ticket_item)
        public LinearLayout containerTicketItem;
        @BindView(R.id.tvDelete)
        public TextView tvDelete;
        @BindView(R.id.tvChangeDuration)
        public TextView tvChangeDuration;
        @BindView(R.id.tvChangeTime)
        public TextView tvChangeTime;
        @BindView(R.id.swipe)
        public SwipeLayout swipe;

        public ViewHolderMenuItem(View view) {
            // Binding must succeed for every annotated id; a missing view throws here, during
            // generateView.
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

}
