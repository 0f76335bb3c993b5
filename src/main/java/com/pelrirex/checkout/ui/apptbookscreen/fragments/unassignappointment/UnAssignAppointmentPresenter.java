/*
 * Fetches the unassigned appointment services for the parent screen's date on a TinyTask. It
 * groups them into one DTO per appointment id and gives the view a list sorted by begin time. That
 * list is shared state: the fragment marks a DTO selected when a group expands, and edit, delete
 * and getSelectedAppointment read the first selected DTO to call back into the parent through
 * CallBackListener. The constructor registers with the parent and injects appointmentServiceBl
 * before any load can run.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.model.AppointmentServiceModel;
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

public class UnAssignAppointmentPresenter extends PFTiPresenter {

  public UnAssignAppointmentView view;

  @Inject
  public AppointmentServiceBl appointmentServiceBl;

  public Date apptDate;

  public List<UnAssignApptDto> unAssignApptDtos;

  public boolean isAssignOn;

  public Context context;

  /**
   * Set to true when a load starts with a view attached, and set back to false when
   * loadAppointments runs without one. attachView loads only while it is false.
   */
  public boolean isGotIt;

  public CallBackListener appointmentScreenPresenter;

  public UnAssignAppointmentPresenter(ApptBookScreenPresenter appointmentScreenPresenter, Context context, Date apptDate) {
    this.apptDate = apptDate;
    // Registers this presenter with the parent before anything else, so a null parent throws here.
    appointmentScreenPresenter.setUnAssignAppointmentPresenter(this);
    this.appointmentScreenPresenter = appointmentScreenPresenter;
    this.context = context;
    POSApplication.ServicesComponent.inject(this);
  }

  @Override
  public void attachView(@NonNull TiView tiView) {
    // view is assigned before loadAppointments, which does nothing while view is null.
    view = (UnAssignAppointmentView) tiView;
    super.attachView(tiView);
    view.initialize();
    if (!isGotIt)
      loadAppointments();
  }

  public void loadAppointments() {

    if (this.view != null) {
      isGotIt = true;
      // Each load takes the date from the parent screen, replacing apptDate.
      apptDate = appointmentScreenPresenter.getAppointmentDate();
      // execute holds the service query. whenDone routes its result to onSuccess or its exception
      // to onFail, which shows an error dialog.
      TinyTask<List<AppointmentServiceModel>> loadAppointmentServicesTask = TinyTask.perform(
              new IReturnResult<List<AppointmentServiceModel>>() {
                @Override
                public List<AppointmentServiceModel> execute() throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
                  return appointmentServiceBl.getTodayUnAssignAppointmentServices(apptDate);
                }
              });

      loadAppointmentServicesTask.whenDone(new IDoThis<List<AppointmentServiceModel>>() {
        @Override
        public void onFail(Exception e) {
          view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }

        @Override
        public void onSuccess(final List<AppointmentServiceModel> appointmentServiceModels) {

          // A fresh list replaces the previous one, so selections on the old DTOs are lost. An
          // empty result passes an empty list to the view.
          unAssignApptDtos = new ArrayList<>();

          if (appointmentServiceModels.size() > 0) {

            // Sort appointments
            Collections.sort(appointmentServiceModels, new Comparator<AppointmentServiceModel>() {
              @Override
              public int compare(AppointmentServiceModel o1, AppointmentServiceModel o2) {
                // firstly sort it by appointment Id .
                int compareReturn = o1.getAppointmentId().compareTo(o2.getAppointmentId());
                if (compareReturn != 0) {
                  return compareReturn;
                }

                // Sort by start time
                compareReturn = o1.getServiceStartTimeNum().compareTo(o2.getServiceStartTimeNum());
                if (compareReturn != 0) {
                  return compareReturn;
                }

                // Sort by duration
                compareReturn = o1.getDuration().compareTo(o2.getDuration());
                if (compareReturn != 0) {
                  return compareReturn;
                }

                return compareReturn;
              }
            });

            // Create first dto (inside the initializer the name appointmentServiceModels is the dto's own field)
            final AppointmentServiceModel first = appointmentServiceModels.get(0);
            // The first DTO is seeded from the first sorted service. Its id matches, so the loop
            // adds that same service to it.
            UnAssignApptDto unAssignApptDto = new UnAssignApptDto() {{
              this.setCustomerName(Utilities.formatCustomerName(first.getCustomerInfo().getFirstName(), first.getCustomerInfo().getLastName()));
              this.setAppointmentDate(new Date(first.getAppointmentDateNum().longValue()));
              this.setAppointmentId(first.getAppointmentId());
              this.setBeginTime(new Date(first.getServiceStartTimeNum().longValue()));
              this.setAppointmentStatus(first.getAppointmentStatus());
            }};

            unAssignApptDto.setIsSelected(false);
            unAssignApptDto.setIsOnline(appointmentServiceModels.get(0).getIsBookOnline());

            unAssignApptDto.setAppointmentServiceModels(new ArrayList<AppointmentServiceModel>());
            // Example: for sorted services A1, A2, B1, the DTO for A collects A1 and A2. At B1
            // that DTO is appended, and a new DTO is started holding B1. After the loop it is
            // appended too, giving two DTOs.
            for (AppointmentServiceModel model : appointmentServiceModels) {

              // Same appointmentId: the service belongs to the current dto
              if (unAssignApptDto.getAppointmentId().equals(model.getAppointmentId())) {
                unAssignApptDto.getAppointmentServiceModels().add(model);
              } else {
                // Add last dto to list
                unAssignApptDtos.add(unAssignApptDto);

                // New appointmentId is different
                unAssignApptDto = new UnAssignApptDto() {{
                  this.setCustomerName(Utilities.formatCustomerName(model.getCustomerInfo().getFirstName(), model.getCustomerInfo().getLastName()));
                  this.setAppointmentDate(new Date(model.getAppointmentDateNum().longValue()));
                  this.setAppointmentId(model.getAppointmentId());
                  this.setBeginTime(new Date(model.getServiceStartTimeNum().longValue()));
                  this.setAppointmentStatus(model.getAppointmentStatus());
                }};

                // Initialize
                unAssignApptDto.setIsSelected(false);
                unAssignApptDto.setIsOnline(model.getIsBookOnline());
                unAssignApptDto.setAppointmentId(model.getAppointmentId());
                unAssignApptDto.setAppointmentServiceModels(new ArrayList<AppointmentServiceModel>());
                unAssignApptDto.getAppointmentServiceModels().add(model);
              }
            }
            // At the end add unAssignApptDto to dtos.
            unAssignApptDtos.add(unAssignApptDto);


            // At the end sort dtos by time.
            Collections.sort(unAssignApptDtos, (o1, o2) -> o1.getBeginTime().compareTo(o2.getBeginTime()));
          }
          view.loadUnAssignAppointments(unAssignApptDtos);
        }

        @Override
        public GifDialog getDialog() {
          return null;
        }
      }).go();
    } else
      isGotIt = false;
  }

  public void refreshUnAssignAppointments(Date apptDate) {
    this.apptDate = apptDate;
    loadAppointments();
  }

  public void deleteSelectedAppointment() {
    try {
      // Only the first selected DTO counts. With nothing selected nothing happens, and any
      // exception becomes an error dialog.
      List<UnAssignApptDto> selectedAppt = RetroStream.getStream(unAssignApptDtos).filter(UnAssignApptDto::getIsSelected).collect(Collectors.toList());
      if (selectedAppt.size() > 0)
        appointmentScreenPresenter.deleteByAppointmentId(selectedAppt.get(0).getAppointmentId());

    } catch (Exception e) {
      view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
    }
  }

  public void editSelectedAppointment() {
    try {
      List<UnAssignApptDto> selectedAppt = RetroStream.getStream(unAssignApptDtos).filter(UnAssignApptDto::getIsSelected).collect(Collectors.toList());
      if (selectedAppt.size() > 0)
        appointmentScreenPresenter.editUnAssignAppointment(selectedAppt.get(0).getAppointmentId(), selectedAppt.get(0).getAppointmentServiceModels().get(0).getUserInfo().getId());
    } catch (Exception e) {
      view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
    }
  }

  public boolean getIsAssignOn() {
    return isAssignOn;
  }

  public void turnOffUnAssign() {
    view.turnOffUnAssignFlag();
  }

  /**
   * Returns the selected appointment id, or an empty string when nothing is selected or the lookup
   * throws.
   */
  public String getSelectedAppointment() {
    try {
      List<UnAssignApptDto> selectedAppt = RetroStream.getStream(unAssignApptDtos).filter(UnAssignApptDto::getIsSelected).collect(Collectors.toList());
      if (selectedAppt.size() > 0)
        return selectedAppt.get(0).getAppointmentId();

    } catch (Exception e) {
      view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
    }
    return "";
  }


  /**
   * Callbacks implemented by the appointment book screen presenter.
   */
  public interface CallBackListener {
    void closeAllSearch();
    void deleteByAppointmentId(String selectedAppointment);
    void editUnAssignAppointment(String selectedAppointmentId,String selectedCustomerId);
    /**
     * Read at the start of every loadAppointments.
     */
    Date getAppointmentDate();
  }

}
