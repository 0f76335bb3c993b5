/*
 * Shows and edits one customer's record in an Android fragment: name, phones, email, birthday,
 * gender, loyalty program, point and spend stats, notes, reminder choices, a kit list and surveys.
 * A CustomerDetailPresenter drives it through the CustomerDetailView methods. initialize sets up
 * the gender spinner and the read-only stat fields, loadLoyaltyProgramList fills the loyalty
 * spinner, and setCustomerData fills the form from a saved customer. getNewCustomerData validates
 * the form and writes it into a new model or into the presenter's selected one. The gender and
 * loyalty arrays are indexed like their spinners, so a selected position maps back to a value.
 */
package com.pelrirex.checkout.ui.customerdetail;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.model.KitBaseModel;
import com.pelrirex.checkout.model.LoyaltyProgramBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SurveyBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.customerdetail.adapter.CustomerKitAdapter;
import com.pelrirex.checkout.ui.customerscreen.CustomerPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.adapter.SurveyAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.EnumConverter;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.Keyboard;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.pelrirex.checkout.view.SpinnerFormat;
import com.santalu.maskedittext.MaskEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomerDetailFragment extends PFTiFragment<CustomerDetailPresenter, CustomerDetailView> implements CustomerDetailView {
    public static final String TAG = "CustomerDetailFragment";
    @BindView(R.id.etFirstLastName)
    public EditText etFirstLastName;
    @BindView(R.id.etCellPhone)
    public MaskEditText etCellPhone;
    @BindView(R.id.etEmail)
    public EditText etEmail;
    @BindView(R.id.etDob)
    public MaskEditText etDob;
    @BindView(R.id.spGender)
    public Spinner spGender;
    @BindView(R.id.spLoyaltyProgram)
    public Spinner spLoyaltyProgram;
    @BindView(R.id.etBalance)
    public EditText etBalance;
    @BindView(R.id.etTotalSpend)
    public EditText etTotalSpend;
    @BindView(R.id.etVisitCount)
    public EditText etVisitCount;
    @BindView(R.id.etNotes)
    public EditText etNotes;
    @BindView(R.id.cbSms)
    public CheckBox cbSms;
    @BindView(R.id.cbEmail)
    public CheckBox cbEmail;
    @BindView(R.id.cbCall)
    public CheckBox cbCall;
    @BindView(R.id.cbUnpaid)
    public CheckBox cbUnpaid;
    @BindView(R.id.etKit)
    public EditText etKit;
    @BindView(R.id.rcReviews)
    public RecyclerView rcReviews;
    @BindView(R.id.rcCustomerKit)
    public RecyclerView rcCustomerKit;
    @BindView(R.id.etOtherPhone)
    public MaskEditText etOtherPhone;
    @BindView(R.id.container_email_dob)
    public LinearLayout containerEmailDob;
    @BindView(R.id.container_notes)
    public LinearLayout containerNotes;
    @BindView(R.id.container_points)
    public LinearLayout containerPoints;
    @BindView(R.id.container_lists)
    public LinearLayout containerLists;
    // Params
    public PFTiPresenter parentPresenter;
    /**
     * These start values are copied in by setParm and passed on to the presenter constructor in
     * providePresenter.
     */
    public String customerId;
    public String defaultPhoneNumber;
    public boolean isViewPhoneEmail;
    public boolean isHideDetails;
    public boolean isShowKeyboard;
    /**
     * Built by loadLoyaltyProgramList in the same order as the loyalty spinner's adapter, so a
     * spinner position indexes it directly. It stays null until that call.
     */
    public String[] loyaltyProgramList;
    /**
     * Filled by setupGenderList from the gender resource array and used as the gender spinner's
     * adapter data, so spinner positions match its indexes.
     */
    public String[] genderList;
    /**
     * Kept by initialize so that loadLoyaltyProgramList and clearScreen can preselect it. Both
     * matches ignore case.
     */
    public String defaultLoyaltyProgram;
    /**
     * Remains null until setCustomerKit first runs, which is why refreshCustomerKit checks it.
     */
    public CustomerKitAdapter customerKitAdapter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    /**
     * Validates the form in a fixed order and stops at the first failure. It shows one message
     * dialog and returns false. The cell phone is required; other phone, email and birthday are
     * checked only when not empty. The name is not checked here.
     */
    private boolean checkInputs() {
        if (!TextUtils.isEmpty(etCellPhone.getText())) {
            // A masked cell phone must be exactly 12 characters long and must also match
            // Patterns.PHONE. A shorter or longer value gets the same message as a bad pattern.
            if (etCellPhone.getText().toString().length() == 12) {
                if (Patterns.PHONE.matcher(etCellPhone.getText().toString()).matches()) {

                    if (!TextUtils.isEmpty(etOtherPhone.getText())) {
                        // Other phone is optional, but any text in it must pass the same
                        // 12-character and pattern checks as the cell phone.
                        if (etOtherPhone.getText().toString().length() == 12) {
                            if (!Patterns.PHONE.matcher(etOtherPhone.getText().toString()).matches()) {
                                showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Other Phone is not in the correct format");
                                return false;
                            }
                        } else {
                            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Other Phone is not in the correct format");
                            return false;
                        }
                    }
                    if (!TextUtils.isEmpty(etEmail.getText())) {
                        if (Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches() == false) {
                            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.m19));
                            return false;
                        }
                    }
                    if (!TextUtils.isEmpty(etDob.getText())) {
                        // The masked birthday must be 5 characters long before it is split into
                        // month and day. The date check then rejects impossible pairs; whether a
                        // pair such as month 2, day 30 counts as valid is decided by
                        // DateUtils.isValidDate.
                        if (etDob.getText().length() == 5) {
                            ParmOut<Integer> month = new ParmOut<>();
                            ParmOut<Integer> day = new ParmOut<>();
                            Utilities.parseDobToSave(Objects.requireNonNull(etDob.getText()).toString(), month, day);
                            if (!DateUtils.isValidDate(month.getValue(), day.getValue())) {
                                showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "This is not a valid Birthdate. Please try again");
                                return false;
                            }
                        } else {
                            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.m33));
                            return false;
                        }
                    }
                    return true;
                } else {
                    showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.m18));
                    return false;
                }
            } else {
                showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.m18));
                return false;
            }
        } else {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please enter a Cell Phone Number");
            return false;
        }
    }

    /**
     * The balance, total spend and visit count fields only display values. Removing the key
     * listener stops typing, and turning off soft input on focus keeps the keyboard from appearing
     * when one of them is tapped.
     */
    private void disableKeyboardForControls() {
        etBalance.setShowSoftInputOnFocus(false);
        etBalance.setKeyListener(null);
        etTotalSpend.setShowSoftInputOnFocus(false);
        etTotalSpend.setKeyListener(null);
        etVisitCount.setShowSoftInputOnFocus(false);
        etVisitCount.setKeyListener(null);
    }

    /**
     * Linear search that ignores case. An unknown or null value gives 0, so the spinner falls back
     * to its first entry. genderList must already be set by setupGenderList.
     */
    private int getGenderIndex(String genderItem) {
        for (int i = 0; i < genderList.length; i++) {
            if (genderList[i].equalsIgnoreCase(genderItem)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same lookup as getGenderIndex but over loyaltyProgramList, so loadLoyaltyProgramList has to
     * run before it. An unmatched name selects the first entry.
     */
    private int getLoyaltyIndex(String loyaltyItem) {
        for (int i = 0; i < loyaltyProgramList.length; i++) {
            if (loyaltyProgramList[i].equalsIgnoreCase(loyaltyItem)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * GONE removes the email/DOB row and other phone from the layout entirely. INVISIBLE keeps the
     * space for points, notes and lists while hiding them. The null check skips the whole change
     * when views are not bound, and any exception is only printed.
     */
    private void hideSections(boolean isHide) {
        try {
            if (containerEmailDob != null) {
                if (isHide) {
                    containerEmailDob.setVisibility(View.GONE);
                    containerPoints.setVisibility(View.INVISIBLE);
                    containerNotes.setVisibility(View.INVISIBLE);
                    containerLists.setVisibility(View.INVISIBLE);
                    etOtherPhone.setVisibility(View.GONE);
                } else {
                    containerEmailDob.setVisibility(View.VISIBLE);
                    containerPoints.setVisibility(View.VISIBLE);
                    containerNotes.setVisibility(View.VISIBLE);
                    containerLists.setVisibility(View.VISIBLE);
                    etOtherPhone.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CustomerDetailFragment newInstance() {
        return new CustomerDetailFragment();
    }

    /**
     * The kit field submits on a hardware Enter key or the IME Done action. Empty text is ignored.
     */
    private void setKitListener() {
        etKit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    if (etKit.getText() != null) {
                        if (!TextUtils.isEmpty(etKit.getText())) {
                            // The keyboard is hidden first. The add call is posted 50 ms later on
                            // the view, and it reads the field's text at that moment.
                            Keyboard.hideForce2(getContext(), etKit);
                            v.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getPresenter().addCustomerKit(etKit.getText().toString());
                                }
                            }, 50);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling for
                // it still runs.
                return false;
            }
        });
    }

    /**
     * Must run before anything that looks up gender indexes. Each call replaces the adapter and
     * selects the female entry by default.
     */
    private void setupGenderList() {
        // Gender
        genderList = getResources().getStringArray(R.array.gender2);
        final ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.item_simple, genderList);
        arrayAdapter.setDropDownViewResource(R.layout.item_simple);
        spGender.setAdapter(arrayAdapter);
        new SpinnerFormat(spGender);
        spGender.setSelection(getGenderIndex(getString(R.string.female)));
    }

    /**
     * Resets the form to new-customer defaults: SMS and email reminders on, call reminder and
     * unpaid off. Gender goes to female and loyalty to defaultLoyaltyProgram. Empty lists rebuild
     * the survey and kit views so no old rows remain.
     */
    @Override
    public void clearScreen() {
        etFirstLastName.setText("");
        etCellPhone.setText("");
        etOtherPhone.setText("");
        etEmail.setText("");
        etDob.setText("");
        spGender.setSelection(getGenderIndex(getString(R.string.female)));
        spLoyaltyProgram.setSelection(getLoyaltyIndex(defaultLoyaltyProgram));
        etBalance.setText("");
        etTotalSpend.setText("");
        etVisitCount.setText("");
        etNotes.setText("");
        cbSms.setChecked(true);
        cbEmail.setChecked(true);
        cbCall.setChecked(false);
        cbUnpaid.setChecked(false);
        etKit.setText("");
        loadSurveys(new ArrayList<SurveyBaseModel>());
        setCustomerKit(new ArrayList<KitBaseModel>());
    }

    @Override
    public SharedCustomerBaseModel getNewCustomerData() {
        if (checkInputs()) {
            SharedCustomerBaseModel baseModel;
            // With no selected customer, a new model is built. The double-brace form makes an
            // anonymous subclass whose instance initializer calls the setters, and it holds a
            // reference to this fragment.
            if (getPresenter().selectedCustomerBaseModel == null) {
                baseModel = new SharedCustomerBaseModel() {{
                    // parseFullName's result is read at index 0 as first name and index 1 as last
                    // name. The trimmed full text is stored separately as the full name.
                    String[] split = Utilities.parseFullName(etFirstLastName.getText().toString());
                    setFirstName(Utilities.removePipes(split[0]));
                    setLastName(Utilities.removePipes(split[1]));
                    setFullName(etFirstLastName.getText().toString().trim());
                    setCellPhone(Utilities.formatPhoneNumberToSave(etCellPhone.getText().toString()));
                    setOtherPhone(Utilities.formatPhoneNumberToSave(etOtherPhone.getText().toString()));
                    setEmail(Utilities.removePipes(etEmail.getText().toString().toLowerCase()));
                    ParmOut<Integer> month = new ParmOut<>();
                    ParmOut<Integer> day = new ParmOut<>();
                    Utilities.parseDobToSave(etDob.getText().toString(), month, day);
                    setDobMonth(month.getValue());
                    setDobDay(day.getValue());
                    setGender(EnumConverter.getGenderEnum(genderList[spGender.getSelectedItemPosition()]));
                    // Choosing the "none" entry stores an empty loyalty program id. A name the
                    // presenter cannot resolve also stores an empty id rather than failing.
                    if (loyaltyProgramList[spLoyaltyProgram.getSelectedItemPosition()].equalsIgnoreCase(CustomerDetailFragment.this.getResources().getString(R.string.none))) {
                        setLoyaltyProgramId("");
                    } else {
                        CouchbaseEntity loyaltyProgram = CustomerDetailFragment.this.getPresenter().findLoyaltyProgram(loyaltyProgramList[spLoyaltyProgram.getSelectedItemPosition()]);
                        if (loyaltyProgram != null) {
                            setLoyaltyProgramId(loyaltyProgram.getId());
                        } else {
                            setLoyaltyProgramId("");
                        }
                    }
                    setNotes(Utilities.removePipes(etNotes.getText().toString()));
                    setIsReminderSms(cbSms.isChecked());
                    setIsReminderEmail(cbEmail.isChecked());
                    setIsReminderCall(cbCall.isChecked());
                    setIsUnpaid(cbUnpaid.isChecked());
                    setIsSelected(false);
                }};
            } else {
                // An existing customer is edited in place: the presenter's
                // selectedCustomerBaseModel object itself is changed and returned, not a copy. The
                // field mapping is the same as in the new-customer branch.
                baseModel = getPresenter().selectedCustomerBaseModel;
                String[] split = Utilities.parseFullName(etFirstLastName.getText().toString());
                baseModel.setFirstName(Utilities.removePipes(split[0]));
                baseModel.setLastName(Utilities.removePipes(split[1]));
                baseModel.setFullName(etFirstLastName.getText().toString().trim());
                baseModel.setCellPhone(Utilities.formatPhoneNumberToSave(etCellPhone.getText().toString()));
                baseModel.setOtherPhone(Utilities.formatPhoneNumberToSave(etOtherPhone.getText().toString()));
                baseModel.setEmail(Utilities.removePipes(etEmail.getText().toString().toLowerCase()));
                ParmOut<Integer> month = new ParmOut<>();
                ParmOut<Integer> day = new ParmOut<>();
                Utilities.parseDobToSave(etDob.getText().toString(), month, day);
                baseModel.setDobMonth(month.getValue());
                baseModel.setDobDay(day.getValue());
                baseModel.setGender(EnumConverter.getGenderEnum(genderList[spGender.getSelectedItemPosition()]));
                if (loyaltyProgramList[spLoyaltyProgram.getSelectedItemPosition()].equalsIgnoreCase(getResources().getString(R.string.none))) {
                    baseModel.setLoyaltyProgramId("");
                } else {
                    CouchbaseEntity loyaltyProgram = getPresenter().findLoyaltyProgram(loyaltyProgramList[spLoyaltyProgram.getSelectedItemPosition()]);
                    if (loyaltyProgram != null) {
                        baseModel.setLoyaltyProgramId(loyaltyProgram.getId());
                    } else {
                        baseModel.setLoyaltyProgramId("");
                    }
                }
                baseModel.setNotes(Utilities.removePipes(etNotes.getText().toString()));
                baseModel.setIsReminderSms(cbSms.isChecked());
                baseModel.setIsReminderEmail(cbEmail.isChecked());
                baseModel.setIsReminderCall(cbCall.isChecked());
                baseModel.setIsUnpaid(cbUnpaid.isChecked());
                baseModel.setIsSelected(false);
            }
            return baseModel;
        }
        return null;
    }

    @Override
    public void initialize(String defaultLoyaltyProgram, boolean isHideDetails) {
        setupGenderList();
        disableKeyboardForControls();
        setKitListener();
        this.defaultLoyaltyProgram = defaultLoyaltyProgram;
        hideSections(isHideDetails);
    }

    @Override
    public void loadLoyaltyProgramList(List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels) {
        // Loyalty program
        loyaltyProgramList = new String[loyaltyProgramBaseModels.size()];
        for (int i = 0; i < loyaltyProgramBaseModels.size(); i++) {
            loyaltyProgramList[i] = loyaltyProgramBaseModels.get(i).getProgramName();
        }
        final ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.item_simple, loyaltyProgramList);
        arrayAdapter.setDropDownViewResource(R.layout.item_simple);
        spLoyaltyProgram.setAdapter(arrayAdapter);
        new SpinnerFormat(spLoyaltyProgram);
        spLoyaltyProgram.setSelection(getLoyaltyIndex(defaultLoyaltyProgram));
    }

    @Override
    public void loadSurveys(List<SurveyBaseModel> surveyBaseModels) {
        rcReviews.setNestedScrollingEnabled(false);
        SurveyAdapter reviewAdapter = new SurveyAdapter(getContext(), surveyBaseModels);
        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcReviews.setLayoutManager(mLayoutManager);
        // One span with 10 dp spacing: the grid decoration is used here only to space a single
        // vertical column.
        int spanCount = 1;
        // drop earlier decorations so the spacing is not added twice
        while (rcReviews.getItemDecorationCount() > 0) {
            rcReviews.removeItemDecorationAt(0);
        }
        rcReviews.addItemDecoration(new GridSpacingItemDecoration(spanCount, Utilities.dpToPx(10, getContext()), true));
        rcReviews.setItemAnimator(new DefaultItemAnimator());
        rcReviews.setAdapter(reviewAdapter);
    }

    @Override
    public void newCustomer() {
        clearScreen();
        setDefaultFocus(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_customer_details, container, false);
        // The unbinder is kept so onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, ButterKnife resets the bound fields, which is why hideSections and
        // setCustomerKit check views for null.
        unbinder.unbind();
    }

    @Override
    public void refreshCustomerKit() {
        if (customerKitAdapter != null) {
            etKit.setText("");
            customerKitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCustomerData(SharedCustomerBaseModel customerBaseModel, String loyaltyProgramName, CustomerPointDto pointDTO) {
        if (customerBaseModel != null) {
            // Built from first and last name, each trimmed, then trimmed again. For example, "Ann"
            // with an empty last name gives "Ann " and then "Ann".
            String fullName = String.format("%s %s", customerBaseModel.getFirstName().trim(), customerBaseModel.getLastName().trim()).trim();
            etFirstLastName.setText(fullName);
            etCellPhone.setText(Utilities.formatPhoneNumberToDisplay(customerBaseModel.getCellPhone()));
            etOtherPhone.setText(Utilities.formatPhoneNumberToDisplay(customerBaseModel.getOtherPhone()));
            etEmail.setText(customerBaseModel.getEmail());
            etDob.setText(Utilities.formatDobToDisplay(customerBaseModel.getDobMonth(), customerBaseModel.getDobDay()));
            spGender.setSelection(getGenderIndex(EnumConverter.getGenderString(customerBaseModel.getGender())));
            // An empty loyalty program id selects the "none" entry. Otherwise the entry is found
            // by the name passed in, not by the id.
            if (!TextUtils.isEmpty(customerBaseModel.getLoyaltyProgramId())) {
                spLoyaltyProgram.setSelection(getLoyaltyIndex(loyaltyProgramName));
            } else {
                spLoyaltyProgram.setSelection(getLoyaltyIndex(getString(R.string.none)));
            }
            // Franchise customers show local and franchise points, for example "120 / 450 pts".
            // Others show only local points, as in "120 pts".
            if (pointDTO.getIsFranchise()) {
                etBalance.setText(String.format("%s / %s pts", pointDTO.getLocalPoints(), pointDTO.getFranchisePoints()));
            } else {
                etBalance.setText(String.format("%s pts", String.valueOf(pointDTO.getLocalPoints())));
            }
            etTotalSpend.setText(Utilities.printCurrency(customerBaseModel.getTotalSpent()));
            etVisitCount.setText(String.format("%s visits", customerBaseModel.getVisitCount()));
            etNotes.setText(customerBaseModel.getNotes());
            cbSms.setChecked(customerBaseModel.getIsReminderSms());
            cbEmail.setChecked(customerBaseModel.getIsReminderEmail());
            cbCall.setChecked(customerBaseModel.getIsReminderCall());
            cbUnpaid.setChecked(customerBaseModel.getIsUnpaid());
        }
    }

    @Override
    public void setCustomerKit(List<KitBaseModel> kitBaseModels) {
        if (rcCustomerKit != null) {
            etKit.setText("");
            customerKitAdapter = new CustomerKitAdapter(getPresenter(), getContext(), kitBaseModels);
            rcCustomerKit.setNestedScrollingEnabled(false);
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
            rcCustomerKit.setLayoutManager(mLayoutManager);
            // One span with 1 dp spacing: a single column of kit rows.
            int spanCount = 1;
            // drop earlier decorations so the spacing is not added twice
            while (rcCustomerKit.getItemDecorationCount() > 0) {
                rcCustomerKit.removeItemDecorationAt(0);
            }
            rcCustomerKit.addItemDecoration(new GridSpacingItemDecoration(spanCount, Utilities.dpToPx(1, getContext()), true));
            rcCustomerKit.setItemAnimator(new DefaultItemAnimator());
            rcCustomerKit.setAdapter(customerKitAdapter);
        }
    }

    @Override
    public void setDefaultFocus(boolean isNewCustomer) {
        if (isNewCustomer) {
            etFirstLastName.requestFocus();
            Keyboard.showForce(requireActivity());
        } else {
            Keyboard.hideForce2(getContext(), etFirstLastName);
        }
    }

    @Override
    public void setDefaultPhoneNumber(String defaultPhoneNumber) {
        if (TextUtils.isDigitsOnly(defaultPhoneNumber)) {
            etCellPhone.setText(defaultPhoneNumber);
        } else {
            if (defaultPhoneNumber.contains("@") == false) {
                etFirstLastName.setText(defaultPhoneNumber);
            }
        }
    }

    /**
     * providePresenter reads these fields, so this has to be called before the base class asks for
     * the presenter; otherwise it gets null and false values.
     */
    public void setParm(PFTiPresenter parentPresenter, String customerId, String defaultPhoneNumber, boolean isViewPhoneEmail, boolean isHideDetails, boolean isShowKeyboard) {
        this.parentPresenter = parentPresenter;
        this.customerId = customerId;
        this.defaultPhoneNumber = defaultPhoneNumber;
        this.isViewPhoneEmail = isViewPhoneEmail;
        this.isHideDetails = isHideDetails;
        this.isShowKeyboard = isShowKeyboard;
    }

    @Override
    public void setupViewPhoneEmail(boolean isViewPhoneEmail) {
        if (getPresenter().selectedCustomerBaseModel == null) {
            etCellPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            etOtherPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
        } else {
            if (isViewPhoneEmail) {
                etCellPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
                etOtherPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
                etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
            } else {
                etCellPhone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                etOtherPhone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            }
        }
    }

    @NonNull
    @Override
    public CustomerDetailPresenter providePresenter() {
        if (parentPresenter instanceof ApptBookScreenPresenter) {
            return new CustomerDetailPresenter((ApptBookScreenPresenter) parentPresenter, getContext(), customerId, defaultPhoneNumber, isViewPhoneEmail, isHideDetails, isShowKeyboard);
        } else if (parentPresenter instanceof TicketPresenter) {
            return new CustomerDetailPresenter((TicketPresenter) parentPresenter, getContext(), customerId, defaultPhoneNumber, isViewPhoneEmail, isHideDetails, isShowKeyboard);
        } else {
            return new CustomerDetailPresenter((CustomerPresenter) parentPresenter, getContext(), customerId, defaultPhoneNumber, isViewPhoneEmail, isHideDetails, isShowKeyboard);
        }
    }
}
