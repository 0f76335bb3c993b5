/*
 * Sets up the process once in onCreate: publishes itself as POSApp, picks the device id, starts
 * logging and Paper storage, fills its injected field, builds the services component against the
 * API base URL from resources, and listens for connectivity changes. The session fields stay empty
 * until their setters run. The restart alarm is set by startScheduler on the shared scheduler and
 * cancelled by stopScheduler, and when it fires it calls restartPos, which needs startConnection
 * to have been set first.
 */
package com.pelrirex.checkout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.hypertrack.hyperlog.HyperLog;
import com.pelrirex.checkout.bl.lookup.LookupWrapper;
import com.pelrirex.checkout.di.components.DaggerFirestorePOSApplicationComponent;
import com.pelrirex.checkout.di.components.DaggerServicesComponent;
import com.pelrirex.checkout.di.components.ServicesComponent;
import com.pelrirex.checkout.di.modules.BlModule;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule;
import com.pelrirex.checkout.di.modules.RestAPIModule;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.api.SubscriptionPackageParentWebApiDto;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.receivers.ConnectivityReceiver;
import com.pelrirex.checkout.scheduler.Scheduler;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.StartConnection;
import com.pelrirex.checkout.util.CustomLogMessageFormat;
import com.pelrirex.checkout.util.FirestoreManager;
import com.pelrirex.checkout.util.TimberLogImplementation;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import io.paperdb.Paper;
import timber.log.Timber;

/**
 * The application: holds the station's session (set on activation), the shared lookups and the
 * service component every class injects itself from.
 */
public class POSApplication extends Application {

    /**
     * Set first thing in onCreate, so it is null only before the application object is created; it
     * gives code without a Context the application.
     */
    public static POSApplication POSApp;
    public static LookupWrapper lookupWrapper;
    /**
     * Built once in onCreate, after the Dagger injection; null until then.
     */
    public static ServicesComponent ServicesComponent;
    public static PrinterWrapper printerWrapper;
    /**
     * This device's Android id (its serial where there is none); the station's profile is the one
     * carrying it.
     */
    public static String MY_DEVICE_ID;

    /**
     * Filled by the inject(this) call in onCreate through POSApplication_MembersInjector.
     */
    @Inject
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    public String uid;
    public String deviceId;
    public String envieAPIKey;
    public String defaultSyncGatewayChannel;
    public String defaultSyncGatewayCorpChannel;
    public List<String> corpUids;
    public boolean isFranchise;
    public Date currentBusinessDate;
    /**
     * True until the first internet check says otherwise, so the start-up load is not refused.
     */
    public boolean isInternetOn = true;
    public StartConnection startConnection;
    public SubscriptionPackageParentWebApiDto subscriptionPackageParentWebApiDto;
    /**
     * A cached pool starts threads as work arrives and reuses idle ones, with no upper bound;
     * getThreads hands out this one instance.
     */
    public final Executor threads = Executors.newCachedThreadPool();
    /**
     * One instance for the whole process, so stopScheduler cancels the same alarm that
     * startScheduler set.
     */
    public final Scheduler scheduler = new Scheduler();

