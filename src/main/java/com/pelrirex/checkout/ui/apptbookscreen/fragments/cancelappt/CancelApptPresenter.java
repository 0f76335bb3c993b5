/*
 * Loads the cancelled and no-show services for the appointment screen's date on a background task.
 * It groups them into one dto per appointment, each with a status-prefixed customer name, and
 * hands the sorted list to the view. Selection state lives on the dtos: the view reports which
 * group was expanded, and the edit, rebook and delete actions each take the first selected dto and
 * pass its ids to the CallBackListener, which is the appointment screen presenter. The constructor
 * registers this presenter with that screen presenter and injects the service, and attachView
 * triggers the first load.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt;

import android.content.Context;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.dto.UnAssignApptDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class CancelApptPresenter extends PFTiPresenter {

    /**
     * Set when a load starts with a view attached, so attachView skips loading once it is true; a
     * load attempt with no view clears it.
     */
    public boolean isGotIt;
    public CallBackListener appointmentScreenPresenter;
    public CancelApptView view;
    public Context context;
    @Inject
    public AppointmentServiceBl appointmentServiceBl;
    /**
     * Null until the first successful load, then replaced by a new list on each load. Group
     * positions reported by the view therefore index the list that was last handed to it.
     */
    public List<UnAssignApptDto> unAssignApptDtos;
    public Date apptDate;

    public CancelApptPresenter(ApptBookScreenPresenter appointmentScreenPresenter, Context context, Date apptDate) {
        appointmentScreenPresenter.setCancelApptPresenter(this);
        this.appointmentScreenPresenter = appointmentScreenPresenter;
        this.context = context;
        this.apptDate = apptDate;
        // Injection fills appointmentServiceBl, which every load depends on.
        POSApplication.ServicesComponent.inject(this);
    }

    // Keeps the attached view and loads the list unless a load already ran
    @Override
    public void attachView(@NonNull TiView view) {
        // The view field is set first because loadUnassignedAppointments only does work when it is
        // non-null.
        this.view = (CancelApptView) view;
        super.attachView(this.view);
        if (!isGotIt)
            loadUnassignedAppointments();
    }

    public void refreshCancelNoShowAppointments(Date apptDate) {
        this.apptDate = apptDate;
        loadUnassignedAppointments();
    }

    /**
     * Only sets the flag on this one dto; an out-of-range position or a list not yet loaded lands
     * in the catch and is shown as an error dialog.
     */
    void setSelectAppointment(int groupPosition) {
        try {
            unAssignApptDtos.get(groupPosition).setIsSelected(true);
            view.refreshAdapter();
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    void cancelNoShowDelete() {
        try {
            // Only the first selected dto is used; with none selected, nothing happens.
            List<UnAssignApptDto> apptDtos = RetroStream.getStream(unAssignApptDtos)
                    .filter(UnAssignApptDto::getIsSelected)
                    .collect(Collectors.toList());

            if (apptDtos.size() > 0) {
                appointmentScreenPresenter.deleteByAppointmentId(apptDtos.get(0).getAppointmentId());
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    void undoCancelNoShowAppointment() {
        try {
            List<UnAssignApptDto> apptDtos = RetroStream.getStream(unAssignApptDtos)
                    .filter(UnAssignApptDto::getIsSelected)
                    .collect(Collectors.toList());


            if (apptDtos.size() > 0) {
                // Passes the dto's appointment date, which was built from its first service's date
                // number, together with its appointment id.
                appointmentScreenPresenter.undoCancelNoShowAppointment(apptDtos.get(0).getAppointmentDate(), apptDtos.get(0).getAppointmentId());
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    void editCancelNoShowAppointment() {
        try {
            List<UnAssignApptDto> apptDtos = RetroStream.getStream(unAssignApptDtos)
                    .filter(UnAssignApptDto::getIsSelected)
                    .collect(Collectors.toList());
            if (apptDtos.size() > 0) {
                // The user id comes from the appointment's first service, which after sorting is
                // the one with the earliest start time (the shorter duration wins a tie); every
                // dto holds at least one service.
                appointmentScreenPresenter.editCancelNoShowAppointment(apptDtos.get(0).getAppointmentId(),
                        apptDtos.get(0).getAppointmentServiceModels().get(0).getUserInfo().getId());
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    public void loadUnassignedAppointments() {
        if (view != null) {
            // Marked before the async work starts, so a later attachView does not start a second
            // load.
            isGotIt = true;
            // The date is re-read from the screen presenter on every load, so it replaces any date
            // set by the constructor or by refreshCancelNoShowAppointments.
            apptDate = appointmentScreenPresenter.getAppointmentDate();
            // execute runs the query, whenDone supplies the success and failure handlers, and go
            // starts the task.
            TinyTask.perform(new IReturnResult<List<AppointmentServiceModel>>() {
                @Override
                public List<AppointmentServiceModel> execute() throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
                    return appointmentServiceBl.getTodayCancelNoShowAppointmentServices(apptDate);
                }
            }).whenDone(new IDoThis<List<AppointmentServiceModel>>() {
                @Override
                public void onFail(Exception exception) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(), exception.getMessage());
                }

                @Override
                public void onSuccess(List<AppointmentServiceModel> response) {
                    // A fresh list is made even for an empty response, so the view gets an empty
                    // list rather than the previous one.
                    unAssignApptDtos = new ArrayList<>();
                    if (response.size() > 0) {
                        // Sorting by appointment id first puts each appointment's services next to
                        // each other, which the grouping loop relies on; within one appointment,
                        // services are ordered by start time, then by duration.
                        Collections.sort(response, new Comparator<AppointmentServiceModel>() {
                            @Override
                            public int compare(AppointmentServiceModel left, AppointmentServiceModel right) {
                                int comp = left.getAppointmentId().compareTo(right.getAppointmentId());
                                if (comp != 0) return comp;
                                comp = left.getServiceStartTimeNum().compareTo(right.getServiceStartTimeNum());
                                if (comp != 0) return comp;
                                return left.getDuration().compareTo(right.getDuration());
                            }
                        });

                        String customerName;
                        // The prefix rules are: a cancellation whose customer response is email or
                        // SMS cancel gets (OC), any other cancellation gets (C), and every other
                        // status gets (NS). For example, a CANCEL with SMS_CANCEL shows as "(OC) "
                        // followed by the formatted name.
                        if (response.get(0).getAppointmentStatus().equals(AppointmentStatus.CANCEL)) {
                            if (response.get(0).getCustomerResponseStatus().equals(CustomerResponseStatus.EMAIL_CANCEL) ||
                                    response.get(0).getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL)) {
                                customerName = String.format("(OC) %s", Utilities.formatCustomerName(response.get(0).getCustomerInfo().getFirstName(),
                                        response.get(0).getCustomerInfo().getLastName()));
                            } else {
                                customerName = String.format("(C) %s", Utilities.formatCustomerName(response.get(0).getCustomerInfo().getFirstName(),
                                        response.get(0).getCustomerInfo().getLastName()));
                            }
                        } else {
                            customerName = String.format("(NS) %s", Utilities.formatCustomerName(response.get(0).getCustomerInfo().getFirstName(),
                                    response.get(0).getCustomerInfo().getLastName()));
                        }
                        // The first dto is seeded from the first service with an empty service
                        // list; the loop's first pass then adds that same service, since its id
                        // matches.
                        UnAssignApptDto unAssignApptDto = new UnAssignApptDto();
                        unAssignApptDto.setCustomerName(customerName);
                        unAssignApptDto.setAppointmentDate(new Date(response.get(0).getAppointmentDateNum().longValue()));
                        unAssignApptDto.setAppointmentId(response.get(0).getAppointmentId());
                        unAssignApptDto.setBeginTime(new Date(response.get(0).getServiceStartTimeNum().longValue()));
                        unAssignApptDto.setAppointmentStatus(response.get(0).getAppointmentStatus());
                        unAssignApptDto.setCustomerResponseStatus(response.get(0).getCustomerResponseStatus());
                        unAssignApptDto.setIsSelected(false);
                        unAssignApptDto.setAppointmentServiceModels(new ArrayList<>());
                        // Services are sorted by appointment id, so consecutive services of one appointment are grouped together
                        for (AppointmentServiceModel unAssignedAppointment : response) {
                            if (unAssignApptDto.getAppointmentId().equals(unAssignedAppointment.getAppointmentId())) {
                                unAssignApptDto.getAppointmentServiceModels().add(unAssignedAppointment);
                            } else {
                                // When the id changes, the finished dto is stored and a new one is
                                // started from this service, which is added to it at once. For
                                // example, ids A, A, B give dto A with two services and then dto B
                                // with one service.
                                unAssignApptDtos.add(unAssignApptDto);
                                if (unAssignedAppointment.getAppointmentStatus().equals(AppointmentStatus.CANCEL)) {
                                    if (unAssignedAppointment.getCustomerResponseStatus().equals(CustomerResponseStatus.EMAIL_CANCEL) ||
                                            unAssignedAppointment.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL)) {
                                        customerName = String.format("(OC) %s", Utilities.formatCustomerName(unAssignedAppointment.getCustomerInfo().getFirstName(),
                                                unAssignedAppointment.getCustomerInfo().getLastName()));
                                    } else {
                                        customerName = String.format("(C) %s", Utilities.formatCustomerName(unAssignedAppointment.getCustomerInfo().getFirstName(),
                                                unAssignedAppointment.getCustomerInfo().getLastName()));
                                    }
                                } else {
                                    customerName = String.format("(NS) %s", Utilities.formatCustomerName(unAssignedAppointment.getCustomerInfo().getFirstName(),
                                            unAssignedAppointment.getCustomerInfo().getLastName()));
                                }

                                unAssignApptDto = new UnAssignApptDto();
                                unAssignApptDto.setCustomerName(customerName);
                                unAssignApptDto.setAppointmentDate(new Date(unAssignedAppointment.getAppointmentDateNum().longValue()));
                                unAssignApptDto.setAppointmentId(unAssignedAppointment.getAppointmentId());
                                unAssignApptDto.setBeginTime(new Date(unAssignedAppointment.getServiceStartTimeNum().longValue()));
                                unAssignApptDto.setAppointmentStatus(unAssignedAppointment.getAppointmentStatus());
                                unAssignApptDto.setCustomerResponseStatus(unAssignedAppointment.getCustomerResponseStatus());
                                unAssignApptDto.setIsSelected(false);
                                unAssignApptDto.setAppointmentId(unAssignedAppointment.getAppointmentId());
                                unAssignApptDto.setAppointmentServiceModels(new ArrayList<>());
                                unAssignApptDto.getAppointmentServiceModels().add(unAssignedAppointment);
                            }
                        }
                        // The last group is never stored inside the loop, so it is added here.
                        unAssignApptDtos.add(unAssignApptDto);
                        // The final order is by the begin time of each appointment's first
                        // service, not by appointment id.
                        Collections.sort(unAssignApptDtos, (o1, o2) -> o1.getBeginTime().compareTo(o2.getBeginTime()));
                    }
                    // Also runs for an empty response, which passes the empty list.
                    view.loadCancelNoshoAppointments(unAssignApptDtos);
                }

                @Override
                public GifDialog getDialog() {
                    return null;
                }
            }).go();
        } else {
            // With no view, nothing loads and the flag is cleared, so the next attachView tries
            // again.
            isGotIt = false;
        }
    }

    /**
     * Implemented by the appointment screen presenter. Every id passed is an appointment id except
     * userId, which is the user of the appointment's first service.
     */
    public interface CallBackListener {
        void closeAllSearch();

        void deleteByAppointmentId(String id);

        Date getAppointmentDate();

        void undoCancelNoShowAppointment(Date date, String id);

        void editCancelNoShowAppointment(String id, String userId);
    }
}
