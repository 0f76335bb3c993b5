/*
 * Drives the make-appointment screen: it loads cached lookup data (menu services, customers,
 * working employees, the current employee) into the view, builds or loads the AppointmentWrapper
 * that holds the appointment being edited, and turns user actions into command objects run through
 * Invoker. The wrapper, the current-employee fields and apptDate are shared state that is passed
 * to the commands and read by the step logic and the item-time callback, so attachView has to
 * build them before other calls arrive. Progress is shown as three steps by updateStepView, and
 * leaving or finishing the screen is reported to the parent presenter through CallBackListener.
 * Loading a past appointment, unlocking on cancel and saving a customer run as TinyTask background
 * tasks whose results are handled in whenDone callbacks.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.EmployeeQueueGroupBaseModel;
import com.pelrirex.checkout.model.Jobs.JobSaveCustomer;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.MenuSearchDto;
import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.model.dto.SaveProductInfoDto;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenActivity;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.SetupData;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddItemWithPriceNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddItemsNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddNoServiceNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddServiceNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddServicePackageNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.SelectEmployeeForServiceNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew.MakeApptNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew.SaveApptNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew.SaveUnAssignApptNewCmd;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.dialog.DialogHelper;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

/**
 * Holds the appointment being built or edited and the context around it; nearly every field is
 * public, and ChangeItemTimeCallback reads view, context and appointmentWrapper directly. Most
 * handlers catch every exception and show it with its stack trace through view.showMessage instead
 * of letting it escape, while the plain UI passthroughs such as closeAllSearch, performOk and
 * updateStepView only print it.
 */
@SuppressWarnings("ForLoopReplaceableByForEach")
public class MakeAppointmentNewPresenter extends PFTiPresenter implements IMakeAppointment {

