/*
 * Background task that sends the waiting-list ready notice for the row at a fixed position in the
 * presenter's list, then marks that row SMS-sent and saves only that row. It does the same steps
 * as the task inside sendSms, but it reads the row from the presenter at run time.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;

public class WaitingListPresenterSendSmsTask implements IReturnResult<Boolean> {
public final WaitingListPresenter presenter;
/**
 * Index into presenter.waitingListBaseModels, read when execute runs, so a reload between
 * construction and run changes which row is used.
 */
public final int position;
public WaitingListPresenterSendSmsTask(WaitingListPresenter p, int x)
{
this.presenter=p;
this.position=x;
}
@Override
                            public Boolean execute() throws Exception {

                                // The notice is sent before the flag is set, so a throwing API
                                // call leaves the row unmarked and unsaved.
                                presenter.webApiBl.sendWaitingListReady(presenter.waitingListBaseModels.get(position).getId(), POSApplication.POSApp.getEnvieAPIKey());
                                ArrayList<Object> saveObjects = new ArrayList<>();
                                presenter.waitingListBaseModels.get(position).setIsSentSms(true);
                                saveObjects.add(presenter.waitingListBaseModels.get(position));
                                Utilities.sleeper(presenter.dbService.saveBatch(saveObjects, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));

                                return true;

                            } 
}
