/*
 * Device-policy helpers for kiosk use. One clears this app's device-owner status, another pins
 * DashboardActivity as the persistent home screen, and the third reports which activity currently
 * answers the home intent. becomeHomeActivity needs the app to be both an active admin through
 * AdminReceiver and the device owner, and it reports each outcome by toast.
 */
package com.pelrirex.checkout.kiosk;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.util.ToastService;

public class Common {

    public static void disableDeiceOwner(Context context) {
        DevicePolicyManager mDPM = (DevicePolicyManager) context.getSystemService(
                Context.DEVICE_POLICY_SERVICE);
        mDPM.clearDeviceOwnerApp(context.getPackageName());
    }

    public static void becomeHomeActivity(Context context) {
        ComponentName componentName = new ComponentName(context, AdminReceiver.class);
        DevicePolicyManager mDPM = (DevicePolicyManager) context.getSystemService(
                Context.DEVICE_POLICY_SERVICE);

        // Admin status is checked before ownership, and the home preference is set only when both
        // hold; otherwise a toast is the only effect.
        if (mDPM.isAdminActive(componentName)) {
            if (mDPM.isDeviceOwnerApp(context.getPackageName())) {
                IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                filter.addCategory(Intent.CATEGORY_HOME);
                // The filter matches MAIN with the DEFAULT and HOME categories, so pressing home
                // launches DashboardActivity. The toast then reads back the resolved home activity
                // so the result can be seen.
                mDPM.addPersistentPreferredActivity(componentName, filter,
                        new ComponentName(context, DashboardActivity.class));
                ToastService.postToastMessage("Home activity: "+ getHomeActivity(context));
            }
            else {
                ToastService.postToastMessage("This app is not the device owner!");
            }
        }
        else {
            ToastService.postToastMessage("This app is not a device admin!");
        }
    }

    public static String getHomeActivity(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        final ComponentName componentName = intent.resolveActivity(packageManager);
        if (componentName != null) return componentName.flattenToShortString();

        // Returned when no activity resolves the home intent.
        return "none";
    }
}
