/*
 * Supplies an AdapterView with waiting-list rows, one per WaitingListBaseModel, showing a status
 * badge, times, customer, services, technicians, rating and an optional discount. getView inflates
 * or reuses a row, takes its ViewHolder from the view tag and sets every shown property from the
 * model and the display flags. Taps on a row or its buttons go through clickItem, which keeps one
 * selected model, reports it to the listener and redraws the list before the button's own callback
 * fires. filter rebuilds the shown list from a copy taken at construction.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WaitingListAdapter extends BaseAdapter {

    public Context context;
    /**
     * The list that is displayed; it is the caller's own list object, so filter clearing and
     * refilling it also changes the caller's list.
     */
    public List<WaitingListBaseModel> waitingListBaseModels;
    public onWaitingListListener waitingListListener;
    /**
     * Snapshot of the items present at construction, used by filter as the full set to search;
     * items added to the caller's list later are not in it.
     */
    public ArrayList<WaitingListBaseModel> arrayList;
    /**
     * isShowTech shows the technician column, isShowApptTime adds the appointment time under the
     * time, isShowPhone appends the phone to named customers, and isShowWheelOfFortune allows the
     * discount label.
     */
    public boolean isShowTicketNum, isShowTech, isShowApptTime, isShowPhone, isShowWheelOfFortune;

    /**
     * Callbacks for row taps; onOneItemSelect is always called first, then at most one of the
     * others for the tapped control.
     */
    public interface onWaitingListListener {

        void onOneItemSelect(WaitingListBaseModel waitingListBaseModel, int position);

        void onStatusClick();

        void onWaitClick(ServiceStatus serviceStatus);

        void onInServiceClick(ServiceStatus serviceStatus);

        void editClick();
    }

    public WaitingListAdapter(Context context,
                              onWaitingListListener waitingListListener,
                              List<WaitingListBaseModel> waitingListBaseModels,
                              boolean isShowTicketNum,
                              boolean isShowTech,
                              boolean isShowApptTime,
                              boolean isShowPhone,
                              boolean isShowWheelOfFortune) {
        this.context = context;
        this.waitingListBaseModels = waitingListBaseModels;
        this.waitingListListener = waitingListListener;
        this.isShowTicketNum = isShowTicketNum;
        this.isShowTech = isShowTech;
        this.isShowApptTime = isShowApptTime;
        this.isShowPhone = isShowPhone;
        this.isShowWheelOfFortune = isShowWheelOfFortune;
        this.arrayList = new ArrayList<>();
        this.arrayList.addAll(waitingListBaseModels);
    }

    @Override
    public int getCount() {
        return waitingListBaseModels.size();
    }

    @Override
    public Object getItem(int position) {
        return waitingListBaseModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever filter changes the shown list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // A new row gets a ViewHolder whose constructor stores itself as the view tag, so the
            // tag read just below works for new and reused rows alike.
            view = View.inflate(context, R.layout.item_waiting_list, null);
            holder = new ViewHolder(view);
        }
        holder = (ViewHolder) view.getTag();
        WaitingListBaseModel waitingListBaseModel = waitingListBaseModels.get(position);
        // Every property is set in both directions because reused rows keep whatever the previous
        // item left on them.
        if (isShowTech) {
            holder.tvNickName.setVisibility(View.VISIBLE);
        } else {
            holder.tvNickName.setVisibility(View.GONE);
        }
        if (waitingListBaseModel.getIsSelected()) {
            holder.containerWaitingListItem.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, context));
        } else {
            holder.containerWaitingListItem.setBackgroundColor(Utilities.getColor(android.R.color.transparent, context));
        }
        String txtCreateTime = "";
        int durationTime = 0;
        // Builds the time text. WAIT and DONE use the create time and IN_SERVICE the start time.
        // For appointments that line is followed by the appointment time, or by "YES" for offline
        // ones, e.g. "2:05 PM\n3:00 PM".
        switch (waitingListBaseModel.getServiceStatus()) {
            case WAIT:
                // The second line appears for offline appointments even when isShowApptTime is
                // off; online appointments need the flag and a non-empty appointment id.
                if ((isShowApptTime && !TextUtils.isEmpty(waitingListBaseModel.getAppointmentId())) || waitingListBaseModel.getIsOfflineAppt()) {
                    if (waitingListBaseModel.getIsOfflineAppt()) {
                        txtCreateTime = String.format("%s\nYES", DateUtils.format(waitingListBaseModel.getCreateTime(), "h:mm a", Locale.US));
                    } else {
                        txtCreateTime = String.format("%s\n%s", DateUtils.format(waitingListBaseModel.getCreateTime(), "h:mm a", Locale.US),
                                DateUtils.format(waitingListBaseModel.getAppointmentTime(), "h:mm a", Locale.US));
                    }
                } else {
                    txtCreateTime = DateUtils.format(waitingListBaseModel.getCreateTime(), "h:mm a", Locale.US);
                }
                holder.tvStatus.setText(String.valueOf(waitingListBaseModel.getWaitListNum()));
                // Elapsed minutes since the row entered its current state; DONE leaves it at 0, so
                // finished rows get no duration suffix.
                durationTime = DateUtils.subtractDateToMinutes(waitingListBaseModel.getCreateTime(), DateUtils.now());
                break;
            case IN_SERVICE:
                if ((isShowApptTime && !TextUtils.isEmpty(waitingListBaseModel.getAppointmentId())) || waitingListBaseModel.getIsOfflineAppt()) {
                    if (waitingListBaseModel.getIsOfflineAppt()) {
                        txtCreateTime = String.format("%s\nYES", DateUtils.format(waitingListBaseModel.getStartTime(), "h:mm a", Locale.US));
                    } else {
                        txtCreateTime = String.format("%s\n%s", DateUtils.format(waitingListBaseModel.getStartTime(), "h:mm a", Locale.US),
                                DateUtils.format(waitingListBaseModel.getAppointmentTime(), "h:mm a", Locale.US));
                    }
                } else {
                    txtCreateTime = DateUtils.format(waitingListBaseModel.getStartTime(), "h:mm a", Locale.US);
                }
                holder.tvStatus.setText(String.valueOf(waitingListBaseModel.getWaitListNum()));
                durationTime = DateUtils.subtractDateToMinutes(waitingListBaseModel.getStartTime(), DateUtils.now());
                break;
            case DONE:
                if ((isShowApptTime && !TextUtils.isEmpty(waitingListBaseModel.getAppointmentId())) || waitingListBaseModel.getIsOfflineAppt()) {
                    if (waitingListBaseModel.getIsOfflineAppt()) {
                        txtCreateTime = String.format("%s\nYES", DateUtils.format(waitingListBaseModel.getCreateTime(), "h:mm a", Locale.US));
                    } else {
                        txtCreateTime = String.format("%s\n%s", DateUtils.format(waitingListBaseModel.getCreateTime(), "h:mm a", Locale.US),
                                DateUtils.format(waitingListBaseModel.getAppointmentTime(), "h:mm a", Locale.US));
                    }
                } else {
                    txtCreateTime = DateUtils.format(waitingListBaseModel.getCreateTime(), "h:mm a", Locale.US);
                }
                holder.tvStatus.setText(String.valueOf(waitingListBaseModel.getWaitListNum()));
                break;
            default:
                break;
        }
        int colorText;
        // Walk-ins (no appointment id and not offline) are drawn white; any appointment uses the
        // appointment color on the time, name, service and technician text.
        if ((TextUtils.isEmpty(waitingListBaseModel.getAppointmentId())) && !waitingListBaseModel.getIsOfflineAppt()) {
            colorText = Color.WHITE;
        } else {
            colorText = Utilities.getColor(R.color.colorAppointment, context);
        }
        holder.tvCreateTime.setTextColor(colorText);
        holder.tvCustomerName.setTextColor(colorText);
        holder.tvItemName.setTextColor(colorText);
        holder.tvNickName.setTextColor(colorText);
        if (durationTime == 0) {
            holder.tvCreateTime.setText(txtCreateTime);
        } else {
            // A non-zero duration is added on its own line, e.g. text "2:05 PM" with 25 minutes
            // becomes "2:05 PM\n(25m)".
            holder.tvCreateTime.setText(String.format("%s\n(%sm)", txtCreateTime, durationTime));
        }
        // With no first and no last name the formatted phone stands in for the name, whatever
        // isShowPhone says.
        if (TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getFirstName()) && TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getLastName())) {
            holder.tvCustomerName.setText(String.format("%s", Utilities.formatPhoneNumberToDisplay(waitingListBaseModel.getCustomerInfo().getPhone())));
        } else if (isShowPhone) {
            if (!TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getLastName())) {
                if (!TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getPhone())) {
                    holder.tvCustomerName.setText(String.format("%s %s\n%s",
                            waitingListBaseModel.getCustomerInfo().getFirstName(),
                            waitingListBaseModel.getCustomerInfo().getLastName(),
                            Utilities.formatPhoneNumberToDisplay(waitingListBaseModel.getCustomerInfo().getPhone())));
                } else {
                    holder.tvCustomerName.setText(String.format("%s %s",
                            waitingListBaseModel.getCustomerInfo().getFirstName(),
                            waitingListBaseModel.getCustomerInfo().getLastName()));
                }
            } else {
                if (!TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getPhone())) {
                    holder.tvCustomerName.setText(String.format("%s\n%s", waitingListBaseModel.getCustomerInfo().getFirstName(),
                            Utilities.formatPhoneNumberToDisplay(waitingListBaseModel.getCustomerInfo().getPhone())));
                } else {
                    holder.tvCustomerName.setText(waitingListBaseModel.getCustomerInfo().getFirstName());
                }
            }
        } else {
            if (!TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getLastName())) {
                holder.tvCustomerName.setText(String.format("%s %s", waitingListBaseModel.getCustomerInfo().getFirstName(),
                        waitingListBaseModel.getCustomerInfo().getLastName()));
            } else {
                holder.tvCustomerName.setText(waitingListBaseModel.getCustomerInfo().getFirstName());
            }
        }
        // No items shows an empty service and the "next available" string as technician. One item
        // shows its name and nickname. Several are joined one per line.
        switch (waitingListBaseModel.getWaitingListItems().size()) {
            case 0:
                holder.tvItemName.setText("");
                holder.tvNickName.setText(context.getResources().getString(R.string.next_available));
                break;
            case 1:
                holder.tvItemName.setText(waitingListBaseModel.getWaitingListItems().get(0).getItemName());
                holder.tvNickName.setText(waitingListBaseModel.getWaitingListItems().get(0).getUserInfo().getNickName());
                break;
            default:
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilderName = new StringBuilder();
                for (WaitingListItemBaseModel waitingListItemBaseModel : waitingListBaseModel.getWaitingListItems()) {
                    stringBuilder.append(String.format("%s\n", waitingListItemBaseModel.getItemName()));
                    stringBuilderName.append(String.format("%s\n", waitingListItemBaseModel.getUserInfo().getNickName()));
                }
                // Each entry was appended with a trailing newline, so the last character is cut
                // off, e.g. "Cut\nColor\n" becomes "Cut\nColor"; this case only runs with at least
                // two items, so the builders are never empty here.
                String getList = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                String getListName = stringBuilderName.toString().substring(0, stringBuilderName.toString().length() - 1);
                holder.tvItemName.setText(getList);
                holder.tvNickName.setText(getListName);
                break;
        }
        // Finished rows hide the status buttons with INVISIBLE rather than GONE, keeping the row
        // layout the same, and relabel the edit button.
        if (waitingListBaseModel.getServiceStatus().equals(ServiceStatus.DONE)) {
            holder.tvWait.setVisibility(View.INVISIBLE);
            holder.tvInService.setVisibility(View.INVISIBLE);
            holder.tvEdit.setText("Re-Open");
        } else {
            holder.tvWait.setVisibility(View.VISIBLE);
            holder.tvInService.setVisibility(View.VISIBLE);
            holder.tvEdit.setText("Edit");
        }
        holder.viewRating.setRating(waitingListBaseModel.getRollUpAvgRating().floatValue());
        if (isShowWheelOfFortune && waitingListBaseModel.getWaitTotal().getIsSpin()) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            if (waitingListBaseModel.getWaitTotal().getDiscountMethod().equals(DiscountMethod.PERCENT)) {
                // The %% produces a literal percent sign, e.g. amount 10 gives "10% OFF" for
                // percent discounts and "$10 OFF" otherwise.
                holder.tvDiscount.setText(String.format("%s%% OFF", waitingListBaseModel.getWaitTotal().getGameAmount()));
            } else {
                holder.tvDiscount.setText(String.format("$%s OFF", waitingListBaseModel.getWaitTotal().getGameAmount()));
            }
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }

        setBadgeColor(holder, waitingListBaseModel);
        setSmsStatus(holder, waitingListBaseModel);
        // Listeners are reattached on every bind so each captures this row's model and position
        // rather than those of the item the view last showed.
        holder.tvStatus.setOnClickListener(v -> {
            clickItem(waitingListBaseModel, position);
            waitingListListener.onStatusClick();
        });
        holder.tvWait.setOnClickListener(v -> {
            clickItem(waitingListBaseModel, position);
            // The row is selected either way, but the listener is told about a status change only
            // when the status actually differs.
            if (!waitingListBaseModel.getServiceStatus().equals(ServiceStatus.WAIT)) {
                waitingListListener.onWaitClick(ServiceStatus.WAIT);
            }
        });
        holder.tvInService.setOnClickListener(v -> {
            clickItem(waitingListBaseModel, position);
            if (!waitingListBaseModel.getServiceStatus().equals(ServiceStatus.IN_SERVICE)) {
                waitingListListener.onInServiceClick(ServiceStatus.IN_SERVICE);
            }
        });
        holder.tvEdit.setOnClickListener(v -> {
            clickItem(waitingListBaseModel, position);
            waitingListListener.editClick();
        });
        holder.containerWaitingListItem.setOnClickListener(v -> {
            clickItem(waitingListBaseModel, position);
        });
        return view;
    }

    /**
     * Keeps a single selection: clears every selected model in the shown list, marks this one and
     * then redraws. Models filtered out of view are not cleared.
     */
    private void clickItem(WaitingListBaseModel waitingListBaseModel, int position) {
        unSelectedItem(waitingListBaseModels);
        waitingListBaseModel.setIsSelected(true);
        waitingListListener.onOneItemSelect(waitingListBaseModel, position);
        notifyDataSetChanged();
    }

    private void setBadgeColor(ViewHolder holder, WaitingListBaseModel item) {
        switch (item.getServiceStatus()) {
            case WAIT:
                // The badge background must be a GradientDrawable or this cast throws; recoloring
                // it changes the drawable the view holds rather than swapping in a new one.
                GradientDrawable bgShape = (GradientDrawable) holder.tvStatus.getBackground();
                bgShape.setColor(Utilities.getColor(R.color.colorWait, context));
                holder.tvStatus.setTextColor(Color.WHITE);
                break;
            case IN_SERVICE:
                bgShape = (GradientDrawable) holder.tvStatus.getBackground();
                bgShape.setColor(Utilities.getColor(R.color.colorStart, context));
                holder.tvStatus.setTextColor(Color.WHITE);
                break;
            case DONE:
                bgShape = (GradientDrawable) holder.tvStatus.getBackground();
                bgShape.setColor(Utilities.getColor(R.color.colorDone, context));
                holder.tvStatus.setTextColor(Color.WHITE);
                break;
        }

    }

    /**
     * Shows the rating bar only when the rolled-up average is non-zero, hiding it for customers
     * with no rating.
     */
    private void setCustomerAvgRating(ViewHolder holder, WaitingListBaseModel item) {
        if (item.getRollUpAvgRating() != 0) {
            holder.viewRating.setVisibility(View.VISIBLE);
            holder.viewRating.setRating(item.getRollUpAvgRating().floatValue());
        } else {
            holder.viewRating.setVisibility(View.GONE);
        }
    }

    /**
     * At most one icon goes on the right of the time text. A cancel reply wins over a yes reply,
     * which wins over a plain sent-SMS mark. Otherwise the icon is cleared so a reused row loses
     * the previous item's icon.
     */
    private void setSmsStatus(ViewHolder holder, WaitingListBaseModel item) {
        if (item.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL)) {
            Drawable img = context.getResources().getDrawable(R.drawable.ic_cancel_status_white);
            holder.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        } else if (item.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_YES)) {
            Drawable img = context.getResources().getDrawable(R.drawable.ic_check_status_white);
            holder.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        } else if (item.getIsSentSms()) {
            Drawable img = context.getResources().getDrawable(R.drawable.ic_sms_white);
            holder.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        } else {
            holder.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Holds the row's views; ButterKnife fills the annotated fields through the generated binding
     * for this class.
     */
    public static class ViewHolder {

        @BindView(R.id.tvCustomerName)
        public TextView tvCustomerName;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvNickName)
        public TextView tvNickName;
        @BindView(R.id.tvItemName)
        public TextView tvItemName;
        @BindView(R.id.container_waiting_list_item)
        public LinearLayout containerWaitingListItem;
        @BindView(R.id.tvWait)
        public TextView tvWait;
        @BindView(R.id.tvInService)
        public TextView tvInService;
        @BindView(R.id.tvEdit)
        public TextView tvEdit;
        @BindView(R.id.view_rating)
        public RatingBar viewRating;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Storing the holder as the tag is what lets getView recover it from a reused row.
            view.setTag(this);
        }
    }


    /**
     * A null list is skipped; otherwise only currently selected models are touched.
     */
    private void unSelectedItem(List<WaitingListBaseModel> waitingListBaseModelList) {
        if (waitingListBaseModelList != null) {
            RetroStream.getStream(waitingListBaseModelList)
                    .filter(WaitingListBaseModel::getIsSelected)
                    .forEach(waitingListBaseModel -> waitingListBaseModel.setIsSelected(false));
        }
    }

    /**
     * Matching is case-insensitive on names, phone, services and technicians. The ticket number is
     * compared as text without lowercasing, e.g. "12" matches ticket 112. Empty input restores the
     * full snapshot.
     */
    public void filter(String charText) {
        String input = charText.toLowerCase();
        // The shown list is cleared first and refilled from arrayList, so repeated filters always
        // search the full snapshot rather than the previous result.
        waitingListBaseModels.clear();
        if (input.length() == 0) {
            waitingListBaseModels.addAll(arrayList);
        } else {
            for (WaitingListBaseModel waitingListBaseModel : arrayList) {
                if (waitingListBaseModel.getWaitListNum().toString().contains(input)
                        || waitingListBaseModel.getCustomerInfo().getFirstName().toLowerCase().contains(input)
                        || waitingListBaseModel.getCustomerInfo().getLastName().toLowerCase().contains(input)
                        || waitingListBaseModel.getCustomerInfo().getPhone().toLowerCase().contains(input)
                        || waitingListBaseModel.getSearchableServices().toLowerCase().contains(input)
                        || waitingListBaseModel.getSearchableTechnicians().toLowerCase().contains(input)) {
                    waitingListBaseModels.add(waitingListBaseModel);
                }
            }
        }
        // Redraws the view so the row count and contents follow the new list.
        notifyDataSetChanged();
    }
}
