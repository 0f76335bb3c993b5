/*
 * Drives the wait log screen. attachView sets the report date to the current business date, asks
 * the view to initialize and calls fetchWaitLog. fetchWaitLog runs the load through TinyTask and
 * hands the list to the view together with the day's display flags. setReportDate and reloadUi
 * change the date or the phone rule and fetch again, and every fetch first updates the title date.
 * The dashboard presenter is told when the screen is ready and handles navigation back.
 */
package com.pelrirex.checkout.ui.waitlog;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.grandcentrix.thirtyinch.TiView;

/**
 * Loads the waiting list of one business date (the current one unless another is picked) for the
 * wait log, newest wait number first.
 */
public class WaitLogPresenter extends PFTiPresenter {

  @Inject
  public RuleBl ruleBl;

  /**
   * Injected in the constructor through ServicesComponent and read inside the task's execute.
   */
  @Named("waitingListRepository")
  @Inject
  public IWaitingListRepository waitingListRepository;

  public CallBackListener dashboardPresenter;
  public WaitLogView view;
  public Context context;
  /**
   * Shared by fetchWaitLog, setReportDate and reloadUi; fetchWaitLog copies it before starting the
   * task, so a later change cannot alter a load already running.
   */
  public Date reportDate;
  public boolean isViewPhoneEmail;

  /**
   * isViewPhoneEmail comes from the rules of the employee who opened the log.
   */
  public WaitLogPresenter(final DashboardPresenter dashboardPresenter, final Context context, boolean isViewPhoneEmail) {
    // Registers first, so the dashboard presenter holds this presenter before anything else
    // happens.
    dashboardPresenter.setWaitLogPresenter(this);
    this.dashboardPresenter = dashboardPresenter;
    this.context = context;
    this.isViewPhoneEmail = isViewPhoneEmail;
    POSApplication.ServicesComponent.inject(this);
  }

  @Override
  public void attachView(@NonNull final TiView view) {
    this.view = (WaitLogView) view;
    super.attachView(this.view);
    reportDate = TextHelper.businessDayAt(POSApplication.lookupWrapper, 0).getBusinessDate();
    // initialize must come before fetchWaitLog because loadWaitLog uses the search field it finds.
    this.view.initialize();
    fetchWaitLog();
    dashboardPresenter.showScreenReady("WaitLogFragment");
  }

  /**
   * Opened again: back to the current business date, with the new employee's phone and email
   * rule.
   */
  public void reloadUi(boolean showAll) {
    isViewPhoneEmail = showAll;
    reportDate = TextHelper.businessDayAt(POSApplication.lookupWrapper, 0).getBusinessDate();
    fetchWaitLog();
    dashboardPresenter.showScreenReady("WaitLogFragment");
  }

  public void setReportDate(Date reportDate) {
    this.reportDate = reportDate;
    fetchWaitLog();
  }

  public void fetchWaitLog() {
    view.setReportDate(reportDate);
    // A final local, so the repository call and the game check both use the date this fetch
    // started with.
    final Date date = reportDate;
    TinyTask.perform(new IReturnResult<List<WaitingListBaseModel>>() {
      @Override
      public List<WaitingListBaseModel> execute() throws Exception {
        List<WaitingListBaseModel> list = waitingListRepository.getWaitingList(date, POSApplication.POSApp.getUid());
        // Sorts by wait number, highest first, e.g. 3, 12, 7 becomes 12, 7, 3; Integer.compare
        // avoids the overflow a subtraction could give.
        Collections.sort(list, (o1, o2) -> Integer.compare(o2.getWaitListNum(), o1.getWaitListNum()));
        return list;
      }
    }).whenDone(new IDoThis<List<WaitingListBaseModel>>() {
      @Override
      public GifDialog getDialog() {
        return AsyncDialog.createDialog(context);
      }

      @Override
      public void onSuccess(final List<WaitingListBaseModel> result) {
        // The last-four-digits flag is read from the company settings at delivery time, not
        // stored.
        view.loadWaitLog(result, isViewPhoneEmail, ruleBl.isPlayGameToday(date),
            TextHelper.companyAt(POSApplication.lookupWrapper, 0).getIsCustSearchLastFourDigits());
      }

      @Override
      public void onFail(final Exception e) {
        // Failures from the repository or the sort are shown as an error dialog, and the previous
        // list stays on screen.
        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
      }
    }).go();
  }

  /**
   * Implemented by the dashboard presenter; showScreenReady receives this screen's tag string.
   */
  public interface CallBackListener {
    void showDashboard();

    void showScreenReady(String TAG);
  }
}
