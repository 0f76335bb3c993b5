/*
 * Handles the events of the unconfirmed-online select list. Choosing an item opens the presenter's
 * confirm edit for that appointment's first service, and sets the presenter's confirm flag to
 * true. Cancel sets the flag to false. OK marks every online-booked service of each listed
 * appointment confirmed, sends one confirmation per appointment and saves in the background. After
 * the save, the presenter's flag decides between closing the view and calling onMakeAppointmentOk.
 * That flag is the state the three handlers share.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.DialogSelectListTwoButton;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Date;
import java.util.List;

public class ConfirmOnlineApptListCallback implements DialogSelectListTwoButton.IDialogSelectListTwoButtonCallback {
    public final ConfirmOnlineAppt confirmOnlineAppt;
    public final List<AppointmentServiceModel> appointmentServices;
    public final UserInfoBaseModel defaultApptDto;
    /**
     * Each item's tag holds an appointment id. The handlers turn it into text with String.valueOf
     * before comparing.
     */
    public final List<SelectItem> selectItems;

    public ConfirmOnlineApptListCallback(ConfirmOnlineAppt confirmOnlineAppt,
                               List<AppointmentServiceModel> appointmentServices,
                               UserInfoBaseModel defaultApptDto,
                               List<SelectItem> selectItems) {
        this.confirmOnlineAppt = confirmOnlineAppt;
        this.appointmentServices = appointmentServices;
        this.defaultApptDto = defaultApptDto;
        this.selectItems = selectItems;
    }

    @Override
    public void onItemSelected(SelectItem selectedItem) {
        try {
            // A null tag becomes the text "null", which matches no appointment, so nothing
            // happens.
            final String appointmentId = String.valueOf(selectedItem.getTag());
            final List<AppointmentServiceModel> appointmentServiceModels = RetroStream
                    .getStream(appointmentServices)
                    .filter(x -> x.getAppointmentId().equals(appointmentId))
                    .collect(Collectors.toList());
            if (appointmentServiceModels.size() > 0) {
                // A service whose user id is empty falls back to defaultApptDto. A service with
                // user id "u7" keeps its own user, and "u7" is passed on.
                UserInfoBaseModel userInfoBaseModel = TextUtils.isEmpty(appointmentServiceModels.get(0).getUserInfo().getId()) ? defaultApptDto : appointmentServiceModels.get(0).getUserInfo();
                String userId = userInfoBaseModel.getId();
                // Passes the first matching service's own id, not the appointment id.
                confirmOnlineAppt.apptBookScreenPresenter.editConfirmOnlineAppointment(appointmentServiceModels.get(0).getId(), userId);
                // The flag is set after the edit is started. onOkClick reads it once its save
                // succeeds.
                confirmOnlineAppt.apptBookScreenPresenter.setIsConfirmOnlineAppt(true);
            }
        } catch (Exception ex) {
            confirmOnlineAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    @Override
    public void onCancelClick() {
        confirmOnlineAppt.apptBookScreenPresenter.setIsConfirmOnlineAppt(false);
    }

    @Override
    public void onOkClick() {
        // One JobCombo collects the changes for every listed appointment, so they are saved
        // together in a single task.
        JobCombo jobCombo = new JobCombo();
        for (SelectItem selectItem : selectItems) {
            final String appointmentId = String.valueOf(selectItem.getTag());
            final List<AppointmentServiceModel> appointmentServiceModels = RetroStream
                    .getStream(appointmentServices)
                    .filter(x -> x.getAppointmentId().equals(appointmentId))
                    .filter(AppointmentServiceModel::getIsBookOnline)
                    .collect(Collectors.toList());
            if (appointmentServiceModels.size() > 0) {
                for (AppointmentServiceModel appt : appointmentServiceModels) {
                    appt.setIsOnlineConfirm(true);
                    jobCombo.getAddObjects().add(appt);
                }
                // One confirmation per appointment, built from its first online service's date,
                // phone and email. For example, two items where the first has two online services
                // and the second has none give two queued objects and one confirmation.
                confirmOnlineAppt.webApiBl.sendApptConfirm(appointmentServiceModels.get(0).getAppointmentId(),
                        new Date(appointmentServiceModels.get(0).getAppointmentDateNum().longValue()),
                        appointmentServiceModels.get(0).getCustomerInfo().getPhone(),
                        appointmentServiceModels.get(0).getCustomerInfo().getEmail(),
                        false);
            }
        }

        // When nothing was queued, no task runs and the dialog result leaves the screen unchanged.
        if (jobCombo.getAddObjects().size() > 0 || jobCombo.getRemoveObjects().size() > 0) {
            TinyTask.perform(new IReturnResult<Boolean>() {
                @Override
                public Boolean execute() throws Exception {
                    confirmOnlineAppt.dbService.saveAppointmentToLocal(jobCombo);
                    // The local save runs first, then the batch is handed to saveBatchComboAsync,
                    // in the same order confirmOnlineAppt uses.
                    confirmOnlineAppt.dbService.saveBatchComboAsync(jobCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
                    return true;
                }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public void onFail(Exception ex) {
                    confirmOnlineAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }

                @Override
                public void onSuccess(Boolean result) {
                    // True when the select list was reached through a single-item edit. In that
                    // case the view closes; otherwise the make-appointment flow is completed.
                    if (confirmOnlineAppt.apptBookScreenPresenter.getIsConfirmOnlineAppt()) {
                        confirmOnlineAppt.view.closeMe();
                    } else {
                        confirmOnlineAppt.apptBookScreenPresenter.onMakeAppointmentOk();
                    }
                }

                @Override
                public GifDialog getDialog() {
                    return null;
                }
            }).go();
        }
    }
}
