/*
 * Drives the make-appointment screen. It builds or loads one AppointmentWrapper, shows it through
 * MakeAppointmentView, and turns user actions into command objects run by Invoker; each command
 * gets the view, this presenter and the shared appointmentWrapper. attachView sets the order of
 * work: it stores and initialises the view, looks up the current employee, then opens the
 * appointment, so currentUserInfo is set before AppointmentBl receives it. The parent screen's
 * presenter, held as a CallBackListener, owns the selected customer and receives cancel, OK,
 * item-count and toolbar changes. Unlocking an appointment and loading a past-dated one run
 * through TinyTask behind a dialog, and their results reach the view in the callbacks.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.util.text.TextHelper;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.KitBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.model.dto.SaveProductInfoDto;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenActivity;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.IMakeAppointment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddApptMiscNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddKitNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddNotesNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.ChangeDurationNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.RemoveItemNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddItemsNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddServiceNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddServicePackageNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.SelectEmployeeForServiceNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew.MakeApptNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew.SaveApptNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew.SaveUnAssignApptNewCmd;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class MakeAppointmentPresenter extends PFTiPresenter implements IMakeAppointment {

    /**
     * The injected fields are filled by POSApplication.ServicesComponent.inject at the end of the
     * constructor, so they can be used from attachView on.
     */
    @Inject
    public CustomerBl customerBl;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public WebApiBl webApiBl;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public DBService dbService;

    /**
     * Used for strings and dialogs. changeTime casts it to FragmentActivity, so there it must be
     * one or the cast throws ClassCastException.
     */
    public Context context;
    /**
     * A null or empty value marks a new appointment. Otherwise it is the id that openAppointment
     * hands to AppointmentBl.prepCurrentAppt.
     */
    public String currentAppointmentId;
    /**
     * The date the appointment opens on. setAppointmentDate and setAppointmentDateTime replace it,
     * and showSelectEmployeeFragment passes it to the employee picker.
     */
    public Date apptDate;
    public Date apptTime;
    /**
     * Set only in the constructor. It chooses between newAppointment and prepCurrentAppt in
     * openAppointment and is passed on to both save commands.
     */
    public boolean mIsNewAppt;
    public boolean isViewPhoneEmail;
    public String userId;
    public boolean isAutoCheckOnlineConfirm;
    /**
     * Assigned in attachView. Almost every method here goes through it, so they need the view
     * attached first.
     */
    public MakeAppointmentView view;
    public SaveProductInfoDto mSaveProductInfoDto;
    /**
     * openAppointment replaces this with a new instance. Commands and ChangeItemTimeCallback
     * receive it by reference and act on it when they run.
     */
    public AppointmentWrapper appointmentWrapper;
    public UserInfoBaseModel currentUserInfo;
    /**
     * The employee's default queue group from their salon settings, passed to the add-service and
     * add-package commands.
     */
    public String currentUserDefaultQueueGroupId;
    /**
     * Fetched from the parent after openAppointment and handed to both save commands.
     */
    public UserInfoBaseModel defaultApptDto;
    /**
     * The constructor stores an ApptBookScreenPresenter here. Methods that load child fragments
     * cast it back to PFTiPresenter.
     */
    public CallBackListener apptBookScreenPresenter;

    public MakeAppointmentPresenter(ApptBookScreenPresenter apptBookScreenPresenter, Context context, String currentAppointmentId, String userId, Date apptDate, Date apptTime, boolean isViewPhoneEmail, boolean isAutoCheckOnlineConfirm) {
        // The presenter registers itself with the parent before anything else. View work waits for
        // attachView.
        apptBookScreenPresenter.setMakeAppointmentPresenter(this);
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        this.currentAppointmentId = currentAppointmentId;
        this.apptDate = apptDate;
        this.apptTime = apptTime;
        this.isViewPhoneEmail = isViewPhoneEmail;
        this.userId = userId;
        this.isAutoCheckOnlineConfirm = isAutoCheckOnlineConfirm;
        // TextUtils.isEmpty treats null and "" alike, so both start a new appointment.
        if (TextUtils.isEmpty(currentAppointmentId))
            mIsNewAppt = true;

        POSApplication.ServicesComponent.inject(this);
    }

    // Static accessors for the helper classes in this package
    public static void fetchNoShowCancels(MakeAppointmentPresenter presenter, String custId) {
        presenter.getNoShowCancels(custId);
    }

    public static void applyCustomerForAppointment(MakeAppointmentPresenter presenter, SharedCustomerBaseModel selectedCustomer) {
        presenter.setCustomerForAppointment(selectedCustomer);
    }

    /**
     * Returns the customer's kit names sorted without regard to case, or an empty list for a null
     * customer.
     */
    public static List fetchCustomerKit(MakeAppointmentPresenter presenter, SharedCustomerBaseModel customer) {
        return presenter.getCustomerKit(customer);
    }

    @Override
    public void attachView(@NonNull TiView view) {
        this.view = (MakeAppointmentView) view;
        super.attachView(view);
        // An exception in any step is only printed, and the steps after it are skipped. The user
        // sees no message.
        try {
            ((MakeAppointmentView) view).initialize();
            ((MakeAppointmentView) view).loadMainMenuFragment((PFTiPresenter) apptBookScreenPresenter);
            // This must run before openAppointment, which passes currentUserInfo to AppointmentBl.
            getCurrentUserInfoForGroupId();
            openAppointment();
            defaultApptDto = apptBookScreenPresenter.getDefaultApptDto();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void clearData() {
        view.clearData();
    }


    /**
     * Opens the customer detail form with no customer id and the search text as filter. The
     * toolbar is then chosen by whether the detail form is now visible.
     */
    public void onNewCustomerClick(String filterName) {
        view.showNewCustomerFragment("", filterName, isViewPhoneEmail);
        if (view.isCustomerDetailVisible())
            apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_CUSTOMER_DETAILS);
        else
            apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_MAKE_APPT);
    }

    public void editCustomer(String customerId) {
        // An empty id means no customer is chosen. In that case the t51 message is shown instead
        // of the form.
        if (!TextUtils.isEmpty(customerId)) {
            view.showNewCustomerFragment(customerId, "", isViewPhoneEmail);
            if (view.isCustomerDetailVisible())
                apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_CUSTOMER_DETAILS);
            else
                apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_MAKE_APPT);
        } else
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t51));
    }

    @Override
    public void onMakeAppointmentOk() {
        apptBookScreenPresenter.onMakeAppointmentOk();
    }

    public void setGroupAppt(boolean isGroupAppt) {
        appointmentWrapper.getAppointmentInfoDto().setIsGroupAppt(isGroupAppt);
    }

    /**
     * Cancel has two meanings. While the customer detail form is visible, it closes the form and
     * reactivates customer search. Otherwise it leaves the screen, first unlocking a saved
     * appointment.
     */
    public void onCancelClick() {
        if (!view.isCustomerDetailVisible()) {
            if (appointmentWrapper.getAppointmentInfoDto() != null) {
                if (!TextUtils.isEmpty(appointmentWrapper.getAppointmentInfoDto().getAppointmentId())) {
                    // The unlock runs in a TinyTask behind the t50 dialog. The screen closes on
                    // success and on failure alike, so a failed unlock never stops the user
                    // leaving.
                    TinyTask.perform(new IReturnResult<Boolean>() {
                        @Override
                        public Boolean execute() throws IllegalAccessException, InstantiationException {
                            // The unlock is keyed by appointment id and by this station's number
                            // from the profile lookup.
                            dbService.unLockAppointment(appointmentWrapper.getAppointmentInfoDto().getAppointmentId(), POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                            return true;
                        }
                    }).whenDone(new IDoThis<Boolean>() {
                        @Override
                        public GifDialog getDialog() {
                            return AsyncDialog.createDialog(context, context.getString(R.string.t50));
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            apptBookScreenPresenter.onMakeAppointmentCancel();
                        }

                        @Override
                        public void onFail(Exception ex) {
                            apptBookScreenPresenter.onMakeAppointmentCancel();
                        }
                    }).go();
                } else {
                    // A new appointment has no id yet, so there is nothing to unlock.
                    apptBookScreenPresenter.onMakeAppointmentCancel();
                }
            } else {
                apptBookScreenPresenter.onMakeAppointmentCancel();
            }
        } else {
            view.closeCurrentChildFragment();
            view.closeKeyboard();
            setCustomerSearchActive(true);
        }
    }

    public Date getBusinessDate() {
        // The business date comes from the first business-day entry in the lookup data.
        BusinessDayBaseModel businessDay = (BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0);
        return businessDay.getBusinessDate();
    }

    public void setAppointmentDate(Date appointmentDate) {
        apptDate = appointmentDate;
    }

    /**
     * Only the SERVICE and SERVICE_PACKAGE menu types add anything. Every other type falls out of
     * the switch unchanged.
     */
    public void onMenuItemClick(ProductBaseModel productItem, String itemInfo) {
        AppointmentItemInfoDto appItemInfo = null;
        AddItemsNew addItemsNew;
        try {
            switch (productItem.getProductSalon().getMenuItemType()) {
                case SERVICE:
                    // A service with zero duration is refused with the t53 message. For example, a
                    // 30 goes on to the command, while 0 does not.
                    if (productItem.getProductSalon().getServiceDuration().intValue() != 0) {
                        appItemInfo = view.getAppointmentItemInfo();
                        // When the view returns no item info, the click is ignored without a
                        // message.
                        if (appItemInfo != null) {
                            addItemsNew = new AddItemsNew(view, this, context);
                            Invoker.run(new AddServiceNewCmd(addItemsNew, productItem, itemInfo, currentUserInfo.getId(), currentUserDefaultQueueGroupId, appItemInfo, appointmentWrapper));
                        }
                    } else {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t53));
                    }
                    break;
                case SERVICE_PACKAGE:
                    appItemInfo = view.getAppointmentItemInfo();
                    if (appItemInfo != null) {
                        addItemsNew = new AddItemsNew(view, this, context);
                        Invoker.run(new AddServicePackageNewCmd(addItemsNew, productItem, itemInfo, currentUserInfo.getId(), currentUserDefaultQueueGroupId, appItemInfo, appointmentWrapper));
                    }
                    break;
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Clears the selection flag at every index AppointmentBl reports as selected. Because
     * refreshList calls this first, each redraw starts with nothing selected.
     */
    private void deSelectItems() {
        try {
            List<Integer> deSelectedItemList = appointmentBl.getSelectedApptItemIndexes2(appointmentWrapper.getAppointmentServiceModels());
            if (deSelectedItemList.size() > 0) {
                for (int listIndex : deSelectedItemList) {
                    appointmentWrapper.getAppointmentServiceModels().get(listIndex).setIsSelected(false);
                }
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    public double getItemCount() {
        double result = 0;
        // Returns 0 before an appointment is opened. Otherwise it returns AppointmentBl's total
        // for the service list.
        if (appointmentWrapper != null)
            result = appointmentBl.getTotalAppointmentCount(appointmentWrapper.getAppointmentServiceModels());

        return result;
    }

    public void setCustomerSearchActive(boolean isActive) {
        if (apptBookScreenPresenter != null)
            apptBookScreenPresenter.setCustomerSearchActive(isActive);
    }

    public void closeAllSearch() {
        if (apptBookScreenPresenter != null)
            apptBookScreenPresenter.closeAllSearch();
    }

    @Override
    public void setSaveProductInfo(SaveProductInfoDto saveProductInfo) {
        mSaveProductInfoDto = saveProductInfo;
    }

    public void saveAppointment(AppointmentType apptType) {
        // Saving happens only while the menu fragment is visible; otherwise the call does nothing.
        // The header fields from the view and the parent's selected customer are first copied into
        // the appointment info, so the command saves current values.
        if (view.isMenuFragmentVisible()) {
            view.getAppointmentHeaderInfo(appointmentWrapper.getAppointmentInfoDto());
            appointmentWrapper.getAppointmentInfoDto().setSelectedCustomer(apptBookScreenPresenter.getSelectedCustomer());
            // HELD_ON_LIST goes to the unassigned-holder save when the first company's appointment
            // settings enable it. Every other type, or that setting off, uses the normal save with
            // the type passed on.
            if (apptType.equals(AppointmentType.HELD_ON_LIST) && ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder()) {
                MakeApptNew makeApptNew = new MakeApptNew(view, this, context);
                Invoker.run(new SaveUnAssignApptNewCmd(makeApptNew, mIsNewAppt, appointmentWrapper, defaultApptDto));
            } else {
                MakeApptNew makeApptNew = new MakeApptNew(view, this, context);
                Invoker.run(new SaveApptNewCmd(makeApptNew, mIsNewAppt, apptType, appointmentWrapper, defaultApptDto));
            }
        }
    }

    @Override
    public void refreshList() {
        deSelectItems();
        // The list is redrawn with its new size, then the parent receives the same list to update
        // its item count.
        view.refreshMakeApptItemList(appointmentWrapper.getAppointmentServiceModels().size());
        apptBookScreenPresenter.updateItemCount(appointmentWrapper.getAppointmentServiceModels());
    }

    public void setBeginTimeFromFirstItem() {
        // This uses the first service in list order, not the earliest. For example, services at
        // 10:30 then 9:00 set a 10:30 begin time. An empty list leaves the begin time as it was.
        if (appointmentWrapper.getAppointmentServiceModels().size() > 0) {
            // Start times are stored as epoch milliseconds in a number, hence the conversion
            // through longValue.
            Date beginTime = new Date(appointmentWrapper.getAppointmentServiceModels().get(0).getServiceStartTimeNum().longValue());
            appointmentWrapper.getAppointmentInfoDto().setBeginTime(beginTime);
            view.setBeginTime(beginTime);
        }
    }

    @Override
    public void showSelectEmployeeFragment(Date serviceDate, boolean isCalledForItem, ProductDto apptMiscService) {
        view.showSelectEmployeeFragment(apptDate, isCalledForItem, apptMiscService);
    }

    @Override
    public void setBeginTime(Date beginTime) {
        view.setBeginTime(beginTime);
    }

    @Override
    public void closeKeyboard() {
        view.closeKeyboard();
    }

    /**
     * Builds one ProductDto listing the main-menu product of each given service, with empty
     * category and zero price. It then opens the employee picker for the appointment's date, with
     * isCalledForItem false.
     */
    public void showSelectEmployeeForServices(List<AppointmentServiceModel> serviceList) {
        try {
            ProductDto productDto = new ProductDto();
            List<ProductBaseModel> selectedProductList = new ArrayList<ProductBaseModel>();
            for (AppointmentServiceModel asm : serviceList) {
                ProductBaseModel productItem = POSApplication.lookupWrapper.getLookUpMainMenu().getProductItem(asm.getMenuItemId());
                // A service whose menu item is not in the main-menu lookup is left out of the
                // picker list rather than failing.
                if (productItem != null)
                    selectedProductList.add(productItem);
            }
            productDto.setSelectProducts(selectedProductList);
            productDto.setCategoryId("");
            productDto.setPrice(0);
            view.showSelectEmployeeFragment(appointmentWrapper.getAppointmentInfoDto().getAppointmentDate(), false, productDto);
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    public void onSelectEmployeeClick(EmployeeBaseModel selectedEmployeeForItem, boolean isCalledForItem, String itemDate, ProductDto apptMiscService) {
        AppointmentItemInfoDto appItemInfo = view.getAppointmentItemInfo();
        // The chosen employee is applied by a command only when the view supplies item info.
        // Otherwise the choice is dropped.
        if (appItemInfo != null) {
            AddItemsNew addItemsNew = new AddItemsNew(view, this, context);
            Invoker.run(new SelectEmployeeForServiceNewCmd(addItemsNew, selectedEmployeeForItem, isCalledForItem, itemDate, apptMiscService, appItemInfo, appointmentWrapper));
        }
    }

    /**
     * There are three paths. A new appointment is built directly. An existing one dated today or
     * later is loaded on the calling thread. An earlier-dated one is loaded in a TinyTask behind a
     * dialog and shown only on success.
     */
    private void openAppointment() {
        try {
            // A new wrapper replaces any earlier one, and AppointmentBl fills it in place.
            appointmentWrapper = new AppointmentWrapper();

            if (mIsNewAppt) {
                appointmentBl.newAppointment(appointmentWrapper, apptDate, apptTime, currentUserInfo);
                // Passing a null customer loads customer search with nobody chosen and an empty
                // kit list.
                setCustomerForAppointment(null);
                view.openAppointment(appointmentWrapper, POSApplication.lookupWrapper.getLookupQueueGroup().getQueueGroupModels(), POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels(), isAutoCheckOnlineConfirm);
            } else { //Existing appointment
                if (Utilities.isTodayAndFuture(apptDate)) {
                    appointmentBl.prepCurrentAppt(appointmentWrapper, apptDate, currentAppointmentId, currentUserInfo);
                    view.openAppointment(appointmentWrapper, POSApplication.lookupWrapper.getLookupQueueGroup().getQueueGroupModels(), POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels(), isAutoCheckOnlineConfirm);
                    // For an existing appointment the customer comes from the loaded info, so it
                    // is set after the load rather than before the view opens.
                    setCustomerForAppointment(appointmentWrapper.getAppointmentInfoDto().getSelectedCustomer());
                } else {
                    TinyTask.perform(new IReturnResult<Boolean>() {
                        @Override
                        public Boolean execute() throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
                            appointmentBl.prepCurrentAppt(appointmentWrapper, apptDate, currentAppointmentId, currentUserInfo);
                            return true;
                        }
                    }).whenDone(new IDoThis<Boolean>() {
                        @Override
                        public GifDialog getDialog() {
                            return AsyncDialog.createDialog(context);
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            view.openAppointment(appointmentWrapper, POSApplication.lookupWrapper.getLookupQueueGroup().getQueueGroupModels(), POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels(), isAutoCheckOnlineConfirm);
                            MakeAppointmentPresenter.this.setCustomerForAppointment(appointmentWrapper.getAppointmentInfoDto().getSelectedCustomer());
                        }

                        @Override
                        public void onFail(Exception ex) {
                            // On failure the appointment view is never opened; only the error is
                            // shown.
                            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                        }
                    }).go();

                }
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Looks up the employee with userId and copies their id, names and nickname into
     * currentUserInfo, keeping their default queue group. An unknown id or any exception cancels
     * the whole screen through the parent and leaves currentUserInfo unset.
     */
    private void getCurrentUserInfoForGroupId() {
        try {
            EmployeeBaseModel emp = POSApplication.lookupWrapper.getLookUpEmployee().getItem(userId);
            if (emp != null) {
                currentUserInfo = new UserInfoBaseModel();
                currentUserInfo.setId(emp.getId());
                currentUserInfo.setFirstName(emp.getFirstName());
                currentUserInfo.setLastName(emp.getLastName());
                currentUserInfo.setNickName(emp.getNickName());
                currentUserDefaultQueueGroupId = emp.getEmployeeSalon().getDefaultQueueGroupId();
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot find employee for this appointment. Cannot make appointment");
                apptBookScreenPresenter.onMakeAppointmentCancel();
            }

        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            apptBookScreenPresenter.onMakeAppointmentCancel();
        }
    }

    /**
     * For a null customer, this zeroes the no-show and cancel counts, clears the notes and empties
     * the kit list. Unlike setCustomerForAppointment, it does not reload the customer search
     * fragment.
     */
    public void setTicketCustomerInfo(SharedCustomerBaseModel selectedCustomer) {
        List<String> kitModList = new ArrayList<String>();
        if (selectedCustomer == null) {
            view.showNoShowCancels(0, 0, "");
        } else {
            getNoShowCancels(selectedCustomer.getId());
            kitModList = getCustomerKit(selectedCustomer);
        }
        view.loadKitFormula(kitModList);
    }

    /**
     * Triggers the view's own OK handling. Errors are printed, not shown.
     */
    public void performOk() {
        try {
            view.performOkClick();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void performCancel() {
        try {
            view.performCancelClick();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads customer search with this customer preselected, or none, then their no-show counts.
     * The kit list is reloaded in both cases and is empty for null.
     */
    private void setCustomerForAppointment(SharedCustomerBaseModel selectedCustomer) {
        List<String> kitModList = new ArrayList<String>();
        if (selectedCustomer == null) {
            getSearchCustomer(null);
        } else {
            getSearchCustomer(selectedCustomer);
            getNoShowCancels(selectedCustomer.getId());
            kitModList = getCustomerKit(selectedCustomer);
        }
        view.loadKitFormula(kitModList);
    }

    private void getNoShowCancels(String custId) {
        // A customer id missing from the lookup leaves the displayed counts as they were.
        SharedCustomerBaseModel customer = POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(custId);
        if (customer != null) {
            view.showNoShowCancels(customer.getApptNoShowCount(), customer.getApptCancelCount(), customer.getNotes());
        }
    }

    private void getSearchCustomer(SharedCustomerBaseModel customer) {
        view.loadSearchCustomerFragment((PFTiPresenter) apptBookScreenPresenter, customer, isViewPhoneEmail);
    }

    private List<String> getCustomerKit(SharedCustomerBaseModel customer) {
        List<String> customerKitList = new ArrayList<String>();
        if (customer != null) {
            for (KitBaseModel kit : customer.getKits()) {
                customerKitList.add(kit.getKitName());
            }
        }

        // The sort ignores case. For example, "blonde", "Auburn" and "copper" become "Auburn",
        // "blonde", "copper".
        Collections.sort(customerKitList, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return s1.compareToIgnoreCase(s2);
            }
        });
        return customerKitList;
    }

    @Override
    public void closeCurrentChildFragment() {
        view.closeCurrentChildFragment();
    }

    public void onCustomerHistoryClick() {
        SharedCustomerBaseModel customer = apptBookScreenPresenter.getSelectedCustomer();
        // With no selected customer, the t51 message is shown instead of the history.
        if (customer != null)
            view.showCustomerHistoryFragment(customer.getId());
        else
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t51));
    }

    public void onEditCustomerClick() {
        SharedCustomerBaseModel customer = apptBookScreenPresenter.getSelectedCustomer();
        // An empty id stands for no customer, and editCustomer turns it into the t51 message.
        editCustomer(customer == null ? "" : customer.getId());
    }

    /**
     * Saves the customer typed in the customer detail screen and makes it the appointment's
     * customer.
     */
    public void onSaveNewCustomer() {
        SharedCustomerBaseModel customer = apptBookScreenPresenter.saveCustomerInfo();
        // The parent reads the detail form into a customer, and a null result skips the save. The
        // save runs in SaveCustomerTask, and SaveCustomerDoneHandler receives the result.
        if (customer != null)
            TinyTask.perform(new SaveCustomerTask(this, customer)).whenDone(new SaveCustomerDoneHandler(this, customer)).go();
    }

    public void deleteItem(int position) {
        // Position is an index into appointmentWrapper's service list. Each command gets a fresh
        // AddApptMiscNew bound to this view and presenter.
        Invoker.run(new RemoveItemNewCmd(new AddApptMiscNew(view, this, context), position, appointmentWrapper));
    }

    public void deleteLastItemInAppointment() {
        int count = appointmentWrapper.getAppointmentServiceModels().size();
        // An empty list does nothing. With 3 services, index 2 is removed.
        if (count > 0)
            deleteItem(count - 1);
    }

    /**
     * Clears the kit of the appointment's services (the selected ones, or all when none is
     * selected).
     */
    public void onKitRemove(String kitName) {
        Invoker.run(new AddKitNewCmd(new AddApptMiscNew(view, this, context), "", appointmentWrapper));
    }

    public void onNotesRemove(String notes) {
        // Notes are cleared by sending an empty string to the add-notes command.
        Invoker.run(new AddNotesNewCmd(new AddApptMiscNew(view, this, context), "", appointmentWrapper));
    }

    public void changeDuration(int position) {
        // Position indexes the service list, as in deleteItem.
        Invoker.run(new ChangeDurationNewCmd(new AddApptMiscNew(view, this, context), position, appointmentWrapper));
    }

    /**
     * Asks for the new start time of one service.
     */
    public void changeTime(int position) {
        // The picker opens at the service's current start. A position outside the list throws
        // IndexOutOfBoundsException.
        Date start = new Date(appointmentWrapper.getAppointmentServiceModels().get(position).getServiceStartTimeNum().longValue());
        // The picked time comes back through ChangeItemTimeCallback, which keeps the position.
        new BsDateTimePicker(context, ((FragmentActivity) context).getSupportFragmentManager(), new ChangeItemTimeCallback(this, position))
                .showTimePicker(true, start);
    }

    /**
     * The date and time picked on the form become the appointment's date and begin time.
     */
    public void setAppointmentDateTime(Date appointmentDateTime) {
        apptDate = appointmentDateTime;
        // The date and the begin time get the same value, so the begin time carries the picked
        // time of day.
        appointmentWrapper.getAppointmentInfoDto().setAppointmentDate(appointmentDateTime);
        appointmentWrapper.getAppointmentInfoDto().setBeginTime(appointmentDateTime);
    }

    /**
     * Moves every service onto the appointment date, keeping its time of day.
     */
    public void resetTime() {
        appointmentBl.resetApptTime(appointmentWrapper);
        // Each reset method then calls refreshList, which redraws the list and gives the parent
        // the changed services for its count.
        refreshList();
    }

    /**
     * Services follow one another from the begin time.
     */
    public void resetTimeForEachItem() {
        appointmentBl.resetApptTimeForEachItem(appointmentWrapper);
        refreshList();
    }

    /**
     * Group appointment: every service starts at the begin time.
     */
    public void resetGroupTime() {
        appointmentBl.resetGroupApptTime(appointmentWrapper);
        refreshList();
    }

    /**
     * The parent screen's presenter implements this. Through it this screen closes itself, reports
     * item counts, switches the toolbar, and reads, sets or saves the selected customer.
     */
    public interface CallBackListener {

        void onMakeAppointmentCancel();

        void onMakeAppointmentOk();

        void updateItemCount(List<AppointmentServiceModel> list);

        SharedCustomerBaseModel getSelectedCustomer();

        UserInfoBaseModel getDefaultApptDto();

        void toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType type);

        void setSelectedCustomerData(SharedCustomerBaseModel selectedCustomer);

        void closeAllSearch();

        void setCustomerSearchActive(boolean isActive);

        SharedCustomerBaseModel saveCustomerInfo();
    }
}
