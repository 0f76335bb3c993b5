/*
 * Completes the day load started by ApptBookScreenPresenter.loadDayAppointments: TinyTask hands it
 * the services from ApptBookScreenPresenterLoadAppointmentsTask, and it writes them into the
 * presenter's public fields and draws the book. On success it applies the prior-date rule, sorts
 * and draws the employee columns, filters and draws the appointments, refreshes the side lists,
 * marks the day closed when needed and signals readiness once through applyLoadFlag. The three
 * ParmOut holders are the ones getBusinessHours filled before the task started; a failure shows
 * the error and returns to the dashboard.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ApptBookScreenPresenterAppointmentsLoadedCallback implements  IDoThis< List<AppointmentServiceModel>> {
    public final ApptBookScreenPresenter presenter;
    public final Date date;
    public final boolean refresh;
    /**
     * Raw ParmOut holding the open flag; onSuccess casts and unboxes it, so it must hold a Boolean
     * by then.
     */
    public final ParmOut isBusinessOpen;
    public final ParmOut businessStart;
    public final ParmOut businessEnd;
    public ApptBookScreenPresenterAppointmentsLoadedCallback(ApptBookScreenPresenter presenter, Date date,boolean refresh,  ParmOut isBusinessOpen,ParmOut businessStart, ParmOut businessEnd) {
        this.presenter = presenter;
        this.date = date;
        this.refresh = refresh;
        this.isBusinessOpen = isBusinessOpen;
        this.businessStart = businessStart;
        this.businessEnd = businessEnd;
    }

    @Override
    public GifDialog getDialog() {

        // A dialog is always shown during the load: one with "Loading" text for dates before the
        // first business day's business date, and the default one otherwise.
        if (date.before(((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0)).getBusinessDate())) {
            return AsyncDialog.createDialog(presenter.context,"Loading");
        }
        else
            return AsyncDialog.createDialog(presenter.context);
    }

    @Override
    public void onFail(Exception ex) {
        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        // After reporting the error the screen gives way to the dashboard, and readiness is not
        // signalled.
        presenter.dashboardPresenter.showDashboard();

    }

    @Override
    public void onSuccess(List<AppointmentServiceModel> list) {
        ParmOut<Date> pastDate = new ParmOut<>();
        // When the rule allows the date, the loaded list becomes todayAppointmentServices and the
        // columns are sorted and drawn; when it refuses, the list is emptied and a toast shows
        // R.string.t381 with the earliest allowed date, and the columns are not redrawn.
        if (presenter.ruleBl.isAllowViewApptPriorDate(date, pastDate)) {
            presenter.todayAppointmentServices = list;
            presenter.employeeSchedulerBl.sortEmployees(presenter.employeesForApptBook, presenter.currentDate, ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsSortTechByOrder(),
                    ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
            presenter.view.loadEmployeesForBook(presenter.employeesForApptBook, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getProfileSettingSalon().getShowEmployeesOnBook()
                    , ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseEmpColorForApptHeader()
                    , ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());

        } else {
            presenter.todayAppointmentServices = new ArrayList<>();
            ToastService.postToastMessage(String.format("%s %s", presenter.context.getString(R.string.t381), DateUtils.format(pastDate.getValue(), "MM/dd/yyyy", Locale.US)));

        }
        // The combine-service setting is applied here, so commands keep working on the unfiltered
        // todayAppointmentServices while the view gets the filtered list.
        List<AppointmentServiceModel> filteredTodayAppointments = SetupData.getAppointmentData(presenter.todayAppointmentServices,
                ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsCombineService());

        presenter.view.loadAppointments(date, filteredTodayAppointments, presenter.employeesForApptBook,
                ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getBusinessHour(), refresh);
        // Runs after the appointments are drawn, so the unassigned, cancel and online-cancel
        // displays follow the same date.
        presenter.refreshUnAssignAppointments(date);

        // display close if no employee OR business is closed
        if (!((boolean) isBusinessOpen.getValue()) || presenter.employeesForApptBook.size() == 0) {
            presenter.view.setBusinessClose((Date) businessStart.getValue(), (Date) businessEnd.getValue());
        }
        // Signals the dashboard only on the first load after attachView, because setLoadFlag
        // clears isFirstLoad.
        ApptBookScreenPresenter.applyLoadFlag(presenter);
    }
}
