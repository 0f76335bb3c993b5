package com.pelrirex.checkout;

import android.os.AsyncTask;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * Checks off the UI thread that the web API host named in the settings answers, then hands the
 * outcome to the consumer on the UI thread. The check starts as soon as it is constructed.
 */
public class InternetCheck extends AsyncTask<Void, Void, Boolean> {

    /**
     * Milliseconds to wait for the host to accept the connection.
     */
    public static final int TIME_OUT = 1500;

    public Consumer consumer;

    public interface Consumer {
        void accept(Boolean internet);
    }

    public InternetCheck(Consumer consumer) {
        this.consumer = consumer;
        // Runs on the thread pool rather than the serial executor, so checks do not wait behind
        // other tasks.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try (Socket socket = new Socket()) {
            URL url = new URL(POSApplication.POSApp.getString(R.string.pos_api_base_url));
            // A URL without a port uses its scheme's default, for example 443 for https.
            int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
            socket.connect(new InetSocketAddress(url.getHost(), port), TIME_OUT);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean internet) {
        // Runs on the UI thread; consumer must be set.
        consumer.accept(internet);
    }
}
