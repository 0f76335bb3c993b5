/*
 * Static entry points for showing the app's dialogs and for hiding the system bars. Each show
 * method builds a new dialog object from the context and callback and calls one show method on it,
 * so nothing is kept between calls. Some of them first map a DialogTitleType to a title string
 * through getDialogTitleType. hideNav and hideNavDialog do nothing when LocalStorage.getIsShowNav
 * returns true or the window is null.
 */
package com.pelrirex.checkout.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.ui.dialog.BsChange;
import com.pelrirex.checkout.ui.dialog.BsMenu;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.ui.dialog.DialogKeyPadActivation;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.DialogSelectListTwoButton;
import com.pelrirex.checkout.ui.dialog.SelectItem;

import java.util.List;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

public class UiUtilities
{
    /**
     * Selects a dialog title; GOOD_JOB has no case of its own and gets the default title.
     */
    public enum DialogTitleType {
        GOOD_JOB, ERROR, MESSAGE, BATCH_SUMMARY, BATCH_CLOSE, CHANGE, ACTIVATION
    }

    /**
     * Starts from the good-job string, so GOOD_JOB and any constant without a case fall through to
     * it. CHANGE and ACTIVATION return fixed English literals rather than string resources, so
     * they are not localized. A null status throws NullPointerException at the switch.
     */
    public static String getDialogTitleType(Context mContext, DialogTitleType status)
    {
        String title = mContext.getResources().getString(R.string.dialog_info_good_job);
        switch (status) {
            case BATCH_CLOSE:
                title = mContext.getString(R.string.batch_close);
                break;
            case BATCH_SUMMARY:
                title = mContext.getString(R.string.batch_summary);
                break;
            case MESSAGE:
                title = mContext.getResources().getString(R.string.dialog_info_message);
                break;
            case ERROR:
                title = mContext.getResources().getString(R.string.dialog_info_error);
                break;
            case CHANGE:
                title = "CHANGE";
                break;
            case ACTIVATION:
                title = "Activation";
                break;
        }
        return title;
    }

