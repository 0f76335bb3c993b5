/*
 * Lists what a presenter can ask the dashboard screen to do. That covers loading and status
 * messages, the drawer and toolbar, kiosk mode, the screen saver, advertising, APK installation,
 * and opening screens such as tickets, balance, appointment book and wait log. Methods marked
 * @CallOnMainThread are passed to the main thread by ThirtyInch, so callers may invoke them from
 * background work.
 */
package com.pelrirex.checkout.ui.dashboardscreen;

import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.ui.dashboardscreen.drawers.DrawerItemGroup;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface DashboardView extends PFTiView {

    @CallOnMainThread
    void showLoadingMessage(String loadMessage, boolean isCancel);

    @CallOnMainThread
    void removeSplash(boolean hasIdleScreen);

    @CallOnMainThread
    void loadTabFragment();

    @CallOnMainThread
    void killApp();

    @CallOnMainThread
    void setupDrawer(List<DrawerItemGroup> groups);

    @CallOnMainThread
    void showDashboard();

    @CallOnMainThread
    void showInternetStatus(boolean isInternetAvailable);

    @CallOnMainThread
    void showRequestApprovePromotion(boolean show);

    @CallOnMainThread
    void showRequestPromotion(boolean show);

    @CallOnMainThread
    void setToolbarTitle(String businessName, Date serverTime, String footer, int appPage, String footerImgPath);

    @CallOnMainThread
    void startScreenSaverTimer(int seconds, boolean isFromSettingChanged);

    @CallOnMainThread
    void setKioskMode(boolean isOn);

    void closeOpenAdvertiseFragment();//Close the advertise fragment which could be open

    @CallOnMainThread
    void openAdvertise(boolean isForceOpen, List<String> sourceImages);

    @CallOnMainThread
    void showInstallApkStatus(String status, boolean isError);

    @CallOnMainThread
    void installApk(boolean isCenter);

    @CallOnMainThread
    boolean isWriteStoragePermissionGranted(boolean isCenter);

    @CallOnMainThread
    void restartToDashboard();

    @CallOnMainThread
    void restartApp();

    @CallOnMainThread
    void openApptLog();

    @CallOnMainThread
    void showScreenReady(String orderId);

    @CallOnMainThread
    void openActivityLog();

    @CallOnMainThread
    void openCustomers(String customerId);

    @CallOnMainThread
    void openOrderSms(String orderId);

    @CallOnMainThread
    void openBalance(String customerId);

    @CallOnMainThread
    void openAppointmentBook(String customerId, boolean requestSameTeam);

    @CallOnMainThread
    void openWaitLog(boolean requestSameTeam);

    @CallOnMainThread
    void openWorkStationProfile();

    @CallOnMainThread
    void showConfirmOnlineAppt(boolean show);

    @CallOnMainThread
    void openBackOffice();

    @CallOnMainThread
    void openClockInOthers();

    @CallOnMainThread
    void openPromotionHistory(boolean requestReview);

    @CallOnMainThread
    void openPromotionTemplate(String customerId, boolean requestSameTeam);

    /**
     * The restriction values and allowAddTicket arrive as Strings, so any parsing or null handling
     * falls to the implementation.
     */
    @CallOnMainThread
    void openTicket(String customerId, String currentTab, String requestTimeRestriction, String allowAddTicket, String gapTimeRestriction, ProcType procType);
}
