/*
 * Backs a searchable customer spinner, with row 0 kept for an add-new-customer prompt and every
 * later row showing one customer from the current list. The dropdown rows from getView show an
 * initial-letter badge, the name, phones, email and a rating, formatted through Utilities with the
 * isViewPhoneEmail flag, while the collapsed spinner from getSelectedView shows only the name.
 * StringFilter always searches the untouched backup list and hands its matches to publishResults,
 * which replaces the displayed list and refreshes the views. Because of this, each query starts
 * again from the full customer set rather than narrowing the previous result.
 */
package com.pelrirex.checkout.ui.searchcustomer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.util.Utilities;

import gr.escsoft.michaelprimez.searchablespinner.interfaces.ISpinnerSelectedView;
import gr.escsoft.michaelprimez.searchablespinner.tools.UITools;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SearchCustomerAdapter extends BaseAdapter implements Filterable, ISpinnerSelectedView {
    public Context context;
    /**
     * Holds the list that the rows are drawn from, offset by one position. publishResults replaces
     * it with each filter result.
     */
    public List<SharedCustomerBaseModel> customerBaseModels;
    /**
     * Holds the full list that every filter pass reads from. The constructor sets it to the same
     * list object it was given, and the code shown here never reassigns it.
     */
    public List<SharedCustomerBaseModel> backupCustomerBaseModels;
    public StringFilter mStringFilter = new StringFilter();
    /**
     * Passed to every Utilities formatting call in getView. Changing it only affects rows built
     * after the change.
     */
    public boolean isViewPhoneEmail;
    /**
     * Decides whether a query is matched against the last four characters of each phone or against
     * each phone from its start.
     */
    public boolean isSearchLastFourDigits;

    public SearchCustomerAdapter(Context context, List<SharedCustomerBaseModel> customerBaseModels, boolean isViewPhoneEmail, boolean isSearchLastFourDigits) {
        this.context = context;
        this.customerBaseModels = customerBaseModels;
        this.backupCustomerBaseModels = customerBaseModels;
        this.isViewPhoneEmail = isViewPhoneEmail;
        this.isSearchLastFourDigits = isSearchLastFourDigits;
    }

    /**
     * Builds dropdown row 0. When the current, possibly filtered, list is empty, the label fades
     * from 0 to 1 alpha over 700 ms and reverses endlessly, so it pulses. For example, a query
     * that matches nobody makes the prompt pulse.
     */
    private View getNoSelectionViewShowOnList() {
        View view = View.inflate(context, R.layout.spinner_no_selection, null);
        TextView textView = view.findViewById(R.id.tvAddNew);
        textView.setText("Click Here To Add New Customer");

        if (customerBaseModels.size() == 0) {
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(700);
            animation.setStartOffset(20);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            textView.startAnimation(animation);
        }

        return view;
    }

    /**
     * Draws a round 32 dp badge with the value's first character in uppercase. ColorGenerator
     * picks the colour from the string, so the same name always gets the same colour. A null or
     * empty value gives a gray "?".
     */
    private TextDrawable getTextDrawable(String value) {
        if (!TextUtils.isEmpty(value)) {
            int color = ColorGenerator.MATERIAL.getColor(value);
            return TextDrawable.builder().beginConfig().width(UITools.dpToPx(context, 32)).height(UITools.dpToPx(context, 32)).textColor(Color.WHITE).toUpperCase().endConfig().round().build(value.substring(0, 1), color);
        } else {
            return TextDrawable.builder().beginConfig().width(UITools.dpToPx(context, 32)).height(UITools.dpToPx(context, 32)).endConfig().round().build("?", Color.GRAY);
        }
    }

    /**
     * This does not call notifyDataSetChanged, so rows already on screen keep their old formatting
     * until they are rebuilt.
     */
    public void setIsViewPhoneEmail(boolean isViewPhoneEmail) {
        this.isViewPhoneEmail = isViewPhoneEmail;
    }

    // Position 0 is reserved for the "add new customer" row, so customers start at position 1
    @Override
    public int getCount() {
        // A null list gives 0, which hides even the prompt row. Three customers give a count of 4.
        return customerBaseModels == null ? 0 : customerBaseModels.size() + 1;
    }

    @Override
    public Filter getFilter() {
        return mStringFilter;
    }

    @Override
    public Object getItem(int position) {
        // Row 0 has no customer and returns null. Position 3 maps to list index 2.
        return (customerBaseModels != null && position > 0) ? customerBaseModels.get(position - 1) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the model's hashCode as the id, and -1 for the prompt row.
        return (customerBaseModels != null && position > 0) ? customerBaseModels.get(position - 1).hashCode() : -1L;
    }

    @Override
    public View getNoSelectionView() {
        // Gives the collapsed spinner an empty label while nothing is selected.
        View view = View.inflate(context, R.layout.spinner_no_selection, null);
        TextView textView = view.findViewById(R.id.tvAddNew);
        textView.setText("");
        return view;
    }

    @Override
    public View getSelectedView(int position) {
        View view;

        if (position == 0) {
            view = getNoSelectionView();
        } else {
            view = View.inflate(context, R.layout.spinner_list_item, null);

            ImageView imgLetters = view.findViewById(R.id.ImgVw_Letters);
            TextView tvCustomerName = view.findViewById(R.id.tvCustomerName);
            TextView tvEmail = view.findViewById(R.id.tvEmail);
            TextView tvPhone = view.findViewById(R.id.tvPhone);
            TextView tvOtherPhone = view.findViewById(R.id.tvOtherPhone);
            RatingBar viewRating = view.findViewById(R.id.view_rating);

            // Everything except the name is hidden, so the closed spinner reads as just the
            // customer's name.
            imgLetters.setVisibility(View.GONE);
            tvEmail.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            tvOtherPhone.setVisibility(View.GONE);
            viewRating.setVisibility(View.GONE);

            // Joins the raw first and last names, so isViewPhoneEmail has no effect on this view.
            tvCustomerName.setText(String.format("%s %s", customerBaseModels.get(position - 1).getFirstName(), customerBaseModels.get(position - 1).getLastName()));
        }

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        if (position == 0) {
            view = getNoSelectionViewShowOnList();
        } else {
            // A new row is inflated on every call, and convertView is not reused.
            view = View.inflate(context, R.layout.spinner_list_item, null);

            ImageView imgLetters = view.findViewById(R.id.ImgVw_Letters);
            TextView tvCustomerName = view.findViewById(R.id.tvCustomerName);
            TextView tvEmail = view.findViewById(R.id.tvEmail);
            TextView tvPhone = view.findViewById(R.id.tvPhone);
            TextView tvOtherPhone = view.findViewById(R.id.tvOtherPhone);
            RatingBar viewRating = view.findViewById(R.id.view_rating);

            imgLetters.setImageDrawable(getTextDrawable(customerBaseModels.get(position - 1).getFirstName()));
            tvCustomerName.setText(Utilities.showCustomerNameOption(customerBaseModels.get(position - 1).getFirstName(), customerBaseModels.get(position - 1).getLastName(), isViewPhoneEmail));
            tvPhone.setText(Utilities.showPhoneNumberOption(customerBaseModels.get(position - 1).getCellPhone(), isViewPhoneEmail));

            // A null or empty email hides its line entirely rather than leaving a blank gap.
            if (TextUtils.isEmpty(customerBaseModels.get(position - 1).getEmail())) {
                tvEmail.setVisibility(View.GONE);
            } else {
                tvEmail.setVisibility(View.VISIBLE);
                tvEmail.setText(Utilities.showEmailOption(customerBaseModels.get(position - 1).getEmail(), isViewPhoneEmail));
            }

            // The other phone follows the same show-or-hide rule as the email.
            if (TextUtils.isEmpty(customerBaseModels.get(position - 1).getOtherPhone())) {
                tvOtherPhone.setVisibility(View.GONE);
            } else {
                tvOtherPhone.setVisibility(View.VISIBLE);
                tvOtherPhone.setText(Utilities.showPhoneNumberOption(customerBaseModels.get(position - 1).getOtherPhone(), isViewPhoneEmail));
            }

            viewRating.setRating(customerBaseModels.get(position - 1).getRollUpAvgRating().floatValue());
        }

        return view;
    }

    public class StringFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // The query is lowercased once. Names and email are lowercased before matching, while
            // phones are compared as stored.
            String filterString = constraint == null ? "" : constraint.toString().toLowerCase();

            // A null or empty query restores the whole backup list, which undoes any earlier
            // filter.
            if (TextUtils.isEmpty(constraint)) {
                filterResults.count = backupCustomerBaseModels.size();
                filterResults.values = backupCustomerBaseModels;
            } else {
                List<SharedCustomerBaseModel> tempCustomerModels = new ArrayList<>();

                // StringUtils.right takes the last four characters of the phone, or the whole
                // phone if it is shorter. For "5551234567" that gives "4567": the query "45"
                // matches, but "55" matches only through the name or email.
                if (isSearchLastFourDigits) {
                    for (SharedCustomerBaseModel customerBaseModel : backupCustomerBaseModels) {
                        // Trims each name part and joins them with a single space before the
                        // prefix test. First name "Ann" and last name " Lee " give "ann lee",
                        // which "ann l" matches but "lee" does not.
                        if ((String.format("%s %s", customerBaseModel.getFirstName().trim(), customerBaseModel.getLastName().trim()).toLowerCase().startsWith(filterString)) ||
                                customerBaseModel.getEmail().toLowerCase().startsWith(filterString) ||
                                (customerBaseModel.getCellPhone() != null && StringUtils.right(customerBaseModel.getCellPhone(), 4).startsWith(filterString)) ||
                                (customerBaseModel.getOtherPhone() != null && StringUtils.right(customerBaseModel.getOtherPhone(), 4).startsWith(filterString))) {
                            tempCustomerModels.add(customerBaseModel);
                        }
                    }
                } else {
                    // Without the flag, phones are matched from their first character, and as in
                    // the branch above, a missing phone is skipped.
                    for (SharedCustomerBaseModel customerBaseModel : backupCustomerBaseModels) {
                        // Uses the same name and email rules as above. Phones must begin with the
                        // query, so "555" matches "5551234567".
                        if ((String.format("%s %s", customerBaseModel.getFirstName().trim(), customerBaseModel.getLastName().trim()).toLowerCase().startsWith(filterString)) ||
                                customerBaseModel.getEmail().toLowerCase().startsWith(filterString) ||
                                (customerBaseModel.getCellPhone() != null && customerBaseModel.getCellPhone().startsWith(filterString)) ||
                                (customerBaseModel.getOtherPhone() != null && customerBaseModel.getOtherPhone().startsWith(filterString))) {
                            tempCustomerModels.add(customerBaseModel);
                        }
                    }
                }

                // The count and values come from the same new list, so they always agree.
                filterResults.count = tempCustomerModels.size();
                filterResults.values = tempCustomerModels;
            }

            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed list with the filter output and leaves the backup list alone,
            // which is what lets the next query search the full set again.
            customerBaseModels = (ArrayList<SharedCustomerBaseModel>) results.values;
            // Redrawing also rebuilds row 0, so its pulse turns on or off depending on whether
            // this result is empty.
            notifyDataSetChanged();
        }
    }
}
