/*
 * Puts dashboard screens behind a password keypad: each public method asks the view for a password
 * keypad, and its OK callback checks the typed password against one function-access right through
 * the injected RuleBl before telling the view to open a screen. Several flows also look up the
 * employee who owns the password and pass that id to the screen. A denied right or an unmatched
 * password ends the flow quietly, except in the customer flow, which shows a message. Cancel does
 * nothing, and any exception inside a callback becomes an error dialog. The view, context and
 * ruleBl fields are public because the wait-log command and its callback reuse them.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import android.content.Context;
import android.text.TextUtils;

import app.util.text.TextHelper;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardView;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.UiUtilities;

import javax.inject.Inject;

/**
 * Each method builds a new anonymous callback, so nothing carries over from one keypad to the next
 * beyond the three fields.
 */
public class OpenScreen {

    /**
     * Filled by the injection call in the constructor through the generated members injector. It
     * is read inside the keypad callbacks here and in the wait-log callback, all of which run
     * after construction.
     */
    @Inject
    public RuleBl ruleBl;

    /**
     * Every keypad and open request goes to this view, and OpenWaitLogCmd and its callback call it
     * through this field too.
     */
    public DashboardView view;
    /**
     * Passed to the password rule checks and used to load message strings.
     */
    public Context context;

    public OpenScreen(DashboardView view, Context context) {

        this.view = view;
        this.context = context;
        // Runs after the fields are set. ruleBl stays null until this call returns, but nothing
        // reads it before a keypad is confirmed.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Password with APPROVE_PROMOTION, then the promotion history; viewOnly is passed on unchanged.
     */
    public void view_PromotionReportPassword(boolean viewOnly) {
        // The callback runs only after the user confirms the keypad. This method itself returns at
        // once without checking anything.
        view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onOkClicked(String pwd) {
                try {

                    // The employee is looked up only to make sure the password belongs to someone.
                    // The right is then checked by password, not through this record.
                    UserInfoBaseModel emp = POSApplication.lookupWrapper.getLookUpEmployee()
                            .getUserInfoByPwd(pwd);
                    if (emp != null) {
                        Boolean isAllow = ruleBl.isFunctionAllowByPassword(context, pwd,
                                FunctionAccessConst.APPROVE_PROMOTION);
                        if (isAllow) {
                            view.openPromotionHistory(viewOnly);
                        }
                    }
                } catch (Exception ex) {
                    // Any failure in the lookup or the rule check is shown as an error dialog with
                    // the exception message and stack trace, and the screen stays closed.
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
            }

            // Cancelling closes the keypad without opening anything or showing a message.
            @Override
            public void onCancelClicked() {}
        });
    }

    /**
     * Password with REQUEST_PROMOTION, then the promotion templates for that employee.
     */
    public void view_PromotionTemplate(boolean viewOnly) {
        view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onOkClicked(String pwd) {
                try {

                    // Same lookup as the report flow, but here the record's id is what the
                    // template screen opens for.
                    UserInfoBaseModel emp = POSApplication.lookupWrapper.getLookUpEmployee().getUserInfoByPwd(pwd);
                    if (emp != null) {
                        Boolean isAllowRequestPromotion = ruleBl.isFunctionAllowByPassword(context, pwd,
                                FunctionAccessConst.REQUEST_PROMOTION);
                        if (isAllowRequestPromotion) {
                            view.openPromotionTemplate(emp.getId(), viewOnly);
                        }
                    }
                } catch (Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());

                }
            }

