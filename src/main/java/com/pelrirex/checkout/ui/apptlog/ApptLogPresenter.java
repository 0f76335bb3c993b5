/*
 * Drives the appointment-log screen. On attach it takes the business date from lookup entry 0,
 * asks the view to initialize, loads that date's log and reports the screen ready to the
 * dashboard. fetchApptLog widens reportDate to a day, a payroll week or a calendar month according
 * to dataBy, shows that range and fetches rows through TinyTask, caching a successful result in
 * apptLogModels. sort reorders that cached list in place and reloads the view with it. Injection
 * happens in the constructor, and attachView must run before setReportDate, sort or fetchApptLog,
 * since they use view.
 */
package com.pelrirex.checkout.ui.apptlog;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.workhours.WorkHourBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.DateRangeType;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.repository.IApptLogRtRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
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

public class ApptLogPresenter extends PFTiPresenter {

  /**
   * The qualifier selects the repository binding registered under the name apptLogRtRepository.
   */
  @Named("apptLogRtRepository")
  @Inject
  public IApptLogRtRepository apptLogRtRepository;

  @Inject
  public WorkHourBl workHourBl;

  /**
   * Rows from the last successful fetch, null until one succeeds. sort does nothing to the order
   * while it is null.
   */
  public List<ApptLogModel> apptLogModels;

  /**
   * Typed as the callback interface, though the constructor only accepts a DashboardPresenter.
   */
  public CallBackListener dashboardPresenter;

  public Date reportDate;
  public ApptLogView view;
  /**
   * Chooses the range fetchApptLog builds. reloadUi sets it back to BY_DAY.
   */
  public ApptLogFragment.DataBy dataBy = ApptLogFragment.DataBy.BY_DAY;
  public Context context;

  /**
   * The presenter registers itself with the dashboard before injection. Its injected fields stay
   * null until the inject call at the end of the constructor.
   */
  public ApptLogPresenter(final DashboardPresenter dashboardPresenter, final Context context) {
    dashboardPresenter.setApptLogPresenter(this);
    this.dashboardPresenter = dashboardPresenter;
    this.context = context;
    // Fills apptLogRtRepository and workHourBl, which fetchApptLog needs.
    POSApplication.ServicesComponent.inject(this);
  }

