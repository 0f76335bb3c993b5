/*
 * Checks that an activated station, on a device where the app is both active admin and device
 * owner, hides the navigation bar and registers DashboardActivity as the persistent home activity.
 * It also checks for a toast naming the home activity. The device owner state is set on the
 * DevicePolicyManager shadow before launch, so it is in place while the activity starts.
 */
package com.pelrirex.checkout.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KioskTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /** 20: on a device that made the app its owner, the activated station hides the navigation and becomes home. */
    @Test
    public void deviceOwnerStationBecomesTheHomeScreen() {
        Context app = POSApplication.POSApp;
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // An admin has to be active before it can be set as device owner.
        shadowOf(dpm).setActiveAdmin(admin);
        shadowOf(dpm).setDeviceOwner(admin);

        DashboardActivity activity = AppDriver.launchActivated();
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        List<IntentFilter> filters = new ArrayList<>();
        List<ComponentName> homes = new ArrayList<>();
        // The shadow fills both lists with this package's persistent preferred activities; only
        // the first pair is checked.
        shadowOf(app.getPackageManager()).getPersistentPreferredActivities(filters, homes, app.getPackageName());
        assertEquals(DashboardActivity.class.getName(), homes.get(0).getClassName());
        assertTrue(filters.get(0).hasCategory(Intent.CATEGORY_HOME));
        // The expected text comes from Common.getHomeActivity after launch, so it matches whatever
        // that reports.
        assertTrue(ShadowToast.showedToast("Home activity: " + Common.getHomeActivity(app)));
    }
}
