/*
 * Calls a callback repeatedly on the main thread at a fixed interval, using a Handler that reposts
 * the same Runnable after each tick.
 */
package com.pelrirex.checkout.util;

import android.os.Handler;
import android.os.Looper;

public class ClockTimer {

    public interface TickCallback {
        void tick();
    }

    final public Handler handler = new Handler(Looper.getMainLooper());
    public TickCallback presenter;
    public int clockInterval = 1;

    public ClockTimer(TickCallback presenter) {
        this.presenter = presenter;
    }

    public Runnable runnableClock = new Runnable() {
        @Override
        public void run() {
            try {
                presenter.tick();
            } catch (Exception err) {
                err.printStackTrace();
            }

            // The Runnable is reposted even when tick throws, so one failing tick does not stop
            // the clock.
            handler.postDelayed(this, clockInterval);
        }
    };

    public void startClock() {
        // Converts seconds to milliseconds in place, so 1 becomes 1000. The first tick runs one
        // interval after this call.
        clockInterval = clockInterval * 1000;
        handler.post(() -> handler.postDelayed(runnableClock, clockInterval));
    }
}