    /**
     * Applies system UI flags in two steps. First, immersive plus hide-navigation goes through the
     * window's layout attributes. Second, a fuller set goes on the decor view, which also lays
     * content out behind the hidden bars. Because the non-sticky immersive flag is used, a swipe
     * that reveals the bars clears these flags, and the bars stay visible until this method runs
     * again.
     */
    public static void hideNav(Window window)
    {
        if (!LocalStorage.getIsShowNav()) {
            if (window != null) {
                int flag = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

                WindowManager.LayoutParams params = window.getAttributes();
                params.systemUiVisibility = flag;
                window.setAttributes(params);

                int uiOptions;
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_FULLSCREEN;
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE;

                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
        }
    }

    /**
     * For dialog windows, this marks the window not focusable, then sets flags like hideNav's but
     * with sticky immersive, so bars revealed by a swipe hide again on their own. Nothing here
     * clears FLAG_NOT_FOCUSABLE; a caller that needs the dialog to take focus or keyboard input
     * must clear it afterwards.
     */
    public static void hideNavDialog(Window window)
    {
        if (!LocalStorage.getIsShowNav()) {
            if (window != null) {
                // Passing the flag as both value and mask sets only this bit and leaves the
                // window's other flags unchanged.
                window.setFlags(FLAG_NOT_FOCUSABLE, FLAG_NOT_FOCUSABLE);
                int uiOptions;
                uiOptions = SYSTEM_UI_FLAG_LAYOUT_STABLE;
                uiOptions |= SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                uiOptions |= SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                uiOptions |= SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
                uiOptions |= SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar if necessary
                uiOptions |= SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // keeps things from accidentally coming visible again unless the user explicitly takes steps to reveal them
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
        }
    }

    /**
     * The BsMenu wrappers differ only in which show method they call; each creates a new BsMenu
     * bound to the given callback.
     */
    public static void showApptBookMenu(Context mContext, boolean isStaff, BsMenu.IBsDashboardMenuCallback listener)
    {
        BsMenu menu = new BsMenu(mContext, listener);
        menu.showApptBookMenu(isStaff);
    }

    public static void showApptStatusMenu(Context mContext, BsMenu.IBsDashboardMenuCallback listener)
    {
        BsMenu menu = new BsMenu(mContext, listener);
        menu.showApptStatusMenu();
    }

    public static void showDashboardMenu(Context mContext, BsMenu.IBsDashboardMenuCallback listener)
    {
        BsMenu menu = new BsMenu(mContext, listener);
        menu.showDashboardMenu();
    }

    public static void showGiftPartialPayment(Context mContext, String total, BsChange.IBChangeCallBack listener)
    {
        BsChange change = new BsChange(mContext, listener);
        change.showGiftPartialPayment(total);
    }

    /**
     * Forwards keypad type, amount, balance and the split flag, in that order, to a new
     * DialogKeyPad.
     */
    public static void showKeypad(Context mContext, KeyPadType keypadType, double amount, String balance, boolean isSplit,
            DialogKeyPad.IDialogKeyPadCallback listener)
    {
        DialogKeyPad dialogKeyPad = new DialogKeyPad(mContext, listener);
        dialogKeyPad.showDialog(keypadType, amount, balance, isSplit);
    }

    public static void showKeypadActivation(Context mContext, KeyPadType type, double amount, String balance, boolean isRefund,
            DialogKeyPadActivation.IDialogKeyPadActivationCallback listener)
    {
        DialogKeyPadActivation activation = new DialogKeyPadActivation(mContext, listener);
        activation.showActivationCode(type, amount, balance, isRefund);
    }

    /**
     * Variant without a callback: the title comes from type, and the four trailing flags are fixed
     * at false, true, false, false.
     */
    public static void showMessage(DialogTitleType type, StackTraceElement[] stack, String message, Context mContext)
    {
        BsMessage change = new BsMessage(mContext);
        change.showBsMessage(getDialogTitleType(mContext, type), stack, message, false, true, false, false);

    }

    /**
     * Passes autoDismiss and cancelable as the fourth and fifth arguments and fixes the last two
     * at false.
     */
    public static void showMessage(DialogTitleType type, StackTraceElement[] stack, String message, Context mContext, boolean autoDismiss,
            boolean cancelable, BsMessage.IBsMessageCallback listener)
    {
        BsMessage change = new BsMessage(mContext, listener);
        change.showBsMessage(getDialogTitleType(mContext, type), stack, message, autoDismiss, cancelable, false, false);
    }

    /**
     * Passes isManager and autoDismiss in the fourth and fifth positions, true in the sixth, and
     * monoSpace last; this variant takes no cancelable value.
     */
    public static void showMessageMonoSpace(DialogTitleType type, StackTraceElement[] stack, String message, Context mContext, boolean isManager,
            boolean autoDismiss, boolean monoSpace, BsMessage.IBsMessageCallback listener)
    {
        BsMessage change = new BsMessage(mContext, listener);
        change.showBsMessage(getDialogTitleType(mContext, type), stack, message, isManager, autoDismiss, true, monoSpace);
    }

    public static void showPromotionMenu(Context mContext, BsMenu.IBsDashboardMenuCallback listener)
    {
        BsMenu menu = new BsMenu(mContext, listener);
        menu.showPromotionMenu();
    }

    public static void showQueueMenu(Context mContext, BsMenu.IBsDashboardMenuCallback listener)
    {
        BsMenu menu = new BsMenu(mContext, listener);
        menu.showQueueMenu();
    }

    public static void showSelectList(Context mContext, String title, List<SelectItem> list, DialogSelectList.IDialogSelectListCallback listener)
    {
        DialogSelectList selectList = new DialogSelectList(mContext, listener);
        selectList.showDialog(title, list);

    }

    public static void showSelectListTwoButton(Context mContext, String title, List<SelectItem> list, String update,
            DialogSelectListTwoButton.IDialogSelectListTwoButtonCallback listener)
    {
        DialogSelectListTwoButton selectListTwoButton = new DialogSelectListTwoButton(mContext, listener);
        selectListTwoButton.showDialog(title, list, update);
    }

    /**
     * The type picks the title through getDialogTitleType, while balance, payable, credit and gift
     * are passed through unchanged as strings.
     */
    public static void showThreeOption(Context mContext, DialogTitleType type, String balance, boolean isRefund, String payable, String credit,
            String gift, BsChange.IBChangeCallBack listener)
    {
        BsChange change = new BsChange(mContext, listener);
        change.showChange(getDialogTitleType(mContext, type), balance, isRefund, payable, credit, gift);
    }

    public static void showWaitingListMenu(Context mContext, BsMenu.IBsDashboardMenuCallback listener)
    {
        BsMenu menu = new BsMenu(mContext, listener);
        menu.showWaitingListMenu();
    }
}
