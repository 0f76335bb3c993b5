/*
 * Carries out the regular appointment actions on the booking screen: showing a selected service's
 * details and tooltip, and opening an appointment for editing. tryEditAppointment requires a user
 * model, a matching service and NEW status, then checks permission by user id or, failing that,
 * through a password keypad. Both routes end in doEditAppointment, which locks the appointment in
 * a TinyTask and, on success, loads the make-appointment fragment. Commands and callbacks in this
 * package use its public view, context, ruleBl and dbService fields directly.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt;

import android.content.Context;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo.AppointmentInfoPresenter;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.EnumConverter;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.List;

import javax.inject.Inject;

public class RegularAppt {
    @Inject
    public RuleBl ruleBl;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public DBService dbService;

    public ApptBookScreenView view;
    public ApptBookScreenPresenter apptBookScreenPresenter;
    public Context context;

    public RegularAppt(ApptBookScreenView view, ApptBookScreenPresenter apptBookScreenPresenter, Context context) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        // Injection fills ruleBl, appointmentBl and dbService here; every action method depends on
        // them, so an instance built without this call would hit null fields.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * When several services share the id, only the first is shown; when none match, nothing
     * happens and no message appears.
     */
    public void showApptInfo(AppointmentInfoPresenter appointmentInfoPresenter, List<AppointmentServiceModel> todayAppointmentServices, String appointmentServiceId, boolean isViewPhoneEmail) {
        try {
            // A service with a null id makes getId().equals throw, and the catch turns that into
            // an error dialog.
            List<AppointmentServiceModel> getApppointmentServices = RetroStream.getStream(todayAppointmentServices).filter
                    (t -> t.getId().equals(appointmentServiceId)).collect(Collectors.toList());
            if (getApppointmentServices.size() > 0) {
                appointmentInfoPresenter.showApptData(todayAppointmentServices, getApppointmentServices.get(0), isViewPhoneEmail);
                view.showToolTip(makeToolTip(getApppointmentServices.get(0), isViewPhoneEmail));
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * The checks run in this order: user model, matching service, NEW status, then permission. For
     * example, a service in any other status stops at the t43 message and never reaches the
     * permission check or the lock. An id that matches no service returns silently.
     */
    public void tryEditAppointment(UserInfoBaseModel defaultApptDto, List<AppointmentServiceModel> todayAppointmentServices, String appointmentServiceId, String userId, boolean isViewPhoneEmail, boolean isAutoCheckOnlineConfirm) {
        try {
            if (defaultApptDto != null) {
                List<AppointmentServiceModel> getApppointmentServices = RetroStream.getStream(todayAppointmentServices).filter(
                        t -> t.getId().equals(appointmentServiceId)).collect(Collectors.toList());
                if (getApppointmentServices.size() > 0) {
                    if (getApppointmentServices.get(0).getAppointmentStatus().equals(AppointmentStatus.NEW)) {
                        // Permission is checked with the id of defaultApptDto, not the userId
                        // argument; userId is only forwarded to the fragment that opens after the
                        // lock.
                        if (ruleBl.isFunctionAllowByUserId(defaultApptDto.getId(), FunctionAccessConst.MODIFY_APPOINTMENT)) {
                            doEditAppointment(getApppointmentServices.get(0).getAppointmentId(), userId, isViewPhoneEmail, isAutoCheckOnlineConfirm);
                        } else {
                            // The anonymous callback keeps the matched list and the flags until OK
                            // is pressed. A password that fails the check does nothing and shows
                            // nothing.
                            view.showKeypad(KeyPadType.PASSWORD, 0d, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
                                @Override
                                public void onOkClicked(String value) {
                                    try {
                                        if (ruleBl.isFunctionAllowByPassword(context, value, FunctionAccessConst.MODIFY_APPOINTMENT)) {
                                            // RegularAppt.this is passed because, inside the
                                            // anonymous callback, plain this refers to the
                                            // callback, not to the RegularAppt.
                                            startEditAppointment(RegularAppt.this, getApppointmentServices.get(0).getAppointmentId(), userId, isViewPhoneEmail, isAutoCheckOnlineConfirm);
                                        }
                                    } catch (Exception ex) {
                                        view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                                    }
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            });
                        }
                    } else {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t43));
                    }
                }
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t29));
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Static entry point to the private doEditAppointment, taking the target instance as its first
     * argument. It adds no checks of its own, so a caller using it skips the status and permission
     * gates in tryEditAppointment.
     */
    public static void startEditAppointment(RegularAppt regularAppt, String appointmentId, String userId, boolean isViewPhoneEmail, boolean isAutoCheckOnlineConfirm) {
        regularAppt.doEditAppointment(appointmentId, userId, isViewPhoneEmail, isAutoCheckOnlineConfirm);
    }

    /**
     * UnlockApptCmd uses this as an index filter. index must be within the list's bounds, and a
     * null id at that position throws.
     */
    public static boolean isServiceIdAt(List<AppointmentServiceModel> list, String appointmentId, int index) {
        return list.get(index).getId().equals(appointmentId);
    }

    /**
     * Builds six newline-ended lines: item name, customer name, phone, retention, kit and notes.
     * When getGroupApptColor is not zero, the name line becomes "<name> (<c170 text>)". A null kit
     * or null notes prints as "null", because %s formats null that way.
     */
    private String makeToolTip(AppointmentServiceModel apptService, boolean isViewPhoneEmail) {
        return String.format("%s\n", apptService.getItemName())
                + String.format("%s\n", apptService.getGroupApptColor() == 0 ?
                Utilities.showCustomerNameOption(apptService.getCustomerInfo().getFirstName(), apptService.getCustomerInfo().getLastName(), isViewPhoneEmail) :
                String.format("%s (%s)", Utilities.showCustomerNameOption(apptService.getCustomerInfo().getFirstName(), apptService.getCustomerInfo().getLastName(), isViewPhoneEmail), this.context.getString(R.string.c170)))
                + String.format("%s\n", String.format("Phone: %s", Utilities.showPhoneNumberOption(apptService.getCustomerInfo().getPhone(), isViewPhoneEmail)))
                + String.format("%s\n", String.format("Retention: %s", EnumConverter.getRetentionString(apptService.getRetentionType())))
                + String.format("%s\n", String.format("Kit: %s", apptService.getKitName()))
                + String.format("%s\n", String.format("Notes: %s", apptService.getNotes()));
    }

    /**
     * onSuccess is the only path to loadMakeAppointmentFragment, so the editor opens only after
     * lockAppointment returns; a failed lock leaves the booking screen as it is.
     */
    private void doEditAppointment(String appointmentId, String userId, boolean isViewPhoneEmail, boolean isAutoCheckOnlineConfirm) {
        TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws Exception {
                dbService.lockAppointment(appointmentId);
                return true;
            }
        }).whenDone(new IDoThis<Boolean>() {

            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context, context.getString(R.string.t33));
            }

            @Override
            public void onFail(Exception ex) {
                // A message containing GlobalConst.LOCK_ON_STATION is shown as a plain message
                // without a stack trace. Any other message, or a null message, is shown as an
                // error with the stack trace.
                if (ex.getMessage() != null) {
                    if (ex.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, ex.getMessage());
                    } else {
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                    }
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // The appointment settings come from company 0 of the lookup wrapper.
                // IsUseApptNewUi goes to both the fragment and the toolbar, and
                // IsUseUnAssignHolder goes only to the toolbar. The settings are read three
                // separate times.
                view.loadMakeAppointmentFragment(appointmentId, userId, DateUtils.now(), isViewPhoneEmail,
                        ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(), isAutoCheckOnlineConfirm);
                view.showToolBar(((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
                        ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
            }
        }).go();
    }
}
