/*
 * Shows customers in a RecyclerView, lets the user pick one, and narrows the list by a typed
 * search. The adapter draws rows from customers, while the filter keeps its own unfiltered copy in
 * originalList; add, update and remove calls change both lists so a later search still sees the
 * change. A search builds a new result list off the UI thread, and publishResults swaps it in as
 * customers, so afterwards the two lists are separate but hold the same customer objects.
 * Selection lives in each model's isSelected flag: a row tap clears all flags, sets one and
 * redraws every row.
 */
package com.pelrirex.checkout.ui.customerscreen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.annimon.stream.IntStream;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import gr.escsoft.michaelprimez.searchablespinner.tools.UITools;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.MyViewHolder> implements Filterable {

    public onItemSelectListener onItemSelectListener;
    public MyFilter filter;
    public Context context;
    public List<SharedCustomerBaseModel> customers;
    /**
     * Passed to the Utilities show-option calls, which decide how phone numbers and emails appear
     * in each row.
     */
    public boolean isViewPhoneEmail;

    /**
     * @param onItemSelectListener Instance of onItemSelectListener
     * @param context              Current context application
     * @param customers            All customers
     * @param isViewCustomer       If is true , we can view customer , otherwise it will hide some information
     */
    public CustomerAdapter(onItemSelectListener onItemSelectListener, Context context,
                           List<SharedCustomerBaseModel> customers, boolean isViewCustomer) {
        this.onItemSelectListener = onItemSelectListener;
        this.context = context;
        this.customers = customers;
        this.isViewPhoneEmail = isViewCustomer;
        // The filter copies the list now, so customers later added straight to the passed list
        // reach searches only through addCustomer.
        this.filter = new MyFilter(this, customers);
    }

    @NonNull
    @Override
    public CustomerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, and the parent only
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SharedCustomerBaseModel customer = customers.get(position);
        // Any exception that escapes bindCustomer is shown in an error dialog instead of being
        // thrown to RecyclerView.
        try {
            holder.bindCustomer(customer, position);
        } catch (Exception ex) {
            UiUtilities.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(),
                    ex.getMessage(), context);
        }
    }

    /**
     * @param customer Add new customer to current view
     */
    public void addCustomer(SharedCustomerBaseModel customer) {
        try {
            // Index of the first visible entry whose id equals the new one's, or -1, so a customer
            // already shown is not listed twice.
            int position = IntStream.range(0, customers.size())
                    .filter(index -> customers.get(index).getId().equals(customer.getId()))
                    .findFirst()
                    .orElse(-1);
            if (position == -1) {
                customers.add(customer);
            }

            // This runs whether or not the customer was already visible, so adding the same id
            // twice gives the filter's copy two entries, and a later search can list that customer
            // twice.
            filter.addCustomerToOriginal(customer);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Filter getFilter() {
        // The same filter instance is returned on every call after it has been created.
        if (filter == null) {
            filter = new MyFilter(this, customers);
        }
        // Each call clears the current selection, so starting a search drops any customer the user
        // had picked.
        unSelectedItem();
        return filter;
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    /**
     * we use this to get selected customerId
     *
     * @return customerId value
     */
    public String getSelectedCustomer() {
        try {
            // Returns the id of the first flagged customer in the visible list, or an empty string
            // when none is flagged or the lookup throws.
            int position = IntStream.range(0, customers.size())
                    .filter(index -> customers.get(index).getIsSelected())
                    .findFirst()
                    .orElse(-1);
            if (position != -1) {
                return customers.get(position).getId();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Remove customer from Adapter
     *
     * @param customerId customerId
     */
    public void removeSelectedCustomer(String customerId) {
        try {
            // Removes only the first visible entry with this id, then the matching entry in the
            // filter's copy; an id found in neither list changes nothing.
            int position = IntStream.range(0, customers.size())
                    .filter(index -> customers.get(index).getId().equals(customerId))
                    .findFirst()
                    .orElse(-1);

            if (position != -1) {
                customers.remove(position);
            }
            filter.removeCustomerToOriginal(customerId);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void unSelectedItem() {
        // Clears flags only on customers in the visible list, so a customer hidden by the current
        // search keeps its flag.
        if (customers != null) {
            RetroStream.getStream(customers).filter(SharedCustomerBaseModel::getIsSelected)
                    .forEach(e -> e.setIsSelected(false));
        }
    }

    /**
     * update customer information into Adapter
     *
     * @param customer Customer information
     */
    public void updateCustomerInfo(SharedCustomerBaseModel customer) {
        try {
            // An empty list or a customer without an id is ignored.
            if (customers.size() > 0 && !TextUtils.isEmpty(customer.getId())) {
                int position = IntStream.range(0, customers.size())
                        .filter(index -> customers.get(index).getId().equals(customer.getId()))
                        .findFirst()
                        .orElse(-1);
                if (position != -1) {
                    // Only name, phones and email are copied onto the shown entry; rating and
                    // selection stay as they were.
                    customers.get(position).setFirstName(customer.getFirstName());
                    customers.get(position).setLastName(customer.getLastName());
                    customers.get(position).setCellPhone(customer.getCellPhone());
                    customers.get(position).setOtherPhone(customer.getOtherPhone());
                    customers.get(position).setEmail(customer.getEmail());

                    // Keeps the filter's copy in step, so the next search matches on the new
                    // values.
                    filter.updateCustomerToOriginal(customer);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Callback to the screen: onSelectCustomer after a row tap, with that row's position and id,
     * and updateCount after each search, with the number of results.
     */
    public interface onItemSelectListener {
        void onSelectCustomer(int position, String id);

        void updateCount(int count);
    }

    /**
     * Hooks the adapter uses to repeat its own list changes in the filter's unfiltered list.
     */
    public interface IFilter {
        void addCustomerToOriginal(SharedCustomerBaseModel customer);

        void updateCustomerToOriginal(SharedCustomerBaseModel customer);

        void removeCustomerToOriginal(String customerId);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgInitial)
        public ImageView imgInitial;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvEmail)
        public TextView tvEmail;
        @BindView(R.id.view_rating)
        public RatingBar viewRating;
        @BindView(R.id.tvPhone)
        public TextView tvPhone;
        @BindView(R.id.tvOtherPhone)
        public TextView tvOtherPhone;

        @BindView(R.id.container_customer_items)
        public LinearLayout containerCustomerItems;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        /**
         * Flags only this customer, then redraws the whole list so the row highlighted before
         * loses its background too.
         */
        private void clickItem(SharedCustomerBaseModel customer) {
            unSelectedItem();
            customer.setIsSelected(true);
            notifyDataSetChanged();
        }

        /**
         * Prepare image
         *
         * @param customerName customer name
         * @return Text drawable
         */
        private TextDrawable getTextDrawable(String customerName) {
            // The colour comes from the name, so equal names share a colour; "anna" gives a round
            // badge showing "A". A null or empty name gets a grey "?" instead.
            if (!TextUtils.isEmpty(customerName)) {
                int color = ColorGenerator.MATERIAL.getColor(customerName);
                return TextDrawable.builder().beginConfig()
                        .width(UITools.dpToPx(context, 32))
                        .height(UITools.dpToPx(context, 32))
                        .textColor(Color.WHITE)
                        .toUpperCase()
                        .endConfig()
                        .round().build(customerName.substring(0, 1), color);
            } else {
                return TextDrawable.builder().beginConfig()
                        .width(UITools.dpToPx(context, 32))
                        .height(UITools.dpToPx(context, 32))
                        .endConfig()
                        .round().build("?", Color.GRAY);
            }
        }

        /**
         * position is the adapter position at bind time; the click handler reports that value, and
         * customers.get(position) is expected to be this same customer.
         */
        public void bindCustomer(SharedCustomerBaseModel customer, int position) {
            try {
                // The else branch resets the background, since a recycled row can still carry the
                // highlight of the customer it showed before.
                if (customer.getIsSelected()) {
                    containerCustomerItems.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, context));
                } else {
                    containerCustomerItems.setBackgroundColor(Utilities.getColor(android.R.color.transparent, context));
                }

                imgInitial.setImageDrawable(getTextDrawable(customers.get(position).getFirstName()));

                // A null first or last name is printed as the text "null" by String.format.
                tvName.setText(String.format("%s %s", customer.getFirstName(), customer.getLastName()));

                tvPhone.setText(Utilities.showPhoneNumberOption(customer.getCellPhone(), isViewPhoneEmail));

                // Check other information
                if (TextUtils.isEmpty(customer.getEmail())) {
                    tvEmail.setVisibility(View.GONE);
                } else {
                    tvEmail.setVisibility(View.VISIBLE);
                    tvEmail.setText(Utilities.showEmailOption(customer.getEmail(), isViewPhoneEmail));
                }

                if (TextUtils.isEmpty(customer.getOtherPhone())) {
                    tvOtherPhone.setVisibility(View.GONE);
                } else {
                    tvOtherPhone.setVisibility(View.VISIBLE);
                    tvOtherPhone.setText(Utilities.showPhoneNumberOption(customer.getOtherPhone(), isViewPhoneEmail));
                }

                // Add rating
                viewRating.setRating(customer.getRollUpAvgRating().floatValue());

                // View on click items
                containerCustomerItems.setOnClickListener(v -> {
                    // The selection is set before the listener runs, so onSelectCustomer can
                    // already read it back through getSelectedCustomer.
                    clickItem(customer);
                    onItemSelectListener.onSelectCustomer(position, customer.getId());
                });
            } catch (Exception exception){
                // A failure stops binding at that step and leaves the later views showing what the
                // recycled row held before.
                exception.printStackTrace();
            }
        }
    }

    /**
     * Holds the unfiltered list for searches, and its add, update and remove methods repeat the
     * adapter's changes there.
     */
    public class MyFilter extends Filter implements IFilter {

        /**
         * A LinkedList copy of the starting list, so edits to the adapter's list reach it only
         * through the IFilter methods.
         */
        public final List<SharedCustomerBaseModel> originalList;
        public final List<SharedCustomerBaseModel> filteredList;
        public final CustomerAdapter adapter;

        public MyFilter(CustomerAdapter adapter, List<SharedCustomerBaseModel> originalList) {
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        public void addCustomerToOriginal(SharedCustomerBaseModel customer) {
            originalList.add(customer);
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // filteredList is reused across runs, so it is cleared first; results.values gets a
            // copy of it.
            filteredList.clear();
            final FilterResults results = new FilterResults();

            // An empty query restores the full list. A query of only spaces is not empty here, but
            // it trims to "", and every customer then matches because any string starts with "".
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Matching is a case-insensitive prefix test; "jo" matches first name "John" via
                // "john smith" or an email starting "jo". A customer with no cell phone is matched
                // on the other fields, which must be non-null.
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (SharedCustomerBaseModel customer : originalList) {
                    if (String.format("%s %s", customer.getFirstName().trim(), customer.getLastName().trim())
                            .toLowerCase().startsWith(filterPattern)
                            || customer.getEmail().toLowerCase().startsWith(filterPattern)
                            || customer.getCellPhone() != null && customer.getCellPhone().toLowerCase().startsWith(filterPattern)
                            || customer.getOtherPhone().toLowerCase().startsWith(filterPattern)) {
                        filteredList.add(customer);
                    }
                }
            }
            final int count = originalList.size();
            results.values = new ArrayList<>(filteredList);
            results.count = filteredList.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The adapter list is replaced by a copy of the filter's results, so later filter
            // runs do not change it.
            customers = (ArrayList<SharedCustomerBaseModel>) results.values;
            // Gives the screen the result size, for example 3 after "jo" matches three customers.
            onItemSelectListener.updateCount(customers.size());
            adapter.notifyDataSetChanged();
        }

        @Override
        public void removeCustomerToOriginal(String customerId) {
            try {
                // Removes only the first entry with this id; nothing happens when the id is
                // absent.
                int position = IntStream.range(0, originalList.size())
                        .filter(index -> originalList.get(index).getId().equals(customerId))
                        .findFirst()
                        .orElse(-1);

                if (position != -1) {
                    originalList.remove(position);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void updateCustomerToOriginal(SharedCustomerBaseModel customer) {
            try {
                // Copies the same five fields as updateCustomerInfo. When this entry is the same
                // object as the adapter's, the values are simply written again.
                int position = IntStream.range(0, originalList.size())
                        .filter(index -> originalList.get(index).getId().equals(customer.getId()))
                        .findFirst()
                        .orElse(-1);
                if (position != -1) {
                    originalList.get(position).setFirstName(customer.getFirstName());
                    originalList.get(position).setLastName(customer.getLastName());
                    originalList.get(position).setCellPhone(customer.getCellPhone());
                    originalList.get(position).setOtherPhone(customer.getOtherPhone());
                    originalList.get(position).setEmail(customer.getEmail());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
