/*
 * Starts the point-of-sale station from the dashboard: it activates the device with the server,
 * signs in to Firebase, and then loads the data the station needs. connectServer is the entry
 * point. It either reactivates with the stored activation code or asks for a code on a keypad.
 * activateStation calls the web API and Firebase inside a TinyTask, stores the returned channels,
 * keys and station info, aligns the device time zone, and then hands off to startReplicator. That
 * step either downloads only customer data (after a keypad activation) or runs the full load of
 * setup and business data, including the daily data reset and auto clock-in. Most failure paths
 * show a dialog whose buttons close the app through the presenter.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize;

import android.app.AlarmManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.google.firebase.auth.FirebaseUser;
import com.pelrirex.checkout.InternetCheck;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.dailyproc.DailyProcessBl;
import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.bl.lookup.LookupWrapper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.LockModel;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.WaitingListCounterModel;
import com.pelrirex.checkout.model.api.LoginAuthWebApiDto;
import com.pelrirex.checkout.model.api.RestResponseObject;
import com.pelrirex.checkout.model.dto.StationInfo;
import com.pelrirex.checkout.repository.IAttendanceRtRepository;
import com.pelrirex.checkout.repository.IBusinessDayRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardView;
import com.pelrirex.checkout.ui.dialog.BsChange;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.dialog.DialogKeyPadActivation;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;
import com.pelrirex.checkout.util.FirestoreManager;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Holds the view, presenter and context given to the constructor, plus business and repository
 * services that are injected there. Every method below reads these shared fields and the global
 * POSApplication state rather than passing values around.
 */
public class StartConnection {
    public Context context;
    public DashboardView view;
    public DashboardPresenter dashboardPresenter;
    /**
     * Set inside the replicator task from the customer data download, then read by that task's
     * onSuccess when the setup live query starts, so it carries a value from one callback to the
     * next.
     */
    public Date lastCustomerSaveDate;

    /**
     * The injected fields stay null until the constructor's inject call runs. No method may be
     * called on an instance built any other way.
     */
    @Inject
    public DBService dbService;
    @Inject
    public WebApiBl webApi;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public DailyProcessBl dailyProcessBl;
    @Inject
    public AttendanceBl attendanceBl;
    @Inject
    public WaitingListBl waitingListBl;
    @Inject
    public TicketBl ticketBl;
    @Inject
    public QueueBl queueBl;
    @Inject
    public DatabaseQuery databaseQuery;
    /**
     * The Named qualifiers pick one binding for each repository interface. Renaming a qualifier
     * here must match the module that provides it.
     */
    @Inject
    @Named("attendanceRtRepository")
    public IAttendanceRtRepository attendanceRtRepository;
    @Inject
    @Named("businessDayRepository")
    public IBusinessDayRepository businessDayRepository;

