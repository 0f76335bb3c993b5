/*
 * Holds the copy and move toggles for the appointment book and keeps them mutually exclusive, so
 * turning one on switches the other off. Each setter first has the book presenter clear its stored
 * copy-appointment parameters. It then pushes both flags to the screen view, and to the
 * appointment-info presenter when one is attached, so both sets of buttons match. The info
 * presenter may be null or replaced later, so every push to it is guarded.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo.AppointmentInfoPresenter;

public class CopyMoveMode {

    public ApptBookScreenPresenter apptBookScreenPresenter;
    public AppointmentInfoPresenter appointmentInfoPresenter;
    public ApptBookScreenView view;

    /**
     * These fields are public; assigning them directly skips the clearing and button refresh that
     * the setters do.
     */
    public boolean isCopyModeOn;
    public boolean isMoveModeOn;

    public CopyMoveMode(ApptBookScreenView view, ApptBookScreenPresenter apptBookScreenPresenter, AppointmentInfoPresenter appointmentInfoPresenter) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.appointmentInfoPresenter = appointmentInfoPresenter;
    }
    public boolean getIsCopyModeOn() {
        return isCopyModeOn;
    }
    public boolean getIsMoveModeOn() {
        return isMoveModeOn;
    }

    public void setAppointmentInfoPresenter(AppointmentInfoPresenter appointmentInfoPresenter) {
        this.appointmentInfoPresenter = appointmentInfoPresenter;
    }

    /**
     * Passing false only turns copy off and leaves move as it was. For example, with move on,
     * setIsCopyModeOn(false) keeps move on and sends (false, true).
     */
    public void setIsCopyModeOn(boolean isCopyModeOn) {
        this.isCopyModeOn = isCopyModeOn;
        apptBookScreenPresenter.onClearCopyAppointmentParm();
        if (this.isCopyModeOn) {
            isMoveModeOn = false;
        }
        view.toggleCopyMoveButton(this.isCopyModeOn, this.isMoveModeOn);
        if (appointmentInfoPresenter != null) {
            appointmentInfoPresenter.toggleCopyMoveButton(this.isCopyModeOn, isMoveModeOn);
        }
    }
    public void setIsMoveModeOn(boolean isMoveModeOn) {
        this.isMoveModeOn = isMoveModeOn;
        apptBookScreenPresenter.onClearCopyAppointmentParm();
        if (this.isMoveModeOn) {
            isCopyModeOn = false;
        }
        view.toggleCopyMoveButton(isCopyModeOn, this.isMoveModeOn);
        if (appointmentInfoPresenter != null) {
            appointmentInfoPresenter.toggleCopyMoveButton(isCopyModeOn, this.isMoveModeOn);
        }
    }
    /**
     * Clears both modes without calling onClearCopyAppointmentParm, unlike the setters, and always
     * reports (false, false) to both receivers.
     */
    public void turnOffModeButtons() {
        isCopyModeOn = false;
        isMoveModeOn = false;
        view.toggleCopyMoveButton(isCopyModeOn, isMoveModeOn);
        if (appointmentInfoPresenter != null) {
            appointmentInfoPresenter.toggleCopyMoveButton(false, false);
        }
    }
}
