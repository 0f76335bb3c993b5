/*
 * Shows the customer attached to a ticket or appointment screen and lets the user search for, add,
 * edit or remove that customer. The fragment switches between a summary header and a searchable
 * spinner. Picking a spinner row either starts a new-customer flow (position 0) or hands the
 * chosen customer to the presenter, and setCustomerInfo fills the labels. The parent presenter
 * given to setParm decides which presenter constructor runs, which widgets appear and where
 * new/edit requests go, so setParm has to run before the presenter is provided. View fields are
 * bound in onCreateView and set back to null in onDestroyView.
 */
package com.pelrirex.checkout.ui.searchcustomer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.searchcustomer.adapter.SearchCustomerAdapter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.Keyboard;
import com.pelrirex.checkout.util.Utilities;
import com.pelrirex.checkout.view.expandablelayout.ExpandableLayout;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;
import gr.escsoft.michaelprimez.searchablespinner.interfaces.IStatusListener;
import gr.escsoft.michaelprimez.searchablespinner.interfaces.OnSelectedCustomerListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SearchCustomerFragment extends PFTiFragment<SearchCustomerPresenter, SearchCustomerView> implements SearchCustomerView {


    public static final String TAG = "SearchCustomerFragment";
    @Nullable
    public Unbinder unbinder;
    @Nullable
    @BindView(R.id.spSearchCustomer)
    public SearchableSpinner spSearchCustomer;
    @Nullable
    @BindView(R.id.tvCustomerId)
    public TextView tvCustomerId;
    @Nullable
    @BindView(R.id.tvItemCount)
    public TextView tvItemCount;
    @Nullable
    @BindView(R.id.tvCustomerName)
    public TextView tvCustomerName;
    @Nullable
    @BindView(R.id.container_customer_search)
    public RelativeLayout containerCustomerSearch;
    @Nullable
    @BindView(R.id.tvLastVisit)
    public TextView tvLastVisit;
    @Nullable
    @BindView(R.id.tvVisitCount)
    public TextView tvVisitCount;
    @Nullable
    @BindView(R.id.tvLoyaltyProgram)
    public TextView tvLoyaltyProgram;
    @Nullable
    @BindView(R.id.customer_info_layout)
    public ExpandableLayout customerInfoLayout;
    @Nullable
    @BindView(R.id.tvDob)
    public TextView tvDob;
    @Nullable
    @BindView(R.id.view_rating)
    public RatingBar viewRating;
    @Nullable
    @BindView(R.id.tvPointLabel)
    public TextView tvPointLabel;
    @Nullable
    @BindView(R.id.tvPoints)
    public TextView tvPoints;
    @Nullable
    @BindView(R.id.tvUnpaidTickets)
    public TextView tvUnpaidTickets;
    @Nullable
    @BindView(R.id.tvHappyBirthday)
    public TextView tvHappyBirthday;
    @Nullable
    public PFTiPresenter parentPresenter;
    @Nullable
    public SharedCustomerBaseModel currentCustomer;
    @Nullable
    public SearchCustomerAdapter mSearchCustomerAdapter;
    /**
     * Gates onViewClicked. It is cleared when the add-new row is picked and becomes true again
     * only through setActive.
     */
    public boolean isActive = true;

    /**
     * Installed on the spinner by loadCustomers each time a new adapter is created. Every callback
     * reaches the parent screen only through getPresenter().
     */
    public OnSelectedCustomerListener mOnItemSelectedListener = new OnSelectedCustomerListener() {
        @Override
        public void onItemSelected(View view, int pos, long id) {
            try {
                // Position 0 is treated as the add-new row whatever the adapter holds. The typed
                // search text is read before the presenter's selection is reset, and it is passed
                // as the name to the ticket or appointment new-customer flow.
                if (pos == 0) {
                    isActive = false;
                    String name = spSearchCustomer.getSearchText();
                    getPresenter().handleCustomerSelected(null);
                    SearchCustomerPresenter presenter = getPresenter();
                    if (presenter.isTicket) {
                        presenter.ticketPresenter.onNewCustomer(name);
                    } else {
                        presenter.apptBookScreenPresenter.onNewCustomerClick(name);
                    }
                    setCustomerSearchVisible(SearchCustomerFragment.this, false);
                    return;
                }

                // Other rows are cast to the customer model. If the presenter refuses the change,
                // the search is still closed and the keyboard hidden, so the previously shown
                // customer stays on screen.
                SharedCustomerBaseModel customer = (SharedCustomerBaseModel) mSearchCustomerAdapter.getItem(pos);
                if (getPresenter().canChangeCustomer(customer.getId())) {
                    setCustomerSearchVisible(SearchCustomerFragment.this, false);
                    getPresenter().handleCustomerSelected(customer);
                    getPresenter().setCustomerInfo(customer);
                } else {
                    Keyboard.hideForce(getActivity());
                    setCustomerSearchVisible(SearchCustomerFragment.this, false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onNothingSelected() {
            getPresenter().handleCustomerSelected(null);
        }

        @Override
        public void onDoneSelect() {
            setCustomerSearchVisible(SearchCustomerFragment.this, false);
        }

        @Override
        public void onStartSearch() {
            getPresenter().closeSearchMenuItem();
        }

    };

    /**
     * Passing true shows the spinner and hides the summary header, and false does the reverse.
     */
    public static void setCustomerSearchVisible(SearchCustomerFragment searchCustomerFragment, boolean visible) {

        searchCustomerFragment.toggleCustomerSearch(visible);
    }

    /**
     * Set by setParm and read only by providePresenter. setCustomerInfo and loadCustomers use
     * their own parameters of the same name.
     */
    public boolean isViewPhoneEmail;

    public static SearchCustomerFragment newInstance() {
        return new SearchCustomerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_ticket_customer, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Resets the freshly bound labels to the placeholder state before any customer is shown.
        clearCustomerInfo();
        // On the appointment screen with no preset customer, search opens automatically. It is
        // posted on the new view with a 200 ms delay, so it runs after onCreateView has returned.
        if (parentPresenter instanceof ApptBookScreenPresenter && currentCustomer == null) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    triggerSearch(SearchCustomerFragment.this);
                }
            }, 200);
        }
        return view;
    }


    /**
     * All six bound ids arrive here. The presenter's search menu item is closed even when the
     * fragment is inactive, but the switch runs only while isActive is true.
     */
    @OnClick({R.id.tvEdit, R.id.tvCustomerName, R.id.imgCustomerSearch, R.id.tvItemCount, R.id.imgEdit, R.id.tvDelete})
    public void onViewClicked(View view) {
        getPresenter().closeSearchMenuItem();
        if (isActive) {
            switch (view.getId()) {
                case R.id.tvItemCount:
                    doExpandClick();
                    break;
                case R.id.tvCustomerName:
                    doExpandClick();
                    break;
                // Delete clears and collapses the header. Only the ticket presenter is told to
                // remove the customer, and then the presenter's own selection is reset to null.
                case R.id.tvDelete: {
                    clearCustomerInfo();
                    customerInfoLayout.collapse();
                    SearchCustomerPresenter presenter = getPresenter();
                    if (presenter.isTicket) {
                        presenter.ticketPresenter.removeCustomer();
                    }
                    getPresenter().handleCustomerSelected(null);
                    break;
                }
                // Edit uses the presenter's selectedCustomer id and does nothing when no customer
                // is selected.
                case R.id.imgEdit:
                case R.id.tvEdit: {
                    customerInfoLayout.collapse();
                    SearchCustomerPresenter presenter = getPresenter();
                    CouchbaseEntity selectedCustomer = presenter.selectedCustomer;
                    if (selectedCustomer != null) {
                        if (presenter.isTicket) {
                            presenter.ticketPresenter.onEditCustomer(selectedCustomer.getId());
                        } else {
                            presenter.apptBookScreenPresenter.onEditCustomer(selectedCustomer.getId());
                        }
                    }
                    break;
                }
                case R.id.imgCustomerSearch:
                    searchClick();
                    break;
            }
        }
    }

    /**
     * Stores the values that providePresenter and the screen-type checks read, so it must be
     * called before the presenter is created.
     */
    public void setParm(PFTiPresenter parentPresenter, @Nullable SharedCustomerBaseModel currentCustomer, boolean isViewPhoneEmail) {
        this.parentPresenter = parentPresenter;
        this.currentCustomer = currentCustomer;
        this.isViewPhoneEmail = isViewPhoneEmail;
    }

    /**
     * The details panel toggles only on the ticket screen. On the appointment screen, clicks on
     * the name or item count have no effect.
     */
    private void doExpandClick() {
        if (parentPresenter instanceof TicketPresenter) {
            if (customerInfoLayout.isExpanded())
                customerInfoLayout.collapse();
            else
                customerInfoLayout.expand();
        }
    }

    public static void triggerSearch(SearchCustomerFragment searchCustomerFragment) {
        searchCustomerFragment.searchClick();
    }

    /**
     * The null check skips the search while the views are unbound. The order is: collapse the
     * details panel, ask the presenter for customers, open the spinner, then swap the header for
     * the spinner.
     */
    private void searchClick() {
        try {
            if (customerInfoLayout != null) {
                customerInfoLayout.collapse();
                getPresenter().getCustomers();
                spSearchCustomer.triggerClick();
                toggleCustomerSearch(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Exactly one of the header container and the spinner is visible after each call.
     */
    private void toggleCustomerSearch(boolean show) {
        if (show) {
            containerCustomerSearch.setVisibility(View.GONE);
            spSearchCustomer.setVisibility(View.VISIBLE);
        } else {
            containerCustomerSearch.setVisibility(View.VISIBLE);
            spSearchCustomer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView. Unbinding twice throws from the binding class.
        unbinder.unbind();
    }

    /**
     * Every label is reset first, so no value from a previously shown customer remains when a
     * field is absent. The layout then depends on the screen type.
     */
    @Override
    public void setCustomerInfo(SharedCustomerBaseModel customer, String loyProgramName, @Nullable CustomerPointDto customerPoint, boolean isViewPhoneEmail) {
        try {

            getPresenter().setCustomer(customer);
            tvCustomerId.setText(customer.getId());
            tvLastVisit.setText("");
            tvVisitCount.setText("");
            tvDob.setText("");
            tvLoyaltyProgram.setText("");
            tvPoints.setText("");
            tvUnpaidTickets.setText("NO");
            tvUnpaidTickets.setTextColor(Color.WHITE);
            viewRating.setRating(0f);

            if (parentPresenter instanceof TicketPresenter) {
                // With points on the ticket screen, the points label reads "local / franchise",
                // for example "120 / 40". The name line adds the franchise points when the points
                // are franchise points and the local points otherwise, each followed by the
                // redemption value. The unpaid flag is shown only in this branch.
                if (customerPoint != null) {
                    tvPointLabel.setVisibility(View.VISIBLE);
                    tvPoints.setVisibility(View.VISIBLE);
                    tvPoints.setText(String.format("%s / %s", customerPoint.getLocalPoints(), customerPoint.getFranchisePoints()));
                    tvLoyaltyProgram.setText(loyProgramName);
                    String sPoint = "";
                    if (customerPoint.getIsFranchise()) {
                        sPoint = String.format("%s pts = %s", customerPoint.getFranchisePoints(), Utilities.printCurrency(customerPoint.getRedemptionValue()));
                    } else {
                        sPoint = String.format("%s pts = %s", customerPoint.getLocalPoints(), Utilities.printCurrency(customerPoint.getRedemptionValue()));
                    }
                    tvCustomerName.setText(String.format("%s %s\n%s", customer.getFirstName(), customer.getLastName(), sPoint));

                    if (customer.getIsUnpaid()) {
                        tvUnpaidTickets.setText("YES");
                        tvUnpaidTickets.setTextColor(Utilities.getColor(R.color.colorBrightBlue, getContext()));
                    }
                } else {
                    tvPointLabel.setVisibility(View.GONE);
                    tvPoints.setVisibility(View.GONE);
                    tvLoyaltyProgram.setText("");

                    tvCustomerName.setText(String.format("%s %s", customer.getFirstName(), customer.getLastName()));
                }
            } else {
                // On the appointment screen, the name and phone go through the Utilities display
                // helpers with the isViewPhoneEmail parameter. The phone line is added only when a
                // cell phone exists.
                if (TextUtils.isEmpty(customer.getCellPhone())) {
                    tvCustomerName.setText(Utilities.showCustomerNameOption(customer.getFirstName(), customer.getLastName(), isViewPhoneEmail));
                } else {
                    String strCustomer = String.format("%s\n%s",
                            Utilities.showCustomerNameOption(customer.getFirstName(), customer.getLastName(), isViewPhoneEmail),
                            Utilities.showPhoneNumberOption(customer.getCellPhone(), isViewPhoneEmail));
                    tvCustomerName.setText(strCustomer);
                }
            }
            tvLastVisit.setText(Utilities.formatCheckDefaultDate(customer.getLastVisit()));
            tvVisitCount.setText(String.format("%s visits", customer.getVisitCount()));

            // A month or day of 0 means no birth date, so the label stays blank. Otherwise both
            // parts are zero-padded, for example month 3 and day 7 give "03/07".
            if (customer.getDobMonth() == 0 || customer.getDobDay() == 0) {
                tvDob.setText("");
            } else
                tvDob.setText(String.format("%s/%s", StringUtils.leftPad(String.valueOf(customer.getDobMonth()), 2, "0"), StringUtils.leftPad(String.valueOf(customer.getDobDay()), 2, "0")));

            // The rating is a boxed number and is converted with floatValue. Any exception here is
            // printed and leaves the labels partly filled.
            viewRating.setRating(customer.getRollUpAvgRating().floatValue());
            flashDob(customer.getDobMonth(), customer.getDobDay());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Blinks the happy-birthday label when the customer's birthday is today
    private void flashDob(int month, int day) {
        Date today = DateUtils.today();
        boolean blnFlash = false;
        // Calendar.MONTH counts from zero, so 1 is added to compare with a month from 1 to 12;
        // March gives 2, which becomes 3. A stored month or day of 0 never matches, so no flash
        // occurs for an unknown birth date.
        int monthId = DateUtils.getDateTimeValue(today, Calendar.MONTH) + 1;
        int dayId = DateUtils.getDateTimeValue(today, Calendar.DAY_OF_MONTH);


        if (monthId == month && dayId == day) {
            blnFlash = true;

        }

        if (blnFlash) {

            // Fades from transparent to opaque over one second and reverses forever, which keeps
            // the label blinking until clearAnimation is called.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(1000); //You can manage the time of the blink with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            tvHappyBirthday.setVisibility(View.VISIBLE);
            tvHappyBirthday.startAnimation(anim);

        } else {

            tvHappyBirthday.setVisibility(View.GONE);
            tvHappyBirthday.clearAnimation();
        }
    }

    /**
     * Builds a new adapter on every call and attaches it together with the selection listener. The
     * status listener does nothing. When the spinner is not bound, the call does nothing.
     */
    @Override
    public void loadCustomers(List<SharedCustomerBaseModel> customerList, boolean addNewCustomerRow,
                              boolean useKeyboard, boolean isViewPhoneEmail) {
        try {
            if (spSearchCustomer != null) {
                spSearchCustomer.setIsUseKeyboard(useKeyboard);
                mSearchCustomerAdapter = new SearchCustomerAdapter(getContext(), customerList, addNewCustomerRow, isViewPhoneEmail);
                spSearchCustomer.setAdapter(mSearchCustomerAdapter);
                spSearchCustomer.setOnItemSelectedListener(this.mOnItemSelectedListener);
                spSearchCustomer.setStatusListener(new IStatusListener() {
                    @Override
                    public void spinnerIsOpening() {

                    }

                    @Override
                    public void spinnerIsClosing() {
                    }
                });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns to the summary header and hides the spinner's edit field. Errors are printed and
     * ignored.
     */
    @Override
    public void closeSpinnerDropDown() {
        try {

            toggleCustomerSearch(false);
            spSearchCustomer.hideEdit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Any parent that is not a TicketPresenter is cast to ApptBookScreenPresenter, so the parent
     * set through setParm has to be one of those two types.
     */
    @NonNull
    @Override
    public SearchCustomerPresenter providePresenter() {
        if (parentPresenter instanceof TicketPresenter) {
            return new SearchCustomerPresenter((TicketPresenter) parentPresenter, getContext(), currentCustomer, isViewPhoneEmail);
        } else {
            return new SearchCustomerPresenter((ApptBookScreenPresenter) parentPresenter, getContext(), currentCustomer, isViewPhoneEmail);
        }
    }

    /**
     * The null check makes this do nothing while the views are unbound. Unlike setCustomerInfo, it
     * leaves the unpaid label and the points visibility unchanged.
     */
    @Override
    public void clearCustomerInfo() {
        if (tvCustomerId != null) {
            tvCustomerId.setText("");
            tvCustomerName.setText(getString(R.string.customer));
            tvLastVisit.setText("");
            tvVisitCount.setText("");
            tvDob.setText("");
            tvLoyaltyProgram.setText("");
            tvPoints.setText("");
            viewRating.setRating(0f);
            customerInfoLayout.collapse();

            tvHappyBirthday.setVisibility(View.GONE);
            tvHappyBirthday.clearAnimation();
        }
    }

    @Override
    public void updateItemCount(double itemCount) {
        // Whole counts are shown without decimals, so 3.0 gives "3", while 2.5 goes through
        // print2Decimal.
        if (itemCount % 1 != 0)
            tvItemCount.setText(Utilities.print2Decimal(itemCount));
        else
            tvItemCount.setText(String.valueOf((int) itemCount));
    }

    @Override
    public void refreshAdapter() {
        try {
            if (mSearchCustomerAdapter != null) {
                // Closes the dropdown before notifying the adapter, so the list is refreshed while
                // closed.
                spSearchCustomer.closeDropDown();
                mSearchCustomerAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public void initialize() {
        // Starts the count at 0. The count is hidden on the ticket screen and shown on the other
        // screen.
        this.updateItemCount(0);
        if (parentPresenter instanceof TicketPresenter) {
            tvItemCount.setVisibility(View.GONE);
        } else {
            tvItemCount.setVisibility(View.VISIBLE);
        }
    }

}