  @Override
  public void attachView(@NonNull final TiView view) {
    // The attached view must implement ApptLogView, or this cast throws ClassCastException. It is
    // stored before super.attachView so the presenter holds it as ApptLogView.
    this.view = (ApptLogView) view;
    super.attachView(this.view);
    reportDate =
        ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0))
            .getBusinessDate();
    // The view is initialized before fetchApptLog, which calls setReportDate and, once the fetch
    // succeeds, loadApptLog on it.
    this.view.initialize();
    fetchApptLog();
    dashboardPresenter.showScreenReady("ApptLogFragment");
  }

  /**
   * Resets to the current business day in by-day mode and fetches again. Unlike attachView, it
   * does not call initialize.
   */
  public void reloadUi() {
    reportDate =
        ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0))
            .getBusinessDate();
    dataBy = ApptLogFragment.DataBy.BY_DAY;
    fetchApptLog();
    dashboardPresenter.showScreenReady("ApptLogFragment");
  }

  /**
   * Changes only the stored date and shows it as a one-day range. Nothing is fetched until
   * fetchApptLog is called.
   */
  public void setReportDate(Date reportDate) {
    this.reportDate = reportDate;
    view.setReportDate(reportDate, reportDate);
  }

  /**
   * With input ASCENDING, it sorts the chosen column ascending and returns DESCENDING. With
   * UNSORTED or DESCENDING, it sorts descending and returns ASCENDING. An unmatched col leaves the
   * order as it is but still flips the state and reloads. With no rows cached, the input state
   * comes back unchanged and the view is not reloaded.
   */
  public SortState sort(int col, SortState sortState) {
    if (apptLogModels != null) {
      if (!sortState.equals(SortState.UNSORTED) && !sortState.equals(SortState.DESCENDING)) {
        if (col == ApptLogFragment.Column.APPT_DATE.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o1.getAppointmentDate().compareTo(o2.getAppointmentDate()));
        } else if (col == ApptLogFragment.Column.ACTION_TIME.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o1.getCreateTime().compareTo(o2.getCreateTime()));
        } else if (col == ApptLogFragment.Column.CUSTOMER.getCode()) {
          // The key is first name, a space and last name, trimmed. An empty first name and "Lee"
          // give " Lee", which becomes "Lee", so that row is compared by last name alone.
          Collections.sort(apptLogModels,
              (o1, o2) -> String.format("%s %s", o1.getCustomerInfo().getFirstName(), o1.getCustomerInfo().getLastName()).trim().compareTo(String.format("%s %s", o2.getCustomerInfo().getFirstName(), o2.getCustomerInfo().getLastName()).trim()));
        } else if (col == ApptLogFragment.Column.SERVICE.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o1.getItemName().compareTo(o2.getItemName()));
        } else if (col == ApptLogFragment.Column.TECH.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o1.getUserInfo().getNickName().compareTo(o2.getUserInfo().getNickName()));
        } else if (col == ApptLogFragment.Column.ACTION_BY.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o1.getActionBy().getNickName().compareTo(o2.getActionBy().getNickName()));
        } else if (col == ApptLogFragment.Column.ACTION_TYPE.getCode()) {
          // The action is compared by its String.valueOf text, not by its own ordering.
          Collections.sort(apptLogModels, (o1, o2) -> String.valueOf(o1.getAction()).compareTo(String.valueOf(o2.getAction())));
        } else if (col == ApptLogFragment.Column.STATION_NUM.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o1.getStationNum().compareTo(o2.getStationNum()));
        }
        // Returned to the caller as the state to pass back on the next sort of this column.
        sortState = SortState.DESCENDING;
      } else {
        if (col == ApptLogFragment.Column.APPT_DATE.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o2.getAppointmentDate().compareTo(o1.getAppointmentDate()));
        } else if (col == ApptLogFragment.Column.ACTION_TIME.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o2.getCreateTime().compareTo(o1.getCreateTime()));
        } else if (col == ApptLogFragment.Column.CUSTOMER.getCode()) {
          Collections.sort(apptLogModels,
              (o1, o2) -> String.format("%s %s", o2.getCustomerInfo().getFirstName(), o2.getCustomerInfo().getLastName()).trim().compareTo(String.format("%s %s", o1.getCustomerInfo().getFirstName(), o1.getCustomerInfo().getLastName()).trim()));
        } else if (col == ApptLogFragment.Column.SERVICE.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o2.getItemName().compareTo(o1.getItemName()));
        } else if (col == ApptLogFragment.Column.TECH.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o2.getUserInfo().getNickName().compareTo(o1.getUserInfo().getNickName()));
        } else if (col == ApptLogFragment.Column.ACTION_BY.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o2.getActionBy().getNickName().compareTo(o1.getActionBy().getNickName()));
        } else if (col == ApptLogFragment.Column.ACTION_TYPE.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> String.valueOf(o2.getAction()).compareTo(String.valueOf(o1.getAction())));
        } else if (col == ApptLogFragment.Column.STATION_NUM.getCode()) {
          Collections.sort(apptLogModels, (o1, o2) -> o2.getStationNum().compareTo(o1.getStationNum()));
        }
        sortState = SortState.ASCENDING;
      }

      // The view is reloaded with the same list object, now in its new order.
      view.loadApptLog(apptLogModels);
    }

    return sortState;
  }

  public void fetchApptLog() {
    // BY_DAY leaves both ends at reportDate, so the range covers one business day.
    Date from = reportDate, to = reportDate;
    switch (dataBy) {
      case BY_DAY:
        break;
      case BY_WEEK:
        // Out-parameters that getPayrollDateRange fills with the week's first and last days.
        ParmOut<Date> payrollStartDay = new ParmOut<>();
        ParmOut<Date> payrollEndDay = new ParmOut<>();

        // The week is THIS_WEEK around reportDate, laid out from the overtime start day of the
        // company at lookup entry 0.
        workHourBl.getPayrollDateRange(DateRangeType.THIS_WEEK, ((SharedCompanyBaseModel) TextHelper
            .companyAt(POSApplication.lookupWrapper, 0)).getOverTimeRule()
            .getOvertimeStartDay(), reportDate, payrollStartDay, payrollEndDay);

        from = payrollStartDay.getValue();
        to = payrollEndDay.getValue();
        break;
      case BY_MONTH:
        // The range runs from the first to the last day of reportDate's month.
        from = DateUtils.getFirstDayOfMonth(reportDate);
        to = DateUtils.getLastDayOfMonth(reportDate);
        break;
    }

    // The range is shown before the fetch starts, so it updates even if the fetch fails.
    view.setReportDate(from, to);

    // Final copies are needed for capture by the anonymous task class.
    final Date finalFrom = from;
    final Date finalTo = to;
    // perform wraps the repository call, whenDone attaches the dialog and the result handlers, and
    // go starts the task.
    TinyTask.perform(new IReturnResult<List<ApptLogModel>>() {
      @Override
      public List<ApptLogModel> execute()
          throws IllegalAccessException, InstantiationException, InterruptedException,
          ExecutionException {
        // The query is scoped to the range and to the uid from POSApplication.POSApp.
        return apptLogRtRepository.getApptLog(finalFrom, finalTo, POSApplication.POSApp.getUid());
      }
    }).whenDone(new IDoThis<List<ApptLogModel>>() {
      @Override
      public GifDialog getDialog() {
        return AsyncDialog.createDialog(context);
      }

      @Override
      public void onSuccess(final List<ApptLogModel> result) {
        // The cache is replaced only on success. After a failure, the earlier rows stay cached and
        // on screen.
        apptLogModels = result;
        view.loadApptLog(result);
      }

      @Override
      public void onFail(final Exception e) {
        // The failure is shown as an error dialog that carries both the stack trace and the
        // message.
        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
      }
    }).go();
  }

  /**
   * Implemented by the dashboard presenter. showScreenReady receives the tag "ApptLogFragment"
   * after each attach and each reload.
   */
  public interface CallBackListener {
    void showDashboard();

    void showScreenReady(String TAG);
  }
}
