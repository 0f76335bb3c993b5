package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardView;

import javax.inject.Inject;

/**
 * Shared holder for the view, context and rule checks that the password keypad callbacks use to
 * open dashboard screens.
 */
public class OpenScreen {

    @Inject
    public RuleBl ruleBl;

    public DashboardView view;
    public Context context;

    public OpenScreen(DashboardView view, Context context) {

        this.view = view;
        this.context = context;
        // ruleBl stays null until this call injects it, so view and context are set first and no
        // callback may read ruleBl before the constructor returns.
        POSApplication.ServicesComponent.inject(this);
    }
}
