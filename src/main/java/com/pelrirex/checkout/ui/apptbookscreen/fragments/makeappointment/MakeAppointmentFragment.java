/*
 * Drives the appointment-booking form: a list of service items, date and time, prebooking and
 * online-confirm flags, kit, notes, retention and a group toggle. User actions go to
 * MakeAppointmentPresenter, which answers through the MakeAppointmentView methods below to fill
 * the form, refresh the list or swap child screens. setParm must run before the presenter is
 * created, because providePresenter builds it from the stored ids, dates and flags. The string
 * currentPaymentChildLoaded names the child fragment currently shown (select employee, customer
 * history or customer detail), and OK and Cancel branch on it. Date and time are kept only as
 * formatted text in tvDate and tvTime, and are parsed back together whenever the presenter needs
 * the begin time.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenActivity;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory.CustomerHistoryFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.adapter.MakeApptListItemAdapter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee.SelectEmployeeFragment;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailFragment;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.mainmenu.CategoryFragment;
import com.pelrirex.checkout.ui.searchcustomer.SearchCustomerFragment;
import com.pelrirex.checkout.util.ActivityUtils;
import com.pelrirex.checkout.util.EnumConverter;
import com.pelrirex.checkout.util.Keyboard;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.pelrirex.checkout.view.SpinnerFormat;
import com.tooltip.Tooltip;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the list adapter's listener, so row selections and the per-row change-time,
 * change-duration and delete taps arrive here and are forwarded to the presenter.
 */
public class MakeAppointmentFragment extends PFTiFragment<MakeAppointmentPresenter, MakeAppointmentView>  implements MakeAppointmentView, MakeApptListItemAdapter.onItemSelectListener{

    public static final String TAG = "MakeAppointmentFragment";
    /**
     * Its tag carries the group state: "1" when group mode is on, "0" when off, and null before
     * the first toggle.
     */
    @BindView(R.id.imgGroup)
    public ImageView imgGroup;


    @BindView(R.id.make_appt_item_list)
    public ListView makeApptItemList;

    @BindView(R.id.tvNoShow)
    public TextView tvNoShow;

    @BindView(R.id.tvCancellations)
    public TextView tvCancellations;

    @BindView(R.id.tvCustomerNotes)
    public TextView tvCustomerNotes;

    @BindView(R.id.tvDate)
    public TextView tvDate;

    @BindView(R.id.tvTime)
    public TextView tvTime;

    @BindView(R.id.cbPrebooking)
    public CheckBox cbPrebooking;

    @BindView(R.id.cbOnlineConfirm)
    public CheckBox cbOnlineConfirm;

    @BindView(R.id.etKit)
    public EditText etKit;

    @BindView(R.id.etNotes)
    public EditText etNotes;

    @BindView(R.id.tvOk)
    public TextView tvOk;

    @BindView(R.id.tvDelete)
    public TextView tvDelete;

    @BindView(R.id.spRetention)
    public Spinner spRetention;