    /**
     * Stores the collaborators first and injects last, so the injected services are ready before
     * connectServer or any other method can run.
     */
    public StartConnection(DashboardView dashboardView, DashboardPresenter dashboardPresenter, Context context) {
        this.view = dashboardView;
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * With a stored activation code, activation is repeated with isFirstActivation false and
     * replicateOnSuccess false, which leads to the full replicator. With no code, the user is
     * prompted and the later activation uses (code, false, true), which leads only to the customer
     * data download.
     */
    public void connectServer() {
        StationInfo stationInfo = LocalStorage.getStationInfo(context);
        if (!TextUtils.isEmpty(stationInfo.getActivationCode())) {
            activateStation(stationInfo.getActivationCode(), false, false);
        } else {
            dashboardPresenter.setDownloadFiles();
            getCodeToActivate(false);
        }
    }

    /**
     * The only call in this class that passes true to closeApp; every other exit passes false.
     */
    public void restart() {
        dashboardPresenter.closeApp(true);
    }

    /**
     * isFirstActivation is sent to the server and also decides whether a device id must come back.
     * replicateOnSuccess is passed on to startReplicator to choose between the customer data
     * download and the full load.
     */
    private void activateStation(String activationCode, boolean isFirstActivation, boolean replicateOnSuccess) {
        // Nothing is sent unless the connectivity check reports a network. Otherwise the message
        // at the end of this method is shown and both of its buttons close the app.
        new InternetCheck(hasNetwork -> {
            if (hasNetwork) {
                TinyTask.perform(new IReturnResult<List<Object>>() {
                    @Override
                    public List<Object> execute() throws Exception {
                        // The result list has a fixed layout: index 0 is always the server
                        // response, and index 1 is added only when the server reports success.
                        // onSuccess uses the list size to tell the two outcomes apart.
                        List<Object> list = new ArrayList<>();
                        RestResponseObject restResponseObject = webApi.activateDevice(POSApplication.MY_DEVICE_ID, activationCode, isFirstActivation, "1000", TimeZone.getDefault().getID());
                        list.add(restResponseObject);
                        if (restResponseObject.success) {
                            // The user returned by the first sign-in is stored in the list even
                            // when it is null; onSuccess handles a null user further down. The
                            // result of the second sign-in call is not used.
                            FirebaseUser firebaseUser = FirestoreManager.getSharedInstance(context).signInFirebaseUser(((LoginAuthWebApiDto) restResponseObject.data).firestoreUser, ((LoginAuthWebApiDto) restResponseObject.data).firestorePassword);
                            list.add(firebaseUser);
                            FirestoreManager.getSharedInstance(context).signInFirebaseUser2(((LoginAuthWebApiDto) restResponseObject.data).firestoreUser,
                                    ((LoginAuthWebApiDto) restResponseObject.data).firestorePassword);
                        }
                        return list;
                    }
                }).whenDone(new IDoThis<List<Object>>() {
                    @Override
                    public void onSuccess(List<Object> resultList) {
                        // A size of 2 means the web API accepted the code. A size of 1 means it
                        // rejected it, and element 0 then carries the failure message.
                        if (resultList.size() ==2) {
                            RestResponseObject restResponseObject = (RestResponseObject) resultList.get(0);
                            FirebaseUser firebaseUser = (FirebaseUser) resultList.get(1);
                            
                            boolean goToNext = true;
                            // A device id from the server is required only on a first activation
                            // or with a test code. If it is empty, goToNext stays false and the
                            // app closes after the message. On a plain reactivation the stored
                            // device id is cleared instead.
                            if (isFirstActivation || LocalStorage.isTestCode(activationCode)) {
                                if (!TextUtils.isEmpty(((LoginAuthWebApiDto) restResponseObject.data).deviceId)) {
                                    POSApplication.POSApp.setDeviceId(((LoginAuthWebApiDto) restResponseObject.data).deviceId);
                                } else {
                                    goToNext = false;
                                    view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "This device is not activated yet. App will now close", false, true, new BsMessage.IBsMessageCallback() {
                                        @Override
                                        public void onOkClicked() {
                                            dashboardPresenter.closeApp(false);
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                        }
                                    });
                                }                                
                            } else {
                                POSApplication.POSApp.setDeviceId("");
                            }

                            if (goToNext) {
                                // Only responses flagged isNewVersion go on. Any other response
                                // leads to the support message below, where both buttons close the
                                // app.
                                if (((LoginAuthWebApiDto) restResponseObject.data).isNewVersion) {
                                    // These values go into the global application object before
                                    // the replicator runs, because doStartReplicator reads the
                                    // sync channel, API key and business date back from it.
                                    POSApplication.POSApp.setDefaultSyncGatewayCorpChannel(((LoginAuthWebApiDto) restResponseObject.data).corpChannel);
                                    POSApplication.POSApp.setDefaultSyncGatewayChannel(((LoginAuthWebApiDto) restResponseObject.data).storeChannel);
                                    POSApplication.POSApp.setEnvieAPIKey(((LoginAuthWebApiDto) restResponseObject.data).apiKey);
                                    POSApplication.POSApp.setIsFranchise(((LoginAuthWebApiDto) restResponseObject.data).isFranchise);
                                    POSApplication.POSApp.setCurrentBusinessDate(((LoginAuthWebApiDto) restResponseObject.data).businessDate);
                                    POSApplication.POSApp.setCorpUids(((LoginAuthWebApiDto) restResponseObject.data).corpUids);

                                    // A null Firebase user at this point means the server accepted
                                    // the code but sign-in returned nothing, so the app shows
                                    // "Cannot login" and exits instead of saving station info.
                                    if (firebaseUser != null) {
                                        POSApplication.POSApp.setUid(firebaseUser.getUid());

                                        // Saving the activation code here is what lets the next
                                        // connectServer call skip the keypad and reactivate
                                        // directly.
                                        StationInfo stationInfo = LocalStorage.getStationInfo(context);
                                        stationInfo.setStationName(((LoginAuthWebApiDto) restResponseObject.data).computerName);
                                        stationInfo.setActivationCode(activationCode);
                                        stationInfo.setDeviceId(POSApplication.MY_DEVICE_ID);
                                        stationInfo.setCorpChannel(((LoginAuthWebApiDto) restResponseObject.data).corpChannel);
                                        stationInfo.setStoreChannel(((LoginAuthWebApiDto) restResponseObject.data).storeChannel);
                                        stationInfo.setApiKey(((LoginAuthWebApiDto) restResponseObject.data).apiKey);
                                        stationInfo.setIsFranchise(((LoginAuthWebApiDto) restResponseObject.data).isFranchise);
                                        stationInfo.setTimeZone(TimeZone.getDefault().getID());
                                        stationInfo.setUid(firebaseUser.getUid());
                                        stationInfo.setCorpUids(((LoginAuthWebApiDto) restResponseObject.data).corpUids);
                                        LocalStorage.saveStationInfo(context, stationInfo);

                                        // The system time zone is switched to the portal's zone
                                        // first, then compared. The comparison only fails if the
                                        // switch did not take effect; setDeviceTimeZone swallows
                                        // its own errors.
                                        setDeviceTimeZone(((LoginAuthWebApiDto) restResponseObject.data).timeZone);

                                        String timeZoneDesc = checkTimeZone(((LoginAuthWebApiDto) restResponseObject.data).timeZone);

                                        // The current default zone ID is saved whether or not it
                                        // matched the portal.
                                        LocalStorage.saveTimeZone(context, TimeZone.getDefault().getID());
                                        // An empty description from checkTimeZone means the zones
                                        // matched, which is the only path that starts loading
                                        // data.
                                        if (TextUtils.isEmpty(timeZoneDesc)) {
                                            startReplicator(replicateOnSuccess);
                                        } else {
                                            view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, String.format("Your Timezone is not correct !!! Please make sure the Timezones are the same and try again...\n\n%s", timeZoneDesc), false, true, new BsMessage.IBsMessageCallback() {
                                                @Override
                                                public void onOkClicked() {
                                                    dashboardPresenter.closeApp(false);
                                                }

                                                @Override
                                                public void onCancelClicked() {

                                                }
                                            });
                                        }
                                    } else {
                                        view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "Cannot login !!! Please try again", false, true, new BsMessage.IBsMessageCallback() {
                                            @Override
                                            public void onOkClicked() {
                                                dashboardPresenter.closeApp(false);
                                            }

                                            @Override
                                            public void onCancelClicked() {

                                            }
                                        });
                                    }

                                } else {
                                    // Both buttons of this dialog close the app, so an old-version
                                    // response always ends the session.
                                    view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "Your cloud services have not been updated!!! Please call support for assistance", false, true, new BsMessage.IBsMessageCallback() {
                                        @Override
                                        public void onCancelClicked() {
                                            dashboardPresenter.closeApp(false);
                                        }

                                        @Override
                                        public void onOkClicked() {
                                            dashboardPresenter.closeApp(false);
                                        }
                                    });
                                }
                            }
                        } else {
                            // For a rejected test code the user is silently prompted again. For
                            // any other rejected code, the server's message and this device's id
                            // are shown with three choices.
                            if (LocalStorage.isTestCode(activationCode)) {
                                getCodeToActivate(false);
                            } else {
                                RestResponseObject failed = (RestResponseObject) resultList.get(0);
                                UiUtilities.showThreeOption(context, UiUtilities.DialogTitleType.ACTIVATION, String.format("%s\n\nYour device Id is below:\n\n%s", failed.message, POSApplication.MY_DEVICE_ID), false, "Cancel", "Activate", "Support", new BsChange.IBChangeCallBack() {
                                    @Override
                                    public void onLeftButton() {
                                        // The left choice reprompts as a reactivation. That later
                                        // call passes isFirstActivation true and
                                        // replicateOnSuccess false, so a device id is required and
                                        // the full replicator runs.
                                        getCodeToActivate(true);
                                    }

                                    @Override
                                    public void onMiddleButton() {
                                        // The middle choice reprompts as a plain activation, which
                                        // leads to the customer data download once it succeeds.
                                        getCodeToActivate(false);
                                    }

                                    @Override
                                    public void onRightButton() {
                                        dashboardPresenter.closeApp(false);
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception exception) {
                        // Any exception from the API or sign-in is shown with the server type in
                        // capitals, for example "timeout (PROD)" when getServerType returns
                        // "prod". OK closes the app.
                        view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, String.format("%s (%s)", exception.getMessage(), POSApplication.POSApp.getServerType().toUpperCase()), false, true, new BsMessage.IBsMessageCallback() {
                            @Override
                            public void onOkClicked() {
                                dashboardPresenter.closeApp(false);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                    }

                    @Override
                    public GifDialog getDialog() {
                        // Gives the login task a progress dialog with white text; the replicator
                        // and download tasks below return no dialog.
                        GifDialog gifDialog = AsyncDialog.createDialog(context, "Login");
                        gifDialog.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                        return gifDialog;
                    }
                }).go();
            } else {
                // Shown when the connectivity check reports no network; both buttons close the
                // app.
                view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, Utilities.getString(R.string.t1), false, true, new BsMessage.IBsMessageCallback() {
                    @Override
                    public void onCancelClicked() {
                        dashboardPresenter.closeApp(false);
                    }

                    @Override
                    public void onOkClicked() {
                        dashboardPresenter.closeApp(false);
                    }
                });
            }
        });
    }

    /**
     * downloadCustomerData is the replicateOnSuccess flag from activateStation. It is true only
     * after a non-reactivation keypad entry.
     */
    private void startReplicator(boolean downloadCustomerData) {
        if (downloadCustomerData) {
            doDownloadCustomerData();
        } else {
            doStartReplicator();
        }
    }

    /**
     * Runs the full startup load. An empty result string means success, and any other string is an
     * error to show before closing. A new LookupWrapper replaces the global one, and the old live
     * listeners are switched off and killed before anything is loaded.
     */
    private void doStartReplicator() {
        TinyTask.perform(new IReturnResult<String>() {
            @Override
            public String execute() throws Exception {
                String errorMessage = "";
                POSApplication.lookupWrapper = new LookupWrapper(POSApplication.POSApp.getDefaultSyncGatewayChannel());
                dashboardPresenter.setLiveUpdateListeners(false);
                POSApplication.lookupWrapper.killListeners();

                dashboardPresenter.showLoadingMessage("Loading Setup Data", false);
                POSApplication.lookupWrapper.getSetupData();
                // Polls every 500 ms until both the Firestore and Firebase setup loads report
                // ready. The wait has no time limit, so it ends only when both flags turn true.
                while (!POSApplication.lookupWrapper.getIsFireStoreReady() || !POSApplication.lookupWrapper.getIsFirebaseReady()){
                    Thread.sleep(500);
                }
                // Profiles must exist before anything else is loaded. If the list is empty, the
                // method returns a message with the device id, the profile and company counts and
                // the uid, and onSuccess then closes the app.
                if (POSApplication.lookupWrapper.getLookUpProfile().getProfileBaseModels().size() != 0) {
                    POSApplication.lookupWrapper.getLookUpPromotionRequest().getPromotionTemplates();
                    POSApplication.POSApp.setSubscriptionPackageParentWebApiDto(webApi.getAddOnSubscriptionPackages(POSApplication.POSApp.getEnvieAPIKey()));
                    POSApplication.lookupWrapper.getLookUpCommand().getMyCommand(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getId());

                    dashboardPresenter.showLoadingMessage(context.getString(R.string.t430), false);
                    // Keeps the date returned by the customer download in the shared field for the
                    // setup live query started in onSuccess.
                    lastCustomerSaveDate = POSApplication.lookupWrapper.getCustomerData(dashboardPresenter);

                    // A profile without the data-reset flag cannot roll the business date. It
                    // continues only if the stored business date is today; otherwise it returns a
                    // message pointing to the main station.
                    if (POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getIsDataReset() == false) {
                        if (POSApplication.POSApp.getCurrentBusinessDate().equals(DateUtils.today())) {
                            dashboardPresenter.setLiveUpdateListeners(true);
                            ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper,0)).setBusinessDate(POSApplication.POSApp.getCurrentBusinessDate());
                            dashboardPresenter.showLoadingMessage("Loading Business Data", false);
                            POSApplication.lookupWrapper.getBusinessData(POSApplication.POSApp.getCurrentBusinessDate());
                            // Same 500 ms poll as for setup data, this time waiting on both
                            // business data sources for the current business date.
                            while(!POSApplication.lookupWrapper.getIsBusinessDataReadyFs() || !POSApplication.lookupWrapper.getIsBusinessDataReadyRt()){
                                Thread.sleep(500);
                            }
                        } else {
                            return "Business Date has not been reset. Please open POS on MAIN STATION to reset data and try again";
                        }
                    } else {
                        // A profile with the data-reset flag resets only when today is strictly
                        // after the stored business date. For example, a stored date of yesterday
                        // loads the previous day's fresh data and runs resetBusinessDate, while a
                        // stored date of today skips the reset.
                        if (isResetBusinessDate(POSApplication.POSApp.getCurrentBusinessDate())) {
                            dashboardPresenter.showLoadingMessage(String.format("Resetting Data... %s", DateUtils.format(POSApplication.POSApp.getCurrentBusinessDate(), "MM/dd/yyyy", Locale.US)), false);
                            POSApplication.lookupWrapper.getPreviousDayFreshData(((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper,0)).getBusinessDate());
                            resetBusinessDate(((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper,0)).getBusinessDate());
                        }
                        // Runs whether or not a reset happened, so this path always continues with
                        // today as the business date.
                        POSApplication.POSApp.setCurrentBusinessDate(DateUtils.today());
                        ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper,0)).setBusinessDate(POSApplication.POSApp.getCurrentBusinessDate());
                        dashboardPresenter.setLiveUpdateListeners(true);
                        dashboardPresenter.showLoadingMessage("Loading Business Data", false);
                        POSApplication.lookupWrapper.getBusinessData(POSApplication.POSApp.getCurrentBusinessDate());
                        while(!POSApplication.lookupWrapper.getIsBusinessDataReadyFs() || !POSApplication.lookupWrapper.getIsBusinessDataReadyRt()){
                            Thread.sleep(500);
                        }
                    }

                    Thread.sleep(1000 );
                    // Clears a fixed set of settings flags in memory and saves the changed company
                    // and profile models in one batch, only when at least one was changed.
                    List<Object> unusedFlagList = getUnusedFlags();
                    if (unusedFlagList.size() > 0) {
                        dbService.saveBatch(unusedFlagList, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
                    }

                    // The queue, attendance and appointment lookups are reloaded after any reset
                    // and auto clock-in above, using the business date now held in the first
                    // business day model.
                    POSApplication.lookupWrapper.getLookupQueue().reLoad();
                    POSApplication.lookupWrapper.getLookUpAttendance().reload(((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper,0)).getBusinessDate());
                    POSApplication.lookupWrapper.getLookUpAppointmentService().reload(((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper,0)).getBusinessDate());

                } else {
                    errorMessage = String.format("There are no Profiles setup !!! POS will now exit......\nDEVICE=%s, PROFILE COUNT=%s, COMPANY=%s, UID=%s", POSApplication.MY_DEVICE_ID, POSApplication.lookupWrapper.getLookUpProfile().getProfileBaseModels().size(), POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().size(), POSApplication.POSApp.getUid());
                }
                return errorMessage;
            }

        }).whenDone(new IDoThis<String>() {
            @Override
            public void onSuccess(String resultMessage) {
                // After a successful load, live queries are attached for setup data (from the
                // saved customer date) and business data. The presenter is then told that
                // initialization is done, and the rule check decides whether the app may keep
                // running.
                if (TextUtils.isEmpty(resultMessage)) {
                    try {
                        POSApplication.lookupWrapper.loadSetupDataLiveQueryFs(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getId(), lastCustomerSaveDate);
                        POSApplication.lookupWrapper.loadBusinessDataLiveQueryFs(POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0).getBusinessDate());
                        dashboardPresenter.initDone();
                        // If no profile is set up for data reset, the dialog below closes the app
                        // on either button.
                        boolean isSetup = ruleBl.isDataResetSetup(POSApplication.lookupWrapper.getLookUpProfile().getProfileBaseModels());
                        if (!isSetup) {
                            view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "At least 1 station must be setup to perform Data Reset !!! POS will now exit...", false, true, new BsMessage.IBsMessageCallback() {
                                @Override
                                public void onOkClicked() {
                                    dashboardPresenter.closeApp(false);
                                }

                                @Override
                                public void onCancelClicked() {
                                    dashboardPresenter.closeApp(false);
                                }
                            });
                        }
                    } catch (Exception e) {
                        view.showMessageWithCallback(UiUtilities.DialogTitleType.ERROR, e.getMessage(), false, true, new BsMessage.IBsMessageCallback() {
                            @Override
                            public void onCancelClicked() {
                                dashboardPresenter.closeApp(false);
                            }

                            @Override
                            public void onOkClicked() {
                                dashboardPresenter.closeApp(false);
                            }
                        });
                    }
                } else {
                    view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, resultMessage, false, true, new BsMessage.IBsMessageCallback() {
                        @Override
                        public void onCancelClicked() {
                            dashboardPresenter.closeApp(false);
                        }

                        @Override
                        public void onOkClicked() {
                            dashboardPresenter.closeApp(false);
                        }
                    });
                }
            }

