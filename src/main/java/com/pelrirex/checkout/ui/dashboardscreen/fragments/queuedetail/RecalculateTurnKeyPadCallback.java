/*
 * Handles the password keypad for recalculating turns. After the RECALCULATE_TURN check, it takes
 * the queue entries that are both working and added to the queue, sorts them, and reduces them to
 * distinct employee ids in that order. The ids go to TurnBl.updateServiceCount, and the objects it
 * returns are saved as one batch in a TinyTask; on success the presenter reloads the panel and
 * shows a confirmation. The callback reads the presenter's injected fields, context and view
 * directly, so it needs a constructed presenter with an attached view.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RecalculateTurnKeyPadCallback implements DialogKeyPad.IDialogKeyPadCallback {
    public final QueueDetailPresenter presenter;

    public RecalculateTurnKeyPadCallback(QueueDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOkClicked(String text) {
        try {
            if (presenter.ruleBl.isFunctionAllowByPassword(presenter.context, text, FunctionAccessConst.RECALCULATE_TURN)) {
                List<QueueBaseModel> stream = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                        .filter(QueueBaseModel::getIsWorking)
                        .filter(QueueBaseModel::getIsAddToQueue)
                        .sorted(new Comparator<QueueBaseModel>() {
                            // Descending by nick name, then by group name
                            @Override
                            public int compare(QueueBaseModel o1, QueueBaseModel o2) {
                                // Comparing o2 to o1 reverses the order, so the nick names "Ann"
                                // and "Bob" put Bob first.
                                int result = o2.getUserInfo().getNickName().compareTo(o1.getUserInfo().getNickName());
                                if (result != 0) return result;
                                else return o2.getGroupName().compareTo(o1.getGroupName());
                            }
                        })
                        .collect(Collectors.toList());

                // With no matching entries the method ends silently, without saving or showing a
                // message.
                if (stream.size() > 0) {
                    ArrayList<String> doList = new ArrayList<>();

                    for (QueueBaseModel x : stream) {
                        // Only the first occurrence of each id is kept, so the sorted entries
                        // Bob/B, Bob/A and Ann/A give the ids [Bob, Ann].
                        if (!doList.contains(x.getUserInfo().getId())) doList.add(x.getUserInfo().getId());
                    }

                    if (doList.size() > 0) {
                        // updateServiceCount runs on the thread that delivers the keypad click,
                        // before the task starts. Its result is copied into a new list, which the
                        // task then saves.
                        List<Object> saveList = new ArrayList<>(presenter.turnBl.updateServiceCount(doList));

                        // An empty result skips the save, so no reload and no message follow.
                        if (saveList.size() > 0) {
                            TinyTask.perform(new IReturnResult<Boolean>() {
                                @Override
                                public Boolean execute() throws Exception {
                                    Object isGotIt = presenter.dbService.saveBatch(saveList, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
                                    Utilities.sleeper(isGotIt);
                                    return true;
                                }
                            }).whenDone(new IDoThis<Boolean>() {
                                @Override
                                public GifDialog getDialog() {
                                    return AsyncDialog.createDialog(presenter.context);
                                }

                                @Override
                                public void onSuccess(Boolean returnValue) {
                                    // The reload only starts a background load, so the
                                    // confirmation is shown without waiting for the new list.
                                    presenter.loadQueueDetails();
                                    presenter.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Turn list recalculated successful");
                                }

                                @Override
                                public void onFail(Exception error) {
                                    presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, error.getStackTrace(), error.getMessage());
                                }
                            }).go();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors from the access check, the lookup or updateServiceCount end up here, while
            // failures of the save itself go through onFail.
            presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    @Override
    public void onCancelClicked() {

    }
}
