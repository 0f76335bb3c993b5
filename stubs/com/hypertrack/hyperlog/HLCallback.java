// Stand-in for com.hypertrack.hyperlog.HLCallback: the outcome of HyperLog.pushLogs, delivered on
// the main thread.
package com.hypertrack.hyperlog;

import androidx.annotation.NonNull;

import com.hypertrack.hyperlog.error.HLErrorResponse;

public abstract class HLCallback {
    public abstract void onSuccess(@NonNull Object response);

    public abstract void onError(@NonNull HLErrorResponse error);

    /** Some of the pending lines were pushed and the rest were not. */
    public void onPartialPush(@NonNull HLErrorResponse error) {
    }
}