            @Override
            public void onCancelClicked() {}
        });
    }

    /**
     * Password with PURCHASE_SMS, then the SMS order screen for that employee.
     */
    public void view_OpenOdersms() {
        view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onOkClicked(String pwd) {
                try {

                    // In this flow the right is checked first and the employee is fetched
                    // afterwards with getItemByPwd. A password that has the right but finds no
                    // entity still opens nothing.
                    Boolean isAllow = ruleBl.isFunctionAllowByPassword(context, pwd,
                            FunctionAccessConst.PURCHASE_SMS);
                    if (isAllow) {
                        CouchbaseEntity emp = POSApplication.lookupWrapper.getLookUpEmployee().getItemByPwd(pwd);
                        if (emp != null) {
                            view.openOrderSms(emp.getId());
                        }

                    }

                } catch (Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());

                }
            }

            @Override
            public void onCancelClicked() {}
        });
    }

    /**
     * Password with MAKE_APPOINTMENT, then the appointment book; allowEdit is passed on unchanged.
     */
    public void view_OpenAppointmentBook(boolean allowEdit) {
        // As for the waiting list: with the appointment logon setting on, or no default appointment
        // user, the book opens for whoever types the password; otherwise a password with the right
        // opens it for the default user.
        String itemId = TextHelper.companyAt(POSApplication.lookupWrapper, 0).getCompanySalon().getEnforceLogonSetting().getIsAppointment()
                ? "" : ruleBl.getDefaultLogonUserType(context, POSApplication.lookupWrapper, RuleBl.DefaultLogonUserType.APPOINTMENT);
        // TextUtils.isEmpty treats null and "" alike. For example, with the logon setting on,
        // itemId is "", so the first branch opens the book for the typed password's employee. With
        // the setting off and a default user id such as "abc", the second branch opens the book
        // for "abc", whoever typed the password.
        if (TextUtils.isEmpty(itemId)) {
            view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
                @Override
                public void onOkClicked(String pwd) {
                    try {

                        Boolean isAllow = ruleBl.isFunctionAllowByPassword(context, pwd,
                                FunctionAccessConst.MAKE_APPOINTMENT);
                        if (isAllow) {
                            CouchbaseEntity emp = POSApplication.lookupWrapper.getLookUpEmployee().getItemByPwd(pwd);
                            if (emp != null) {
                                view.openAppointmentBook(emp.getId(), allowEdit);
                            }

                        }

                    } catch (Exception ex) {
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                    }
                }

                @Override
                public void onCancelClicked() {}
            });
        } else {
            // The callback can capture itemId because it is never reassigned.
            view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
                @Override
                public void onOkClicked(String pwd) {
                    try {

                        Boolean isAllow = ruleBl.isFunctionAllowByPassword(context, pwd,
                                FunctionAccessConst.MAKE_APPOINTMENT);
                        if (isAllow) {
                            // The password only unlocks the book. The book opens for the default
                            // user, not for the person who typed it.
                            view.openAppointmentBook(itemId, allowEdit);
                        }

                    } catch (Exception ex) {
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                    }
                }

                @Override
                public void onCancelClicked() {}
            });
        }
    }

    /**
     * Password with GIFT_CARD_BALANCE, then the balance screen for that employee.
     */
    public void view_BalancePassword() {
        view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onOkClicked(String pwd) {
                try {

                    Boolean isAllow = ruleBl.isFunctionAllowByPassword(context, pwd,
                            FunctionAccessConst.GIFT_CARD_BALANCE);
                    if (isAllow) {
                        CouchbaseEntity emp = POSApplication.lookupWrapper.getLookUpEmployee().getItemByPwd(pwd);
                        if (emp != null) {
                            view.openBalance(emp.getId());
                        }
                    }

                } catch (Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
            }

            @Override
            public void onCancelClicked() {}
        });
    }

    /**
     * Password with ACTIVITY_LOG, then the activity log.
     */
    public void view_ActionLogPassword() {
        view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onOkClicked(String pwd) {
                try {
                    // No employee lookup here: the right alone decides, so the log does not depend
                    // on which employee typed the password.
                    Boolean isAllow = ruleBl.isFunctionAllowByPassword(context, pwd,
                            FunctionAccessConst.ACTIVITY_LOG);
                    if (isAllow) {
                        view.openActivityLog();
                    }
                } catch (Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());

                }
            }

            @Override
            public void onCancelClicked() {}
        });
    }

    /**
     * Password with APPOINTMENT_LOG, then the appointment log.
     */
    public void view_ApptLogPassword() {
        view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onOkClicked(String pwd) {
                try {

                    Boolean isAllow = ruleBl.isFunctionAllowByPassword(context, pwd,
                            FunctionAccessConst.APPOINTMENT_LOG);
                    if (isAllow) {
                        view.openApptLog();
                    }

                } catch (Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
            }

            @Override
            public void onCancelClicked() {}
        });
    }

    /**
     * Password of an active employee with SETUP_CUSTOMER, then the customer screen.
     */
    public void view_CustomerHistoryPassword() {
        view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
            @Override
            public void onOkClicked(String pwd) {

                try {

                    // Id of the active user matching the password, empty if none
                    String emp = POSApplication.lookupWrapper.getLookUpEmployee().verifyUserActive(pwd);
                    // Null or empty means no active user has this password. The flow then shows
                    // string m5 instead of ending quietly.
                    if (!TextUtils.isEmpty(emp)) {
                        // The right is checked by user id rather than by password, because the
                        // active-user lookup has already given the id.
                        Boolean isAllowSetupCustomer = ruleBl.isFunctionAllowByUserId(emp,
                                FunctionAccessConst.SETUP_CUSTOMER);

                        if (isAllowSetupCustomer) {
                            view.openCustomers(emp);
                        } else {
                            // Shown when the user exists but lacks the right. It is a plain
                            // message, not an error dialog.
                            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                                    context.getString(R.string.m51));
                        }

                    } else {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                                context.getString(R.string.m5));
                    }
                } catch (Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
            }

            @Override
            public void onCancelClicked() {}
        });
    }
}
