/*
 * Completion callbacks for an SMS task. They show an "SMS..." loading dialog, report failures as
 * error messages, and on success refresh the list and then confirm that sending finished. They act
 * through the presenter's view and context.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

public class WaitingListPresenterSmsSentCallback implements IDoThis<Boolean> {
/**
 * Each callback reads presenter.view and presenter.context when it is called, not when this object
 * is built.
 */
public final WaitingListPresenter presenter;
public WaitingListPresenterSmsSentCallback(WaitingListPresenter p) {
this.presenter=p;
}
@Override
                            public GifDialog getDialog() {
                                // Uses the presenter's context, so the dialog belongs to whatever
                                // context the presenter was given.
                                return AsyncDialog.createDialog(presenter.context, "SMS...");
                            }

                            @Override
                            public void onFail(Exception e) {
                                presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                            }

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // The list refreshes first, and the confirmation message is shown
                                // over the refreshed list.
                                presenter.view.refreshList();
                                presenter.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Sending SMS completed");
                            }
	}
