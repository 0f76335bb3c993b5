/*
 * Finishes a wait-list ticket from the ticket screen in one of three ways: taking payment, saving
 * it, or cancelling it. The constructor stores the view, context and TicketParm, then fills the
 * @Inject fields so the business objects are ready before payWaitTicket or closeWaitTicket runs.
 * Both entry points check the customer first. They then run a TinyTask whose body saves through a
 * fresh JobCombo and updates employees' service counts, and whose success callback closes the
 * screen through TicketView. The TicketParm is shared state: its WaitingListBaseModel is changed
 * in place and its JobCombo is replaced on each save.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.InternetCheck;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.TurnBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.ticketscreen.TicketView;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class CloseTicketScreen {
    public TicketView view;
    public Context context;
    /**
     * Carries the wait-list model, customer model, current user and old attendance ids; every
     * method below reads it, and the save paths write the new wait-list number, id and JobCombo
     * back into it.
     */
    public TicketParm ticketParm;

    @Inject
    public DBService dbService;

    @Inject
    public WaitingListBl waitingListBl;

    @Inject
    public WebApiBl webApiBl;

    @Inject
    public TurnBl turnBl;

    @Inject
    public TicketBl ticketBl;

    @Inject
    public AppointmentBl appointmentBl;

    @Inject
    public RuleBl ruleBl;

    @Inject
    @Named("waitingListRepository")
    public IWaitingListRepository waitingListRepository;

    public CloseTicketScreen(TicketView view, Context context, TicketParm ticketParm) {
        this.view = view;
        this.context = context;
        this.ticketParm = ticketParm;

        // Fills the @Inject fields; it must run here because both public methods use these fields,
        // which are null until injection.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Builds the employee ids whose service counts get updated: current ids with empty strings
     * dropped, then old attendance ids not already present. For example, current ["a","","b"] and
     * old ["b","c"] give ["a","b","c"]. Old ids are not filtered for empty strings, and duplicates
     * inside the current list are kept.
     */
    private List<String> getUserIdsOnTicket() {
        List<String> userIds = RetroStream.getStream(this.ticketParm.getWaitingListBaseModel().getUserIds())
            .filter(p-> !p.equals("")).collect(Collectors.toList());

        for (String oldId: this.ticketParm.getOldAttendanceIdOnTicket()) {
            if (!userIds.contains(oldId)) {
                userIds.add(oldId);
            }
        }

        return userIds;
    }

    /**
     * Groups items by employee id and returns true as soon as one group has an un-notified item
     * with a non-empty id and no notified item with a non-empty id. For example, employee A with
     * flags [false,false] gives true, while [false,true] moves on to the next group. A group whose
     * id is "" never counts, and an empty list gives false.
     */
    private boolean isNotifyEmployee(List<WaitingListItemBaseModel> waitingListItemBaseModels) {
        for (Map.Entry<String, List<WaitingListItemBaseModel>> group : RetroStream.getStream(waitingListItemBaseModels)
            .groupBy(p -> p.getUserInfo().getId()).collect(Collectors.toList())) {

            List<WaitingListItemBaseModel> groupItems = group.getValue();
            long count = RetroStream.getStream(groupItems).filter(item -> !item.getIsNotify())
                     .filter(item -> !item.getUserInfo().getId().equals("")).count();

            if (count > 0) {
                // Reuses count for the second question: how many items in this group are already
                // notified.
                count = RetroStream.getStream(groupItems).filter(item -> item.getIsNotify())
                    .filter(item -> !item.getUserInfo().getId().equals("")).count();
                if (count == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    private void sendWaitingListNotify(final String waitingListId, List<WaitingListItemBaseModel> waitingListItemBaseModels) {
        // Reads the wait-list setting from the company at lookup index 0; when employee check-in
        // SMS is off, nothing is sent.
        if (!(((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon()
                .getWaitingListSetting().getIsSmsEmployeeCheckIn()))
            return;

        if (!isNotifyEmployee(waitingListItemBaseModels))
            return;

        // The callback fires only when the connectivity check reports success; on failure nothing
        // is sent and no message is shown.
        InternetCheck internetCheck = new InternetCheck(success -> {
            if (success) {
                // AsyncTask.execute moves the web call off the caller's thread, and the finally
                // block hides the progress dialog whether the call succeeds or throws.
                AsyncTask.execute(() -> {
                    try {
                        this.view.showProgressDialog("Sending Notification !!! Please wait...");
                        this.webApiBl.sendWaitListNotifyEmployee(waitingListId,
                            POSApplication.POSApp.getEnvieAPIKey());
                    } catch (Exception e) {
                        this.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                    } finally {
                        this.view.hideProgressDialog();
                    }
                });
            }
        });
    }

    /**
     * Clears the selection flag on every item; both save paths call this before saving, so the
     * stored items carry isSelected false.
     */
    private void unSelectItems(WaitingListBaseModel waitingListBaseModel) {
        for (WaitingListItemBaseModel item : waitingListBaseModel.getWaitingListItems()) {
            item.setIsSelected(false);
        }
    }

    /**
     * Takes payment on the ticket: it fills the wait total, marks the ticket done, and then, in a
     * background task, saves it, handles the survey, spend, appointment and service counts before
     * closing the screen.
     */
    public void payWaitTicket(double subTotal, double redeemAmount, int redeemPoints, double discountAmount) {
        double total;
        int loyaltyPoints;

        // Redeemed points are stored as a negative number: redeeming 50 points records -50 both in
        // the wait total and in addCustomerSpend.
        final int redeemedPoints = redeemPoints * -1;

        try {
            // Needs both a customer id on the wait-list model and a loaded customer model;
            // otherwise only the "Please select a customer" message is shown and nothing is saved.
            if (!TextUtils.isEmpty(this.ticketParm.getWaitingListBaseModel().getCustomerInfo().getId())
                    & (this.ticketParm.getCustomerBaseModel() != null)) {

                // For example, a subtotal of 100 with 10 redeemed and 5 discount gives a payment
                // total of 85.
                total = subTotal - redeemAmount - discountAmount;
                this.ticketParm.getWaitingListBaseModel().getWaitTotal()
                                                        .setPaymentTotal(total);
                this.ticketParm.getWaitingListBaseModel().getWaitTotal()
                                                        .setRedeemAmount(redeemAmount);
                this.ticketParm.getWaitingListBaseModel().getWaitTotal()
                                                        .setDiscountAmount(discountAmount);
                this.ticketParm.getWaitingListBaseModel().getWaitTotal()
                                                        .setRedeemPoints(redeemedPoints);

                // Loyalty points come from the paid total and the subtotal less discount, so the
                // example above passes 85 and 95.
                loyaltyPoints = this.ticketBl.getTotalSpentAndLoyaltyPoints(total,
                    (subTotal - discountAmount), this.ticketParm.getCustomerBaseModel());
                this.ticketParm.getWaitingListBaseModel().getWaitTotal()
                                     .setIssuePoints(loyaltyPoints);

                // Status, done time and closing user are set before the task starts so
                // saveWaitingList writes them.
                this.ticketParm.getWaitingListBaseModel().setServiceStatus(ServiceStatus.DONE);
                this.ticketParm.getWaitingListBaseModel().setDoneTime(DateUtils.now());
                this.ticketParm.getWaitingListBaseModel().setCloseUserInfo(this.ticketParm.getCurrentUserInfo());

                unSelectItems(this.ticketParm.getWaitingListBaseModel());

                TinyTask.perform(
                        new IReturnResult<Boolean>() {
                            public Boolean execute() throws Exception {
                                ParmOut<String> id = new ParmOut<String>();
                                // A fresh JobCombo collects every change made in this task;
                                // saveBatchComboAsync writes it further down, so any step that
                                // adds to the combo has to come before that call.
                                ticketParm.setJobCombo(new JobCombo());

                                // saveWaitingList returns the wait-list number and passes the
                                // stored id back through the ParmOut; both are copied onto the
                                // model before the lookup cache is updated.
                                int waitingListNum = waitingListBl.saveWaitingList(ticketParm.getJobCombo(), ticketParm.getWaitingListBaseModel(), id);
                                ticketParm.getWaitingListBaseModel().setWaitListNum(waitingListNum);
                                ticketParm.getWaitingListBaseModel().setId(id.getValue());

                                POSApplication.lookupWrapper.getLookUpWaitingList().updateItem(ticketParm.getWaitingListBaseModel());

                                // A survey is requested here only when surveys are not tied to
                                // check-in.
                                if (((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon()
                                        .getWaitingListSetting().getIsCheckInIssuePointSurvey() == false) {

                                    // An empty string from isAllowSendSurvey means the survey is
                                    // allowed. When the request succeeds, the last-survey count
                                    // becomes visitCount + 1; for example, 4 visits give 5.
                                    if (TextUtils.isEmpty(ruleBl.isAllowSendSurvey(ticketParm.getCustomerBaseModel(),false))) {
                                        if (ticketBl.sendSurveyRequest(ticketParm.getJobCombo(), ticketParm.getWaitingListBaseModel(), false)) {
                                            int lastSurveyVisitCount = ticketParm.getCustomerBaseModel().getVisitCount() + 1;
                                            ticketParm.getCustomerBaseModel().setLastSurveyVisitCount(lastSurveyVisitCount);
                                        }
                                    }
                                }

                                ticketBl.addCustomerSpend(ticketParm, total, redeemedPoints, loyaltyPoints);

                                // Only tickets linked to an appointment move that appointment to
                                // CHECK_OUT.
                                if (!TextUtils.isEmpty(ticketParm.getWaitingListBaseModel().getAppointmentId())) {
                                    appointmentBl.updateAppointmentStatus(ticketParm.getJobCombo(),
                                        ticketParm.getWaitingListBaseModel().getAppointmentId(), AppointmentStatus.CHECK_OUT);
                                }

                                dbService.saveBatchComboAsync(ticketParm.getJobCombo(),
                                    POSApplication.lookupWrapper.getChannel(),
                                    POSApplication.POSApp.getUid(), true);

                                // Service counts are saved in a separate batch, and only when
                                // there are ids and updateServiceCount returned entities.
                                List<String> userIds = getUserIdsOnTicket();
                                if (userIds.size() > 0) {
                                    List userInfoList = turnBl.updateServiceCount(userIds);
                                    List entityList = new ArrayList<>(userInfoList);
                                    if (entityList.size() > 0) {
                                        dbService.saveBatchAsync(entityList,
                                            POSApplication.lookupWrapper.getChannel(),
                                            POSApplication.POSApp.getUid());
                                    }
                                }

                                return true;
                            }
                        })
                        .whenDone(
                                new IDoThis<Boolean>() {
                                    public GifDialog getDialog() {
                                        return AsyncDialog.createDialog(context);
                                    }

                                    // Any exception thrown in execute ends up here and is shown as
                                    // an error; the screen stays open.
                                    public void onFail(Exception e) {
                                        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                                    }

                                    public void onSuccess(Boolean isOK) {
                                        view.closeTicketScreen();
                                    }

                                })
                        .go();
            } else {
                this.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select a customer");
            }
        } catch(Exception e) {
            this.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * isCancel true only updates employees' service counts. Otherwise the ticket is saved, service
     * counts are updated, and employees may be notified before the screen closes.
     */
    public void closeWaitTicket(final boolean isCancel) {
        try {
            if (isCancel) {  // ===> Cancel
                TinyTask.perform(
                        new IReturnResult<Boolean>() {
                            public Boolean execute() throws Exception {

                                // The cancel path does not save the wait list and does not check
                                // the customer; it only recalculates and saves service counts.
                                List<String> userIds = getUserIdsOnTicket();
                                List userInfoList = turnBl.updateServiceCount(userIds);
                                List entityList = new ArrayList<>(userInfoList);
                                if (entityList.size() > 0) {
                                    dbService.saveBatchAsync(entityList,
                                            POSApplication.lookupWrapper.getChannel(),
                                            POSApplication.POSApp.getUid());
                                }

                                return true;
                            }
                        })
                        .whenDone(
                                new IDoThis<Boolean>() {
                                    public GifDialog getDialog() {
                                        return AsyncDialog.createDialog(context);
                                    }

                                    public void onFail(Exception e) {
                                        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                                    }

                                    public void onSuccess(Boolean isOK) {
                                        view.closeTicketScreen();
                                    }

                                })
                        .go();
            } else {  // ===> OK, save ticket
                // The save path needs only a customer id; unlike payWaitTicket, it does not
                // require a loaded customer model.
                if (!TextUtils.isEmpty(this.ticketParm.getWaitingListBaseModel().getCustomerInfo().getId())) {
                    unSelectItems(this.ticketParm.getWaitingListBaseModel());
                    TinyTask.perform(
                            new IReturnResult<String>() {
                                public String execute() throws Exception {
                                    ParmOut<String> id = new ParmOut<String>();
                                    // As in payWaitTicket, a new JobCombo is collected and then
                                    // written by saveBatchComboAsync after the wait list and cache
                                    // updates.
                                    ticketParm.setJobCombo(new JobCombo());

                                    int waitingListNum = waitingListBl.saveWaitingList(ticketParm.getJobCombo(), ticketParm.getWaitingListBaseModel(), id);
                                    ticketParm.getWaitingListBaseModel().setWaitListNum(waitingListNum);
                                    ticketParm.getWaitingListBaseModel().setId(id.getValue());

                                    POSApplication.lookupWrapper.getLookUpWaitingList().updateItem(ticketParm.getWaitingListBaseModel());

                                    dbService.saveBatchComboAsync(ticketParm.getJobCombo(),
                                            POSApplication.lookupWrapper.getChannel(),
                                            POSApplication.POSApp.getUid(), true);

                                    List<String> userIds = getUserIdsOnTicket();
                                    List userInfoList = turnBl.updateServiceCount(userIds);
                                    List entityList = new ArrayList<>(userInfoList);
                                    if (entityList.size() > 0) {
                                        dbService.saveBatchAsync(entityList,
                                                POSApplication.lookupWrapper.getChannel(),
                                                POSApplication.POSApp.getUid());
                                    }

                                    // Returns the saved id so onSuccess can notify employees about
                                    // this wait list.
                                    return id.getValue();
                                }
                            })
                            .whenDone(
                                    new IDoThis<String>() {
                                        public GifDialog getDialog() {
                                            return AsyncDialog.createDialog(context);
                                        }

                                        public void onFail(Exception e) {
                                            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                                        }

                                        public void onSuccess(String waitingListId) {
                                            // The notification runs after the save succeeds, using
                                            // the new id; it can return early based on the company
                                            // setting or isNotifyEmployee. The screen then closes
                                            // without waiting for it.
                                            sendWaitingListNotify(waitingListId, ticketParm.getWaitingListBaseModel()
                                                                                .getWaitingListItems());
                                            view.closeTicketScreen();
                                        }

                                    })
                            .go();
                } else {
                    this.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select a customer");
                }
            }
        } catch(Exception e) {
            this.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }
}
