package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;
import android.view.View;

import androidx.core.content.FileProvider;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Drives the upgrade path under Robolectric; setUp makes the Downloads folder resolvable through
 * FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallAppTest {

    static final String PREFIX = "corp-sample.store-sample-salon.";

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
        // a device keeps its public Downloads inside external storage, where FileProvider's
        // external-path looks; Robolectric keeps the two apart
        Field downloads = ShadowEnvironment.class.getDeclaredField("EXTERNAL_FILES_DIR");
        downloads.setAccessible(true);
        // The path is set before the cache is cleared, so the roots built on the next lookup use
        // it.
        downloads.set(null, Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps its roots in a static cache; each test has new storage folders, as a fresh process would
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * 14.2, 14.3: an upgrade command relaunches the dashboard, asks for storage, downloads the apk and hands it to
     * the package installer; a finished install closes the app.
     */
    @Test
    public void upgradeCommandDownloadsApkForTheInstaller() {
        DashboardActivity activity = AppDriver.launchActivated();
        AppDriver.editDocument("CommandModel", PREFIX + "command-1", doc -> doc.put("isUpgrade", true));
        // 200 ms lets the command change reach the app. startedDashboard removes the starts it
        // reads, so each call sees only starts made after the previous call.
        AppDriver.idleFor(200);
        assertTrue(startedDashboard());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The activity is answered with this same code 2 below, so the two must match.
        assertEquals(2, asked.requestCode);

        // The application grant makes later permission checks report granted. The result array
        // answers the request itself.
        shadowOf(POSApplication.POSApp).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(2, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult install = installRequest(activity);
        assertEquals(DashboardActivity.APP_INSTALL_REQUEST, install.requestCode);
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), GlobalConst.APK_NAME);
        // A non-zero length shows the download wrote the apk before the installer was asked.
        assertTrue(apk.length() > 0);
        assertEquals(View.VISIBLE, activity.containerInstallApk.getVisibility());

        shadowOf(activity).receiveResult(install.intent, Activity.RESULT_OK, null);
        // RESULT_OK on APP_INSTALL_REQUEST ends the process. The shadow records the kill instead
        // of ending the test.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** 14.2: a command the back office withdraws does not start its upgrade a second time. */
    @Test
    public void withdrawnUpgradeCommandIsNotRunAgain() {
        AppDriver.launchActivated();
        AppDriver.editDocument("CommandModel", PREFIX + "command-1", doc -> doc.put("isUpgrade", true));
        AppDriver.idleFor(200);
        assertTrue(startedDashboard());
        AppDriver.editDocument("CommandModel", PREFIX + "command-1", doc -> doc.put("isdeleted", true));
        AppDriver.idleFor(200);
        // False means no new dashboard start since the last call, so the deleted command did not
        // run again.
        assertFalse(startedDashboard());
    }

    /** 14.2: a newer version published while the app runs relaunches it to download the update. */
    @Test
    public void newerVersionPublishedStartsTheUpdate() {
        DashboardActivity activity = AppDriver.launchActivated();
        shadowOf(POSApplication.POSApp).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.editDocument("AppInfoModel", "sample-appinfo-checkout", doc -> {
            doc.put("versionCode", "2");
            doc.put("versionName", "2.0");
        });
        // Storage is already granted, so no permission request comes first and the download goes
        // straight to the installer.
        assertEquals(DashboardActivity.APP_INSTALL_REQUEST, installRequest(activity).requestCode);
        assertTrue(startedDashboard());
    }

    /** Waits for the app to hand an apk to the package installer; the relaunch's plain start comes before it. */
    static ShadowActivity.IntentForResult installRequest(DashboardActivity activity) {
        // A one-element array lets the lambda hand its find back out.
        ShadowActivity.IntentForResult[] install = {null};
        AppDriver.idleUntil(() -> {
            // This drains for-result starts until the install intent turns up. Other starts met on
            // the way are dropped.
            for (ShadowActivity.IntentForResult r; install[0] == null && (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if (Intent.ACTION_INSTALL_PACKAGE.equals(r.intent.getAction())) {
                    install[0] = r;
                }
            }
            return install[0] != null;
        }, 20000);
        return install[0];
    }

    /** Whether the app asked Android to bring up its dashboard. */
    static boolean startedDashboard() {
        // The loop stops at the first dashboard start. Any starts after it stay queued for the
        // next call.
        for (Intent i = shadowOf(POSApplication.POSApp).getNextStartedActivity(); i != null; i = shadowOf(POSApplication.POSApp).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(DashboardActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }
}
