/*
 * Presenter for the appointment search list. It loads search results in the background through
 * AppointmentBl and passes them, with the current business date, to the view. It checks an
 * appointment's status, and for check-in its date, before handing it to the book screen presenter
 * through CallBackListener. The constructor registers this presenter with ApptBookScreenPresenter
 * and injects appointmentBl. attachView then initializes the view and starts the first load.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentSearchDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AppointmentSearchPresenter extends PFTiPresenter<AppointmentSearchView> {
    public Context context;
    public AppointmentSearchView view;
    /**
     * Holds the ApptBookScreenPresenter passed to the constructor; the fragment also calls it
     * directly on cancel or back.
     */
    public CallBackListener apptBookScreenPresenter;

    @Inject
    public AppointmentBl appointmentBl;

    public AppointmentSearchPresenter(ApptBookScreenPresenter apptBookScreenPresenter, Context context) {
        this.context = context;
        apptBookScreenPresenter.setAppointmentSearchPresenter(this);
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        POSApplication.ServicesComponent.inject(this);
    }


    @Override
    public void attachView(@NonNull AppointmentSearchView view) {
        this.view = view;
        // The view must be stored before initialize and the first fetch, because both use it.
        super.attachView(this.view);
        this.view.initialize();
        // The first load always asks for showAllStatus false, whatever the switch shows.
        fetchAppointments(false);


    }

    /**
     * Finds the appointment's service models by appointment id and uses the first one. NEW opens
     * it with isChrono false, and CANCEL or NO_SHOW opens it with isChrono true. Any other status
     * shows message t43. With no match, nothing happens.
     */
    public void onEdit(AppointmentSearchDto dto) {
        List<AppointmentServiceModel> lstModel = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                .filter(model -> model.getAppointmentId().equals(dto.getAppointmentId())).collect(Collectors.toList());

        if (lstModel.size() > 0) {

            if(lstModel.get(0).getAppointmentStatus().equals(AppointmentStatus.NEW)){
                apptBookScreenPresenter.closeAppointmentSearch(lstModel.get(0).getAppointmentId(),
                        lstModel.get(0).getId(),
                        lstModel.get(0).getUserInfo().getId(),
                        false);
            }
            else if(lstModel.get(0).getAppointmentStatus().equals(AppointmentStatus.CANCEL) ||
                    lstModel.get(0).getAppointmentStatus().equals(AppointmentStatus.NO_SHOW)){
                apptBookScreenPresenter.closeAppointmentSearch(lstModel.get(0).getAppointmentId(),
                        lstModel.get(0).getId(),
                        lstModel.get(0).getUserInfo().getId(),
                        true);
            }
            else{

                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t43));
            }

        }
    }

    /**
     * CANCEL or NO_SHOW check in with isChrono true whatever the date. Otherwise the appointment
     * must be on the business date and have status NEW; if not, message t299 or t439 is shown.
     */
    public void onCheckIn(AppointmentSearchDto dto) {
        List<AppointmentServiceModel> lstModel = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                .filter(model -> model.getAppointmentId().equals(dto.getAppointmentId())).collect(Collectors.toList());

        if (lstModel.size() > 0) {

            if(lstModel.get(0).getAppointmentStatus().equals(AppointmentStatus.CANCEL) ||
                    lstModel.get(0).getAppointmentStatus().equals(AppointmentStatus.NO_SHOW)){

                apptBookScreenPresenter.onCheckInAppointmentClose(lstModel.get(0).getAppointmentId(),
                        lstModel.get(0).getId(),
                        lstModel.get(0).getUserInfo().getId(),
                        new Date(lstModel.get(0).getAppointmentDateNum().longValue()),
                        true);
            }else {
                // An exact millisecond match: a business date time of 1000 accepts an appointment
                // date number of 1000.0 but rejects 1000.5 or 999.
                if(lstModel.get(0).getAppointmentDateNum().doubleValue() == ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper,0)).getBusinessDate().getTime()){

                    if(lstModel.get(0).getAppointmentStatus().equals(AppointmentStatus.NEW)){

                        apptBookScreenPresenter.onCheckInAppointmentClose(lstModel.get(0).getAppointmentId(),
                                lstModel.get(0).getId(),
                                lstModel.get(0).getUserInfo().getId(),
                                new Date(lstModel.get(0).getAppointmentDateNum().longValue()),
                                false);
                    }
                    else{

                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t299));
                    }
                }
                else{
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t439));
                }


            }

        }

    }

    public void updateCount(int count) {
        view.updateCount(count);
    }

    /**
     * The query runs off the main thread through TinyTask while the loading dialog from getDialog
     * is shown; success loads the view and failure shows an error message with the stack trace.
     */
    public void fetchAppointments(boolean showAllStatus) {
        TinyTask.perform(new IReturnResult<List<AppointmentSearchDto>>() {
            @Override
            public List<AppointmentSearchDto> execute() {
                return appointmentBl.getAppointmentSearch(showAllStatus);
            }
        }).whenDone(new IDoThis<List<AppointmentSearchDto>>() {
            @Override
            public void onFail(Exception error) {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, error.getStackTrace(),
                        error.getMessage());
            }

            @Override
            public void onSuccess(List<AppointmentSearchDto> data) {
                // The business date is read when the result arrives and is passed along so the
                // adapter can compare dates.
                view.loadAppointments(data,
                        ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper,0)).getBusinessDate());
            }

            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(
                        AppointmentSearchPresenter.this.context,
                        "Loading...");
            }
        }).go();
    }


    /**
     * ApptBookScreenPresenter implements this, since the constructor assigns it to a field of this
     * type.
     */
    public interface CallBackListener {
        /**
         * Callers pass the appointment id as id, the model's own id as apptId and the user's id as
         * apptUserId.
         */
        void closeAppointmentSearch(String id, String apptId, String apptUserId,boolean isChrono);

        /**
         * The date is built from the appointment's date number taken as milliseconds.
         */
        void onCheckInAppointmentClose(String id, String apptId, String apptUserId,Date apptDate, boolean isChrono);
    }
}
