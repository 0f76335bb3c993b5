/*
 * Shows the customer list screen inside the dashboard: a searchable, pull-to-refresh RecyclerView
 * of customers next to a pane that holds the customer detail fragment. The presenter made in
 * providePresenter drives the view. loadCustomers builds a fresh CustomerAdapter and search
 * listener, refreshCustomers and removeCustomer change that adapter in place, and picking a row
 * asks the nested customer detail presenter to show that customer. Header and footer buttons go
 * through onViewClicked to cancel, save, new or delete. setParm must come before providePresenter,
 * and activity is assigned only in providePresenter.
 */
package com.pelrirex.checkout.ui.customerscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailFragment;
import com.pelrirex.checkout.ui.customerscreen.adapter.CustomerAdapter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.util.ActivityUtils;
import com.pelrirex.checkout.util.Keyboard;
import com.pelrirex.checkout.util.SearchViewHideKeyboard;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class CustomerFragment extends PFTiFragment<CustomerPresenter, CustomerView> implements CustomerView, CustomerAdapter.onItemSelectListener {

    /**
     * Constant
     */
    public static final String TAG = "CustomerFragment";

    /**
     * Variable Declaration
     */
    @BindView(R.id.container_sw_customer_list)
    public SwipeRefreshLayout containerSwCustomerList;
    @BindView(R.id.svCustomer)
    public SearchView svCustomer;
    @BindView(R.id.rcCustomer)
    public RecyclerView rcCustomer;
    @BindView(R.id.tvScreenName)
    public TextView tvScreenName;
    /**
     * Set in onCreateView and used in onDestroy to release the bound views and click listeners.
     */
    public Unbinder unbinder;
    public DashboardActivity activity;
    /**
     * Null until loadCustomers runs with a bound RecyclerView; the methods that use it catch the
     * resulting exception and show it in an error dialog.
     */
    public CustomerAdapter customerAdapter;
    public EditText searchEditText;
    /**
     * Read only when providePresenter builds the presenter, so a later setParm does not reach the
     * presenter.
     */
    public String userId;

    /**
     * Default Constructor
     */
    public CustomerFragment() {
    }

    /**
     * Create a new instance
     *
     * @return CustomerFragment
     */
    public static CustomerFragment newInstance() {
        return new CustomerFragment();
    }

    /**
     * Cancel button click: closes the details and returns to the dashboard
     */
    private void cancelClick() {
        Keyboard.hideForce2(getContext(), svCustomer);
        closeCurrentFragment();
        CustomerPresenter presenter = getPresenter();
        // Resets the presenter's default user, phone and email visibility and cached list, so the
        // next visit does not reuse them.
        presenter.defaultUserId = "";
        presenter.isViewPhoneEmail = false;
        presenter.customerBaseModels = null;
        // Runs last, after the detail fragment has been removed.
        presenter.dashboardPresenter.showDashboard();
    }

    /**
     * Close current fragment
     */
    private void closeCurrentFragment() {
        ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), "CustomerDetailFragment");
    }

    /**
     * The search item from the customer and search word if they match it will update the search view
     */
    private void setSearchListener() {
        // Without an adapter there is nothing to filter, so the search view is left as it is.
        if (customerAdapter != null) {
            // search_src_text is the EditText inside the AppCompat SearchView, and reaching it
            // lets the hint and text colours be set.
            searchEditText = svCustomer.findViewById(R.id.search_src_text);
            searchEditText.setHint(getString(R.string.l263));
            searchEditText.setHintTextColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.white));
            // Emptying the box on every load keeps the shown query in step with the freshly built,
            // unfiltered adapter.
            searchEditText.setText("");

            new SearchViewHideKeyboard(activity, svCustomer);

            svCustomer.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submit is consumed with no action, because filtering already happens on
                    // every text change.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // The customerAdapter field is read each time this fires, so after a reload it
                    // filters the newest adapter.
                    customerAdapter.getFilter().filter(newText);
                    return true;
                }
            });
        }
    }

    /**
     * Refresh list as screen swipe down
     */
    private void setupSwipeListener() {
        containerSwCustomerList.setOnRefreshListener(() -> {
            // A pull clears the detail pane, reloads the list, and stops the spinner as soon as
            // loadCustomerList returns.
            getPresenter().customerDetailPresenter.clearScreen();
            getPresenter().loadCustomerList();
            containerSwCustomerList.setRefreshing(false);
        });
    }

    private void unSelectCustomer() {
        try {
            // Any failure here, such as a null adapter before the first load, becomes an error
            // dialog; onDestroy depends on this.
            customerAdapter.unSelectedItem();
            customerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Init Call
     */
    @Override
    public void initialize() {
        setupSwipeListener();
        Keyboard.hideForce2(getContext(), svCustomer);
    }

    /**
     * Controll open customer details
     * @param customerId String
     * @param customerPhone String
     * @param newCustomer boolean
     */
    @Override
    public void loadCustomerDetailsFragment(String customerId, String customerPhone, boolean newCustomer) {
        CustomerDetailFragment fragment = CustomerDetailFragment.newInstance();
        fragment.setParm(getPresenter(), customerId, customerPhone, newCustomer, false, false);
        // The fragment is added with the tag "CustomerDetailFragment", the same tag
        // closeCurrentFragment uses to remove it.
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), fragment, R.id.container_customer_details, "CustomerDetailFragment");
    }

    /**
     * Load customer from the list to the scrreen
     * @param customerBaseModels List of SharedCustomerBaseModel
     * @param isViewPhoneEmail boolean
     */
    @Override
    public void loadCustomers(List<SharedCustomerBaseModel> customerBaseModels, boolean isViewPhoneEmail) {
        try {
            // rcCustomer is null before binding and after unbind, and then the list is not
            // rebuilt, though setSearchListener still runs with any earlier adapter; a null list
            // throws into the catch below.
            if (rcCustomer != null) {
                updateCount(customerBaseModels.size());
                // Each load makes a new adapter, which replaces the old one along with its
                // selection and filter.
                customerAdapter = new CustomerAdapter(this, activity.getBaseContext(), customerBaseModels, isViewPhoneEmail);
                // A span count of 1 gives a single-column list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity.getBaseContext(), 1);
                rcCustomer.setLayoutManager(gridLayoutManager);
                rcCustomer.setAdapter(customerAdapter);
            }
            setSearchListener();
        } catch (Exception e) {
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Create the customer main view
     * @param inflater Interface for instantiating layout XML file into its corresponding View objects
     * @param container  parent view that the fragment's UI should be attached to
     * @param savedInstanceState If non-null, this is the activity re-constructing a previous state
     * @return  the inflated xml layout.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.activity_customer, container, false);
        // Binding fills the annotated fields and click handlers through
        // CustomerFragment_ViewBinding, and the returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        // The selection is cleared while the views are still bound, and a null adapter is caught
        // inside unSelectCustomer.
        unSelectCustomer();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onSelectCustomer(int pos, String customerId) {
        // Clearing focus and hiding the keyboard stops the search field taking input once a
        // customer is picked.
        svCustomer.clearFocus();
        Keyboard.hideForce2(getContext(), svCustomer);
        CustomerPresenter presenter = getPresenter();
        // The detail pane is cleared first and then filled for the chosen customer id.
        presenter.customerDetailPresenter.clearScreen();
        presenter.customerDetailPresenter.showCustomerInfo(customerId);
    }

    // region Main Footer

    /**
     * Handles the header and footer button clicks
     */
    @OnClick({R.id.imgBack, R.id.tvCancel, R.id.tvDelete, R.id.tvNew, R.id.tvOk})
    public void onViewClicked(View view) {
        // imgBack and tvCancel share the cancel path; any other id does nothing.
        switch (view.getId()) {
            case R.id.imgBack:
            case R.id.tvCancel:
                cancelClick();
                break;
            case R.id.tvOk:
                getPresenter().onSaveCustomerClick();
                break;
            case R.id.tvNew:
                // Clears the list selection before the detail pane switches to entering a new
                // customer.
                unSelectCustomer();
                getPresenter().customerDetailPresenter.newCustomer();
                break;
            case R.id.tvDelete:
                try {
                    // getSelectedCustomer throws if no list has loaded yet, and that exception is
                    // shown as an error dialog.
                    getPresenter().onDeleteCustomerClick(customerAdapter.getSelectedCustomer());
                } catch (Exception e) {
                    showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }
                break;
            default:
                break;
        }
    }
    // endregion

    @Override
    public void prepScreen() {
        Keyboard.hideForce2(getContext(), svCustomer);
    }

    /**
     * Update customer information
     * @param isEditCustomer boolean
     * @param customerBaseModel SharedCustomerBaseModel
     */
    @Override
    public void refreshCustomers(boolean isEditCustomer, SharedCustomerBaseModel customerBaseModel) {
        try {
            Keyboard.hideForce2(getContext(), svCustomer);
            // isEditCustomer chooses between changing the matching entry in place and adding a new
            // one.
            if (isEditCustomer) {
                customerAdapter.updateCustomerInfo(customerBaseModel);
            } else {
                customerAdapter.addCustomer(customerBaseModel);
            }
            // One notify after either change makes the RecyclerView redraw.
            customerAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * delete customer by partyID
     * @param partyId String
     */
    @Override
    public void removeCustomer(String partyId) {
        try {
            Keyboard.hideForce2(getContext(), svCustomer);
            // The entry is found by partyId in the current adapter.
            customerAdapter.removeSelectedCustomer(partyId);
            customerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Set param form dashboard activity
     * @param userID String
     */
    public void setParm(String userID) {
        // Must be called before the presenter is created, because userId is read only in
        // providePresenter.
        this.userId = userID;
    }

    /**
     * Update customer count
     * @param count int
     */
    @Override
    public void updateCount(int count) {
        // tvScreenName is null before binding and after unbind, and then the count is dropped.
        if (tvScreenName != null) {
            // Builds the screen title followed by the count in parentheses, with the count
            // formatted by printThousandSeparater.
            tvScreenName.setText(String.format("%s (%s)", getString(R.string.l345), Utilities.printThousandSeparater(count)));
        }
    }

    // region Custom Presenter
    @NonNull
    @Override
    public CustomerPresenter providePresenter() {
        // The cast needs the host to be DashboardActivity, and any other host throws
        // ClassCastException; this is the only place activity is set.
        activity = (DashboardActivity) getActivity();
        // Pass the dashboard activity presenter to the customer presenter
        return new CustomerPresenter(activity.getPresenter(), this.getContext(), userId);
    }
    // endregion
}