    @BindView(R.id.imgKitDropDown)
    public ImageView imgKitDropDown;
    @BindView(R.id.imgEdit)
    public ImageView imgEdit;

    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.container_left_side)
    public LinearLayout containerLeftSide;
    @BindView(R.id.container_make_appt_category)
    public FrameLayout containerMakeApptCategory;
    @BindView(R.id.container_make_appt_child_screen)
    public FrameLayout containerMakeApptChildScreen;
    @BindView(R.id.container_make_appt_full_screen)
    public FrameLayout containerMakeApptFullScreen;

    @BindView(R.id.container_make_appt)
    public LinearLayout containerMakeAppt;

    /**
     * Rebuilt on every loadKitFormula call; the drop-down icon toggles whichever instance was
     * built last.
     */
    public ListPopupWindow kitLpw;
    /**
     * Assigned in providePresenter from the host activity; its support fragment manager is used
     * for every child fragment add and remove.
     */
    public DashboardActivity activity;
    /**
     * Created in openAppointment, so it stays null until an appointment has been opened;
     * toggleGroupButton and refreshMakeApptItemList depend on it.
     */
    public MakeApptListItemAdapter makeApptListItemAdapter;
    public String userId;
    public boolean isAutoCheckOnlineConfirm;
    public boolean isViewPhoneEmail;
    public String currentAppointmentId;
    public Date apptDate;
    public Date apptTime;
    public PFTiPresenter apptMainPresenter;
    public Unbinder unbinder;
    /**
     * An empty string means no child screen is open. Otherwise it holds the tag of the shown
     * child, which is used both to remove that fragment and to pick the OK and Cancel behaviour.
     */
    public String currentPaymentChildLoaded = "";
    /**
     * Loaded in setupRetention. Its indexes match the spinner positions, which lets
     * getRetentionIndex and getAppointmentHeaderInfo convert between a retention string and a
     * spinner position.
     */
    public String [] retentionList;

    @OnClick({
            R.id.imgNew,
            R.id.imgHistory,
            R.id.imgGroup,
            R.id.imgEdit,
            R.id.tvDelete,
            R.id.tvDate,
            R.id.tvCancel,
            R.id.imgNoteTip,
            R.id.imgRemoveKit,
            R.id.imgRemoveNotes,
            R.id.tvTime,
            R.id.tvOk
    })
    public void onViewClicked(View view) {
        // Every click first closes any open search before the specific action runs.
        getPresenter().closeAllSearch();
        switch (view.getId()) {
            case R.id.imgNew:
                // An empty id asks the presenter for a brand-new customer rather than an existing
                // one.
                getPresenter().onNewCustomerClick("");
                break;
            case R.id.imgHistory:
                getPresenter().onCustomerHistoryClick();
                break;
            case R.id.imgGroup:
                setGroupButton();
                break;
            case R.id.imgEdit:
                getPresenter().onEditCustomerClick();
                break;
            case R.id.tvDelete:
                getPresenter().deleteLastItemInAppointment();
                break;
            case R.id.tvCancel:
                Utilities.preventTwoClick(tvOk);
                performCancelClick();
                break;
            case R.id.tvOk:
                // Blocks a quick second tap on OK so the save or child-close logic is not
                // triggered twice.
                Utilities.preventTwoClick(tvOk);
                performOkClick();
                break;
            case R.id.tvDate:
                getDate();
                break;
            case R.id.tvTime:
                getTime();
                break;
            case R.id.imgNoteTip:
                showNoteTips();
                break;
            case R.id.imgRemoveKit:
                // The current text is passed to the presenter before the field is cleared, so the
                // presenter receives the value being removed.
                getPresenter().onKitRemove(etKit.getText().toString());
                etKit.setText("");
                break;
            case R.id.imgRemoveNotes:
                getPresenter().onNotesRemove(etNotes.getText().toString());
                etNotes.setText("");
                break;
        }
    }

    /**
     * Does nothing until both date and time are filled. It pushes the combined date-time to the
     * presenter and then resets group timing; the two helpers below follow the same pattern and
     * differ only in which presenter reset follows.
     */
    private void reCalculateGroupTime(){
        if(!TextUtils.isEmpty(tvDate.getText()) && !TextUtils.isEmpty(tvTime.getText())){
            getPresenter().setAppointmentDateTime(getAppointmentDateTime());
            getPresenter().resetGroupTime();
        }
    }

    private void reCalculateTime(){
        if(!TextUtils.isEmpty(tvDate.getText()) && !TextUtils.isEmpty(tvTime.getText())){
            getPresenter().setAppointmentDateTime(getAppointmentDateTime());
            getPresenter().resetTime();
        }
    }

    private void reCalculateTimeForEachItem(){
        if(!TextUtils.isEmpty(tvDate.getText()) && !TextUtils.isEmpty(tvTime.getText())){
            getPresenter().setAppointmentDateTime(getAppointmentDateTime());
            getPresenter().resetTimeForEachItem();
        }
    }

    private void getDate(){
        // Opens the date picker at the presenter's business date. The chosen date is shown as
        // MM/dd/yyyy, stored in the presenter in the same format, and then item times are
        // recomputed.
        new BsDateTimePicker(getContext(), getFragmentManager(), new BsDateTimePicker.IDateTimePickerCallback() {
            @Override
            public void onSelectDate(Date date) {
                // The callback can arrive after the view has been unbound, when ButterKnife has
                // set bound fields to null, so the null check keeps it from touching a dead view.
                if(tvDate != null) {
                    tvDate.setText(DateUtils.format(date, "MM/dd/yyyy", Locale.US));
                    getPresenter().setAppointmentDate(DateUtils.formatDate(date, "MM/dd/yyyy", Locale.US));
                    reCalculateTime();
                }
            }

            // Left empty because this picker is only opened in date mode.
            @Override
            public void onSelectTime(Date date) {

            }
        }).showDatePicker(getPresenter().getBusinessDate());
    }

    private void getTime(){
        new BsDateTimePicker(getContext(), getFragmentManager(), new BsDateTimePicker.IDateTimePickerCallback() {
            @Override
            public void onSelectDate(Date date) {

            }

            @Override
            public void onSelectTime(Date date) {
                // Formats the picked time as h:mm a, for example 2:05 PM. This text is later
                // joined with the date text in getAppointmentDateTime.
                tvTime.setText(DateUtils.format(date, "h:mm a", Locale.US));
                // Group appointments recompute the shared group time; other appointments recompute
                // each item's time in sequence.
                if(getPresenter().appointmentWrapper.getAppointmentInfoDto().getIsGroupAppt())
                    reCalculateGroupTime();
                else
                    reCalculateTimeForEachItem();
            }
        }).showTimeNumberPad();
    }

    /**
     * Shows the customer note in a dismissable tooltip anchored to the notes label; with no note
     * text nothing is shown.
     */
    private void showNoteTips(){
        if(tvCustomerNotes.getText() == null || TextUtils.isEmpty(tvCustomerNotes.getText()))
            return;

        new Tooltip.Builder(tvCustomerNotes)
                .setText(tvCustomerNotes.getText().toString())
                .setCancelable(true)
                .setBackgroundColor(Utilities.getColor(R.color.colorAccent, getContext()))
                .setTextColor(Color.WHITE)
                .setDismissOnClick(true)
                .setCornerRadius(10f)
                .setLineSpacing(1f, 1.3f)
                .show();
    }

    /**
     * Stores the values that providePresenter later hands to the presenter, so it has to be called
     * before the presenter is created. The presenter argument is also reused as the parent for
     * every child fragment.
     */
    public void setParm(PFTiPresenter presenter, String appointmentId, String userId, Date apptDate, Date apptTime, boolean isViewPhoneEmail, boolean isAutoCheckOnlineConfirm){
        this.apptMainPresenter = presenter;
        this.currentAppointmentId = appointmentId;
        this.userId = userId;
        this.apptDate = apptDate;
        this.apptTime = apptTime;
        this.isViewPhoneEmail = isViewPhoneEmail;
        this.isAutoCheckOnlineConfirm = isAutoCheckOnlineConfirm;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_appt_book_make_appointment, container, false);
        unbinder = ButterKnife.bind(this, root);
        // These listeners return false, so touches are not consumed here and normal view handling
        // continues.
        root.setOnTouchListener((v, event) -> false);
        containerMakeAppt.setOnTouchListener((v, event) -> false);
        return root;
    }

    @Override
    public void initialize() {
        // Called once the view is ready; its only work is filling the retention spinner.
        setupRetention();
    }

    private void setupRetention(){
        try{
            // The spinner shows the same array that retentionList holds, which keeps spinner
            // positions and array indexes aligned.
            retentionList = getResources().getStringArray(R.array.retention);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_simple, retentionList);
            adapter.setDropDownViewResource(R.layout.item_simple);
            spRetention.setAdapter(adapter);
            new SpinnerFormat(spRetention);
        }
        catch (Resources.NotFoundException ex)
        {
            // If the array resource is missing, the spinner keeps no adapter and retentionList
            // stays null.
            ex.printStackTrace();
        }
    }
    /**
     * A null tag or any tag other than "1" turns group mode on, and "1" turns it off. The first
     * tap therefore always activates group mode.
     */
    private void setGroupButton(){
        try {
            if(imgGroup != null) {
                if(imgGroup.getTag() == null)
                {
                    toggleGroupButton(true);
                }
                else if(imgGroup.getTag().toString().equals("1"))
                {
                    toggleGroupButton(false);
                }
                else
                {
                    toggleGroupButton(true);
                }
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try{
            // Clears row selection before unbinding, while the adapter can still reach its views.
            if(makeApptListItemAdapter != null)
                makeApptListItemAdapter.unSelectedItems();
            getPresenter().closeAllSearch();
            // Unbinding sets the bound view fields to null. That is why later callbacks such as
            // setBeginTime and clearData null-check them.
            unbinder.unbind();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void loadMainMenuFragment(PFTiPresenter parentPresenter){
        // Puts the category menu into the category container with ProcType.NONE, parented to the
        // given presenter.
        CategoryFragment categoryFragment = new CategoryFragment();
        categoryFragment.setParm(parentPresenter, ProcType.NONE);
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), categoryFragment, R.id.container_make_appt_category, "CategoryFragment");
    }

    @Override
    public void loadSearchCustomerFragment(PFTiPresenter parentPresenter, SharedCustomerBaseModel customerBaseModel, boolean isKeepSelected){
        SearchCustomerFragment searchCustomerFragment = new SearchCustomerFragment();
        searchCustomerFragment.setParm(parentPresenter, customerBaseModel, isKeepSelected);
        // The search fragment goes into the container_appointment_customer container, not into one
        // of this fragment's child containers.
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), searchCustomerFragment, R.id.container_appointment_customer, "SearchCustomerFragment");
    }

    @Override
    public void onNoItemSelect() {
        getPresenter().closeAllSearch();
        closeCurrentChildFragment();
    }

    @Override
    public void onOneItemSelect(List<AppointmentServiceModel> appointmentServiceModels) {
        getPresenter().closeAllSearch();
        if(!TextUtils.isEmpty(currentPaymentChildLoaded)){
            ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), currentPaymentChildLoaded);
        }
        currentPaymentChildLoaded = "";
        getPresenter().showSelectEmployeeForServices(appointmentServiceModels);
    }

    @Override
    public void onMultipleItemSelect(List<AppointmentServiceModel> appointmentServiceModels) {
        getPresenter().closeAllSearch();
        if(!TextUtils.isEmpty(currentPaymentChildLoaded)){
            ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), currentPaymentChildLoaded);
        }
        currentPaymentChildLoaded = "";
        getPresenter().showSelectEmployeeForServices(appointmentServiceModels);
    }

    @Override
    public void onChangeTimeClick(int position){
        getPresenter().closeAllSearch();
        getPresenter().changeTime(position);
    }

    @Override
    public void onChangeDurationClick(int position){
        getPresenter().closeAllSearch();
        getPresenter().changeDuration(position);
    }

    @Override
    public void onDeleteItemClick(int position) {
        getPresenter().closeAllSearch();
        getPresenter().deleteItem(position);
    }

    /**
     * Returns false when the container is gone, for example after the view was unbound, or when
     * reading it throws.
     */
    @Override
    public boolean isMenuFragmentVisible() {
        try{
            if(containerMakeApptCategory != null)
                return containerMakeApptCategory.getVisibility() == View.VISIBLE;
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isCustomerDetailVisible() {
        // True only while the customer-detail child is open.
        try{
            if(currentPaymentChildLoaded != null)
                return currentPaymentChildLoaded.equals("CustomerDetailFragment");
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void closeKeyboard() {
        Keyboard.hideForce2(getContext(), tvCancel);
    }

    /**
     * With no child open, OK saves the appointment. It closes the employee or history child, and
     * it saves the customer while the customer-detail child is open. Any other tag value does
     * nothing.
     */
    @Override
    public void performOkClick() {
        getPresenter().closeAllSearch();
        switch (currentPaymentChildLoaded){
            case "SelectEmployeeFragment":
                closeCurrentChildFragment();
                break;
            case "CustomerHistoryFragment":
                closeCurrentChildFragment();
                break;
            case "CustomerDetailFragment":
                getPresenter().onSaveNewCustomer();
                break;
            case "":
                // The save from the main form always uses the REGULAR appointment type.
                getPresenter().saveAppointment(AppointmentType.REGULAR);
                break;
        }

    }

    @Override
    public void performCancelClick() {
        getPresenter().closeAllSearch();
        switch (currentPaymentChildLoaded){
            case "SelectEmployeeFragment":
                closeCurrentChildFragment();
                break;
            case "CustomerHistoryFragment":
                closeCurrentChildFragment();
                break;
            case "CustomerDetailFragment":
                // Turns customer search back on, since showNewCustomerFragment turned it off when
                // the detail screen opened.
                getPresenter().setCustomerSearchActive(true);
                closeCurrentChildFragment();
                break;
            case "":
                // With no child open, Cancel hands control to the presenter's own cancel handling.
                getPresenter().onCancelClick();
                break;
        }

    }

    @Override
    public void loadKitFormula(List<String> kitFormulaList) {
        try {
            if(etKit != null) {
                String[] array = kitFormulaList.toArray(new String[0]);
                kitLpw = new ListPopupWindow(requireContext());
                kitLpw.setBackgroundDrawable(getContext().getDrawable(R.drawable.pf_container_white));
                ListAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.item_simple, array);
                kitLpw.setAdapter(adapter);
                kitLpw.setAnchorView(etKit);
                kitLpw.setModal(false);
                kitLpw.setOnItemClickListener((parent, view, position, id) -> {
                    // The array captured here is the one built in this call, so positions always
                    // match the adapter that was shown.
                    String kit = array[position];
                    etKit.setText(kit);
                    kitLpw.dismiss();
                });
                imgKitDropDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the soft keyboard before the popup is toggled.
                        Keyboard.hideForce2(getContext(), tvCancel);
                        if (kitLpw.isShowing())
                            kitLpw.dismiss();
                        else
                            kitLpw.show();
                    }
                });
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void clearData() {
        try {
            if(etNotes != null) {
                etNotes.setText("");
                etKit.setText("");
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void toggleGroupButton(boolean isActive) {
        try {
            if (isActive) {
                imgGroup.setBackgroundResource(R.drawable.pf_round_corner_highlight_pink);
                imgGroup.setTag("1");
                getPresenter().setGroupAppt(true);
                reCalculateGroupTime();
                makeApptListItemAdapter.toggleChangeTime(true);
            } else {
                imgGroup.setBackgroundResource(0);
                imgGroup.setTag("0");
                getPresenter().setGroupAppt(false);
                getPresenter().setBeginTimeFromFirstItem();
                reCalculateTime();
                makeApptListItemAdapter.toggleChangeTime(false);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void openAppointment(AppointmentWrapper appointmentWrapper, List<QueueGroupModel> queueGroupModels, List<EmployeeBaseModel> employees, boolean autoCheckOnlineConfirm) {
        try {
            if(makeApptItemList != null) {
                makeApptListItemAdapter = new MakeApptListItemAdapter(getContext(), this, appointmentWrapper.getAppointmentServiceModels(), queueGroupModels, employees, appointmentWrapper.getAppointmentInfoDto().getIsGroupAppt(), false);
                makeApptItemList.setAdapter(makeApptListItemAdapter);
                // The stored retention type is turned into its string and matched against the
                // spinner entries; a value with no match selects position 0.
                spRetention.setSelection(getRetentionIndex(EnumConverter.getRetentionString(appointmentWrapper.getAppointmentInfoDto().getRetentionType())));
                tvDate.setText(DateUtils.format(appointmentWrapper.getAppointmentInfoDto().getAppointmentDate(), "MM/dd/yyyy", Locale.US));
                tvTime.setText(DateUtils.format(appointmentWrapper.getAppointmentInfoDto().getBeginTime(), "h:mm a", Locale.US));
                cbPrebooking.setChecked(appointmentWrapper.getAppointmentInfoDto().getIsPreBooking());
                if(autoCheckOnlineConfirm)
                    cbOnlineConfirm.setChecked(true);
                else
                    cbOnlineConfirm.setChecked(appointmentWrapper.getAppointmentInfoDto().getIsOnlineConfirm());
            }
            // The group case sets the button and the presenter directly instead of calling
            // toggleGroupButton(true), so no group-time recalculation or adapter change-time
            // toggle happens on open. The non-group case goes through toggleGroupButton(false),
            // which does recompute times.
            if(appointmentWrapper.getAppointmentInfoDto().getIsGroupAppt()) {
                imgGroup.setBackgroundResource(R.drawable.pf_round_corner_highlight_pink);
                imgGroup.setTag("1");
                getPresenter().setGroupAppt(true);
            }
            else
                toggleGroupButton(false);
        }
        catch (Exception ex){
            // Any failure while filling the form is shown to the user as an error dialog.
            showMessage(UiUtilities.DialogTitleType.ERROR, null, ex.getMessage());
        }
    }

    @Override
    public void refreshMakeApptItemList(int scrollToPosition) {
        try {
            if(makeApptListItemAdapter != null){
                makeApptListItemAdapter.notifyDataSetChanged();
                makeApptItemList.smoothScrollToPosition(scrollToPosition);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void showNoShowCancels(int noShow, int cancel, String note) {
        try {
            if(tvNoShow != null) {
                tvNoShow.setText(String.format("%s %s", getString(R.string.c13), String.valueOf(noShow)));
                tvCancellations.setText(String.format("%s %s", getString(R.string.c14), String.valueOf(cancel)));
                if (!TextUtils.isEmpty(note))
                    tvCustomerNotes.setText(String.format("Note: %s", note));
                else
                    tvCustomerNotes.setText("");
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void showCustomerHistoryFragment(String customerId) {
        try {
            if(currentPaymentChildLoaded.equals("CustomerHistoryFragment"))
                return;
            tvOk.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            highLightButtons(true);
            containerMakeApptChildScreen.setVisibility((View.VISIBLE));
            containerMakeApptCategory.setVisibility((View.GONE));
            if(!TextUtils.isEmpty(currentPaymentChildLoaded)){
                ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), currentPaymentChildLoaded);
            }
            // The tag is recorded before the fragment is added, so OK and Cancel route correctly
            // as soon as the child exists.
            currentPaymentChildLoaded = "CustomerHistoryFragment";
            CustomerHistoryFragment customerHistoryFragment = new CustomerHistoryFragment();
            customerHistoryFragment.setParm(apptMainPresenter, customerId);
            ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), customerHistoryFragment, R.id.container_make_appt_child_screen, "CustomerHistoryFragment");

        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void showNewCustomerFragment(String customerId, String customerName, boolean isViewPhoneEmail) {
        try {
            if(currentPaymentChildLoaded.equals("CustomerDetailFragment"))
                return;
            tvOk.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            highLightButtons(true);
            containerMakeApptFullScreen.setVisibility(View.VISIBLE);
            containerMakeApptCategory.setVisibility(View.GONE);
            containerLeftSide.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(currentPaymentChildLoaded)){
                ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), currentPaymentChildLoaded);
            }
            currentPaymentChildLoaded = "CustomerDetailFragment";
            CustomerDetailFragment customerDetailFragment = new CustomerDetailFragment();
            if(!TextUtils.isEmpty(customerId))
                customerDetailFragment.setParm(apptMainPresenter, customerId, customerName, isViewPhoneEmail, false, false);
            else
                customerDetailFragment.setParm(apptMainPresenter, customerId, customerName, isViewPhoneEmail, false, true);

            ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), customerDetailFragment, R.id.container_make_appt_full_screen, "CustomerDetailFragment");
            // Customer search stays off while the detail screen is open; Cancel on that screen
            // turns it back on.
            getPresenter().setCustomerSearchActive(false);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void showSelectEmployeeFragment(Date beginTime, boolean isGroup, ProductDto productDto) {
        try {
            if(currentPaymentChildLoaded.equals("SelectEmployeeFragment"))
                return;
            tvOk.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            highLightButtons(true);
            containerMakeApptChildScreen.setVisibility((View.VISIBLE));
            containerMakeApptCategory.setVisibility((View.GONE));
            if(!TextUtils.isEmpty(currentPaymentChildLoaded)){
                ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), currentPaymentChildLoaded);
            }
            currentPaymentChildLoaded = "SelectEmployeeFragment";
            SelectEmployeeFragment selectEmployeeFragment = new SelectEmployeeFragment();
            selectEmployeeFragment.setParm(apptMainPresenter, beginTime, isGroup, productDto);
            ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), selectEmployeeFragment,R.id.container_make_appt_child_screen, "SelectEmployeeFragment");
        }
        catch (Exception ex){
            showMessage(UiUtilities.DialogTitleType.ERROR, null, ex.getMessage());
        }
    }
    @Override
    public void closeCurrentChildFragment(){
        try {
           getPresenter().refreshList();
            getPresenter().apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_MAKE_APPT);
            tvOk.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            highLightButtons(false);
            containerLeftSide.setVisibility(View.VISIBLE);
            containerMakeApptCategory.setVisibility((View.VISIBLE));
            containerMakeApptChildScreen.setVisibility((View.GONE));
            containerMakeApptFullScreen.setVisibility((View.GONE));
            if(!TextUtils.isEmpty(currentPaymentChildLoaded)){
                ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), currentPaymentChildLoaded);
            }
            currentPaymentChildLoaded = "";
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void getAppointmentHeaderInfo(AppointmentInfoDto appointmentInfoDto) {
        try {
            if(checkInputAppointmentHeader()){
                Date apptDateTime = getAppointmentDateTime();
                // Both fields come from one parsed date-time. The date is stored as MM/dd/yyyy,
                // and the begin time keeps the date as well, as MM/dd/yyyy h:mm a.
                appointmentInfoDto.setAppointmentDate(DateUtils.formatDate(apptDateTime, "MM/dd/yyyy", Locale.US));
                appointmentInfoDto.setBeginTime(DateUtils.formatDate(apptDateTime, "MM/dd/yyyy h:mm a", Locale.US));
                appointmentInfoDto.setIsPreBooking(cbPrebooking.isChecked());
                appointmentInfoDto.setIsOnlineConfirm(cbOnlineConfirm.isChecked());
                // The spinner position indexes retentionList, which relies on both having been
                // built from the same array in setupRetention.
                appointmentInfoDto.setRetentionType(EnumConverter.getRetentionType(retentionList[spRetention.getSelectedItemPosition()]));
                if(imgGroup.getTag() == "1")
                    appointmentInfoDto.setIsGroupAppt(true);
                else
                    appointmentInfoDto.setIsGroupAppt(false);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public AppointmentItemInfoDto getAppointmentItemInfo() {
        try {
            if (checkInputAppointmentItem()) {
                AppointmentItemInfoDto appointmentItemInfoDto = new AppointmentItemInfoDto();
                appointmentItemInfoDto.setKitName(String.valueOf(etKit.getText()));
                appointmentItemInfoDto.setNotes(String.valueOf(etNotes.getText()));
                return appointmentItemInfoDto;
            }
            return null;
        }
        catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Checks date before time, so when both are empty only the date message is shown.
     */
    private boolean checkInputAppointmentHeader(){
        if(TextUtils.isEmpty(tvDate.getText())) {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t48));
            return false;
        }
        if(TextUtils.isEmpty(tvTime.getText())) {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t49));
            return false;
        }
        return true;
    }

    private boolean checkInputAppointmentItem(){
        if(TextUtils.isEmpty(tvDate.getText())) {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t48));
            return false;
        }
        if(TextUtils.isEmpty(tvTime.getText())) {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t49));
            return false;
        }
        return true;
    }

    @Override
    public void setBeginTime(Date time){
        if(tvTime != null) {
            tvTime.setText(DateUtils.format(time, "h:mm a", Locale.US));
        }
    }

    /**
     * Joins the date text (MM/dd/yyyy) and the time text (h:mm a) with one space and parses them
     * with the combined pattern. For example, date text followed by 2:05 PM becomes a single Date
     * at 14:05 on that day.
     */
    private Date getAppointmentDateTime(){
        return DateUtils.parseDateTime(String.format("%s %s", tvDate.getText(), tvTime.getText()), "MM/dd/yyyy h:mm a", Locale.US);
    }

    @Override
    @NonNull
    public MakeAppointmentPresenter providePresenter() {
        activity = (DashboardActivity)getActivity();
        return new MakeAppointmentPresenter((ApptBookScreenPresenter)apptMainPresenter, getContext(), currentAppointmentId, userId, apptDate, apptTime, isViewPhoneEmail, isAutoCheckOnlineConfirm);
    }

    /**
     * True gives all three buttons the accent background with white text while a child screen is
     * open; false restores the white selector with black text.
     */
    private void highLightButtons(boolean isHighLighted){
        try {
            if(isHighLighted){
                tvOk.setBackgroundResource(R.drawable.pf_container_button_accent_no_border);
                tvDelete.setBackgroundResource(R.drawable.pf_container_button_accent_no_border);
                tvCancel.setBackgroundResource(R.drawable.pf_container_button_accent_no_border);
                tvOk.setTextColor(getResources().getColor(R.color.white));
                tvDelete.setTextColor(getResources().getColor(R.color.white));
                tvCancel.setTextColor(getResources().getColor(R.color.white));
            }
            else{
                tvOk.setBackgroundResource(R.drawable.pf_selector_white_no_border);
                tvDelete.setBackgroundResource(R.drawable.pf_selector_white_no_border);
                tvCancel.setBackgroundResource(R.drawable.pf_selector_white_no_border);
                tvOk.setTextColor(getResources().getColor(R.color.black));
                tvDelete.setTextColor(getResources().getColor(R.color.black));
                tvCancel.setTextColor(getResources().getColor(R.color.black));
            }
        }
        catch (Resources.NotFoundException ex){
            showMessage(UiUtilities.DialogTitleType.ERROR, null, ex.getMessage());
        }
    }

    /**
     * Matches case-insensitively and returns the first match. When nothing matches, it falls back
     * to 0, the first spinner entry.
     */
    private int getRetentionIndex(String retentionType){
        for(int i=0; i < retentionList.length; i++){
            if(retentionList[i].equalsIgnoreCase(retentionType))
                return i;
        }
        return 0;
    }
}
