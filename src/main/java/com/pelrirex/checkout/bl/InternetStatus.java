/*
 * Polls connectivity on the main thread's handler. The runnable starts an InternetCheck, whose
 * callback forwards the connected flag to the dashboard presenter when one is set, and then
 * reposts itself every pollingInterval seconds. startInternetStatus begins or restarts the loop.
 */
package com.pelrirex.checkout.bl;

import android.os.Handler;
import android.os.Looper;

import com.pelrirex.checkout.InternetCheck;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;

import javax.inject.Inject;

public class InternetStatus {

    public DashboardPresenter dashboardPresenter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * In seconds; each schedule converts it to ms.
     */
    public int pollingInterval = 5; // in seconds
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                runInternetCheck(InternetStatus.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rescheduling happens after the catch, so a failing check does not end the loop. With
            // 5 seconds the delay is 5000 ms.
            handler.postDelayed(this, pollingInterval * 1000L);
        }
    };

    @Inject
    public InternetStatus() {
    }

    public static void runInternetCheck(InternetStatus instance) {

        instance.checkInternet();
    }

    private void checkInternet() {
        new InternetCheck(connected -> {

            if (dashboardPresenter != null) {
                dashboardPresenter.showInternetStatus(connected);
            }

        });
    }

    public void setDashboardPresenter(DashboardPresenter dp) {
        dashboardPresenter = dp;
    }

    public void startInternetStatus() {

        // Any pending run is removed so a single polling loop remains.
        handler.post(() -> {
            // This runs on the handler's thread, so the removal and repost cannot interleave with
            // a running cycle.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, pollingInterval * 1000L);
        });
    }

}
