/*
 * Reports each connectivity broadcast to a single static listener as connected or not.
 */
package com.pelrirex.checkout.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the listener (the dashboard) when the device's network connection comes or goes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static and shared by all receiver instances. While it is null, broadcasts are still received
     * but ignored.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (connectivityReceiverListener != null) {
            // No active network counts as disconnected, and so does one that exists but is not yet
            // connected.
            connectivityReceiverListener.onNetworkConnectionChanged(activeNetwork != null && activeNetwork.isConnected());
        }
    }
}
