/*
 * Computes pixel sizes for layouts from the current display's metrics and from dimension
 * resources. Nearly every method reads fresh DisplayMetrics from the default display of the
 * context's window service. It then either scales the width or subtracts fixed bars and margins
 * from the height. Nothing is cached, so each call reflects the display as it is at that moment.
 * Several height methods also add back getNavigationBarHeight and getChromeOsStatusBar, each of
 * which returns 0 when its condition fails. Results are ints in pixels and can be zero or negative
 * when the subtracted parts exceed the screen.
 */
package com.pelrirex.checkout.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.R;

import java.util.Objects;

public class ScreenUtil
{
    /**
     * Returns value/from of the screen width, truncated toward zero by the int cast. For example,
     * value 3 and from 12 on a 1080-pixel-wide display give 0.25 × 1080 = 270, and value 1 and
     * from 3 on 1000 pixels give 333. A from of 0 makes the double quotient infinite, or NaN when
     * value is also 0, and the cast turns that into Integer.MAX_VALUE or 0.
     */
    public static int calculateLayoutWidth(
            @NonNull
                    Context context, double value, double from)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // requireNonNull throws NullPointerException if the context returns no window service;
        // getMetrics fills the new DisplayMetrics in place.
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        return (int) (value / from * displayMetrics.widthPixels);
    }

    /**
     * Applies the same ratio as calculateLayoutWidth, but to the width left after subtracting
     * screenMargin pixels. For example, value 1, from 2, width 1080 and margin 80 give 500.
     */
    public static int calculateLayoutWidth2(
            @NonNull
                    Context context, double value, double from, int screenMargin)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        return (int) (value / from * (displayMetrics.widthPixels - screenMargin));
    }

    /**
     * Returns the chromeos_status_bar dimension in pixels when getIsChromeOs is true and 0
     * otherwise, so callers can add it without checking.
     */
    public static int getChromeOsStatusBar(Context context)
    {
        int pad = 0;
        if (getIsChromeOs(context)) {
            pad = context.getResources().getDimensionPixelSize(R.dimen.chromeos_status_bar);
        }
        return pad;
    }

    /**
     * Returns the full display height in pixels; reduceMargin is 0, so the sum adds nothing.
     */
    public static int getCombineTicketContainerHeight(
            @NonNull
                    Context context)
    {
        int reduceMargin = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels + reduceMargin;
    }

    /**
     * Returns display height minus the tab_height dimension, for example 1920 − 112 = 1808 pixels.
     * getMainMenuContainerHeight and getSelectPromotionTemplateContainerHeight compute the same
     * value.
     */
    public static int getDashboardContainerHeight(
            @NonNull
                    Context context)
    {
        int reduceMargin = 0;
        int tabHeight = context.getResources().getDimensionPixelSize(R.dimen.tab_height);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels + reduceMargin - tabHeight;
    }

    /**
     * True only when the package manager reports the system feature named by this literal; no
     * display state is read.
     */
    public static boolean getIsChromeOs(Context context)
    {
        return context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
    }

    /**
     * Returns the width left for a last column after valueLess pixels, but never less than
     * minValue. When valueLess + minValue fits strictly inside the screen width, the remainder
     * plus one pixel is used: width 1080, valueLess 300 and minValue 100 give 780, then 781.
     * Otherwise width stays 0 and is replaced by minValue, so a 350-pixel screen gives 100.
     */
    public static int getLastColumnwidth(
            @NonNull
                    Context context,
            int valueLess,
            int minValue)
    {
        int width = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        int total = valueLess + minValue;

        if (total < displayMetrics.widthPixels) {
            width = displayMetrics.widthPixels - valueLess;
        }

        // If the first branch ran, width is strictly greater than minValue and always gets the
        // extra pixel. Otherwise width is still 0 and becomes minValue, unless minValue is
        // negative: then 0 > minValue holds and the result is 1.
        if (width > minValue) {
            width += 1;
        }
        else {
            width = minValue;
        }
        return width;
    }

    public static int getMainMenuContainerHeight(
            @NonNull
                    Context context)
    {
        int reduceMargin = 0;
        int tabHeight = context.getResources().getDimensionPixelSize(R.dimen.tab_height);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels + reduceMargin - tabHeight;
    }

    /**
     * Subtracts four screen_margin values plus tab_height and tool_bar_height, then adds the
     * navigation bar height and the status bar padding. Example: margin 16, tab 56 and toolbar 64
     * give reduceAll = 72 + 16 + 80 + 16 = 184. On a 1920-pixel display with neither addition, the
     * result is 1736.
     */
    public static int getMainMenuContainerHeight2(
            @NonNull
                    Context context)
    {
        int reduceMargin = 0;
        int toolbarHeight = context.getResources().getDimensionPixelSize(R.dimen.screen_margin) + context.getResources().getDimensionPixelSize(R.dimen.tool_bar_height);
        int menuContainerHeight = context.getResources().getDimensionPixelSize(R.dimen.screen_margin) + context.getResources().getDimensionPixelSize(R.dimen.tab_height);
        int reduceContainerHeight = context.getResources().getDimensionPixelSize(R.dimen.screen_margin);
        int reduceAll = menuContainerHeight + reduceContainerHeight + toolbarHeight + context.getResources().getDimensionPixelSize(R.dimen.screen_margin);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int navigationBarHeight = getNavigationBarHeight(context);
        int statusBarHeightByDefinition = getChromeOsStatusBar(context);
        return displayMetrics.heightPixels + statusBarHeightByDefinition + reduceMargin - reduceAll + navigationBarHeight;
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name; getIdentifier returns 0
     * when no such resource exists. A device reporting a permanent menu key also yields 0, so the
     * result is either that dimension in pixels or 0.
     */
    public static int getNavigationBarHeight(Context context)
    {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        if (id > 0 && !hasMenuKey) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return 0;
    }

    /**
     * Returns display height minus the sub_screen_title_height dimension.
     */
    public static int getPaymentTypeContainerHeight(
            @NonNull
                    Context context)
    {
        int reduceMargin = 0;
        int reduceHeight = context.getResources().getDimensionPixelSize(R.dimen.sub_screen_title_height);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels + reduceMargin - reduceHeight;
    }

    /**
     * Returns the density in dots per inch, not the scale factor.
     */
    public static int getScreenDensity(Context context)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.densityDpi;
    }

    public static int getScreenHeight(
            @NonNull
                    Context context)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(
            @NonNull
                    Context context)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getSelectPromotionTemplateContainerHeight(
            @NonNull
                    Context context)
    {
        int reduceMargin = 0;
        int tabHeight = context.getResources().getDimensionPixelSize(R.dimen.tab_height);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels + reduceMargin - tabHeight;
    }

    /**
     * Works like getMainMenuContainerHeight2 but without the tab. reduceAll is three screen_margin
     * values plus screen_margin_extra and tool_bar_height, so margin 16, extra 8 and toolbar 64
     * give 24 + 64 + 16 + 16 = 120.
     */
    public static int getSelectPromotionTemplateContainerHeightNew(
            @NonNull
                    Context context)
    {
        int reduceMargin = 0;
        int toolbarHeight = context.getResources().getDimensionPixelSize(R.dimen.tool_bar_height);
        int additionalToolbarHeight =
                context.getResources().getDimensionPixelSize(R.dimen.screen_margin_extra) + context.getResources().getDimensionPixelSize(R.dimen.screen_margin);
        int reduceContainerHeight = context.getResources().getDimensionPixelSize(R.dimen.screen_margin);
        int reduceAll = additionalToolbarHeight + toolbarHeight + reduceContainerHeight + context.getResources().getDimensionPixelSize(R.dimen.screen_margin);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int navigationBarHeight = getNavigationBarHeight(context);
        int statusBarHeightByDefinition = getChromeOsStatusBar(context);

        return displayMetrics.heightPixels + statusBarHeightByDefinition + reduceMargin - reduceAll + navigationBarHeight;
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels using the resources' metrics. If the
     * theme does not resolve it, actionBarHeight stays 0 and the result is just the display height
     * plus the navigation bar height.
     */
    public static int getSelectUserForItemContainerHeight(
            @NonNull
                    Context context)
    {
        int actionBarHeight = 0;

        TypedValue tv = new TypedValue();
        int actionBarHeightDp;
        int reduceMargin = 0;

        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeightDp = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            actionBarHeight = actionBarHeightDp - reduceMargin;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int navigationBarHeight = getNavigationBarHeight(context);

        return displayMetrics.heightPixels - actionBarHeight + navigationBarHeight;
    }

    /**
     * reduceAll is three screen_margin values plus tool_bar_height, for example 16 × 3 + 64 = 112.
     * The result is the display height minus that, plus the navigation bar height and status bar
     * padding.
     */
    public static int getSelectUserForItemContainerHeight2(
            @NonNull
                    Context context)
    {
        int reduceMargin = 0;
        int toolbarHeight = context.getResources().getDimensionPixelSize(R.dimen.screen_margin) + context.getResources().getDimensionPixelSize(R.dimen.tool_bar_height);
        int reduceContainerHeight = context.getResources().getDimensionPixelSize(R.dimen.screen_margin);
        int reduceAll = reduceContainerHeight + toolbarHeight + context.getResources().getDimensionPixelSize(R.dimen.screen_margin);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int navigationBarHeight = getNavigationBarHeight(context);
        int statusBarHeightByDefinition = getChromeOsStatusBar(context);

        return displayMetrics.heightPixels + statusBarHeightByDefinition + reduceMargin - reduceAll + navigationBarHeight;
    }
}