    @Override
    public void onCreate() {
        super.onCreate();
        POSApp = this;
        // Settings.Secure.getString returns null when the setting is absent, hence the fallback to
        // Build.SERIAL.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        MY_DEVICE_ID = androidId != null ? androidId : Build.SERIAL;
        // Checks for an existing tree so logging is set up only once; a second tree would print
        // each message twice.
        if (Timber.treeCount() == 0) {
            new TimberLogImplementation().init();
        }
        Paper.init(this);
        HyperLog.initialize(this, new CustomLogMessageFormat(this));
        // Must run before any activity asks for dispatchingAndroidInjector, which stays null until
        // this call.
        DaggerFirestorePOSApplicationComponent.create().inject(this);
        // The REST module gets the same base URL from resources that InternetCheck probes, so both
        // point at one host.
        ServicesComponent = DaggerServicesComponent.builder()
                .firestoreRepositoryModule(new FirestoreRepositoryModule())
                .restAPIModule(new RestAPIModule(getString(R.string.pos_api_base_url)))
                .blModule(new BlModule())
                .build();
        // Registered on the application, so it keeps receiving connectivity broadcasts for the
        // life of the process.
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * All three Firebase getters ask FirestoreManager's shared instance, passing this application.
     */
    public FirebaseFirestore getFirestoreDatabase() {
        return FirestoreManager.getSharedInstance(this).getFirestoreDb();
    }

    public FirebaseDatabase getRealtimeDatabase() {
        return FirestoreManager.getSharedInstance(this).getRealTimeDB1();
    }

    public FirebaseDatabase getRealtimeDatabase2() {
        return FirestoreManager.getSharedInstance(this).getRealTimeDB2();
    }

    /**
     * Comes from a string resource, so it is fixed for a build.
     */
    public String getServerType() {
        return getString(R.string.pos_server_type);
    }

    public String getPosBackOfficeUrl() {
        return getString(R.string.pos_back_office_url);
    }

    public Executor getThreads() {
        return threads;
    }

    /**
     * Sets the restart alarm for the next time of day given by restartTime.
     */
    public void startScheduler(Date restartTime) {
        // Joins today's date with the time of day of restartTime. For example, restartTime 03:00
        // at 14:00 gives today 03:00, which has passed, so the next line moves it to tomorrow
        // 03:00. At 02:00 it stays today.
        Date restart = DateUtils.concatenateDateTime(DateUtils.today(), restartTime);
        // A time equal to now also counts as passed, so the alarm is never set for the present
        // instant.
        if (!restart.after(DateUtils.now())) {
            restart = DateUtils.add(restart, Calendar.DATE, 1);
        }
        scheduler.startAlarm(this, restart);
    }

    public void stopScheduler() {
        // Nothing to cancel until an alarm was set.
        if (scheduler.pendingIntent != null) {
            scheduler.stopAlarmManager(this);
        }
    }

    /**
     * Called by the restart alarm: closes the app the way the dashboard's restart does.
     */
    public void restartPos(Context context) {
        // Needs setStartConnection to have run before the alarm fires, or startConnection is null.
        startConnection.restart();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEnvieAPIKey() {
        return envieAPIKey;
    }

    public void setEnvieAPIKey(String envieAPIKey) {
        this.envieAPIKey = envieAPIKey;
    }

    public String getDefaultSyncGatewayChannel() {
        return defaultSyncGatewayChannel;
    }

    public void setDefaultSyncGatewayChannel(String defaultSyncGatewayChannel) {
        this.defaultSyncGatewayChannel = defaultSyncGatewayChannel;
    }

    public String getDefaultSyncGatewayCorpChannel() {
        return defaultSyncGatewayCorpChannel;
    }

    public void setDefaultSyncGatewayCorpChannel(String defaultSyncGatewayCorpChannel) {
        this.defaultSyncGatewayCorpChannel = defaultSyncGatewayCorpChannel;
    }

    public List<String> getCorpUids() {
        return corpUids;
    }

    public void setCorpUids(List<String> corpUids) {
        // Keeps the caller's list itself, so later changes to that list show here.
        this.corpUids = corpUids;
    }

    public boolean getIsFranchise() {
        return isFranchise;
    }

    public void setIsFranchise(boolean isFranchise) {
        this.isFranchise = isFranchise;
    }

    public Date getCurrentBusinessDate() {
        return currentBusinessDate;
    }

    public void setCurrentBusinessDate(Date currentBusinessDate) {
        this.currentBusinessDate = currentBusinessDate;
    }

    public boolean getIsInternetOn() {
        return isInternetOn;
    }

    public void setIsInternetOn(boolean isInternetOn) {
        this.isInternetOn = isInternetOn;
    }

    public StartConnection getStartConnection() {
        return startConnection;
    }

    public void setStartConnection(StartConnection startConnection) {
        this.startConnection = startConnection;
    }

    public void setSubscriptionPackageParentWebApiDto(SubscriptionPackageParentWebApiDto subscriptionPackageParentWebApiDto) {
        this.subscriptionPackageParentWebApiDto = subscriptionPackageParentWebApiDto;
    }
}
