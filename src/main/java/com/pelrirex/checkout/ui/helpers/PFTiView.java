/*
 * Declares the view operations that any PFTiPresenter can call on its view: the resumed check, the
 * progress dialog, keypads, selection lists and message dialogs. PFTiActivity and PFTiFragment
 * have methods with these exact signatures, so their subclasses can implement this interface
 * without adding code. Each method carries ThirtyInch's CallOnMainThread marker. When the view is
 * wrapped by ThirtyInch's call-on-main-thread interceptor, the interceptor uses this marker to run
 * the call on the Android main thread.
 */
package com.pelrirex.checkout.ui.helpers;

import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.ui.dialog.DialogKeyPadActivation;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.DialogSelectListTwoButton;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

import net.grandcentrix.thirtyinch.TiView;
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface PFTiView extends TiView {
    @CallOnMainThread
    boolean getIsResumed();

    @CallOnMainThread
    void showSelectList(String title, List<SelectItem> selectItems, DialogSelectList.IDialogSelectListCallback callback);

    @CallOnMainThread
    void showSelectListTwoButton(String title, List<SelectItem> selectItems, String secondButton, DialogSelectListTwoButton.IDialogSelectListTwoButtonCallback callback);

    @CallOnMainThread
    void showProgressDialog(String message);

    @CallOnMainThread
    void hideProgressDialog();

    @CallOnMainThread
    void showKeypad(final KeyPadType keyPadType, final double total, final String countryCode, boolean showDeleteButton, DialogKeyPad.IDialogKeyPadCallback callback);

    @CallOnMainThread
    void showKeypadActivation(final KeyPadType keyPadType, final double total, final String countryCode, boolean showDeleteButton, DialogKeyPadActivation.IDialogKeyPadActivationCallback callback);

    @CallOnMainThread
    void showMessage(UiUtilities.DialogTitleType dialogTitleType, StackTraceElement[] stackTraceElements, String message);

    @CallOnMainThread
    void showMessageMonoSpace(UiUtilities.DialogTitleType dialogTitleType, StackTraceElement[] stackTraceElements, boolean isCancelable, String message);

    /**
     * Unlike showMessage, the caller supplies the callback and the colour and spacing flags, and
     * no stack trace is passed.
     */
    @CallOnMainThread
    void showMessageWithCallback(UiUtilities.DialogTitleType dialogTitleType, String message, boolean changeColor, boolean monoSpacing, BsMessage.IBsMessageCallback iBsMessageCallback);

}
