/*
 * Drives the ticket screen: it registers with the dashboard presenter, takes its business-logic
 * services by injection, and on attachView sets up the UI and then loads the ticket. Loading
 * prepares a fresh TicketParm through TicketBl and runs a start command. Child presenters for the
 * category menu, customer search, customer detail, wait queue and payment are handed in through
 * setters and call back through the listener interfaces implemented here. Ticket changes (wait
 * items, turns, customer, closing, paying) are each wrapped in a command built around the shared
 * ticketParm and run through Invoker. Payment and customer saving run their slow step on TinyTask
 * behind a progress dialog and finish in success or failure callbacks.
 */
package com.pelrirex.checkout.ui.ticketscreen;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.Jobs.JobSaveCustomer;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.model.dto.TicketDto;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen.CloseTicketScreen;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen.CloseWaitTicketCmd;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen.PayWaitTicketCmd;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.mainmenu.CategoryPresenter;
import com.pelrirex.checkout.ui.mainmenu.WaitQueuePresenter;
import com.pelrirex.checkout.ui.searchcustomer.SearchCustomerPresenter;
import com.pelrirex.checkout.ui.ticketscreen.payment.PaymentPresenter;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.customers.Customers;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.customers.RemoveCustomerFromTicketCmd;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.customers.SetCustomerForTicketCmd;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.startticket.StartTickets;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.startticket.StartWaitTicketCmd;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist.AddWaitItemCmd;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist.ChangeTurnCmd;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist.RemoveWaitItemCmd;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist.WaitItem;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.grandcentrix.thirtyinch.TiView;

