/*
 * Drives the waiting-list screen. It builds the shown list from the app-wide lookup and then acts
 * on the one row the view has marked selected. Each action finds that row through getSelectedItem
 * and checks its preconditions, showing a message for the first one that fails. Otherwise it
 * changes the row model and saves it in a TinyTask behind a loading dialog, then refreshes the
 * view on success or shows the exception on failure. attachView loads the list only until isGotIt
 * is set, and editing goes back to the dashboard presenter through CallBackListener. Every action
 * indexes into waitingListBaseModels, so loadWaitingList must have run with a view attached before
 * any of them.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.pelrirex.checkout.InternetCheck;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.ThermalPrintBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.SurveyBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.repository.ISurveyRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

import net.grandcentrix.thirtyinch.TiView;

public class WaitingListPresenter extends PFTiPresenter {

    public WaitingListView view;
    /**
     * Set true when loadWaitingList finds both the lookup and a view; while it is false, each
     * attachView loads the list again.
     */
    public boolean isGotIt;
    /**
     * Rows in display order, rebuilt whole by every load; the positions returned by
     * getSelectedItem index into this list.
     */
    public List<WaitingListBaseModel> waitingListBaseModels;
    /**
     * The dashboard presenter passed to the constructor, held through the callback interface so
     * that editing a row is handed back to it.
     */
    public CallBackListener dashboardPresenter;
    public Context context;

    /**
     * The injected fields stay null until the inject call at the end of the constructor has run.
     */
    @Inject public RuleBl ruleBl;
    @Inject public DBService dbService;
    @Inject public WaitingListBl waitingListBl;
    @Inject public WebApiBl webApiBl;
    @Inject public AppointmentBl appointmentBl;
    @Inject public ThermalPrintBl thermalPrintBl;

    @Inject
    @Named("waitingListRepository")
    public IWaitingListRepository waitingListRepository;

    @Inject
    @Named("surveyRepository")
    public ISurveyRepository surveyRepository;

    /**
     * Registers this presenter with the dashboard first. A failure there is printed and ignored,
     * so construction still finishes and injection still runs.
     */
    public WaitingListPresenter(DashboardPresenter dashboardPresenter, Context context) {
        try {
            dashboardPresenter.setWaitingListPresenter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void attachView(@NonNull TiView view) {
        // The cast requires the attached view to be a WaitingListView; any other TiView throws
        // ClassCastException here.
        this.view = (WaitingListView) view;
        super.attachView(this.view);

        // initialize runs on every attach and before any load, so the view is set up before
        // loadWaitingList hands it rows.
        this.view.initialize();

        if (!isGotIt)
            loadWaitingList();
    }

    /**
     * Clears every selection flag so that getSelectedItem returns -1 afterwards; before the first
     * load the list is null and nothing happens.
     */
    public void deSelectItems() {
        if (waitingListBaseModels != null) {
            RetroStream.getStream(waitingListBaseModels)
                    .filter(WaitingListBaseModel::getIsSelected)
                    .forEach(waitingListBaseModel -> waitingListBaseModel.setIsSelected(false));
        }
    }

    /**
     * Checks three preconditions in order: a row is selected, the game is on for the first
     * business day's date, and the row is in WAIT. A message names the first one that fails.
     * Otherwise the row's wait total gets spin off, game amount 0 and discount method AMOUNT, and
     * the row is saved in the background.
     */
    public void resetSpin() {
        int position = getSelectedItem();
        if (position != -1) {
            BusinessDayBaseModel businessDayBaseModel = TextHelper.businessDayAt(POSApplication.lookupWrapper, 0);
            boolean isPlayGameToday = ruleBl.isPlayGameToday(businessDayBaseModel.getBusinessDate());
            if (isPlayGameToday) {
                if (waitingListBaseModels.get(position).getServiceStatus().equals(ServiceStatus.WAIT)) {
                    // The row object is changed in place, so the list held here already shows the
                    // reset when the view refreshes.
                    WaitingListBaseModel selectedModel = waitingListBaseModels.get(position);
                    TinyTask.perform(new IReturnResult<Boolean>() {
                        @Override
                        public Boolean execute() throws Exception {
                            ArrayList<Object> removeObjects = new ArrayList<>();
                            selectedModel.getWaitTotal().setIsSpin(false);
                            selectedModel.getWaitTotal().setGameAmount(0);
                            selectedModel.getWaitTotal().setDiscountMethod(DiscountMethod.AMOUNT);

                            removeObjects.add(selectedModel);

                            // Only this row goes into the batch, saved on the lookup's channel
                            // under the app uid; its result passes through Utilities.sleeper
                            // before the task returns true.
                            Utilities.sleeper(dbService.saveBatch(removeObjects, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
                            return true;
                        }
                    }).whenDone(new IDoThis<Boolean>() {
                        @Override
                        public GifDialog getDialog() {
                            return AsyncDialog.createDialog(context);
                        }

                        @Override
                        public void onFail(Exception e) {
                            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            view.refreshList();
                        }
                    }).go();
                } else
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Reset spin can only apply to WAIT tickets");
            } else
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Game is not turned on today");
        } else
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an item to reset");
    }

    /**
     * Needs a selected row whose customer has a phone number and a live internet connection. The
     * phone is checked before connectivity. The task calls the web API's ready notice with the row
     * id and the API key, then marks the row SMS-sent and saves it.
     */
    public void sendSms() {
        int position = getSelectedItem();
        if (position != -1) {
            WaitingListBaseModel selectedModel = waitingListBaseModels.get(position);

            if (!TextUtils.isEmpty(selectedModel.getCustomerInfo().getPhone())) {
                // InternetCheck reports connectivity through this callback, and only a connected
                // result starts the task.
                new InternetCheck(isConnected -> {
                    if (isConnected) {

                        TinyTask.perform(new IReturnResult<Boolean>() {
                            @Override
                            public Boolean execute() throws Exception {

                                // The API call comes before the flag is set, so if the call
                                // throws, the row is never marked sent or saved.
                                webApiBl.sendWaitingListReady(selectedModel.getId(), POSApplication.POSApp.getEnvieAPIKey());
                                ArrayList<Object> saveObjects = new ArrayList<>();
                                selectedModel.setIsSentSms(true);
                                saveObjects.add(selectedModel);
                                Utilities.sleeper(dbService.saveBatch(saveObjects, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));

                                return true;

                            }
                        }).whenDone(new IDoThis<Boolean>() {
                            @Override
                            public GifDialog getDialog() {
                                return AsyncDialog.createDialog(context, "SMS...");
                            }

                            @Override
                            public void onFail(Exception e) {
                                view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                            }

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                view.refreshList();
                                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Sending SMS completed");
                            }
                        }).go();

                    } else
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Your internet is down. can't send SMS");
                });
            } else
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "There's no Phone# for this customer");

        } else {
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an item to send SMS");
        }
    }

    /**
     * Builds the display list as WAIT rows, then IN_SERVICE rows, then DONE rows unless the
     * company setting removes paid ones, with each group sorted by wait number. For example,
     * DONE#2, WAIT#5, IN_SERVICE#1 and WAIT#3 become WAIT 3, WAIT 5, IN_SERVICE 1, then DONE 2.
     * Rows with any other status are not shown. Exceptions are printed and swallowed.
     */
    public void loadWaitingList() {
        try {
            // Without the lookup or a view, isGotIt stays false, so the next attachView tries the
            // load again.
            if (POSApplication.lookupWrapper != null) {
                if (view != null) {
                    isGotIt = true;

                    List<WaitingListBaseModel> wtWaitingListBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels()).filter(x -> x.getServiceStatus().equals(ServiceStatus.WAIT)).sortBy(WaitingListBaseModel::getWaitListNum).collect(Collectors.toList());
                    List<WaitingListBaseModel> isWaitingListBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels()).filter(x -> x.getServiceStatus().equals(ServiceStatus.IN_SERVICE)).sortBy(WaitingListBaseModel::getWaitListNum).collect(Collectors.toList());

                    this.waitingListBaseModels = new ArrayList<>();
                    this.waitingListBaseModels.addAll(wtWaitingListBaseModels);
                    this.waitingListBaseModels.addAll(isWaitingListBaseModels);

                    // Company settings are always read from the first company model in the lookup.
                    boolean isRemovePaid = POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getWaitingListSetting().getIsRemovePaid();
                    if (!isRemovePaid) {
                        List<WaitingListBaseModel> dnWaitingListBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels()).filter(x -> x.getServiceStatus().equals(ServiceStatus.DONE)).sortBy(WaitingListBaseModel::getWaitListNum).collect(Collectors.toList());
                        this.waitingListBaseModels.addAll(dnWaitingListBaseModels);
                    }

                    // The rows are the lookup's own objects, so selection flags from an earlier
                    // display carry over; clearing them makes every load start with nothing
                    // selected.
                    deSelectItems();
                    // Passes the four display flags from the company's waiting-list settings, plus
                    // whether the game is on for the first business day's date.
                    view.loadWaitingList(this.waitingListBaseModels, POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getWaitingListSetting().getIsShowTicketNum(), POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getWaitingListSetting().getIsShowTech(), POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getWaitingListSetting().getIsShowApptTime(), POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getWaitingListSetting().getIsShowPhone(), ruleBl.isPlayGameToday(POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0).getBusinessDate()));
                } else
                    isGotIt = false;
            } else
                isGotIt = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back to the screen's starting state after a minute without input: no row selected, the list
     * rebuilt from the lookup and no surveys shown.
     */
    public void initial() {
        // The list comes from loadWaitingList, which also clears selection; the empty list then
        // clears the surveys pane.
        loadWaitingList();
        view.loadSurveys(new ArrayList<>());
    }

    /**
     * Shows the surveys of the selected row's customer.
     */
    public void onSelectItem(WaitingListBaseModel model, int position) {
        // Queries the surveys in the background by the row's customer id and the app uid; the
        // result replaces whatever surveys the view showed.
        TinyTask.perform(new IReturnResult<List<SurveyBaseModel>>() {
            @Override
            public List<SurveyBaseModel> execute() throws InterruptedException, ExecutionException {
                return surveyRepository.getByCustomerId(model.getCustomerInfo().getId(), POSApplication.POSApp.getUid());
            }
        }).whenDone(new IDoThis<List<SurveyBaseModel>>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context);
            }

            @Override
            public void onFail(Exception e) {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
            }

            @Override
            public void onSuccess(List<SurveyBaseModel> surveyBaseModels) {
                view.loadSurveys(surveyBaseModels);
            }
        }).go();
    }

    /**
     * Rebuilds only while the view reports itself resumed; otherwise the call does nothing.
     */
    public void refreshWaitingList() {
        if (view.getIsResumed())
            loadWaitingList();
    }

    public void resizeRightPanel() {
        view.resizeRightPanel();
    }

    /**
     * Hands the row model itself, not a copy made here, to the dashboard for editing.
     */
    public void editSelectedItem() {
        int position = getSelectedItem();
        if (position != -1)
            dashboardPresenter.editWaitingList(waitingListBaseModels.get(position));
        else
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an item to edit");
    }

    /**
     * Builds the ticket text with thermalPrintBl and prints it labelled with the row's wait
     * number; with nothing selected it returns silently, without a message.
     */
    public void printSelectedTicket() {
        int position = getSelectedItem();
        if (position != -1) {
            String print = thermalPrintBl.getWaitTicket(waitingListBaseModels.get(position));
            POSApplication.printerWrapper.printWaitSlip(String.valueOf(waitingListBaseModels.get(position).getWaitListNum()), print, 1);
        }
    }

    /**
     * Needs a selected row whose customer response is not NONE. The task sets the response back to
     * NONE and saves only that row.
     */
    public void resetResponse() {
        int position = getSelectedItem();
        if (position != -1) {
            if (!waitingListBaseModels.get(position).getCustomerResponseStatus().equals(CustomerResponseStatus.NONE)) {
                WaitingListBaseModel selectedModel = waitingListBaseModels.get(position);
                TinyTask.perform(new IReturnResult<Boolean>() {
                    @Override
                    public Boolean execute() throws Exception {
                        ArrayList<Object> removeObjects = new ArrayList<>();
                        selectedModel.setCustomerResponseStatus(CustomerResponseStatus.NONE);
                        removeObjects.add(selectedModel);

                        Utilities.sleeper(dbService.saveBatch(removeObjects, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
                        return true;
                    }
                }).whenDone(new IDoThis<Boolean>() {
                    @Override
                    public GifDialog getDialog() {
                        return AsyncDialog.createDialog(context);
                    }

                    @Override
                    public void onFail(Exception e) {
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        view.refreshList();
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Response reset completed");
                    }
                }).go();
            } else
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "There are no responses to reset");
        } else
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an item to reset");
    }

    /**
     * Re-reads the row from the repository by id instead of saving the list's object. If the row
     * is not found, nothing is saved and success still refreshes the list.
     */
    public void deleteSelectedItem() {
        int position = getSelectedItem();
        if (position != -1) {
            JobCombo jobCombo = new JobCombo();
            WaitingListBaseModel selectedModel = waitingListBaseModels.get(position);
            TinyTask.perform(new IReturnResult<Boolean>() {
                @Override
                public Boolean execute() throws Exception {
                    WaitingListBaseModel removeObject = waitingListRepository.findById(selectedModel.getId(), POSApplication.POSApp.getUid(), WaitingListBaseModel.class);
                    if (removeObject != null) {
                        jobCombo.getRemoveObjects().add(removeObject);

                        // A linked appointment goes back to NEW inside the same JobCombo, so the
                        // removal and the appointment update are saved in one saveBatchCombo call.
                        if (!TextUtils.isEmpty(removeObject.getAppointmentId()))
                            appointmentBl.updateAppointmentStatus(jobCombo, removeObject.getAppointmentId(), AppointmentStatus.NEW);

                        Utilities.sleeper(dbService.saveBatchCombo(jobCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true));
                    }
                    return true;
                }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public GifDialog getDialog() {
                    return AsyncDialog.createDialog(context);
                }

                @Override
                public void onFail(Exception e) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    view.refreshList();
                }
            }).go();
        } else
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an item to delete");
    }

    /**
     * IN_SERVICE stamps the start time with now and checks the linked appointment in. Any other
     * status resets the start time to the default date and returns the appointment to NEW. Status
     * and selection change on the calling thread before the background save.
     */
    public void changeServiceStatus(ServiceStatus serviceStatus) {
        try {
            int position = getSelectedItem();
            if (position != -1) {
                JobCombo jobCombo = new JobCombo();

                if (serviceStatus.equals(ServiceStatus.IN_SERVICE)) {
                    waitingListBaseModels.get(position).setStartTime(DateUtils.now());

                    if (!TextUtils.isEmpty(waitingListBaseModels.get(position).getAppointmentId()))
                        appointmentBl.updateAppointmentStatus(jobCombo, waitingListBaseModels.get(position).getAppointmentId(), AppointmentStatus.CHECK_IN);
                } else {
                    waitingListBaseModels.get(position).setStartTime(DateUtils.getDefaultDate());

                    if (!TextUtils.isEmpty(waitingListBaseModels.get(position).getAppointmentId()))
                        appointmentBl.updateAppointmentStatus(jobCombo, waitingListBaseModels.get(position).getAppointmentId(), AppointmentStatus.NEW);
                }

                waitingListBaseModels.get(position).setServiceStatus(serviceStatus);
                waitingListBaseModels.get(position).setIsSelected(false);
                WaitingListBaseModel selectedModel = waitingListBaseModels.get(position);

                TinyTask.perform(new IReturnResult<Boolean>() {
                    @Override
                    public Boolean execute() throws Exception {
                        ParmOut<String> notification = new ParmOut<>();
                        // saveWaitingList adds its work to the same JobCombo, which may already
                        // hold the appointment update, so one saveBatchCombo call writes both.
                        waitingListBl.saveWaitingList(jobCombo, selectedModel, notification);
                        Utilities.sleeper(dbService.saveBatchCombo(jobCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true));
                        return true;
                    }
                }).whenDone(new IDoThis<Boolean>() {
                    @Override
                    public GifDialog getDialog() {
                        return AsyncDialog.createDialog(context);
                    }

                    @Override
                    public void onFail(Exception e) {
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The changed row was already deselected; this clears any other row still
                        // flagged.
                        deSelectItems();
                        view.refreshList();
                    }
                }).go();
            } else
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an item to change status");
        } catch (Exception e) {
            // Only exceptions thrown before the task starts land here; failures inside the task go
            // to onFail.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    // Index of the first selected item, or -1 when nothing is selected
    private int getSelectedItem() {
        // Returns the first selected index; for example, with rows 1 and 3 selected it returns 1.
        return IntStream.range(0, waitingListBaseModels.size()).filter(x -> waitingListBaseModels.get(x).getIsSelected()).findFirst().orElse(-1);
    }

    /**
     * DashboardPresenter is assigned to a field of this type, so it provides editWaitingList.
     */
    public interface CallBackListener {
        void editWaitingList(WaitingListBaseModel waitingListBaseModel);
    }
}
