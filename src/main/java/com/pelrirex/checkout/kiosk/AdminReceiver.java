package com.pelrirex.checkout.kiosk;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device admin component, which kiosk mode (lock task, persistent home) is granted to.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
