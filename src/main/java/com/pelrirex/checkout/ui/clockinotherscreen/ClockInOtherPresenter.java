/*
 * Builds the list of employees who can be clocked in from this screen and clocks the chosen one
 * in. When the view attaches, getQueue takes one queue entry per employee from the shared lookup
 * data and keeps those the scheduler reports as working. It sorts them by nickname and hands the
 * list to the view. clockOtherIn later indexes into that same list by row position, so the list
 * order must match what the view shows. A clock-in first checks the rules, then creates and saves
 * attendance and queue records, and on success removes the entry and asks the view to refresh.
 * Errors are shown through the view's message dialog instead of being thrown.
 */
package com.pelrirex.checkout.ui.clockinotherscreen;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.BaseModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class ClockInOtherPresenter extends PFTiPresenter {
  @Inject
  public DBService dbService;
  @Inject
  public AttendanceBl attendanceBl;
  @Inject
  public RuleBl ruleBl;
  @Inject
  public QueueBl queueBl;
  @Inject
  public EmployeeSchedulerBl employeeSchedulerBl;
  /**
   * Holds the dashboard presenter passed to the constructor. The fragment's cancel action also
   * reaches showDashboard through this field.
   */
  public CallBackListener dashboardPresenter;
  public Context context;
  public ClockInOtherView view;
  /**
   * Rebuilt on every getQueue call. clockOtherIn reads and removes entries by position, so its
   * order must match the order given to the view.
   */
  public List<QueueBaseModel> queueBaseModels;
  //region ---Constructor---
  public ClockInOtherPresenter(DashboardPresenter dashboardPresenter, Context context) {
    this.dashboardPresenter = dashboardPresenter;
    // The presenter registers itself with the dashboard presenter before injection runs. The
    // injected fields stay null until the inject call below.
    dashboardPresenter.setClockInOtherPresenter(this);
    this.context = context;
    POSApplication.ServicesComponent.inject(this);
  }

  //endregion
  //region ---Override Methods---

  @Override
  public void attachView(@NonNull TiView view) {
    // The view is stored before the list is loaded, because getQueue reports its results and
    // errors through this.view.
    super.attachView(this.view = (ClockInOtherView) view);
    getQueue();
  }
  //endregion

  //region ---Public Methods---
  public void reloadUi() {
    // Rebuilds the list from the current lookup data and loads it into the view again.
    getQueue();
  }

  public void clockOtherIn(int position) {
    try {
      // When this check fails the method returns without doing anything, not even showing a
      // message.
      if (Utilities.isGoodTogo(context)) {
        ParmOut<JobCodeBaseModel> jobCodeOut = new ParmOut<>();
        ParmOut<EmployeeBaseModel> employeeOut = new ParmOut<>();

        // The first business-day entry is treated as the current day. An empty list throws here,
        // and the outer catch shows that as an error.
        Date businessDate = POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0)
            .getBusinessDate();
        String validClockLog = ruleBl.isAllowClockIn(context, businessDate,
            queueBaseModels.get(position).getUserInfo().getId(), jobCodeOut, employeeOut);

        // An empty result means the rules allow the clock-in. The code after this relies on
        // employeeOut and jobCodeOut holding values. A non-empty result is the reason for refusing
        // and is shown as a message.
        if (TextUtils.isEmpty(validClockLog)) {

          final String tempId = employeeOut.getValue().getId();

          TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws Exception {
              // Looks for an open attendance for this employee on this business day. Open means
              // the clock-in time differs from the default date while the clock-out time still
              // equals it. If one is found, the employee is already in, so false is returned and
              // nothing is saved.
              List<AttendanceModel> models = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAttendance()
                  .getAttendanceModels())
                  .filter(c -> c.getBusinessDateNum().doubleValue() == businessDate.getTime())
                  .filter(c -> c.getClockInTimeNum().doubleValue() != DateUtils.getDefaultDate().getTime())
                  .filter(c -> c.getClockOutTimeNum().doubleValue() == DateUtils.getDefaultDate().getTime())
                  .filter(c -> c.getUserInfo().getId().equals(tempId))
                  .collect(Collectors.toList());
              if (models.size() == 0) {
                // startQueue receives the same list as the new attendance, so anything it adds
                // goes into the same saveBatch call.
                List<Object> baseModels = new ArrayList<>();
                AttendanceModel attendanceModel = attendanceBl.createNewAttendance(businessDate, employeeOut.getValue(),
                    jobCodeOut.getValue());
                baseModels.add(attendanceModel);
                queueBl.startQueue(baseModels, attendanceModel, employeeOut.getValue());
                Utilities.sleeper(dbService.saveBatch(baseModels, POSApplication.lookupWrapper.getChannel(),
                    POSApplication.POSApp.getUid()));
                return true;
              } else {
                return false;
              }
            }
          }).whenDone(new IDoThis<Boolean>() {
            @Override
            public void onSuccess(Boolean results) {
              if (results) {
                // Removing by position assumes the list has not changed since the row was tapped.
                // The view then refreshes and scrolls to that position.
                queueBaseModels.remove(position);
                view.refreshList(position);
              } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.m24));
              }
            }

            @Override
            public GifDialog getDialog() {
              return AsyncDialog.createDialog(context);
            }

            @Override
            public void onFail(Exception e) {
              view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
            }
          }).go();
        } else {
          view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, validClockLog);
        }
      }
    } catch (Exception ex) {
      view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
    }
  }
  //endregion

  //region ---Private Methods---

  private void getQueue() {
    try {
      // The old list is replaced before filtering, so an exception partway through leaves the list
      // empty or partial.
      queueBaseModels = new ArrayList<>();
      // Keeps queue entries not marked as working whose business date differs from the current
      // business day, then groups them by user id.
      List<Map.Entry<String, List<QueueBaseModel>>> userQueues = RetroStream
          .getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
          .filter(c -> !c.getIsWorking())
          .filter(c -> !c.getBusinessDate()
              .equals(((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0))
                  .getBusinessDate()))
          .groupBy(item -> item.getUserInfo().getId())
          .collect(Collectors.toList());

      for (Map.Entry<String, List<QueueBaseModel>> item : userQueues) {
        // Users that the employee lookup flags through getIsUnAssignHolder are left out.
        if (POSApplication.lookupWrapper.getLookUpEmployee().getIsUnAssignHolder(item.getKey())) {
          continue;
        }

        List<QueueBaseModel> queueBaseModelsList = item.getValue();
        if (queueBaseModelsList.size() > 0) {
          ParmOut<EmployeeBaseModel> employeeOut = new ParmOut<>();
          Date bd = POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0)
              .getBusinessDate();
          // Only the first entry of each user's group is considered. It is added only if the
          // scheduler reports that employee as working on the current business day.
          if (employeeSchedulerBl.isEmployeeWorking(queueBaseModelsList.get(0).getUserInfo().getId(), bd, employeeOut)) {
            queueBaseModels.add(queueBaseModelsList.get(0));
          }
        }
      }
      // order queue by employee name.
      Collections.sort(queueBaseModels, (x, y) -> x.getUserInfo().getNickName().compareTo(y.getUserInfo().getNickName()));
      view.loadQueue(queueBaseModels, POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());
      // The dashboard is told this screen is ready only after the view has received the list. If
      // anything above throws, this call is skipped.
      this.dashboardPresenter.showScreenReady("ClockInOtherFragment");

    } catch (Exception exp) {
      view.showMessage(UiUtilities.DialogTitleType.ERROR, exp.getStackTrace(), exp.getMessage());
    }
  }

  //endregion

  //region ---Nested Types---
  public interface CallBackListener {

    /**
     * The dashboard presenter passed to the constructor implements this interface. The screen name
     * given here identifies the caller.
     */
    void showScreenReady(String comeFromScreen);

    void showDashboard();
  }
  //endregion
}
