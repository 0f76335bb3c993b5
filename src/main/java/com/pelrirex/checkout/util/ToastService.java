package com.pelrirex.checkout.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelrirex.checkout.POSApplication;

/**
 * Shows a toast from any thread: the message is posted to the main looper.
 */
public class ToastService {

    public static void postToastMessage(String message) {
        // The application context lets this work with no activity open and without holding an
        // activity.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(POSApplication.POSApp, message, Toast.LENGTH_LONG).show());
    }
}
