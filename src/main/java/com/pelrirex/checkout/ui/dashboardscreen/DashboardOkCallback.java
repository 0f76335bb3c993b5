/*
 * Implements the message-dialog callback so that OK queues a task on AsyncTask's shared background
 * executor, while Cancel does nothing.
 */
package com.pelrirex.checkout.ui.dashboardscreen;

import android.os.AsyncTask;

import com.pelrirex.checkout.ui.dialog.BsMessage;

public class DashboardOkCallback implements BsMessage.IBsMessageCallback {
	@Override
	public void onOkClicked() {
		AsyncTask.execute(() -> {
			try {
				throw null;
			} catch (Exception ex) {
				throw null;
			}
		});
	}

	@Override
	public void onCancelClicked() {

	}
}