public class TicketPresenter extends PFTiPresenter implements CategoryPresenter.TicketCallBackListener,
        SearchCustomerPresenter.TicketCallBackListener,  CustomerDetailPresenter.TicketCallBackListener,
        WaitQueuePresenter.CallBackListener, PaymentPresenter.CallBackListener {
    //region Properties
    @Inject
    public DBService dbService;
    @Inject
    public CustomerBl customerBl;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public TicketBl ticketBl;
    @Inject
    public WebApiBl webApiBl;
    @Inject
    @Named("waitingListRepository")
    public IWaitingListRepository waitingListRepository;
    public CallBackListener dashboardPresenter;
    public Context context;
    public TicketView view;
    public TicketDto ticketDto;
    public TicketParm ticketParm;
    public CategoryPresenter categoryPresenter;
    public SearchCustomerPresenter searchCustomerPresenter;
    public CustomerDetailPresenter customerDetailPresenter;
    public boolean isTicketOpen;
    public boolean isTicketReadyForInput;
    public boolean isViewPhoneEmail;
    public WaitQueuePresenter waitQueuePresenter;
    public PaymentPresenter paymentPresenter;
    //endregion

    //region Constructor
    public TicketPresenter(DashboardPresenter dashboardPresenter, Context context,
                           TicketDto ticketDto) {
        // Registers this presenter with the dashboard first, so the dashboard can reach the ticket
        // screen from then on.
        dashboardPresenter.setTicketPresenter(this);
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        this.ticketDto = ticketDto;
        // Fills the @Inject fields; ruleBl, ticketBl and the other services are null before this
        // line, so nothing earlier in the constructor may use them.
        POSApplication.ServicesComponent.inject(this);
    }
    //endregion

    //region Private Methods

    //region open a new wait ticket

    /**
     * Open/create a new ticket
     */
    private void openTicket() {
        try {
            // Keeps an already open ticket from being prepared twice; loadTicket clears
            // isTicketOpen just before calling here, so a reload always gets past this check.
            if (!isTicketOpen) {
                // A new TicketParm is made on every open and filled by prepareTicket from the
                // ticket's procedure type, default user, attendance and job title.
                ticketParm = new TicketParm();
                boolean ticket = ticketBl.prepareTicket(ticketParm, ticketDto.getProcType(),
                        ticketDto.getDefaultUserId(), ticketDto.getAttendanceId(),
                        ticketDto.getJobTitle());

                // When prepareTicket returns false, no start command runs and the dashboard is not
                // told the screen is ready.
                if (ticket) {
                    StartTickets startTickets = new StartTickets(view, this, context, ticketParm);
                    Invoker.run(new StartWaitTicketCmd(startTickets, ticketDto.getTicketId()));
                    // The dashboard is told only after the start command has run, using the same
                    // screen name it is given each time.
                    dashboardPresenter.showScreenReady("TicketFragment");
                }
            }
        } catch (Exception ex) {
            // Any exception from preparing or starting the ticket ends up in an error dialog
            // rather than propagating to the caller.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }
    //endregion

    //region setup ui

    private void setupUi() {
        //check loyalty program is active
        boolean isThereActiveLoyaltyProgram = POSApplication.lookupWrapper.getLookUpLoyaltyProgram().isThereActiveLoyaltyProgram();

        //check game play for the business date
        BusinessDayBaseModel businessDayModel = (BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0);
        // The game-play flag comes from the first business day held in the lookup, the one at
        // index 0.
        boolean isPlayGameToday = ruleBl.isPlayGameToday(businessDayModel.getBusinessDate());

        //setup ui
        view.initialize(isThereActiveLoyaltyProgram, isPlayGameToday);

        // Toolbar, main menu and then customer search are loaded in this order once the view is
        // initialized with the loyalty and game flags.
        view.setUpToolbar();

        view.loadMainMenuFragment();

        // Opens customer search with no customer preset, masking as the ticket user's role asks.
        view.loadSearchCustomerFragment(null, ruleBl.isAllowViewPhoneEmail(ticketDto.getDefaultUserId()));
    }

    //endregion

    //endregion

    //region Public Methods

    //region methods to change ui v1, presenter v2

    public void showMenu() {
        // Selections are cleared before the fragment closes, so no wait item stays highlighted
        // when the menu returns.
        deSelectItems();
        view.closeCurrentFragment();
    }

    @Override
    public void attachView(@NonNull TiView view) {
        // The view is cast and stored before super.attachView runs; a view that is not a
        // TicketView throws here. setupUi and loadTicket below both need this.view set.
        super.attachView(this.view = (TicketView) view);

        //setup ui
        setupUi();
        //load-ticket to start open fragment
        loadTicket(ticketDto);
    }
    //endregion

    //region methods to work on ticket v1, presenter v2

    //region add wait item

    @Override
    public void addWaitItem(UserInfoBaseModel employee) {
        // Any failure while adding is only printed, and the ticket is left as it was.
        try {
            // Taps are ignored until the ticket is ready for input.
            if (isTicketReadyForInput) {
                closeAllSearch();

                CategoryBaseModel category;
                category = categoryPresenter.getCategory();

                // With no category selected in the menu, nothing is added.
                if (category != null) {
                    WaitItem waitItem = new WaitItem(view, this, ticketParm);
                    Invoker.run(new AddWaitItemCmd(waitItem, category, employee));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region remove wait item

    public void removeWaitItem(int itemPosition) {
        // A new WaitItem is built per call so the command works on the current ticketParm; the
        // position is passed on unchecked.
        WaitItem waitItem = new WaitItem(view, this, ticketParm);
        Invoker.run(new RemoveWaitItemCmd(waitItem, itemPosition));
    }
    //endregion

    //region closing the ticket

    /**
     * Done/Ok saves the ticket and goes back to the dashboard; cancel (isCancel) only recomputes
     * the service counts.
     */
    public void closeScreen(boolean isCancel) {
        // The customer search drop-down is closed before leaving, as in most other actions here.
        closeAllSearch();
        CloseTicketScreen closingTickets = new CloseTicketScreen(view, context, ticketParm);
        Invoker.run(new CloseWaitTicketCmd(closingTickets, isCancel));
    }

    /**
     * Opens the payment screen once the ticket has a customer and something to pay.
     */
    public void goToPayScreen() {
        closeAllSearch();
        // Nothing opens when the rule check fails.
        if (ruleBl.isTicketReadyToPay(ticketParm, context)) {
            view.loadPaymentFragment();
        }
    }

    /**
     * Pays the ticket with what the payment screen holds. The customer's points are fetched
     * first, since the redeemed amount may not exceed what they are worth.
     */
    public void closeTicket() {
        // Without a payment presenter, or when the ticket is not ready to pay, the call does
        // nothing.
        if (paymentPresenter == null || !ruleBl.isTicketReadyToPay(ticketParm, context)) {
            return;
        }
        // Payment values are captured now, so later changes on the payment screen do not affect
        // this payment.
        final double discountAmount = paymentPresenter.getRedeemAmount();
        final double payAmount = paymentPresenter.getTenderAmount();
        final int paymentMode = paymentPresenter.getRedeemPoints();
        final double changeAmount = paymentPresenter.getDiscount();
        // The points lookup runs in TinyTask; whenDone supplies the progress dialog and the
        // handlers, and go() starts it.
        TinyTask.perform(new IReturnResult<CustomerPointDto>() {
            @Override
            public CustomerPointDto execute()
            {
                // Uses the ticket customer's id and current points balance, so the ticket must
                // have a customer by now.
                return customerBl.getCustomerPoints(ticketParm.getCustomerBaseModel().getECorpCustomerId(), ticketParm.getCustomerBaseModel().getPointsBalance());
            }
        }).whenDone(new IDoThis<CustomerPointDto>() {

            @Override
            public GifDialog getDialog()
            {
                return AsyncDialog.createDialog(context);
            }

            @Override
            public void onFail(Exception ex)
            {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }

            @Override
            public void onSuccess(CustomerPointDto customerDto)
            {
                // The redeemed amount may equal the customer's redemption value but not exceed it:
                // 5.00 against 4.00 goes to the message below, 4.00 against 4.00 pays.
                if (discountAmount <= customerDto.getRedemptionValue())
                {
                    // Only a tender of exactly 0.0 asks for confirmation; any other amount pays at
                    // once.
                    if (payAmount != 0.0D)
                    {
                        CloseTicketScreen closingTickets = new CloseTicketScreen(view, context, ticketParm);
                        Invoker.run(new PayWaitTicketCmd(closingTickets, payAmount, discountAmount, paymentMode, changeAmount));
                    } else
                    {
                        view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "Pay Amount is ZERO. Do you want to continue ?", true, true, new BsMessage.IBsMessageCallback() {

                            @Override
                            public void onOkClicked()
                            {
                                // Confirming runs the same pay command with the values captured
                                // before the lookup.
                                CloseTicketScreen closingTickets = new CloseTicketScreen(view, context, ticketParm);
                                Invoker.run(new PayWaitTicketCmd(closingTickets, payAmount, discountAmount, paymentMode, changeAmount));
                            }

                            // Cancelling leaves the ticket unpaid and the payment screen as it is.
                            @Override
                            public void onCancelClicked()
                            {
                            }

                    });
                    }
                } else
                {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Discount cannot exceed available rewards");
                }
            }
        }).go();
    }
    //endregion

    //region going back to main dashboard

    public void backToDashboard() {
        // Hands control back to the dashboard through its callback.
        dashboardPresenter.showDashboard();
    }
    //endregion

    //region change turn
    public void changeTurn(int position) {
        // The position is handed to the command unchanged, with the current ticketParm.
        WaitItem waitItem = new WaitItem(view, this, ticketParm);
        Invoker.run(new ChangeTurnCmd(waitItem, position));
    }
    //endregion

    //endregion

    //region methods that used to get data back v1, presenter v2 (get date from searchUser)

    /**
     * Sets the given customer on the ticket.
     *
     * @param customerInfo customer to set on the ticket
     */
    @Override
    public void setTicketCustomerInfo(SharedCustomerBaseModel customerInfo) {
        // Runs as a command so it is applied to the current ticketParm like the other ticket
        // changes.
        Customers customers = new Customers(view, this, context, ticketParm);
        Invoker.run(new SetCustomerForTicketCmd(customers, customerInfo));
    }

    /**
     * Moves the category menu to the given category.
     *
     * @param category category to show
     */
    public void goToDefaultCategory(String category) {
        // Does nothing while no category presenter is set.
        if (categoryPresenter != null) {
            categoryPresenter.setDefaultCategory(category);
        }
    }

    public void closeAllSearch() {
        // A failure here is only printed, so callers continue with their own step.
        try {
            if (searchCustomerPresenter != null) {
               searchCustomerPresenter.closeCustomerSearchDropDown();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles a wait item selection and switches to its category when one is given.
     *
     * @param category category of the selected item
     */
    public void onTicketItemSelect(String category) {
        try {
            closeAllSearch();
            // A null or empty category only closes the search and leaves the menu where it is.
            if (!TextUtils.isEmpty(category)) {
                goToDefaultCategory(category);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadTicket(TicketDto ticketDto) {
        // A null ticket is ignored and the current one stays loaded.
        if (ticketDto != null) {
            this.ticketDto = ticketDto;
            // Cleared so openTicket prepares a new ticket instead of treating the old one as open.
            isTicketOpen = false;

            view.prepTicketScreen();

            // Phone and email visibility depends on this ticket's default user and is kept for the
            // customer edit and new-customer screens.
            isViewPhoneEmail = ruleBl.isAllowViewPhoneEmail(ticketDto.getDefaultUserId());

            // The search is reloaded with the new visibility and made active again for the new
            // ticket.
            if (searchCustomerPresenter != null)
                searchCustomerPresenter.reloadUi(isViewPhoneEmail);

            if (searchCustomerPresenter != null)
                searchCustomerPresenter.setActive(true);

            // The category menu starts from its first category on each load.
            if (categoryPresenter != null)
                categoryPresenter.goToFirstcateogry();

            // Runs last, after the screen is prepared and the child presenters are reset.
            openTicket();
        }
    }

    @Override
    public void onEditCustomer(String customerId) {
        // Editing passes the customer id with an empty name; a new customer passes the reverse.
        view.loadAddNewCustomerFragment(customerId, "", isViewPhoneEmail);
    }

    @Override
    public void onNewCustomer(String newCustomerName) {
        view.loadAddNewCustomerFragment("", newCustomerName, isViewPhoneEmail);
    }

    @Override
    public void refreshTicketTotal(double totalAmount, double totalTax, int totalCount,
                                   int paidPoint, DiscountMethod discounts) {
        try {
            // A failure while showing totals is reported in an error dialog.
            view.showTicketTotal(totalAmount, totalTax, totalCount, paidPoint, discounts);
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace()
                    , ex.getMessage());
        }
    }

    //endregion

    //region Get and Set

    @Override
    public TicketParm getTicketParm() {
        // Returns the ticketParm shared with the commands; it is null until a ticket has been
        // prepared or setTicketReady has set it.
        return ticketParm;
    }

    public void setTicketReady(TicketParm ticketParm, boolean isTicketOpen,
                               boolean isTicketReadyForInput) {
        // Replaces the shared ticket state together with both flags that gate reopening and item
        // entry.
        this.ticketParm = ticketParm;
        this.isTicketOpen = isTicketOpen;
        this.isTicketReadyForInput = isTicketReadyForInput;
    }

    public void setCategoryPresenter(CategoryPresenter categoryPresenter) {
        this.categoryPresenter = categoryPresenter;
    }

    public void setSearchCustomerPresenter(SearchCustomerPresenter searchCustomerPresenter) {
        this.searchCustomerPresenter = searchCustomerPresenter;
    }

    public void setCustomerDetailPresenter(CustomerDetailPresenter customerDetailPresenter) {
        this.customerDetailPresenter = customerDetailPresenter;
    }

    public void setPaymentPresenter(PaymentPresenter paymentPresenter) {
        this.paymentPresenter = paymentPresenter;
    }

    public void setWaitQueuePresenter(WaitQueuePresenter waitQueuePresenter) {
        this.waitQueuePresenter = waitQueuePresenter;
    }

    @Override
    public String getCustomerId() {
        // The empty string is returned when there is no ticket or no customer.
        String customerId = "";

        // Any exception while reading, such as a missing waiting list or customer info, also
        // yields the empty string.
        try {
            if (ticketParm != null) {
                customerId = ticketParm.getWaitingListBaseModel().getCustomerInfo().getId();
            }
        } catch (Exception e) {

        }


        return customerId;
    }

    /**
     * Loads the ticket customer's shared info into the customer search.
     */
    public void setCustomerForTicket() {
        try {
            // Runs only with a search presenter set and a ticket customer that has a non-empty id;
            // a null ticketParm throws and is reported below.
            if (searchCustomerPresenter != null && ticketParm.getWaitingListBaseModel().getCustomerInfo() != null &&
                    !TextUtils.isEmpty(ticketParm.getWaitingListBaseModel().getCustomerInfo().getId())) {
                // The full shared record is looked up by id in the lookup data, not taken from the
                // ticket.
                SharedCustomerBaseModel customerInfo =
                        POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(
                                ticketParm.getWaitingListBaseModel().getCustomerInfo().getId());

                // When the lookup finds no customer, the search is left unchanged.
                if (customerInfo != null)
                    searchCustomerPresenter.setCustomerInfo(customerInfo);
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace()
                    , ex.getMessage());
        }
    }
    //endregion

    //region deselect the wait items

    public void deSelectItems() {
        try {
            // TicketBl returns the indexes of the selected items in the ticket's wait list.
            List<Integer> selectedIndexes = ticketBl.getSelectedItemIndexes
                    (ticketParm.getWaitingListBaseModel().getWaitingListItems());

            // With nothing selected, no item changes and the list is not refreshed.
            if (selectedIndexes.size() > 0) {
                for (int selectedIndex : selectedIndexes) {
                    ((WaitingListItemBaseModel) ticketParm.getWaitingListBaseModel().getWaitingListItems().get(selectedIndex))
                            .setIsSelected(false);
                }

                // Refreshes using the last index: a list of 3 items passes 2. The list cannot be
                // empty here, since at least one index was selected.
                view.refreshWaitItemList
                        (ticketParm.getWaitingListBaseModel().getWaitingListItems().size() - 1);
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace()
                    , ex.getMessage());
        }
    }
    //endregion

    //endregion

    //region have v1, presenter v2
    //region Remove customer information from waitingListModel /remove customer from customerview

    /**
     * Removes the customer from the ticket.
     */
    @Override
    public void removeCustomer() {
        // Runs as a command on the current ticketParm, like setting a customer.
        Customers Customers = new Customers(view, this, context, ticketParm);
        Invoker.run(new RemoveCustomerFromTicketCmd(Customers));
    }

    @Override
    public void closeSearchMenuItem() {

    }
//endregion

    //region keep call back interface
    public interface CallBackListener {
        /**
         * Implemented by the dashboard presenter passed to the constructor; openTicket passes
         * "TicketFragment" here.
         */
        void showScreenReady(String screenName);

        void showDashboard();
    }
    //endregion

    //region save new customer and set the customer

    //saves the customer from the detail screen and sets it on the ticket
    public void saveCustomer() {
        // The detail presenter supplies the customer to save; a null result means nothing is
        // saved.
        final SharedCustomerBaseModel customer = customerDetailPresenter.onSaveCustomerClick();
        // The old phone number is passed to the save job together with the customer.
        final String oldPhoneNumber = customerDetailPresenter.getOldPhoneNumber();

        if (customer != null) {
            TinyTask.perform(new IReturnResult<SharedCustomerBaseModel>() {
                @Override
                public SharedCustomerBaseModel execute() throws Exception {
                    JobSaveCustomer job = new JobSaveCustomer();

                    // An empty error message means the job accepted the customer.
                    String errorMessage = job.onSaveCustomerClick(context, customer, oldPhoneNumber);

                    if (TextUtils.isEmpty(errorMessage)) {
                        List<Object> listObjects = job.getJobList();
                        // When the job produces no objects to save, null is returned and the
                        // success handler does nothing.
                        if (listObjects.size() > 0) {
                            // The job's objects are saved as one batch for the app's channel and
                            // uid, and the result goes through Utilities.sleeper before the saved
                            // customer is returned.
                            Utilities.sleeper(dbService.saveBatch(listObjects,
                                    POSApplication.lookupWrapper.getChannel(),
                                    POSApplication.POSApp.getUid()));
                            SharedCustomerBaseModel mCustomer = job.getmCustomer();
                            return mCustomer;
                        }
                    } else {
                        // On a rejected save the message is shown and null is returned, so the
                        // detail screen stays open.
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, errorMessage);
                    }

                    return null;
                }
            }).whenDone(new IDoThis<SharedCustomerBaseModel>() {
                @Override
                public GifDialog getDialog() {
                    return AsyncDialog.createDialog(context);
                }

                @Override
                public void onFail(Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace()
                            , ex.getMessage());
                }

                @Override
                public void onSuccess(SharedCustomerBaseModel customer) {
                    // A null result leaves the detail screen and the search as they are.
                    if (customer != null) {
                        // The new customer is added to the search data before the ticket command,
                        // then the search is made active again.
                        searchCustomerPresenter.addNewCustomerData(customer);

                        Customers Customers =
                                new Customers(view, TicketPresenter.this, context, ticketParm);
                        // TicketPresenter.this is needed because this code runs inside the
                        // anonymous handler.
                        Invoker.run(new SetCustomerForTicketCmd(Customers, customer));
                        searchCustomerPresenter.setActive(true);

                        // Main UI is enabled and the button text reset before the detail fragment
                        // closes and selections are cleared.
                        view.enableMainUi();

                        view.resetButtonText();

                        view.closeAddNewCustomerFragment();
                        deSelectItems();
                    }
                }
            }).go();
        }
    }
//endregion

    //endregion
}
