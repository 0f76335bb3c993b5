/*
 * Loads the activity log for one report date, keeps the fetched list, and reorders it for
 * ActivityLogView on request. The constructor takes the starting date from the business-day lookup
 * and injects the repository. attachView then has the view build its toolbar and starts the first
 * load. Each load runs through TinyTask with a progress dialog and either stores the list and
 * pushes it unsorted to the view, or shows an error. sort and changeReportDate both work on the
 * stored list.
 */
package com.pelrirex.checkout.ui.activitylog;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.ReceiptBl;
import com.pelrirex.checkout.model.ActivityLogModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.repository.IActivityLogRtRepository;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

import net.grandcentrix.thirtyinch.TiView;

public class ActivityLogPresenter extends PFTiPresenter {

    public Context context;

    @Inject
    public ReceiptBl receiptBl;

    @Inject
    @Named("activityLogRtRepository")
    public IActivityLogRtRepository activityLogRepository;
    /**
     * Null until the first successful load. sort reorders it in place, and changeReportDate
     * empties it before refetching.
     */
    public List<ActivityLogModel> activityLog;

    public Date reportDate;
    public int selectedIndex;
    public ActivityLogView view;

    public ActivityLogPresenter(Context context1) {
        context = context1;

        // The starting report date is the business date of entry 0 from TextHelper.businessDayAt,
        // cast to BusinessDayBaseModel.
        this.reportDate = ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate();

        // Fills activityLogRepository, which showActivityLog needs, so injection must happen
        // before the first load.
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void attachView(@NonNull TiView view1) {
        // view is assigned before initialize and the first load, since both use it. initialize
        // calls back into getReportDate for the subtitle.
        view = (ActivityLogView) view1;
        super.attachView(view1);
        view.initialize();
        showActivityLog();
    }


    private void showActivityLog() {
        TinyTask.perform(new IReturnResult<List<ActivityLogModel>>() {
            @Override
            public List<ActivityLogModel> execute() throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
                // Queries by reportDate as it stands when this runs, together with the application
                // uid.
                return  activityLogRepository.getActivityLog(reportDate, POSApplication.POSApp.getUid());
            }
        }).whenDone(new IDoThis<List<ActivityLogModel>>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context);
            }

            @Override
            public void onFail(Exception ex) {
                // A failure reaches the view as an ERROR dialog carrying the exception's message
                // and stack trace.
                view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }

            @Override
            public void onSuccess(List<ActivityLogModel> data) {
                activityLog = data;
                // A fresh list always goes out with column 0 and UNSORTED, so the view applies no
                // table sort.
                view.loadActivityLog(activityLog, 0, SortState.UNSORTED);
            }
        }).go();
    }


    public Date getReportDate() {
        return reportDate;
    }

    /**
     * state is the clicked column's status before the tap. ASCENDING sorts the list ascending and
     * passes DESCENDING to the view, while UNSORTED or DESCENDING sorts it descending and passes
     * ASCENDING. For example, tapping column 3 while it reads ASCENDING sorts by action, smallest
     * first, and reloads with DESCENDING. An index outside 0 to 6 keeps the order but still flips
     * the state and reloads. Before the first load, nothing happens.
     */
    public void sort(final int indexColumn, SortState state) {
        if (activityLog != null) {
            if (!state.equals(SortState.UNSORTED) && !state.equals(SortState.DESCENDING)) {

                if (indexColumn == ActivityLogActivity.Column.DATE.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o1.getBusinessDateNum().compareTo(o2.getBusinessDateNum()));
                } else if (indexColumn == ActivityLogActivity.Column.TIME.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o1.getCreateTimeNum().compareTo(o2.getCreateTimeNum()));
                } else if (indexColumn == ActivityLogActivity.Column.TICKET_NUM.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o1.getTicketNum().compareTo(o2.getTicketNum()));
                } else if (indexColumn == ActivityLogActivity.Column.ACTION.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o1.getAction().compareTo(o2.getAction()));
                } else if (indexColumn == ActivityLogActivity.Column.NOTES.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o1.getNotes().compareTo(o2.getNotes()));
                } else if (indexColumn == ActivityLogActivity.Column.EMPLOYEE.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o1.getUserInfo().getNickName().compareTo(o2.getUserInfo().getNickName()));
                } else if (indexColumn == ActivityLogActivity.Column.STATION_NUM.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o1.getStationNum().compareTo(o2.getStationNum()));
                }
                state = SortState.DESCENDING;

            } else {

                // Descending order swaps the operands of the same comparisons used above.
                if (indexColumn == ActivityLogActivity.Column.DATE.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o2.getBusinessDateNum().compareTo(o1.getBusinessDateNum()));
                } else if (indexColumn == ActivityLogActivity.Column.TIME.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o2.getCreateTimeNum().compareTo(o1.getCreateTimeNum()));
                } else if (indexColumn == ActivityLogActivity.Column.TICKET_NUM.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o2.getTicketNum().compareTo(o1.getTicketNum()));
                } else if (indexColumn == ActivityLogActivity.Column.ACTION.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o2.getAction().compareTo(o1.getAction()));
                } else if (indexColumn == ActivityLogActivity.Column.NOTES.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o2.getNotes().compareTo(o1.getNotes()));
                } else if (indexColumn == ActivityLogActivity.Column.EMPLOYEE.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o2.getUserInfo().getNickName().compareTo(o1.getUserInfo().getNickName()));
                } else if (indexColumn == ActivityLogActivity.Column.STATION_NUM.getCode()) {
                    Collections.sort(activityLog, (o1, o2) -> o2.getStationNum().compareTo(o1.getStationNum()));
                }
                state = SortState.ASCENDING;
            }
            view.loadActivityLog(activityLog, indexColumn, state);
        }
    }

    /**
     * The date is stored first, so both the new query and the view's subtitle refresh see it. If
     * sort runs while the refetch is pending, it works on the emptied list and reloads an empty
     * table.
     */
    public void changeReportDate(Date date) {
        reportDate = date;
        // the log is still null if the first load failed or has not finished yet
        if (activityLog != null) {
            activityLog.clear();
        }
        showActivityLog();
    }
}
