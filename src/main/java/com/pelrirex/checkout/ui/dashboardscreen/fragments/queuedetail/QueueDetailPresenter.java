/*
 * Drives the queue detail panel of the dashboard. It loads the working queue entries on a
 * background thread, groups them by employee nick name sorted by that name, and hands the groups
 * to the view with a column count and the waiting list. Row positions from the view index into the
 * last stored grouping, so each row action finds its employee through getSelectedQueue. Penalty
 * changes need a password keypad and a function-access check, then are built into a batch and
 * saved inside a TinyTask. Receipt and turn-audit text comes from the waiting-list lookup and
 * TurnBl and is shown either in the side panel or in a dialog.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.ReceiptBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.TurnBl;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.dialog.DialogHelper;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

/**
 * Only works with a QueueDetailView, because attachView casts the attached TiView to that type;
 * any other view fails with a ClassCastException.
 */
public class QueueDetailPresenter extends PFTiPresenter {
    /**
     * These four collaborators are filled by the inject call at the end of the constructor, not by
     * the constructor arguments.
     */
    @Inject
    public DBService dbService;
    @Inject
    public TurnBl turnBl;
    @Inject
    public ReceiptBl receiptBl;
    @Inject
    public RuleBl ruleBl;
    public Context context;
    public QueueDetailView view;
    public CallBackListener dashboardPresenter;
    /**
     * Set when a background load starts and cleared when loadQueueDetails finds no lookup wrapper
     * or no view. While it is true, attachView does not load again, so a skipped load is retried
     * on the next attach.
     */
    public boolean isGotIt;
    /**
     * Holds the value last returned by the view's resizeRightPanel; showReceiptForQueue fills the
     * side-panel receipt only while this is true.
     */
    public boolean isSmallScreen = true;
    public List<QueueBaseModel> queueBaseModels;
    /**
     * Holds one entry per nick name, sorted by that name. Row positions in the view are indexes
     * into this list, not into queueBaseModels.
     */
    public List<Map.Entry<String, List<QueueBaseModel>>> queueItems;