            @Override
            public void onFail(Exception exception) {
                // Unlike the other error paths, a failure of the load task only shows the stack
                // trace and message and does not close the app.
                view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(), exception.getMessage());
            }

            @Override
            public GifDialog getDialog() {
                return null;
            }
        }).go();
    }

    /**
     * Used after a fresh keypad activation. It rebuilds the global LookupWrapper, kills old
     * listeners and downloads customer data only, then asks for a restart instead of loading setup
     * or business data.
     */
    private void doDownloadCustomerData() {
        TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws InterruptedException, ExecutionException {
                POSApplication.lookupWrapper = new LookupWrapper(POSApplication.POSApp.getDefaultSyncGatewayChannel());
                dashboardPresenter.setLiveUpdateListeners(false);
                POSApplication.lookupWrapper.killListeners();

                boolean result = false;
                dashboardPresenter.showLoadingMessage(context.getString(R.string.t437), false);
                // The returned save date is discarded here. The result is always true unless an
                // exception ends the task, in which case onFail closes the app.
                POSApplication.lookupWrapper.getCustomerData(dashboardPresenter);

                result = true;

                return result;
            }
        }).whenDone(new IDoThis<Boolean>() {
            @Override
            public void onSuccess(Boolean isTrue) {
                if (isTrue) {
                    // The true argument to showLoadingMessage is used only on this success
                    // message; the other loading messages pass false.
                    dashboardPresenter.showLoadingMessage("Activation Successful\nPlease restart POS...", true);
                }
            }

            @Override
            public void onFail(Exception exception) {
                view.showMessageWithCallback(UiUtilities.DialogTitleType.ERROR, exception.getMessage(), false, true, new BsMessage.IBsMessageCallback() {
                    @Override
                    public void onCancelClicked() {
                        dashboardPresenter.closeApp(false);
                    }

                    @Override
                    public void onOkClicked() {
                        dashboardPresenter.closeApp(false);
                    }
                });
            }

            @Override
            public GifDialog getDialog() {
                return null;
            }
        }).go();
    }

    /**
     * isReactivate chooses the prompt text and becomes isFirstActivation. replicateOnSuccess is
     * its negation. For example, connectServer passes false, giving activateStation(code, false,
     * true) and then the customer download. The left button after a failure passes true, giving
     * (code, true, false) and then the full replicator.
     */
    private void getCodeToActivate(boolean isReactivate) {
        String message = isReactivate ? Utilities.getString(R.string.t398) : Utilities.getString(R.string.t2);
        view.showKeypadActivation(KeyPadType.STRING, 0.0, message, true, new DialogKeyPadActivation.IDialogKeyPadActivationCallback() {
            @Override
            public void onCancelClicked() {
                dashboardPresenter.closeApp(false);
            }

            @Override
            public void onOkClicked(String object) {
                if (!TextUtils.isEmpty(object)) {
                    try {
                        // The Paper book and the local database are wiped before activation is
                        // attempted, so a later rejection still leaves local data cleared.
                        Paper.book().destroy();
                        //complete reset db
                        databaseQuery.deleteAll();
                        boolean replicateOnSuccess = !isReactivate;
                        activateStation(object, isReactivate, replicateOnSuccess);
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception errEx) {
                            errEx.printStackTrace();
                        }
                    }
                } else {
                    // An empty entry shows a message and does not call activateStation.
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, Utilities.getString(R.string.t3));
                }
            }
        });
    }

    /**
     * Turns off specific flags on the in-memory models and returns only the models it changed. The
     * company entry is the first in the list and is added once if any of its three appointment
     * flags was on. Each profile is added at most once, because only one switch case applies to
     * it.
     */
    private List<Object> getUnusedFlags() {
        List<Object> fixDataList = new ArrayList<>();
        List<SharedCompanyBaseModel> companyBaseModels = POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels();
        // The company list must not be empty; get(0) throws otherwise, and the exception leaves
        // the replicator task's execute.
        SharedCompanyBaseModel companyBaseModel = companyBaseModels.get(0);
        if (companyBaseModel.getCompanySalon().getApptSetting().getIsHideEmployeeNameApptInfo() || companyBaseModel.getCompanySalon().getApptSetting().getIsAutoConfirmOnlineAppt() || companyBaseModel.getCompanySalon().getApptSetting().getIsDontSendConfirmOnlineAppt()) {
            companyBaseModel.getCompanySalon().getApptSetting().setIsHideEmployeeNameApptInfo(false);
            companyBaseModel.getCompanySalon().getApptSetting().setIsAutoConfirmOnlineAppt(false);
            companyBaseModel.getCompanySalon().getApptSetting().setIsDontSendConfirmOnlineAppt(false);
            fixDataList.add(companyBaseModel);
        }

        List<ProfileBaseModel> profileBaseModels = POSApplication.lookupWrapper.getLookUpProfile().getProfileBaseModels();
        for (ProfileBaseModel profileBaseModel : profileBaseModels) {
            // CHECK_IN profiles lose the appointment check, POS and PAX profiles lose
            // tip-after-card, and profiles of any other type are left unchanged.
            switch (profileBaseModel.getProfileType()) {
                case CHECK_IN:
                    if (profileBaseModel.getCheckInTablet().getIsCheckForAppt()) {
                        profileBaseModel.getCheckInTablet().setIsCheckForAppt(false);
                        fixDataList.add(profileBaseModel);
                    }
                    break;
                case POS:
                case PAX:
                    if (profileBaseModel.getIsAddTipAfterCcTrans()) {
                        profileBaseModel.setIsAddTipAfterCcTrans(false);
                        fixDataList.add(profileBaseModel);
                    }
                    break;
            }
        }

        return fixDataList;
    }

    /**
     * Returns true only when at least one business day model is loaded and today is strictly after
     * currentDate. Any exception is shown to the user and the method returns false, so no reset
     * happens.
     */
    private boolean isResetBusinessDate(Date currentDate) {
        try {
            if (POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().size() > 0) {
                Date date = DateUtils.today();

                if (date.after(currentDate)) {
                    return true;
                }
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }

        return false;
    }

    /**
     * Reset order: dailyProcessBl fills jobCombo, the lock and waiting-list counter collections
     * are deleted, the first business day is set to today and saved, jobCombo is written in
     * chunks, and employees are auto clocked in. Queues are then reset for everyone not clocked
     * in. Errors are shown and not rethrown, so the caller still moves on to today's date.
     */
    private void resetBusinessDate(Date currentDateToReset) {
        try {
            JobCombo jobCombo = new JobCombo();
            Date aDate = DateUtils.today();

            dailyProcessBl.dataReset(jobCombo, currentDateToReset, aDate);

            this.dbService.deleteCollection(LockModel.class);
            this.dbService.deleteCollection(WaitingListCounterModel.class);

            POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0).setBusinessDate(aDate);
            businessDayRepository.save(POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0), POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());

            saveDataReset(jobCombo);

            List<String> employeeIdWithAppattendance = saveAutoLogon(aDate);

            List<Object> models = new ArrayList<>();
            for (QueueBaseModel queueBaseModel : POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels()) {
                // Employees just clocked in by saveAutoLogon keep their queue values. Every other
                // queue entry is reset and saved in one batch, and only when there is at least
                // one.
                if (!employeeIdWithAppattendance.contains(queueBaseModel.getUserInfo().getId())) {
                    models.add(queueBl.resetQueueValues(queueBaseModel));
                }
            }

            if (models.size() > 0) {
                dbService.saveBatch(models, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Works only when the company has auto clock-in enabled. It returns the ids of employees who
     * now have an open attendance, so that resetBusinessDate skips their queue reset. New
     * attendance models and what startQueue puts into the same list are saved in one async batch
     * at the end.
     */
    private List<String> saveAutoLogon(Date currentDate) throws Exception {
        List<String> employeeIdWithAppattendance = new ArrayList<>();

        SharedCompanyBaseModel companyBaseModel = (SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper,0);
        if (companyBaseModel.getCompanySalon().getIsAutoClockInEmployees()) {
            List<EmployeeBaseModel> autoLogonEmployees = TextHelper.employeeStream(POSApplication.lookupWrapper).filter(i -> i.getEmployeeSalon().getIsAutoClockIn()).collect(Collectors.toList());

            List<Object> attendances = new ArrayList<>();
            List<AttendanceModel> currentAttendances = attendanceRtRepository.getTodayAttendance(currentDate, POSApplication.POSApp.getUid(), true);

            //create new attendances and queue record for those don't have currentAttendance
            for (EmployeeBaseModel employee : autoLogonEmployees) {
                ParmOut<JobCodeBaseModel> jobCodeBaseModel = new ParmOut<>();
                ParmOut<EmployeeBaseModel> employeeBaseModel = new ParmOut<>();
                // The rule check fills both out-parameters, and an empty message means clock-in is
                // allowed. Employees with a non-empty message are skipped entirely and their id is
                // not returned.
                String validMessage = ruleBl.isAllowClockIn(context, currentDate, employee.getId(), jobCodeBaseModel, employeeBaseModel);
                if (TextUtils.isEmpty(validMessage)) {
                    // If nobody has attendance for the day, a new attendance is created for each
                    // allowed employee without looking for an existing one.
                    if (currentAttendances.size() == 0) {
                        AttendanceModel attendanceModel = attendanceBl.createNewAttendance(currentDate, employeeBaseModel.getValue(), jobCodeBaseModel.getValue());
                        attendances.add(attendanceModel);
                        queueBl.startQueue(attendances, attendanceModel, employeeBaseModel.getValue());
                        if (!employeeIdWithAppattendance.contains(employeeBaseModel.getValue().getId())) {
                            employeeIdWithAppattendance.add(employeeBaseModel.getValue().getId());
                        }
                    } else {
                        // The default date acts as the unset marker. An open attendance has a real
                        // clock-in, a default clock-out, and belongs to this employee. For
                        // example, a clock-in at 9:00 with no clock-out matches and is reused
                        // below.
                        List<AttendanceModel> attendancesByEmployee = RetroStream.getStream(currentAttendances).filter(i -> i.getClockInTimeNum() != DateUtils.getDefaultDate().getTime()).filter(i -> i.getClockOutTimeNum() == DateUtils.getDefaultDate().getTime()).filter(i -> i.getUserInfo().getId().equals(employee.getId())).collect(Collectors.toList());
                        if (attendancesByEmployee.size() == 0) {
                            AttendanceModel attendanceModel = attendanceBl.createNewAttendance(currentDate, employeeBaseModel.getValue(), jobCodeBaseModel.getValue());
                            attendances.add(attendanceModel);
                            queueBl.startQueue(attendances, attendanceModel, employeeBaseModel.getValue());
                            if (!employeeIdWithAppattendance.contains(employeeBaseModel.getValue().getId())) {
                                employeeIdWithAppattendance.add(employeeBaseModel.getValue().getId());
                            }
                        } else {
                            // With an open attendance already present, only the queue is started
                            // from the first match and no new attendance is created.
                            queueBl.startQueue(attendances, attendancesByEmployee.get(0), employeeBaseModel.getValue());
                            if (!employeeIdWithAppattendance.contains(employeeBaseModel.getValue().getId())) {
                                employeeIdWithAppattendance.add(employeeBaseModel.getValue().getId());
                            }
                        }
                    }
                }
            }

            if (attendances.size() > 0) {
                dbService.saveBatchAsync(attendances, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
            }
        }

        return employeeIdWithAppattendance;
    }

    /**
     * Writes the reset's add and remove objects in batches of at most 499. When the combined total
     * is 499 or fewer, one call writes both lists together. Above that, removes and adds are sent
     * in separate batches, and jobCombo's own lists are drained as items are moved out.
     */
    private void saveDataReset(JobCombo jobCombo) throws Exception {
        if (jobCombo.getAddObjects().size() > 0 || jobCombo.getRemoveObjects().size() > 0) {
            int removeSize = jobCombo.getRemoveObjects().size();
            int addSize = jobCombo.getAddObjects().size();
            int totalSize = removeSize + addSize;

            int sqlLimit = 499;
            if (totalSize <= sqlLimit) {
                this.dbService.saveBatchComboAsync(jobCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), false);
            } else {
                //split into many
                JobCombo subCombo = new JobCombo();
                subCombo.setRemoveObjects(new ArrayList<>());
                subCombo.setAddObjects(new ArrayList<>());

                // Moves items one at a time from the head of the remove list. When a chunk reaches
                // 499 it is sent and a new list started. For example, 1000 removes give chunks of
                // 499, 499 and then 2, with the last 2 sent after the loop.
                for (; jobCombo.getRemoveObjects().size() > 0; ) {
                    if (subCombo.getRemoveObjects().size() < sqlLimit) {
                        subCombo.getRemoveObjects().add(jobCombo.getRemoveObjects().get(0));
                        jobCombo.getRemoveObjects().remove(0);
                    } else {
                        this.dbService.saveBatchComboAsync(subCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), false);
                        subCombo.setRemoveObjects(new ArrayList<>());
                    }
                }

                //still has left
                if (subCombo.getRemoveObjects().size() > 0) {
                    this.dbService.saveBatchComboAsync(subCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), false);
                }

                //create a new
                subCombo.setRemoveObjects(new ArrayList<>());
                subCombo.setAddObjects(new ArrayList<>());
                for (; jobCombo.getAddObjects().size() > 0; ) {
                    if (subCombo.getAddObjects().size() < sqlLimit) {
                        subCombo.getAddObjects().add(jobCombo.getAddObjects().get(0));
                        jobCombo.getAddObjects().remove(0);
                    } else {
                        this.dbService.saveBatchComboAsync(subCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), false);
                        subCombo.setAddObjects(new ArrayList<>());
                    }
                }

                //still have left
                if (subCombo.getAddObjects().size() > 0) {
                    this.dbService.saveBatchComboAsync(subCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), false);
                }
            }
        }
    }

    /**
     * Compares zone IDs ignoring case and returns an empty string on a match. For example,
     * "America/Chicago" against "america/chicago" returns "", while any other pair returns both
     * IDs for the error dialog.
     */
    private String checkTimeZone(String portalTimeZone) {
        String deviceTimeZone = "";

        if (!TimeZone.getDefault().getID().toLowerCase().equals(portalTimeZone.toLowerCase())) {
            deviceTimeZone = String.format("Your Timezone = %s\nPortal Timezone = %s", TimeZone.getDefault().getID(), portalTimeZone);
        }

        return deviceTimeZone;
    }

    /**
     * Asks AlarmManager to change the system time zone. An invalid ID or a missing permission
     * throws, and the exception is only printed. The 300 ms sleep comes before the caller reads
     * TimeZone.getDefault for the comparison.
     */
    private void setDeviceTimeZone(String portalTimeZone) {
        try {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.setTimeZone(portalTimeZone);
            Thread.sleep(300);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
