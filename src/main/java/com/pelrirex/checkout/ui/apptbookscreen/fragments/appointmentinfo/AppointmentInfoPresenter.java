/*
 * Presenter for the appointment-info panel, sitting between an AppointmentInfoView and the
 * appointment-book screen presenter. It passes the panel's delete, edit and duration requests up
 * through CallBackListener and pushes the selected appointment down to the view. It registers
 * itself with the screen presenter when built, gets its business objects through dependency
 * injection, and remembers the selected record in appointmentServiceRec. onAttachView must run
 * before setCalendarDate or toggleCopyMoveButton, since those two use the view field it sets.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentCopies;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class AppointmentInfoPresenter extends PFTiPresenter {
    @Inject
    public RuleBl ruleBl;
    @Inject
    public AppointmentBl appointmentBl;
    public CallBackListener appointmentScreenPresenter;
    public AppointmentInfoView view;
    public AppointmentServiceModel appointmentServiceRec;
    public Context context;

    /**
     * Registration with the screen presenter happens before injection. Any exception is printed
     * and swallowed, so a failure can leave the callback, context or injected fields null.
     */
    public AppointmentInfoPresenter(ApptBookScreenPresenter appointmentScreenPresenter, Context context) {
        try {
            appointmentScreenPresenter.setAppointmentInfoPresenter(this);
            this.appointmentScreenPresenter = appointmentScreenPresenter;
            this.context = context;
            POSApplication.ServicesComponent.inject(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttachView(@NonNull TiView view) {
        this.view = (AppointmentInfoView) view;
        super.onAttachView((AppointmentInfoView) view);

        // The panel's calendar starts on the screen presenter's current date, and attaching the
        // panel switches the screen's mode buttons off.
        this.view.initialize(appointmentScreenPresenter.getCurrentDate());

        appointmentScreenPresenter.turnOffModeButtons();
    }


    /**
     * Forgets the selected appointment even when no view is attached; the view is cleared only if
     * one is.
     */
    public void clearApptData() {
        appointmentServiceRec = null;
        if (getView() != null) {
            ((AppointmentInfoView) getView()).clearData();
        }
    }

    public void delete() {
        appointmentScreenPresenter.onDeleteAppointment();
    }

    public void edit() {
        appointmentScreenPresenter.onEditAppointment();
    }

    public void setCalendarDate(Date date) {
        view.setCalendarDate(date);
    }

    public void showApptData(List<AppointmentServiceModel> appointmentServiceRecs, AppointmentServiceModel appointmentServiceRec, boolean enable) {
        try {
            // The record is stored before the view check, so requestDurationChange sees it even
            // while the panel is detached.
            this.appointmentServiceRec = appointmentServiceRec;
            if (getView() != null) {
                int duration = appointmentServiceRec.getDuration();
                // Reads the combine-services setting from the first company model. An empty
                // company list, or a null record with a view attached, throws, and the catch below
                // swallows it, so nothing is shown.
                boolean isCombineService = ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsCombineService();
                if (isCombineService) {
                    // With combining on, the shown duration is the sum over the services
                    // getServiceForEmployee returns for this record's id, for example 30 and 45
                    // giving 75. With combining off, the record's own duration is used.
                    List<AppointmentServiceModel> services = AppointmentCopies.getServiceForEmployee(appointmentServiceRecs, appointmentServiceRec.getId());
                    duration = RetroStream.getStream(services)
                            .collect(Collectors.summingInt((AppointmentServiceModel value) -> value.getDuration()));
                }

                ((AppointmentInfoView) getView()).showData(appointmentServiceRec, enable, duration
                        , ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsCombineService());


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void toggleCopyMoveButton(boolean isApptOverlapping, boolean isApptOwner) {
        view.toggleCopyMoveButton(isApptOverlapping, isApptOwner);
    }

    /**
     * With no selected record the user gets the t46 message. With a record and combining on, the
     * request is silently ignored; only with combining off is the record's id passed to
     * changeDuration.
     */
    public void requestDurationChange() {
        if (this.appointmentServiceRec != null) {
            boolean isCombineService = ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsCombineService();
            if (!isCombineService)
                appointmentScreenPresenter.changeDuration(appointmentServiceRec.getId());

        } else {
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t46));
        }
    }

    /**
     * Operations the host screen presenter provides; the constructor takes an
     * ApptBookScreenPresenter and stores it under this type.
     */
    public interface CallBackListener {
        void turnOffModeButtons();

        void onDeleteAppointment();

        void onEditAppointment();

        Date getCurrentDate();

        void loadAppointmentForDate(Date date);

        void setIsCopyModeOn(boolean b);

        void setIsMoveModeOn(boolean b);

        boolean getIsCopyModeOn();

        boolean getIsMoveModeOn();

        void closeAllSearch();

        void closeScreen();

        void onClearCopyAppointmentParm();

        void changeDuration(String id);

        void changeAppointmentTime(FragmentManager supportFragmentManager, String id);
    }
}
