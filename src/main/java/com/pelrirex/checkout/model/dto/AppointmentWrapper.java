/*
 * Groups one appointment's info object with its current and original service model lists, a list
 * of strings named removeAppointmentServices, the selected service id and the current user's info.
 * Fields are public and accessors pass references straight through, so callers share, not copy,
 * the lists and objects they set or get.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;

import java.util.List;

public class AppointmentWrapper {
    /**
     * Created eagerly, so getAppointmentInfoDto returns a usable object until a caller sets null;
     * every other field starts null.
     */
    public AppointmentInfoDto appointmentInfoDto = new AppointmentInfoDto();

    public List<AppointmentServiceModel> appointmentServiceModels;
    /**
     * Held apart from appointmentServiceModels; if the same list is set into both, edits to one
     * show in the other, so callers pass distinct lists when the two must differ.
     */
    public List<AppointmentServiceModel> origAppointmentServiceModels;
    public List<String> removeAppointmentServices;
    public String selectedAppointmentServiceId;

    public UserInfoBaseModel currentUserInfo;


    public AppointmentInfoDto getAppointmentInfoDto() {
        return appointmentInfoDto;
    }

    public void setAppointmentInfoDto(AppointmentInfoDto appointmentInfoDto) {
        this.appointmentInfoDto = appointmentInfoDto;
    }

    public List<AppointmentServiceModel> getAppointmentServiceModels() {
        return appointmentServiceModels;
    }

    public void setAppointmentServiceModels(List<AppointmentServiceModel> appointmentServiceModels) {
        this.appointmentServiceModels = appointmentServiceModels;
    }

    public List<AppointmentServiceModel> getOrigAppointmentServiceModels() {
        return origAppointmentServiceModels;
    }

    public void setOrigAppointmentServiceModels(List<AppointmentServiceModel> origAppointmentServiceModels) {
        this.origAppointmentServiceModels = origAppointmentServiceModels;
    }

    public List<String> getRemoveAppointmentServices() {
        return removeAppointmentServices;
    }

    public void setRemoveAppointmentServices(List<String> removeAppointmentServices) {
        this.removeAppointmentServices = removeAppointmentServices;
    }

    public UserInfoBaseModel getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setCurrentUserInfo(UserInfoBaseModel userInfoBaseModel) {
        this.currentUserInfo = userInfoBaseModel;
    }

    public String getSelectedAppointmentServiceId() {
        return selectedAppointmentServiceId;
    }

    public void setSelectedAppointmentServiceId(String selectedAppointmentServiceId) {
        this.selectedAppointmentServiceId = selectedAppointmentServiceId;
    }
}