    /**
     * Callbacks into the owning screen presenter; the constructor takes an ApptBookScreenPresenter
     * and stores it under this type, so that class implements it. It is used to show the unassign
     * menu, switch the toolbar, report cancel or OK, and fetch the customer form's data and the
     * default appointment user.
     */
    public interface CallBackListener
    {
        void showUnAssignMenu(boolean isVisible, boolean isEnabled);
        void toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType show);
        void onMakeAppointmentCancel();
        void onMakeAppointmentOk();
        SharedCustomerBaseModel getSelectedCustomer();
        SharedCustomerBaseModel saveCustomerInfo();
        UserInfoBaseModel getDefaultApptDto();
    }

    /**
     * Set by setSaveProductInfo and read only by addAppointmentItemWithPrice, which passes it to
     * the priced-item command; it stays null until set.
     */
    public SaveProductInfoDto mSaveProductInfoDto;
    /**
     * True when the constructor got a null or empty appointment id; it picks between creating and
     * loading in openAppointment, drives the step flow in updateStepView, and is passed to the
     * save commands and refreshMakeApptItemList.
     */
    public boolean mIsNewAppt;
    public CallBackListener apptBookScreenPresenter;
    public Context context;
    public String currentAppointmentId;
    /**
     * The day the screen works on; getEmployees and showSelectEmployeeFragment ask for employees
     * working on it, and setAppointmentDate and the reset methods replace it.
     */
    public Date apptDate;
    public Date apptTime;
    /**
     * Employee the appointment is booked for; onEmployeeSelected replaces it when no item is
     * selected.
     */
    public String userId;
    /**
     * Built in getCurrentUserInfoForGroupId from the employee lookup; its id is the employee given
     * to new items. It stays null if the employee is not found, and that path cancels the screen.
     */
    public UserInfoBaseModel currentUserInfo;
    /**
     * Default queue group of the current employee, passed along with each added service or
     * package.
     */
    public String currentUserDefaultQueueGroupId;
    @Inject
    public WebApiBl webApiBl;
    @Inject
    public DBService dbService;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public CustomerBl customerBl;
    @Inject
    public AppointmentServiceBl appointmentServiceBl;

    /**
     * The appointment under edit, holding the info dto (date, begin time, customer, group flag)
     * and the service models. It is null until openAppointment runs, and for a past appointment it
     * is replaced when the background load finishes.
     */
    public AppointmentWrapper appointmentWrapper;
    /**
     * Services and service packages from the main menu in display order, built by
     * loadMenuItemSearch.
     */
    public List<MenuSearchDto> menuSearchDtos;
    public List<SharedCustomerBaseModel> customerBaseModels;
    /**
     * Employees working on apptDate as loaded by getEmployees, without unassign holders when the
     * company uses them.
     */
    public List<EmployeeBaseModel> employeesForApptBook;
    @Inject
    public EmployeeSchedulerBl employeeSchedulerBl;
    @Inject
    public RuleBl ruleBl;
    public MakeAppointmentNewView view;
    /**
     * Step flag read by updateStepView; a new appointment reaches step 3 only when this is true
     * and a customer is chosen.
     */
    public boolean isStep2Done = false;
    public boolean isViewPhoneEmail;
    public boolean isAutoCheckOnlineConfirm;
    /**
     * Fetched from the parent at the end of attachView and handed to both save commands.
     */
    public UserInfoBaseModel defaultApptDto;

    public MakeAppointmentNewPresenter(
            ApptBookScreenPresenter apptBookScreenPresenter,
            Context context,
            String currentAppointmentId,
            String userId,
            Date apptDate,
            Date apptTime,
            boolean isViewPhoneEmail,
            boolean isAutoCheckOnlineConfirm)
    {
        apptBookScreenPresenter.setMakeAppointmentNewPresenter(this);
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        this.currentAppointmentId = currentAppointmentId;
        this.apptDate = apptDate;
        this.apptTime = apptTime;
        this.userId = userId;
        this.isViewPhoneEmail = isViewPhoneEmail;
        this.isAutoCheckOnlineConfirm = isAutoCheckOnlineConfirm;

        // Null and empty ids both count as a new appointment; otherwise the flag keeps its false
        // default and the id is loaded later by openAppointment.
        if(TextUtils.isEmpty(currentAppointmentId))
            mIsNewAppt = true;

        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Stores the view, lets the base class attach it, then loads everything in a fixed order.
     * getCurrentUserInfoForGroupId must run before openAppointment because both new and loaded
     * appointments take currentUserInfo, and loadAppointmentView must follow openAppointment
     * because it reads appointmentWrapper. The quick-service flag passed to initialize comes from
     * the first company's appointment settings.
     */
    @Override
    public void attachView(@NonNull TiView view)
    {
        // The cast fails with ClassCastException for any view that is not a
        // MakeAppointmentNewView.
        this.view = (MakeAppointmentNewView) view;
        super.attachView(view);

        this.view.initialize(
                ((SharedCompanyBaseModel) TextHelper.companyAt(
                        POSApplication.lookupWrapper, 0))
                        .getCompanySalon()
                        .getApptSetting()
                        .getIsApptQuickServiceAllow());

        loadMenuItemSearch();
        getCustomers();
        getEmployees();
        getCurrentUserInfoForGroupId(userId);
        openAppointment();
        loadAppointmentView(userId);
        // Read last, after the appointment is opened; only saveAppointment uses it.
        defaultApptDto = apptBookScreenPresenter.getDefaultApptDto();
    }

    /**
     * Reads the group flag from the info dto; throws NullPointerException if called before
     * openAppointment has built the wrapper.
     */
    public boolean isGroupAppointment()
    {
        return appointmentWrapper.getAppointmentInfoDto().getIsGroupAppt();
    }

    public void setGroupAppointment(boolean isTrue)
    {
        appointmentWrapper.getAppointmentInfoDto().setIsGroupAppt(isTrue);
    }

    /**
     * Clears item selection first, then redraws the list with its size and shows the count worked
     * out by appointmentBl rather than the raw list size.
     */
    @Override
    public void refreshList()
    {
        deSelectItems();
        view.refreshMakeApptItemList(appointmentWrapper.getAppointmentServiceModels().size(), mIsNewAppt);
        view.updateItemCount(appointmentBl.getTotalAppointmentCount(appointmentWrapper.getAppointmentServiceModels()));
    }

    /**
     * Clears isSelected on each index appointmentBl reports as selected; an index outside the list
     * throws and is shown as an error, leaving the items before it already cleared.
     */
    private void deSelectItems()
    {
        try
        {
            List<Integer> indexes = appointmentBl.getSelectedApptItemIndexes2(appointmentWrapper.getAppointmentServiceModels());
            if(indexes.size() > 0)
            {
                for (int selectedIndex : indexes)
                {
                    appointmentWrapper.getAppointmentServiceModels().get(selectedIndex).setIsSelected(false);
                }
            }
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
    }

    /**
     * Loads the employees working on apptDate into the employee search. When the first company
     * uses an unassign holder, holder employees are removed first, so they are left out of the
     * search. An empty result shows message t56 instead of loading.
     */
    private void getEmployees()
    {
        try
        {
            employeesForApptBook = employeeSchedulerBl.getWorkingApptEmployees(
                    apptDate,
                    POSApplication.lookupWrapper.getLookUpEmployee()
                    .getEmployeeBaseModels());

            if(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                    .getCompanyBaseModels().get(0))
                    .getCompanySalon()
                    .getApptSetting()
                    .getIsUseUnAssignHolder())
            {
                employeesForApptBook = RetroStream.getStream(employeesForApptBook)
                        .filter(empl -> !empl.getEmployeeSalon().getIsUnAssignApptHolder())
                        .collect(Collectors.toList());
            }

            if (employeesForApptBook.size() > 0)
            {
                view.loadEmployees(
                        employeesForApptBook,
                        apptDate,
                        LocalStorage.getIsUseKeyboard(context));
            }
            else
                view.showMessage(
                        UiUtilities.DialogTitleType.MESSAGE,
                        null,
                        context.getString(R.string.t56));

        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
    }

    /**
     * Feeds the cached customer list to the customer search, together with the phone/email
     * visibility and the first company's last-four-digits search setting. A null cached list skips
     * loading entirely and leaves customerBaseModels unchanged.
     */
    private void getCustomers()
    {
        try
        {
            if(POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels() != null)
            {
                // This is the lookup's own list, not a copy.
                customerBaseModels = POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels();
                boolean isSearchLastFourDigits = ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                        .getCompanyBaseModels().get(0))
                        .getIsCustSearchLastFourDigits();

                view.loadCustomers(
                        customerBaseModels,
                        isViewPhoneEmail,
                        LocalStorage.getIsUseKeyboard(context),
                        isSearchLastFourDigits);
            }
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
    }

    /**
     * Makes the given employee the current one: copies id and names into a new currentUserInfo,
     * stores their default queue group and shows their nickname. A missing employee or any
     * exception shows a message and asks the parent to cancel the whole screen. It also runs after
     * an employee is assigned to items, so later additions use that employee.
     */
    private void getCurrentUserInfoForGroupId(String userId)
    {
        try
        {
            EmployeeBaseModel emp = POSApplication.lookupWrapper.getLookUpEmployee().getItem(userId);
            if (emp != null)
            {
                currentUserInfo = new UserInfoBaseModel();
                currentUserInfo.setId(emp.getId());
                currentUserInfo.setFirstName(emp.getFirstName());
                currentUserInfo.setLastName(emp.getLastName());
                currentUserInfo.setNickName(emp.getNickName());
                currentUserDefaultQueueGroupId = emp.getEmployeeSalon().getDefaultQueueGroupId();

                view.setTechNameForAppointment(emp.getNickName());
            }
            else
            {
                view.showMessage(
                        UiUtilities.DialogTitleType.MESSAGE,
                        null,
                        "Cannot find employee for this appointment. Cannot make appointment");
                // Cancelling here closes the make-appointment screen, but attachView still goes on
                // with its remaining loads.
                apptBookScreenPresenter.onMakeAppointmentCancel();
            }
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
            apptBookScreenPresenter.onMakeAppointmentCancel();
        }
    }

    /**
     * Keeps only SERVICE and SERVICE_PACKAGE entries from the main menu search list and sorts them
     * before handing them to the menu search.
     */
    private void loadMenuItemSearch()
    {
        try
        {
            menuSearchDtos = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpMainMenu().getMenuSearchDtos())
                    .filter(model -> model.getMenuItemType().equals(MenuItemType.SERVICE) || model.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
                    .collect(Collectors.toList());
            // Order is category position ascending, then category headers before items at the same
            // position (Boolean.compare with its arguments swapped puts true first), then item
            // name by String.compareTo, which is case-sensitive. For example, at position 2 a
            // category entry comes before an item named A, and an item named B comes before one
            // named a.
            Collections.sort(menuSearchDtos, new Comparator<MenuSearchDto>() {
                @Override
                public int compare(MenuSearchDto o1, MenuSearchDto o2) {
                    int ret = Integer.compare(o1.getCategoryPosition(), o2.getCategoryPosition());
                    if (ret != 0) return ret;
                    ret = Boolean.compare(o2.getIsCategoy(), o1.getIsCategoy());
                    if (ret != 0) return ret;
                    return o1.getItemName().compareTo(o2.getItemName());
                }
            });
            view.loadMenuSearch(menuSearchDtos, LocalStorage.getIsUseKeyboard(context));
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
    }

    /**
     * Adds an item at the given price using mSaveProductInfoDto, so setSaveProductInfo must run
     * first; nothing happens if the view has no item info to give.
     */
    private void addAppointmentItemWithPrice(double currentPrice)
    {
        AppointmentItemInfoDto appointmentInfoDto = view.getAppointmentItemInfo();
        if(appointmentInfoDto != null)
        {
            AddItemsNew addItems = new AddItemsNew(view, this, context);
            Invoker.run(
                    new AddItemWithPriceNewCmd(
                            addItems,
                            mSaveProductInfoDto,
                            currentPrice,
                            appointmentInfoDto,
                            appointmentWrapper));
        }
    }

    /**
     * Adds what was picked in the menu search. A null dto adds a no-service item for the current
     * employee, a category entry does nothing, and an item is looked up by category and menu item
     * id, then dispatched on its menu item type. Each add needs view.getAppointmentItemInfo() to
     * return non-null; otherwise it is skipped without a message.
     */
    public void onMenuItemClick(MenuSearchDto dto)
    {
        try
        {
            if(dto == null)
            {
                AppointmentItemInfoDto appointmentInfoDto = view.getAppointmentItemInfo();
                if(appointmentInfoDto != null)
                {
                    AddItemsNew addItems = new AddItemsNew(view, this, context);
                    Invoker.run(
                            new AddNoServiceNewCmd(
                                    addItems,
                                    currentUserInfo.getId(),
                                    appointmentInfoDto,
                                    appointmentWrapper));
                }
            }
            else if(!dto.getIsCategoy())
            {
                // Only allow SERVICE and SERVICE_PACKAGE to be added to list.
                ProductBaseModel product = POSApplication.lookupWrapper.getLookUpMainMenu().getProductItem(
                        dto.getCategoryId(),
                        dto.getMenuItemId());

                // A menu entry whose product is missing from the cached main menu gets a refresh
                // message.
                if(product != null)
                {
                    // Any menu item type other than the two cases falls through the switch and
                    // nothing is added.
                    switch (product.getProductSalon().getMenuItemType())
                    {
                        case SERVICE:
                            // A service whose duration is zero is refused with message t53.
                            if(product.getProductSalon().getServiceDuration().intValue() != 0)
                            {
                                AppointmentItemInfoDto appointmentInfoDto = view.getAppointmentItemInfo();
                                if(appointmentInfoDto != null)
                                {
                                    AddItemsNew addItems = new AddItemsNew(view, this, context);
                                    Invoker.run(
                                            new AddServiceNewCmd(
                                                    addItems,
                                                    product,
                                                    dto.getCategoryId(),
                                                    currentUserInfo.getId(),
                                                    currentUserDefaultQueueGroupId,
                                                    appointmentInfoDto,
                                                    appointmentWrapper));
                                }
                            }
                            else
                                view.showMessage(
                                        UiUtilities.DialogTitleType.MESSAGE,
                                        null,
                                        context.getString(R.string.t53));
                            break;

                        // Packages are added with no duration check.
                        case SERVICE_PACKAGE:
                            AppointmentItemInfoDto appiointmentItemInfo = view.getAppointmentItemInfo();
                            if(appiointmentItemInfo != null)
                            {
                                AddItemsNew addItems = new AddItemsNew(view, this, context);
                                Invoker.run(
                                        new AddServicePackageNewCmd(
                                                addItems,
                                                product,
                                                dto.getCategoryId(),
                                                currentUserInfo.getId(),
                                                currentUserDefaultQueueGroupId,
                                                appiointmentItemInfo,
                                                appointmentWrapper));
                            }
                            break;
                    }
                }
                else
                    view.showMessage(
                            UiUtilities.DialogTitleType.MESSAGE,
                            null,
                            "Cannot find this item. Please refresh and try again");
            }
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
    }

    /**
     * Fills the book view for the appointment's date. It asks the company lookup for that day's
     * business hours, and if that call returns false nothing else is loaded. Otherwise it sets the
     * hours and time interval, loads the stored appointments for the date and shows the employee
     * matching userId. Dates earlier than ruleBl allows are blocked by emptying the appointment
     * list.
     */
    public void loadAppointmentView(String userId)
    {
        try
        {
            if (TextUtils.isEmpty(userId))
                this.userId = userId;

            // Out-parameters filled by getBusinessHours: whether the business is open that day,
            // and its opening and closing times.
            ParmOut<Boolean> isOpen = new ParmOut<>();
            ParmOut<Date> timeFrom = new ParmOut<>();
            ParmOut<Date> timeTo = new ParmOut<>();
            if (POSApplication.lookupWrapper.getLookUpCompany().getBusinessHours(
                    appointmentWrapper.getAppointmentInfoDto().getAppointmentDate(),
                    isOpen,
                    timeFrom, timeTo))
            {
                view.setBusinessHours(
                        timeFrom.getValue(),
                        timeTo.getValue(),
                        ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                .getCompanyBaseModels().get(0))
                                .getCompanySalon()
                                .getApptSetting()
                                .getTimeInterval());

                // The lambda uses the parameter userId, not the field, so only employees with that
                // exact id are shown on the book. No match yields an empty list, and the day is
                // then marked closed below.
                List<EmployeeBaseModel> ebmList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpEmployee()
                        .getEmployeeBaseModels())
                        .filter(empl -> empl.getId().equals(userId))
                        .collect(Collectors.toList());

                List<AppointmentServiceModel> list = appointmentServiceBl.getTodayAppointments(
                        appointmentWrapper.getAppointmentInfoDto()
                        .getAppointmentDate());

                ParmOut<Date> oldestDate = new ParmOut<>();

                // ruleBl decides whether this date may be viewed and supplies the earliest
                // viewable date through oldestDate for the toast.
                if (ruleBl.isAllowViewApptPriorDate(
                        appointmentWrapper.getAppointmentInfoDto()
                        .getAppointmentDate(),
                        oldestDate))
                {
                    // Sorting and loading the employee header happen only on the allowed path.
                    employeeSchedulerBl.sortEmployees(ebmList, appointmentWrapper.getAppointmentInfoDto()
                                    .getAppointmentDate(),
                            ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                    .getCompanyBaseModels().get(0))
                                    .getCompanySalon()
                                    .getApptSetting()
                                    .getIsSortTechByOrder(),
                            ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                    .getCompanyBaseModels().get(0))
                                    .getCompanySalon()
                                    .getApptSetting()
                                    .getIsUseUnAssignHolder());

                    view.loadEmployeesForBook(
                            ebmList,
                            POSApplication.lookupWrapper.getLookUpProfile()
                                    .getMyProfile()
                                    .getProfileSettingSalon()
                                    .getShowEmployeesOnBook(),
                            ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                    .getCompanyBaseModels().get(0))
                                    .getCompanySalon()
                                    .getApptSetting()
                                    .getIsUseEmpColorForApptHeader(),
                            ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                    .getCompanyBaseModels().get(0))
                                    .getCompanySalon()
                                    .getApptSetting()
                                    .getIsUseUnAssignHolder());
                }
                else
                {
                    // On the blocked path no appointments are shown, and a toast gives message
                    // t381 followed by the earliest date, formatted as two-digit month, two-digit
                    // day and four-digit year in a US locale. ebmList is still passed to
                    // loadAppointments below.
                    list = new ArrayList<>();

                    ToastService.postToastMessage(
                            String.format("%s %s",
                                    context.getString(R.string.t381),
                                    DateUtils.format(oldestDate.getValue(), "MM/dd/yyyy", Locale.US)));
                }

                // Runs on both paths and reshapes the list according to the combine-service
                // setting before it is displayed.
                list = SetupData.getAppointmentData(
                        list,
                        ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                .getCompanyBaseModels().get(0))
                                .getCompanySalon()
                                .getApptSetting()
                                .getIsCombineService());

                view.loadAppointments(
                        appointmentWrapper.getAppointmentInfoDto().getAppointmentDate(),
                        list,
                        ebmList,
                        ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                .getCompanyBaseModels().get(0))
                                .getBusinessHour(),
                        ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                .getCompanyBaseModels().get(0))
                                .getCompanySalon()
                                .getApptSetting()
                                .getIsCombineService());

                // Marks the day closed when the business is not open or no employee matched
                // userId, using the same opening and closing times.
                if (!isOpen.getValue() || ebmList.size() == 0)
                    view.setBusinessClose(timeFrom.getValue(), timeTo.getValue());
            }
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
    }

    @Override
    public void closeKeyboard()
    {
        view.closeKeyboard();
    }

    /**
     * Builds appointmentWrapper. A new appointment is created for apptDate and apptTime with no
     * customer. An existing appointment dated today or later is loaded on the calling thread; an
     * earlier one is loaded on a background task and shown when it finishes. Every successful path
     * ends in updateStepView.
     */
    private void openAppointment()
    {
        try
        {
            // A fresh wrapper replaces any earlier one before either path fills it.
            appointmentWrapper = new AppointmentWrapper();
            if(mIsNewAppt)
            {
                appointmentBl.newAppointment(appointmentWrapper, apptDate, apptTime, currentUserInfo);
                // Starts with no customer, so updateStepView shows step 1.
                getSearchCustomer(null);

                view.openAppointment(
                        appointmentWrapper,
                        POSApplication.lookupWrapper.getLookupQueueGroup().getQueueGroupModels(),
                        POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels(),
                        isAutoCheckOnlineConfirm);
                updateStepView();
            }
            else
            {
                if(Utilities.isTodayAndFuture(apptDate))
                {
                    appointmentBl.prepCurrentAppt(appointmentWrapper, apptDate, currentAppointmentId, currentUserInfo);
                    view.openAppointment(
                            appointmentWrapper,
                            POSApplication.lookupWrapper.getLookupQueueGroup().getQueueGroupModels(),
                            POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels(),
                            isAutoCheckOnlineConfirm);
                    setCustomerForAppointment(appointmentWrapper.getAppointmentInfoDto().getSelectedCustomer());
                    updateStepView();
                }
                else
                {
                    // Loaded into a separate wrapper so the field is swapped only after the load
                    // succeeds; until then the field holds the empty wrapper made above. A failed
                    // load shows the error and leaves that empty wrapper in place.
                    final AppointmentWrapper pastWrapper = new AppointmentWrapper();
                    TinyTask.perform(new IReturnResult<Boolean>()
                    {
                        @Override
                        public Boolean execute() throws IllegalAccessException, InstantiationException,
                                InterruptedException, ExecutionException
                        {
                            appointmentBl.prepCurrentAppt(pastWrapper, apptDate, currentAppointmentId, currentUserInfo);
                            return true;
                        }
                    }).whenDone(new IDoThis<Boolean>()
                    {
                        @Override
                        public void onFail(Exception ex)
                        {
                            view.showMessage(
                                    UiUtilities.DialogTitleType.ERROR,
                                    ex.getStackTrace(),
                                    ex.getMessage());
                        }

                        @Override
                        public void onSuccess(Boolean result)
                        {
                            appointmentWrapper = pastWrapper;
                            view.openAppointment(
                                    appointmentWrapper,
                                    POSApplication.lookupWrapper.getLookupQueueGroup().getQueueGroupModels(),
                                    POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels(),
                                    isAutoCheckOnlineConfirm);

                            setCustomerForAppointment(appointmentWrapper.getAppointmentInfoDto().getSelectedCustomer());

                            updateStepView();
                            // attachView already ran loadAppointmentView against the empty
                            // wrapper, so the book is loaded again now that the loaded
                            // appointment's date is in the wrapper.
                            loadAppointmentView(userId);
                        }

                        @Override
                        public GifDialog getDialog() { return null; }
                    }).go();
                }
            }
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
    }

    /**
     * Both branches call getSearchCustomer with the same value; null only clears the selection
     * without showing customer info.
     */
    private void setCustomerForAppointment(SharedCustomerBaseModel selectedCustomer)
    {
        if(selectedCustomer == null)
            getSearchCustomer(null);
        else
            getSearchCustomer(selectedCustomer);
    }

    public boolean getIsStep2Done()
    {
        return isStep2Done;
    }

    public void setIsStep2Done(boolean isStep2Done)
    {
        this.isStep2Done = isStep2Done;
    }

    /**
     * Errors are only printed, so saveAppointment and the cancel callbacks carry on after a
     * failure here.
     */
    public void closeAllSearch()
    {
        try
        {
            view.closeSearchMenuItem();
            view.closeSearchCustomer();
            view.closeSearchEmployee();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void setSaveProductInfo(SaveProductInfoDto saveProductInfoDto)
    {
        mSaveProductInfoDto = saveProductInfoDto;
    }

    /**
     * Presses the view's cancel button; errors are only printed.
     */
    public void performCancel()
    {
        try
        {
            view.performCancelClick();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Presses the view's OK button; errors are only printed.
     */
    public void performOk()
    {
        try
        {
            view.performOkClick();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void clearData()
    {
        view.clearData();
    }

    /**
     * Throws NullPointerException if the wrapper has not been built yet.
     */
    public SharedCustomerBaseModel getSelectedCustomer()
    {
        return appointmentWrapper.getAppointmentInfoDto().getSelectedCustomer();
    }

    /**
     * Stores the customer on the info dto, null included, and shows the customer's details only
     * when it is non-null. Every customer change in this class goes through here.
     */
    public void getSearchCustomer(SharedCustomerBaseModel selectedCustomer)
    {
        appointmentWrapper.getAppointmentInfoDto().setSelectedCustomer(selectedCustomer);
        if(selectedCustomer != null)
            view.showCustomerInfo(selectedCustomer, isViewPhoneEmail);
    }

    /**
     * Offers a list of employees working on apptDate who qualify for at least one product in
     * objAdd, and applies the one picked through onChangeSelectEmployeeClick. The first company's
     * business-process setting chooses whether qualification uses each product's allowed employees
     * or its allowed queue groups; a product with an empty id qualifies every employee.
     */
    @Override
    public void showSelectEmployeeFragment(Date apptTime, boolean isChangeTech, ProductDto objAdd)
    {
        try
        {
            List<EmployeeBaseModel> showList = employeeSchedulerBl.getWorkingApptEmployees(
                    apptDate,
                    POSApplication.lookupWrapper.getLookUpEmployee()
                    .getEmployeeBaseModels());

            // Ids already added, so each employee appears once.
            List<String> employeeIdPrinted = new ArrayList<>();
            List<EmployeeBaseModel> tempSelectItems = new ArrayList<>();

            if(showList.size() > 0)
            {
                if(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                        .getCompanyBaseModels().get(0))
                        .getCompanySalon()
                        .getBusinessProcess()
                        .getIsUseEmployeeForQualifyItem())
                {
                    for (int count = 0; count < showList.size(); count++)
                    {
                        EmployeeBaseModel employeeBaseModel = showList.get(count);

                        // For example, with products P1 and P2 and an employee allowed only for
                        // P2, P1 fails, P2 matches, and the employee is added once.
                        for(int productCount = 0; productCount < objAdd.getSelectProducts().size(); productCount++)
                        {
                            ProductBaseModel productBaseModel = objAdd.getSelectProducts().get(productCount);

                            if (!TextUtils.isEmpty(productBaseModel.getId()))
                            {
                                if (productBaseModel.getProductSalon().getAllowedEmployees()
                                        .contains(employeeBaseModel.getId()))
                                {
                                    if (!employeeIdPrinted.contains(employeeBaseModel.getId()))
                                    {
                                        tempSelectItems.add(employeeBaseModel);
                                        employeeIdPrinted.add(employeeBaseModel.getId());
                                        // Ends the product loop for this employee once they are
                                        // added.
                                        break;
                                    }
                                }
                            }
                            else
                            {
                                if (!employeeIdPrinted.contains(employeeBaseModel.getId()))
                                {
                                    tempSelectItems.add(employeeBaseModel);
                                    employeeIdPrinted.add(employeeBaseModel.getId());
                                    break;
                                }
                            }
                        }
                    }
                }
                else
                {
                    for (int count = 0; count < showList.size(); count++)
                    {
                        EmployeeBaseModel employeeBaseModel = showList.get(count);

                        // Queue-group mode: an employee qualifies when any of their queue groups
                        // is in a product's allowed queue groups. An employee with no queue groups
                        // qualifies only through an empty-id product.
                        List<EmployeeQueueGroupBaseModel> queueGroupBaseModels = POSApplication.lookupWrapper.getLookUpEmployeeQueueGroup()
                                .getQueueGroupByUserId(employeeBaseModel.getId());

                        for(int productCount = 0; productCount < objAdd.getSelectProducts().size(); productCount++)
                        {
                            ProductBaseModel productBaseModel = objAdd.getSelectProducts().get(productCount);

                            if (!TextUtils.isEmpty(productBaseModel.getId()))
                            {
                                for (EmployeeQueueGroupBaseModel queueGroupBaseModel : queueGroupBaseModels)
                                {
                                    if (productBaseModel.getProductSalon().getAllowedQueueGroupId()
                                            .contains(queueGroupBaseModel.getQueueGroupId()))
                                    {
                                        if (!employeeIdPrinted.contains(employeeBaseModel.getId()))
                                        {
                                            tempSelectItems.add(employeeBaseModel);
                                            employeeIdPrinted.add(employeeBaseModel.getId());
                                            // This break leaves only the queue-group loop; the
                                            // product loop continues, and the id check keeps the
                                            // employee from being added twice.
                                            break;
                                        }
                                    }
                                }
                            }
                            else
                            {
                                if (!employeeIdPrinted.contains(employeeBaseModel.getId()))
                                {
                                    tempSelectItems.add(employeeBaseModel);
                                    employeeIdPrinted.add(employeeBaseModel.getId());
                                    break;
                                }
                            }
                        }
                    }
                }
                // If no employee qualifies, the dialog is still opened with an empty list.
                List<SelectItem> loadSelectItems = DialogHelper.getEmployeeForAppointment(
                        tempSelectItems,
                        apptDate);

                view.showSelectList(
                        "Select Employee",
                        loadSelectItems,
                        new DialogSelectList.IDialogSelectListCallback()
                {
                    @Override
                    public void onItemSelected(SelectItem item)
                    {
                        try
                        {
                            // Each select item's tag holds an employee id as text; the pick is
                            // matched back to tempSelectItems, and nothing happens if no id
                            // matches.
                            List<EmployeeBaseModel> ebmList = RetroStream.getStream(tempSelectItems)
                                    .filter(model -> model.getId().equals(item.getTag().toString()))
                                    .collect(Collectors.toList());

                            if (ebmList.size() > 0)
                            {
                                // The returned error text is not used on this path.
                                onChangeSelectEmployeeClick(ebmList.get(0), objAdd, isChangeTech);
                            }
                        }
                        catch (Exception ex)
                        {
                            view.showMessage(
                                    UiUtilities.DialogTitleType.ERROR,
                                    ex.getStackTrace(),
                                    ex.getMessage());
                        }
                    }
                });
            }
            else
                view.showMessage(
                        UiUtilities.DialogTitleType.MESSAGE,
                        null,
                        context.getString(R.string.t56));
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
    }

    /**
     * Opens the customer form for the selected customer with an empty phone, then switches the
     * toolbar to customer details if the form is now visible, otherwise back to the appointment
     * toolbar. With no customer selected it shows message t51.
     */
    public void showSelectedCustomerFragment()
    {
        if (appointmentWrapper.getAppointmentInfoDto().getSelectedCustomer() != null)
        {
            view.showNewCustomerFragment(
                    appointmentWrapper.getAppointmentInfoDto().getSelectedCustomer().getId(),
                    "",
                    isViewPhoneEmail);

            if(view.isCustomerDetailVisible())
                apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_CUSTOMER_DETAILS);
            else
                apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_MAKE_APPT);
        }
        else
            view.showMessage(
                    UiUtilities.DialogTitleType.MESSAGE,
                    null,
                    context.getString(R.string.t51));
    }

    @Override
    public void onMakeAppointmentOk()
    {
        apptBookScreenPresenter.onMakeAppointmentOk();
    }

    @Override
    public void closeCurrentChildFragment()
    {
        view.closeCurrentChildFragment();
    }

    /**
     * Cancel works in two stages: while the customer detail is open it only closes that child
     * fragment and recomputes the step; otherwise it leaves the screen. An appointment with a
     * stored id is first unlocked in the background using this station's number. A null info dto
     * or an empty id cancels at once.
     */
    public void onCancelClick()
    {
        if(!view.isCustomerDetailVisible())
        {
            if(appointmentWrapper.getAppointmentInfoDto() != null)
            {
                if(!TextUtils.isEmpty(appointmentWrapper.getAppointmentInfoDto().getAppointmentId()))
                {
                    TinyTask.perform(new IReturnResult<Boolean>() {
                        @Override
                        public Boolean execute() throws IllegalAccessException, InstantiationException
                        {
                            dbService.unLockAppointment(
                                    appointmentWrapper.getAppointmentInfoDto().getAppointmentId(),
                                    POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                            return true;
                        }
                    }).whenDone(new IDoThis<Boolean>() {
                        // Both callbacks do the same, so the screen is cancelled whether or not
                        // the unlock succeeds.
                        @Override
                        public void onFail(Exception ex)
                        {
                            closeAllSearch();
                            apptBookScreenPresenter.onMakeAppointmentCancel();
                        }

                        @Override
                        public void onSuccess(Boolean result)
                        {
                            closeAllSearch();
                            apptBookScreenPresenter.onMakeAppointmentCancel();
                        }

                        @Override
                        public GifDialog getDialog() {
                            return null;
                        }
                    }).go();

                }
                else
                    apptBookScreenPresenter.onMakeAppointmentCancel();
            }
            else
                apptBookScreenPresenter.onMakeAppointmentCancel();
        }
        else
        {
            view.closeCurrentChildFragment();
            updateStepView();
        }
    }

    /**
     * Saves a customer on a background task and selects it on success. JobSaveCustomer checks and
     * prepares the data, and its job list is written with saveBatchAsync using the lookup channel
     * and the app's uid. The task result is the saved customer, or null when the check failed or
     * there were no jobs, and a null result changes nothing on screen.
     */
    private void doSaveCustomerInfo(SharedCustomerBaseModel customerBaseModel)
    {
        TinyTask.perform(new IReturnResult<SharedCustomerBaseModel>() {
            @Override
            public SharedCustomerBaseModel execute() throws Exception {

                JobSaveCustomer jobSaveCustomer = new JobSaveCustomer();

                // onSaveCustomerClick gives an empty string when the data is accepted, otherwise
                // the message to show.
                String errorMessage = jobSaveCustomer.onSaveCustomerClick(context, customerBaseModel, "");
                if(TextUtils.isEmpty(errorMessage))
                {
                    List<Object> jobLists = jobSaveCustomer.getJobList();
                    if(jobLists.size() > 0)
                    {
                        dbService.saveBatchAsync(
                                jobLists,
                                POSApplication.lookupWrapper.getChannel(),
                                POSApplication.POSApp.getUid());
                        // This is the only path that returns a customer.
                        return jobSaveCustomer.getmCustomer();
                    }
                }
                else
                    view.showMessage(
                            UiUtilities.DialogTitleType.MESSAGE,
                            null,
                            errorMessage);

                return null;
            }
        }).whenDone(new IDoThis<SharedCustomerBaseModel>() {
            @Override
            public GifDialog getDialog() {
                // Supplies a progress dialog with the text Processing to the task wrapper.
                return AsyncDialog.createDialog(context, "Processing");
            }

            @Override
            public void onFail(Exception ex) {
                view.showMessage(
                        UiUtilities.DialogTitleType.ERROR,
                        ex.getStackTrace(),
                        ex.getMessage());
            }

            @Override
            public void onSuccess(SharedCustomerBaseModel modelSaved)
            {
                // Only a saved customer is selected; the form closes after the step view is
                // updated.
                if (modelSaved != null)
                {
                    getSearchCustomer(modelSaved);
                    updateStepView();
                    view.closeCurrentChildFragment();
                }
            }
        }).go();
    }

    /**
     * Takes the customer form's data from the parent, where null means nothing to save. A customer
     * with an id is saved directly. A new one is first checked against the cached customers by
     * cell phone: no match saves it, and a match asks whether to use the existing customer
     * instead.
     */
    public void saveCustomerInfo()
    {
        SharedCustomerBaseModel customerBaseModel = apptBookScreenPresenter.saveCustomerInfo();
        if(customerBaseModel != null)
        {
            if(!TextUtils.isEmpty(customerBaseModel.getId()))
                doSaveCustomerInfo(customerBaseModel);
            else
            {
                // equals is called on each cached customer's cell phone; cached customers with no
                // cell phone are skipped.
                List<SharedCustomerBaseModel> listCustomer = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpCustomerDto()
                        .getCustomerBaseModels())
                        .filter(cust -> cust.getCellPhone() != null && cust.getCellPhone().equals(customerBaseModel.getCellPhone()))
                        .collect(Collectors.toList());
                // String.equals returns false for a null argument, so a new customer without a
                // cell phone never matches and is saved. For example, a new customer with the same
                // cell phone as one cached customer gives one match, and the prompt names that
                // cached customer.
                if(listCustomer.size() == 0)
                    doSaveCustomerInfo(customerBaseModel);
                else
                {
                    // Only the first match is named and offered, with first and last names in
                    // upper case.
                    String custName = String.format(
                            "This customer already exist with the following name\n\n%s %s\n\nDo you want to continue",
                            listCustomer.get(0).getFirstName().toUpperCase(),
                            listCustomer.get(0).getLastName().toUpperCase());
                    view.showMessageWithCallback(
                            UiUtilities.DialogTitleType.MESSAGE,
                            custName,
                            true,
                            true,
                            new BsMessage.IBsMessageCallback()
                            {
                                @Override
                                public void onOkClicked()
                                {
                                    // OK selects the existing customer without saving the form
                                    // data; cancel leaves the form open.
                                    getSearchCustomer(listCustomer.get(0));
                                    updateStepView();
                                    view.closeCurrentChildFragment();
                                }

                                @Override
                                public void onCancelClicked()
                                {

                                }
                            });
                }
            }
        }
    }

    /**
     * Closes the searches, hands the info dto to the view's getAppointmentHeaderInfo, then builds
     * one save command. HELD_ON_LIST goes to the unassign save command when the company uses an
     * unassign holder, and that command is not given the type. Every other case, including
     * HELD_ON_LIST without the holder setting, uses the regular save command with the type.
     */
    public void saveAppointment(AppointmentType type)
    {
        closeAllSearch();
        view.getAppointmentHeaderInfo(appointmentWrapper.getAppointmentInfoDto());

        if(type.equals(AppointmentType.HELD_ON_LIST)
                && ((SharedCompanyBaseModel) TextHelper.companyAt(
                        POSApplication.lookupWrapper, 0))
                        .getCompanySalon()
                        .getApptSetting()
                        .getIsUseUnAssignHolder())
        {
            MakeApptNew makeAppt = new MakeApptNew(view, this, context);
            Invoker.run(
                    new SaveUnAssignApptNewCmd(
                            makeAppt,
                            mIsNewAppt,
                            appointmentWrapper,
                            defaultApptDto));
        }
        else
        {
            MakeApptNew makeAppt = new MakeApptNew(view, this, context);
            Invoker.run(
                    new SaveApptNewCmd(
                            makeAppt,
                            mIsNewAppt,
                            type,
                            appointmentWrapper,
                            defaultApptDto));
        }
    }

    /**
     * Shows the progress step and the unassign menu. A new appointment is at step 1 without a
     * customer, at step 2 with a customer before isStep2Done is set, and at step 3 once both hold;
     * an existing appointment is always at step 3. The item list is refreshed and the unassign
     * menu made visible only at step 3, and the menu's enabled state always follows the first
     * company's unassign-holder setting.
     */
    public void updateStepView()
    {
        try
        {
            if(mIsNewAppt)
            {
                if(appointmentWrapper.getAppointmentInfoDto().getSelectedCustomer() != null)
                {
                    if(isStep2Done)
                    {
                        view.showSteps(3);
                        refreshList();
                        apptBookScreenPresenter.showUnAssignMenu(
                                true,
                                ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                        .getCompanyBaseModels().get(0))
                                        .getCompanySalon()
                                        .getApptSetting()
                                        .getIsUseUnAssignHolder());
                    }
                    else
                    {
                        view.showSteps(2);
                        apptBookScreenPresenter.showUnAssignMenu(
                                false,
                                ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                        .getCompanyBaseModels().get(0))
                                        .getCompanySalon()
                                        .getApptSetting()
                                        .getIsUseUnAssignHolder());
                    }
                }
                else
                {
                    view.showSteps(1);
                    apptBookScreenPresenter.showUnAssignMenu(
                            false,
                            ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                    .getCompanyBaseModels().get(0))
                                    .getCompanySalon()
                                    .getApptSetting()
                                    .getIsUseUnAssignHolder());
                }
            }
            else
            {
                view.showSteps(3);
                refreshList();
                apptBookScreenPresenter.showUnAssignMenu(
                        true,
                        ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                                .getCompanyBaseModels().get(0))
                                .getCompanySalon()
                                .getApptSetting()
                                .getIsUseUnAssignHolder());
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Checks that the employee may do the items in objAdd and, if so, assigns them through
     * onSelectEmployeeClick and makes them the current employee. It returns an empty string on
     * success and also after an exception, which is shown instead; a refused employee gets message
     * t54 under the allowed-employee rule or t55 under the queue-group rule. When the company
     * allows every service for all employees there is no check.
     */
    private String onChangeSelectEmployeeClick(EmployeeBaseModel employeeBaseModel, ProductDto objAdd, boolean isChangeTech)
    {
        String allowError = "";
        try
        {
            if(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                    .getCompanyBaseModels().get(0))
                    .getCompanySalon()
                    .getApptSetting()
                    .getIsApptServiceAllowForAll())
            {
                // The employee's default queue group is used here and under the allowed-employee
                // rule.
                onSelectEmployeeClick(
                        employeeBaseModel,
                        isChangeTech,
                        employeeBaseModel.getEmployeeSalon().getDefaultQueueGroupId(),
                        objAdd);
                // Runs after the assignment, so currentUserInfo and the queue group id switch to
                // this employee for later additions.
                getCurrentUserInfoForGroupId(employeeBaseModel.getId());
            }
            else
            {
                if(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany()
                        .getCompanyBaseModels().get(0))
                        .getCompanySalon()
                        .getBusinessProcess()
                        .getIsUseEmployeeForQualifyItem())
                {
                    boolean isValid = false;

                    // The employee qualifies as soon as one product allows them or one product has
                    // an empty id; the remaining products are not checked.
                    for (ProductBaseModel productBaseModel : objAdd.getSelectProducts())
                    {
                        if (!TextUtils.isEmpty(productBaseModel.getId()))
                        {
                            if (productBaseModel.getProductSalon().getAllowedEmployees().contains(employeeBaseModel.getId()))
                            {
                                isValid = true;
                                break;
                            }
                        }
                        else
                        {
                            isValid = true;
                            break;
                        }
                    }
                    if(isValid)
                    {
                        onSelectEmployeeClick(
                                employeeBaseModel,
                                isChangeTech,
                                employeeBaseModel.getEmployeeSalon().getDefaultQueueGroupId(),
                                objAdd);
                        getCurrentUserInfoForGroupId(employeeBaseModel.getId());
                    }
                    else
                        allowError = context.getString(R.string.t54);
                }
                else
                {
                    List<EmployeeQueueGroupBaseModel> queueGroupBaseModels = POSApplication.lookupWrapper.getLookUpEmployeeQueueGroup()
                            .getQueueGroupByUserId(employeeBaseModel.getId());

                    boolean isValid = false;
                    // Queue group through which the employee qualifies for the items
                    String validQueueGroupId = null;

                    // The label lets either match leave both loops, so the first queue group, in
                    // lookup order, that fits any product is used. For example, an employee in
                    // groups G1 then G2 with a product allowing only G2 gives validQueueGroupId
                    // G2. An employee with no queue groups never enters the loop and is refused,
                    // even for empty-id products.
                    All:
                    for (EmployeeQueueGroupBaseModel queueGroupBaseModel : queueGroupBaseModels)
                    {
                        for (ProductBaseModel productBaseModel : objAdd.getSelectProducts())
                        {
                            if (!TextUtils.isEmpty(productBaseModel.getId()))
                            {
                                if (productBaseModel.getProductSalon().getAllowedQueueGroupId().contains(queueGroupBaseModel.getQueueGroupId()))
                                {
                                    isValid = true;
                                    validQueueGroupId = queueGroupBaseModel.getQueueGroupId();
                                    break All;
                                }
                            }
                            else
                            {
                                isValid = true;
                                validQueueGroupId = queueGroupBaseModel.getQueueGroupId();
                                break All;
                            }
                        }
                    }
                    if(isValid)
                    {
                        onSelectEmployeeClick(
                                employeeBaseModel,
                                isChangeTech,
                                validQueueGroupId,
                                objAdd);
                        getCurrentUserInfoForGroupId(employeeBaseModel.getId());
                    }
                    else
                        allowError = context.getString(R.string.t55);
                }
            }
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
        // Empty unless the employee was refused.
        return allowError;
    }

    /**
     * Handles picking an employee from the employee search. With no item selected it only changes
     * the employee the appointment is booked for. With items selected it gathers their products
     * from the main menu and tries to reassign those items to the employee; a refusal shows the
     * reason with an OK button that opens the list of qualified employees.
     */
    public void onEmployeeSelected(EmployeeBaseModel employeeBaseModel)
    {
        try
        {
            List<AppointmentServiceModel> selectedItems = RetroStream.getStream(appointmentWrapper.getAppointmentServiceModels())
                    .filter(AppointmentServiceModel::getIsSelected)
                    .collect(Collectors.toList());

            if(selectedItems.size() == 0)
            {
                userId = employeeBaseModel.getId();
                getCurrentUserInfoForGroupId(employeeBaseModel.getId());
            }
            else
            {
                // Category is empty and price is zero; the qualification checks in this class read
                // only the product list.
                ProductDto objAdd = new ProductDto();
                ArrayList<ProductBaseModel> selectProducts = new ArrayList<>();
                for (AppointmentServiceModel serviceModel : selectedItems)
                {
                    ProductBaseModel productItem = POSApplication.lookupWrapper.getLookUpMainMenu()
                            .getProductItem(serviceModel.getMenuItemId());
                    // Items whose product is not in the menu are skipped; if none is found, the
                    // list is empty and the employee is refused unless every service is allowed
                    // for all employees.
                    if(productItem != null)
                        selectProducts.add(productItem);
                }
                objAdd.setSelectProducts(selectProducts);
                objAdd.setCategoryId("");
                objAdd.setPrice(0.0);

                String allowError = onChangeSelectEmployeeClick(employeeBaseModel, objAdd, false);
                if(!TextUtils.isEmpty(allowError))
                {
                    view.showMessageWithCallback(
                            UiUtilities.DialogTitleType.MESSAGE,
                            allowError,
                            false,
                            true,
                            new BsMessage.IBsMessageCallback()
                            {
                                @Override
                                public void onOkClicked()
                                {
                                    // The first selected item's appointment date, in epoch
                                    // milliseconds, becomes the time argument, and the same
                                    // products are offered again.
                                    showSelectEmployeeFragment(
                                            new Date(selectedItems.get(0).getAppointmentDateNum().longValue()),
                                            false,
                                            objAdd);
                                }

                                @Override
                                public void onCancelClicked()
                                {

                                }
                            });
                }
            }
        }
        catch (Exception ex)
        {
            view.showMessage(
                    UiUtilities.DialogTitleType.ERROR,
                    ex.getStackTrace(),
                    ex.getMessage());
        }
    }

    public void onNewCustomerClick(String cellPhone)
    {
        view.showNewCustomerFragment("", cellPhone, isViewPhoneEmail);

        if(view.isCustomerDetailVisible())
            apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_CUSTOMER_DETAILS);
        else
            apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_MAKE_APPT);
    }

    /**
     * Runs a command that assigns the employee and queue group for the products in productDto on
     * the shared wrapper; skipped when the view has no item info.
     */
    public void onSelectEmployeeClick(EmployeeBaseModel employeeBaseModel, boolean isChangeTech, String queueGroupId, ProductDto productDto)
    {
        AppointmentItemInfoDto appointmentInfoDto = view.getAppointmentItemInfo();
        if(appointmentInfoDto != null)
        {
            AddItemsNew addItems = new AddItemsNew(view, this, context);
            Invoker.run(
                    new SelectEmployeeForServiceNewCmd(
                            addItems,
                            employeeBaseModel,
                            isChangeTech,
                            queueGroupId,
                            productDto,
                            appointmentInfoDto,
                            appointmentWrapper));
        }
    }

    /**
     * Moves every service onto the date picked on the form, keeping its time of day.
     */
    public void resetTime(Date appointmentDateTime)
    {
        // The new date and begin time are in the wrapper before resetApptTime receives it, and
        // refreshList then clears selection and redraws.
        setAppointmentDateTime(appointmentDateTime);
        appointmentBl.resetApptTime(appointmentWrapper);
        refreshList();
    }

    /**
     * Services follow one another from the picked begin time.
     */
    public void resetTimeForEach(Date appointmentDateTime)
    {
        setAppointmentDateTime(appointmentDateTime);
        appointmentBl.resetApptTimeForEachItem(appointmentWrapper);
        refreshList();
    }

    /**
     * Group appointment: every service starts at the picked begin time.
     */
    public void resetGroupTime(Date appointmentDateTime)
    {
        setAppointmentDateTime(appointmentDateTime);
        appointmentBl.resetGroupApptTime(appointmentWrapper);
        refreshList();
    }

    /**
     * One value sets apptDate, the appointment date and the begin time, so all three are equal
     * after a reset.
     */
    private void setAppointmentDateTime(Date appointmentDateTime)
    {
        apptDate = appointmentDateTime;
        appointmentWrapper.getAppointmentInfoDto().setAppointmentDate(appointmentDateTime);
        appointmentWrapper.getAppointmentInfoDto().setBeginTime(appointmentDateTime);
    }

    /**
     * Asks for the new start time of one service.
     */
    public void onChangeTimeClick(int position, FragmentManager fragmentManager)
    {
        // Reads the item's start as epoch milliseconds; a position outside the list throws here,
        // as this method has no catch.
        Date start = new Date(appointmentWrapper.getAppointmentServiceModels().get(position).getServiceStartTimeNum().longValue());
        // The callback keeps the position, so the picked time is applied to this same index when
        // the picker reports back.
        new BsDateTimePicker(context, fragmentManager, new ChangeItemTimeCallback(this, position)).showTimePicker(true, start);
    }

    /**
     * Changes only the field; the wrapper's appointment date and begin time stay as they were,
     * unlike the reset methods.
     */
    public void setAppointmentDate(Date theNewApptDate)
    {
        apptDate = theNewApptDate;
    }

    /**
     * Only updates the view; the info dto's begin time is not changed here.
     */
    @Override
    public void setBeginTime(Date apptTime)
    {
        view.setBeginTime(apptTime);
    }

    /**
     * Takes the start of the first item in list order, not necessarily the earliest, as the
     * appointment's begin time; an empty list leaves it unchanged.
     */
    public void updateBeginTime()
    {
        if(appointmentWrapper.getAppointmentServiceModels().size() > 0)
        {
            Date beginTime = new Date(appointmentWrapper.getAppointmentServiceModels().get(0).getServiceStartTimeNum().longValue());
            appointmentWrapper.getAppointmentInfoDto().setBeginTime(beginTime);
            view.setBeginTime(beginTime);
        }
    }

    /**
     * Business date of the first business-day entry in the lookup.
     */
    public Date getBusinessDate()
    {
        return ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate();
    }

}