    /**
     * Registers itself with the dashboard presenter, keeps the dashboard as its listener and then
     * injects its services. A failure during registration is only printed, so the presenter is
     * still built and injected.
     */
    public QueueDetailPresenter(DashboardPresenter dashboardPresenter, Context context) {
        try {
            dashboardPresenter.setQueueDetailPresenter(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.context = context;
        this.dashboardPresenter = dashboardPresenter;
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Finds the waiting-list entry whose id equals waitingListId and builds its wait receipt. The
     * result is an empty string for an empty id, for no match, or after an error has been shown.
     */
    private String getReceiptText(String waitingListId) {
        try {
            if (!TextUtils.isEmpty(waitingListId)) {
                List<WaitingListBaseModel> data = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                        .filter(x -> x.getId().equals(waitingListId))
                        .collect(Collectors.toList());

                // When several entries share the id, only the first one in lookup order is used.
                if (data.size() > 0) {
                    return receiptBl.getWaitReceipt(data.get(0));
                }
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
        return "";
    }

    private QueueBaseModel getSelectedQueue(int position) {
        // The bound is checked against the grouped queueItems that the lookup indexes, read once
        // so a refresh cannot swap the list between the check and the lookup.
        List<Map.Entry<String, List<QueueBaseModel>>> items = queueItems;
        // Positions are zero-based, so position 2 needs at least three groups: with a size of 3, 3
        // >= 2 + 1 passes.
        if (items.size() >= position + 1) {
            // A group holds every queue entry of one nick name, and its first entry stands for
            // that employee.
            return items.get(position).getValue().get(0);
        }

        // Callers return at once on the null that follows this message.
        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot find this employee. Please refresh and try again");
        return null;
    }

    /**
     * Fills the side panel with the ticket's receipt followed by the turn audit for queueID,
     * separated by a blank line.
     */
    private void showReceiptAndTurn(String waitingListId, String queueID) {
        try {
            // The panel is cleared first, so an empty waitingListId leaves it blank instead of
            // keeping the previous ticket's text.
            view.loadReceipt("", Utilities.getReportFontSize(context));
            if (!TextUtils.isEmpty(waitingListId)) {
                String receiptText = getReceiptText(waitingListId);
                String turnText = turnBl.getAuditByUserIdStandAlone(queueID);
                view.loadReceipt(String.format("%s\n\n%s", receiptText, turnText), Utilities.getReportFontSize(context));
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    @Override
    public void attachView(@NonNull TiView tiView) {
        // The typed view is stored before delegating, because loadQueueDetails and every row
        // action read this field.
        this.view = (QueueDetailView) tiView;
        super.attachView(this.view);

        if (!isGotIt) loadQueueDetails();
    }

    /**
     * The row is resolved before the keypad opens. The callback therefore acts on the entry
     * captured at the time of the press, even if queueItems is reloaded while the keypad is open.
     */
    public void showRemovePenaltiesKeypad(int position) {
        if (!Utilities.isGoodTogo(context)) return;
        QueueBaseModel data = getSelectedQueue(position);

        if (data == null) return;

        view.showKeypad(KeyPadType.PASSWORD, 0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onOkClicked(String text) {
                try {
                    // A wrong password or a missing ADD_REMOVE_LATE_TURN right ends the flow with
                    // no message.
                    if (ruleBl.isFunctionAllowByPassword(context, text, FunctionAccessConst.ADD_REMOVE_LATE_TURN)) {

                        TinyTask.perform(new IReturnResult<Boolean>() {
                            @Override
                            public Boolean execute() throws Exception {
                                // removeAllQueuePenalty fills doList with the objects to save.
                                // Saving happens only when it returns true; otherwise the task
                                // result is false.
                                ArrayList<Object> doList = new ArrayList<>();
                                if (turnBl.removeAllQueuePenalty(doList, data.getId())) {
                                    // The batch is saved with the lookup's channel and the app
                                    // uid, and the result of saveBatch is passed to
                                    // Utilities.sleeper before the task reports true.
                                    Object isGotIt = dbService.saveBatch(doList, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
                                    Utilities.sleeper(isGotIt);
                                    return true;
                                } else return false;
                            }
                        }).whenDone(new IDoThis<Boolean>() {
                            @Override
                            public GifDialog getDialog() {
                                return AsyncDialog.createDialog(context);
                            }

                            // Neither a reload nor a message follows a successful save.
                            @Override
                            public void onSuccess(Boolean returnValue) {
                            }

                            @Override
                            public void onFail(Exception error) {
                                view.showMessage(UiUtilities.DialogTitleType.ERROR, error.getStackTrace(), error.getMessage());
                            }
                        }).go();
                    }
                } catch (Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }

    /**
     * Reloads only when a dashboard listener is set and the view reports that it is resumed;
     * otherwise nothing is loaded.
     */
    public void refreshQueueDetails() {
        if (dashboardPresenter != null && view.getIsResumed()) loadQueueDetails();
    }

    public void resizeRightPanel() {

        isSmallScreen = view.resizeRightPanel();
    }

    /**
     * Does nothing unless isSmallScreen is true. An empty ticket id clears the panel without
     * looking up the row; otherwise the row's employee id is used for the turn audit.
     */
    public void showReceiptForQueue(String queueUserId, int position) {
        try {
            if (isSmallScreen) {
                if (TextUtils.isEmpty(queueUserId)) showReceiptAndTurn(queueUserId, "");
                else {
                    QueueBaseModel data = getSelectedQueue(position);
                    if (data == null) return;

                    showReceiptAndTurn(queueUserId, data.getUserInfo().getId());
                }
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Long press on a row: shows the turn audit of that row's employee in a dialog, after the
     * ticket's receipt when a ticket id is given. A missing user id is taken from the row.
     */
    public void showAudit(String waitingListId, String queueUserId, int position) {
        try {
            if (TextUtils.isEmpty(queueUserId)) {
                QueueBaseModel data = getSelectedQueue(position);
                if (data == null) return;
                queueUserId = data.getUserInfo().getId();
            }
            // The audit is built before the receipt, so an error in the audit stops the method
            // before any waiting-list lookup.
            String turnText = turnBl.getAuditByUserIdStandAlone(queueUserId);
            // When getReceiptText returns empty, for example because no ticket id was given, the
            // dialog shows only the turn audit.
            String receiptText = getReceiptText(waitingListId);
            view.showMessageMonoSpace(UiUtilities.DialogTitleType.MESSAGE, null, true,
                    TextUtils.isEmpty(receiptText) ? turnText : String.format("%s\n\n%s", receiptText, turnText));
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * The query, the grouping and the view update all run on AsyncTask's shared executor. Both
     * stored lists are replaced there, and the view method is annotated to run on the main thread.
     */
    public void loadQueueDetails() {
        try {
            if (POSApplication.lookupWrapper != null) {
                if (view != null) {
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                isGotIt = true;
                                queueBaseModels = POSApplication.lookupWrapper.getLookupQueue().getAllWorkingQueues("");
                                // Grouping merges the entries of one employee. For example,
                                // entries with nick names B, A and B give two groups, A with one
                                // entry and B with two, in that order.
                                queueItems = RetroStream.getStream(queueBaseModels)
                                        .groupBy(x -> x.getUserInfo().getNickName())
                                        .sortBy(Map.Entry::getKey)
                                        .collect(Collectors.toList());

                                // The column count comes from the business process settings of the
                                // first company model. An empty company list throws here, and the
                                // load is then only printed.
                                view.loadQueueDetailsByGroup(queueItems,
                                        ((SharedCompanyBaseModel) POSApplication.lookupWrapper
                                                .getLookUpCompany()
                                                .getCompanyBaseModels()
                                                .get(0))
                                                .getCompanySalon()
                                                .getBusinessProcess()
                                                .getQueueDetailMaxColumns(),
                                        POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels());
                            } catch (Exception ex) {
                                // Failures on the background thread are only printed, and the view
                                // keeps its previous content.
                                ex.printStackTrace();
                            }
                        }
                    });
                } else isGotIt = false;
            } else isGotIt = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs in three steps: the password keypad, the ADD_REMOVE_LATE_TURN check, then a list of
     * penalty choices from DialogHelper.getPenalty(false). Like the remove flow, the row entry is
     * captured before any dialog opens.
     */
    public void showAddLatePenaltyKeypad(int position) {
        if (!Utilities.isGoodTogo(context)) return;
        final QueueBaseModel data = getSelectedQueue(position);

        if (data == null) return;

        view.showKeypad(KeyPadType.PASSWORD, 0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onOkClicked(String text) {
                try {
                    if (ruleBl.isFunctionAllowByPassword(context, text, FunctionAccessConst.ADD_REMOVE_LATE_TURN)) {
                        List<SelectItem> penalties = DialogHelper.getPenalty(false);

                        view.showSelectList("Late Turns", penalties, new DialogSelectList.IDialogSelectListCallback() {
                            @Override
                            public void onItemSelected(SelectItem selectItem) {
                                // The chosen item's tag is read as the number of turns, so a tag
                                // of "2" passes 2.0 to updateQueuePenalty.
                                final double turns = Double.parseDouble(selectItem.getTag());

                                TinyTask.perform(new IReturnResult<Boolean>() {
                                    @Override
                                    public Boolean execute() throws Exception {
                                        ArrayList<Object> doList = new ArrayList<>();
                                        // updateQueuePenalty fills doList for this entry's id.
                                        // When it returns false, nothing is saved and the task
                                        // result is false.
                                        if (turnBl.updateQueuePenalty(doList, data.getId(), turns)) {
                                            Object isGotIt = dbService.saveBatch(doList, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
                                            Utilities.sleeper(isGotIt);
                                            return true;
                                        } else return false;
                                    }
                                }).whenDone(new IDoThis<Boolean>() {
                                    @Override
                                    public GifDialog getDialog() {
                                        return AsyncDialog.createDialog(context);
                                    }

                                    @Override
                                    public void onSuccess(Boolean returnValue) {

                                    }

                                    @Override
                                    public void onFail(Exception error) {
                                        view.showMessage(UiUtilities.DialogTitleType.ERROR, error.getStackTrace(), error.getMessage());
                                    }
                                }).go();
                            }
                        });
                    }
                } catch (Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }

    /**
     * Declares no methods. DashboardPresenter must implement it, because the constructor assigns a
     * DashboardPresenter to a field of this type.
     */
    public interface CallBackListener {

    }
}
