/*
 * Shows waitlist entries in a RecyclerView, one row per entry, and lets the user narrow them by
 * customer name or phone. onCreateViewHolder inflates a row, and MyViewHolder binds its views by
 * id. onBindViewHolder passes the entry at that position to setData, which fills text, colors, the
 * number badge and the SMS icon, and wires clicks. Selection is a flag on each model: a click
 * clears every flag in the current list, sets its own flag and redraws all rows. MyFilter matches
 * against a copy of the starting list and, on publish, replaces the adapter's list, which
 * getItemCount and onBindViewHolder then read.
 */
package com.pelrirex.checkout.ui.waitlog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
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
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.ui.waitlog.WaitLogPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class WaitLogAdapter extends RecyclerView.Adapter<WaitLogAdapter.MyViewHolder> implements Filterable {

    public WaitLogPresenter waitLogPresenter;
    public Context context;
    public List<WaitingListBaseModel> waitingListBaseModels;
    /**
     * Created in the constructor, so getFilter builds a new one only if this field has been set to
     * null.
     */
    public MyFilter filter;
    /**
     * Passed along with each phone to Utilities.showPhoneNumberOption when the row's phone text is
     * built.
     */
    public boolean isViewPhoneEmail = false;
    /**
     * When false, the discount text is set to GONE, so it takes no space in the row.
     */
    public boolean isShowWheelOfFortune = false;
    /**
     * Chooses how MyFilter matches a phone: true compares the query with only the phone's last
     * four characters, false with the whole phone string.
     */
    public boolean isSearchLastFourDigits = false;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new MyFilter(this, waitingListBaseModels);
        }
        // Every call clears the selection flags, so no row stays highlighted once new filter
        // results are shown.
        unSelectedItem();
        return filter;
    }

    @Override
    public int getItemCount() {
        // Counts the list currently shown, which after a filter pass is the published result
        // rather than the constructor's list.
        return waitingListBaseModels.size();
    }

    public WaitLogAdapter(final WaitLogPresenter waitLogPresenter,
                          final Context context,
                          final List<WaitingListBaseModel> waitingListBaseModels,
                          final boolean isViewPhoneEmail,
                          final boolean isShowWheelOfFortune,
                          final boolean isSearchLastFourDigits) {
        super();
        this.waitLogPresenter = waitLogPresenter;
        this.context = context;
        this.waitingListBaseModels = waitingListBaseModels;
        // The filter copies the list now, so entries added to the passed list later are never
        // searched.
        this.filter = new MyFilter(this, waitingListBaseModels);
        this.isViewPhoneEmail = isViewPhoneEmail;
        this.isShowWheelOfFortune = isShowWheelOfFortune;
        this.isSearchLastFourDigits = isSearchLastFourDigits;
    }


    /**
     * Works on whichever list the adapter shows at the time. It does nothing if that list is null.
     */
    public void unSelectedItem() {
        if (waitingListBaseModels != null) {
            RetroStream.getStream(waitingListBaseModels).filter(WaitingListBaseModel::getIsSelected)
                    .forEach(item -> item.setIsSelected(false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The holder is also passed as an argument, so inside setData the holder parameter and the
        // inner class's own fields refer to the same views.
        myViewHolder.setData(waitingListBaseModels.get(i), i, myViewHolder);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = layoutInflater.inflate(R.layout.item_wait_log, viewGroup, false);

        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.tvCustomerName)
        public TextView tvCustomerName;
        @BindView(R.id.tvItemName)
        public TextView tvItemName;
        @BindView(R.id.tvNickName)
        public TextView tvNickName;
        @BindView(R.id.container_waiting_list_item)
        public LinearLayout containerWaitingListItem;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;
        @BindView(R.id.tvPhone)
        public TextView tvPhone;
        @BindView(R.id.tvReferer)
        public TextView tvReferer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final WaitingListBaseModel waitingListBaseModel,
                            final int position,
                            final MyViewHolder holder) {
            // Both branches set a color because a recycled holder would otherwise keep the
            // previous row's background.
            if (waitingListBaseModel.getIsSelected()) {
                holder.containerWaitingListItem.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, context));
            } else {
                holder.containerWaitingListItem.setBackgroundColor(Utilities.getColor(android.R.color.transparent, context));
            }

            holder.tvStatus.setText(String.valueOf(waitingListBaseModel.getWaitListNum()));
            int textColor = 0;
            // An entry with an appointment id shows two lines, such as "2:05 PM" above "3:30 PM":
            // creation time, then appointment time, in the appointment color. Other entries show
            // only the creation time, in white.
            if (!TextUtils.isEmpty(waitingListBaseModel.getAppointmentId())) {
                String createTime = DateUtils.format(waitingListBaseModel.getCreateTime(),
                        "h:mm a",
                        Locale.US);
                String appointmentTime = DateUtils.format(waitingListBaseModel.getAppointmentTime(),
                        "h:mm a",
                        Locale.US);
                String dtFullFormat = String.format("%s\n%s", createTime, appointmentTime);
                holder.tvCreateTime.setText(dtFullFormat);
                textColor = Utilities.getColor(R.color.colorAppointment, context);
            } else {
                holder.tvCreateTime.setText(DateUtils.format(waitingListBaseModel.getCreateTime(),
                        "h:mm a",
                        Locale.US));
                textColor = Color.WHITE;
            }

            // One color is used for all the row's text fields. tvStatus is left out and gets its
            // color from setBadgeColor.
            tvCreateTime.setTextColor(textColor);
            tvPhone.setTextColor(textColor);
            tvCustomerName.setTextColor(textColor);
            tvItemName.setTextColor(textColor);
            tvNickName.setTextColor(textColor);
            tvReferer.setTextColor(textColor);

            holder.tvPhone.setText(Utilities.showPhoneNumberOption(
                    waitingListBaseModel.getCustomerInfo().getPhone(), isViewPhoneEmail));

            // If both names are empty, the formatted phone stands in for the name. If there is a
            // last name, both names are shown, as in "Ann Lee". If there is only a first name, it
            // is shown alone.
            if (TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getFirstName())
                    && TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getLastName())) {
                holder.tvCustomerName.setText(Utilities.formatPhoneNumberToDisplay(
                        waitingListBaseModel.getCustomerInfo().getPhone()));
            } else {

                if (!TextUtils.isEmpty(waitingListBaseModel.getCustomerInfo().getLastName())) {
                    String fullName = String.format(
                            "%s %s",
                            waitingListBaseModel.getCustomerInfo().getFirstName(),
                            waitingListBaseModel.getCustomerInfo().getLastName()
                    );
                    holder.tvCustomerName.setText(fullName);
                } else {
                    holder.tvCustomerName.setText(waitingListBaseModel.getCustomerInfo().getFirstName());
                }
            }

            // With no items, the item name is blank and the next-available text is shown. With one
            // item, its name and nick name are shown. With more, each item goes on its own line.
            int waitingListItemCount = waitingListBaseModel.getWaitingListItems().size();
            switch (waitingListItemCount) {
                case 0:
                    holder.tvItemName.setText("");
                    holder.tvNickName.setText(context.getResources().getString(R.string.next_available));
                    break;
                case 1:
                    holder.tvItemName.setText(waitingListBaseModel.getWaitingListItems().get(0).getItemName());
                    holder.tvNickName.setText(waitingListBaseModel.getWaitingListItems().get(0).getUserInfo().getNickName());
                    break;
                default:
                    StringBuilder itemName = new StringBuilder();
                    StringBuilder itemNickName = new StringBuilder();

                    for (WaitingListItemBaseModel itemBaseModel : waitingListBaseModel.getWaitingListItems()) {
                        itemName.append(String.format("%s\n", itemBaseModel.getItemName()));
                        itemNickName.append(String.format("%s\n", itemBaseModel.getUserInfo().getNickName()));
                    }
                    // Each loop pass appends a trailing newline, so the last character is cut.
                    // Items A and B build "A", newline, "B", newline, and this leaves "A",
                    // newline, "B". At least two items reach this point, so the string is never
                    // empty here.
                    String valueName = itemName.toString().substring(0, itemName.toString().length() - 1);
                    String valueNickName = itemNickName.toString().substring(0, itemNickName.toString().length() - 1);

                    holder.tvItemName.setText(valueName);
                    holder.tvNickName.setText(valueNickName);
            }

            if (isShowWheelOfFortune) {
                holder.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                holder.tvDiscount.setVisibility(View.GONE);
            }


            // With a game amount of 10, a percent discount reads "10% OFF" (the doubled percent
            // prints one sign), and any other method reads "$10 OFF".
            if (waitingListBaseModel.getWaitTotal().getDiscountMethod()
                    .equals(DiscountMethod.PERCENT)) {
                holder.tvDiscount.setText(String.format(
                        "%s%% OFF",
                        waitingListBaseModel.getWaitTotal().getGameAmount()
                )
                );
            } else {
                holder.tvDiscount.setText(String.format(
                        "$%s OFF",
                        waitingListBaseModel.getWaitTotal().getGameAmount()
                )
                );
            }


            // The text is set to empty when there is no referrer, so a recycled row does not show
            // the previous one.
            if (waitingListBaseModel.getRefererOption() != null) {
                holder.tvReferer.setText(String.valueOf(waitingListBaseModel.getRefererOption()));
            } else {
                holder.tvReferer.setText("");
            }


            setBadgeColor(holder, waitingListBaseModel);
            setSmsStatus(holder, waitingListBaseModel);

            // Both the whole row and the number badge select the entry this row was last bound to.
            holder.containerWaitingListItem.setOnClickListener((v) -> {
                clickItem(waitingListBaseModel, position);
            });

            holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItem(waitingListBaseModel, position);
                }
            });

        }

        /**
         * Clears the flag on every entry of the adapter's current list, flags this one and rebinds
         * all rows. The check at the top of setData then highlights only this row.
         */
        private void clickItem(WaitingListBaseModel waitingListBaseModel, int position) {
            unSelectedItem(waitingListBaseModels);
            waitingListBaseModel.setIsSelected(true);
            notifyDataSetChanged();
        }

        /**
         * Recolors the badge's background drawable, which must be a GradientDrawable for the cast
         * to hold. Statuses other than the three listed leave the badge as it was.
         */
        private void setBadgeColor(MyViewHolder holder, WaitingListBaseModel waitingListBaseModel) {
            switch (waitingListBaseModel.getServiceStatus()) {
                case WAIT:
                    ((GradientDrawable) holder.tvStatus.getBackground()).setColor(Utilities.getColor(R.color.colorWait, context));
                    holder.tvStatus.setTextColor(Color.WHITE);
                    break;
                case IN_SERVICE:
                    ((GradientDrawable) holder.tvStatus.getBackground()).setColor(Utilities.getColor(R.color.colorStart, context));
                    holder.tvStatus.setTextColor(Color.WHITE);
                    break;
                case DONE:
                    ((GradientDrawable) holder.tvStatus.getBackground()).setColor(Utilities.getColor(R.color.colorDone, context));
                    holder.tvStatus.setTextColor(Color.WHITE);
                    break;
            }
        }

        /**
         * At most one icon is shown, in priority order: cancelled reply, yes reply, SMS sent.
         * Otherwise the icon is removed, so a recycled row does not keep an old one.
         */
        private void setSmsStatus(MyViewHolder holder, WaitingListBaseModel waitingListBaseModel) {
            if (waitingListBaseModel.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL)) {
                Drawable cancelDrawable = context.getResources().getDrawable(R.drawable.ic_cancel_status_white);
                holder.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, cancelDrawable, null);
            } else if (waitingListBaseModel.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_YES)) {
                Drawable checkDrawable = context.getResources().getDrawable(R.drawable.ic_check_status_white);
                holder.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null);
            } else if (waitingListBaseModel.getIsSentSms()) {
                Drawable imgSms = context.getResources().getDrawable(R.drawable.ic_sms_white);
                holder.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, imgSms, null);
            } else {
                holder.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        /**
         * Does the same clearing as the adapter's unSelectedItem, applied to the list passed in.
         * clickItem passes the adapter's current list.
         */
        private void unSelectedItem(List<WaitingListBaseModel> list) {
            if (list != null) {
                RetroStream.getStream(list).filter(WaitingListBaseModel::getIsSelected)
                        .forEach(item -> item.setIsSelected(false));
            }
        }
    }


    /**
     * Filters a copy of the starting list and hands the matches to the adapter for display.
     */
    public class MyFilter extends Filter implements IFilter {

        public final WaitLogAdapter adapter;
        public final List<WaitingListBaseModel> originalList;
        /**
         * A working list reused on every pass.
         */
        public final List<WaitingListBaseModel> filteredList;

        public MyFilter(WaitLogAdapter adapter, List<WaitingListBaseModel> originalList) {
            super();
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        /**
         * Android's Filter runs this on a worker thread and publishResults on the UI thread.
         */
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // The same working list is cleared and refilled on every pass. Only a copy of it is
            // published, so a new pass does not change the rows on screen.
            filteredList.clear();
            final FilterResults results = new FilterResults();

            // An empty query keeps every entry of the copy. A query of only spaces is not empty
            // here, but it trims to an empty pattern, which every name contains, so it also keeps
            // every entry.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The query and the names are lowercased before comparing, so matching ignores
                // case. Phones are compared as they are.
                final String filterPattern = charSequence.toString().toLowerCase().trim();

                // Take the phone 5551234567: "4567" or "45" matches because its last four are
                // "4567", while "555" does not match the phone, though the name can still match.
                if (isSearchLastFourDigits) {
                    for (final WaitingListBaseModel waitingListBaseModel : originalList) {

                        // The first and last names are joined with one space, so a query like "ann
                        // l" can span both names.
                        if (String.format("%s %s",
                                waitingListBaseModel.getCustomerInfo().getFirstName().toLowerCase(),
                                waitingListBaseModel.getCustomerInfo().getLastName().toLowerCase())
                                .contains(filterPattern)
                                ||
                                waitingListBaseModel.getCustomerInfo().getPhone() != null &&
                                        StringUtils.right(
                                                waitingListBaseModel.getCustomerInfo().getPhone(),
                                                4).contains(filterPattern)) {
                            filteredList.add(waitingListBaseModel);
                        }
                    }
                } else {
                    // Here the query can match anywhere in the phone, so "555" matches 5551234567.
                    for (final WaitingListBaseModel waitingListBaseModel : originalList) {
                        if (String.format("%s %s",
                                waitingListBaseModel.getCustomerInfo().getFirstName().toLowerCase(),
                                waitingListBaseModel.getCustomerInfo().getLastName().toLowerCase())
                                .contains(filterPattern)
                                || waitingListBaseModel.getCustomerInfo().getPhone() != null
                                && waitingListBaseModel.getCustomerInfo().getPhone()
                                .contains(filterPattern)) {
                            filteredList.add(waitingListBaseModel);
                        }
                    }
                }


            }

            originalList.size();

            results.values = new ArrayList<>(filteredList);
            results.count = filteredList.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The filter always hands back an ArrayList, so this cast holds. After the first
            // filter pass, the adapter shows that list rather than the one passed to the
            // constructor.
            waitingListBaseModels = (ArrayList<WaitingListBaseModel>) filterResults.values;
            // Redraws every row from the newly published list.
            adapter.notifyDataSetChanged();
        }

    }

    public interface IFilter {

    }
}
