package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ApptBookScreenPresenter$7 implements  IDoThis< List<AppointmentServiceModel>> {
    public final ApptBookScreenPresenter presenter;
    public final  Date date;

    public ApptBookScreenPresenter$7(ApptBookScreenPresenter presenter, Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    public GifDialog getDialog() {
        // Only dates before the first business day show a dialog; other dates load without one.
        if (date.before(((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0)).getBusinessDate())) {
            return AsyncDialog.createDialog(presenter.context);
            }
        else
            return null;
    }

    @Override
    public void onFail(Exception ex) {
        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());

    }

    @Override
    public void onSuccess(List<AppointmentServiceModel> list) {
        ParmOut<Date> pastDate = new ParmOut<>();
        if (presenter.ruleBl.isAllowViewApptPriorDate(date, pastDate)) {
            // A null result becomes an empty list, so loadWeeklyAppointments never receives null.
            if (list != null)
                presenter.todayAppointmentServices = list;
            else
                presenter.todayAppointmentServices = new ArrayList<>();
        } else {
            presenter.todayAppointmentServices = new ArrayList<>();
            ToastService.postToastMessage(String.format("%s %s", presenter.context.getString(R.string.t381), DateUtils.format(pastDate.getValue(), "MM/dd/yyyy", Locale.US)));
        }
        presenter.view.loadWeeklyAppointments(presenter.todayAppointmentServices);

    }

}
