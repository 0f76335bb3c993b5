/*
 * Hides or shows the Android soft keyboard for an activity, using InputMethodManager or the
 * window's soft-input mode. Each method is a standalone static call with no shared state. Each one
 * catches any exception and prints its stack trace, so a failed service lookup or a missing focus
 * never reaches the caller. The hide variants differ in which window token they pass: the focused
 * view's, a new view's, or one the caller supplies.
 */
package com.pelrirex.checkout.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.Objects;

public class Keyboard {
    public static void hideKeyboardStartUp(Activity activity){
        try{
            // Changes the window's soft-input state instead of acting on a keyboard directly, so
            // it governs whether the keyboard appears when this window gains input focus.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void hide(Activity activity){
        try{
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles only while an editor is accepting text, and HIDE_IMPLICIT_ONLY limits the
            // toggle to hiding a keyboard that was shown implicitly.
            if(imm.isAcceptingText()){
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void hideForce(Activity activity){
        try{
            View view = activity.getCurrentFocus();
            // With no focused view there is no window token to pass, so the call does nothing.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void hideForce2(Activity activity){
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            // Unlike hideForce, a missing focus falls back to a new view built here, so the hide
            // request is still sent.
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void hideForce2(Context context, View view){
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void hideKeyboardManual(Activity activity) {
        try{
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void hideKeyboardOnStartup(Activity activity, View view) {
        if (view != null) {
            // Defers hideForce by 100 ms on the view's message queue, and a null view means
            // nothing is scheduled.
            view.postDelayed(() -> hideForce(activity), 100);
        }
    }

    public static void show(Activity activity){
        try{
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(!imm.isActive()){
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void showForce(Activity activity){
        try{
            View view = activity.getCurrentFocus();
            // Acts only when some view has focus, and SHOW_FORCED keeps the keyboard open until it
            // is hidden explicitly.
            if(view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
