/*
 * Loads this workstation's profile and printer settings and hands them to ProfileView. Connecting
 * and test printing are wrapped as commands on one DoPrinter and run through Invoker. DoPrinter is
 * created in attachView, so the printer actions depend on a view having been attached. The
 * dashboard is told the screen is ready after each reload, and is asked to show itself on back.
 */
package com.pelrirex.checkout.ui.profilescreen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.profilescreen.profilecommands.ConnectPrinterCmd;
import com.pelrirex.checkout.ui.profilescreen.profilecommands.DoPrinter;
import com.pelrirex.checkout.ui.profilescreen.profilecommands.TestPrintCmd;

import net.grandcentrix.thirtyinch.TiView;

/**
 * Workstation profile: shows this station's profile and runs the printer commands (find and
 * connect the receipt printer, test print).
 */
public class ProfilePresenter extends PFTiPresenter {

    public ProfileView view;
    public Context context;
    public CallBackListener dashboardPresenter;
    /**
     * Built per attach around the current view, so printer output reaches the screen attached at
     * that moment.
     */
    public DoPrinter doPrinter;

    public ProfilePresenter(DashboardPresenter dashboardPresenter, Context context) {
        // Registers itself with the dashboard before storing the callback or being injected.
        dashboardPresenter.setProfilePresenter(this);
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void attachView(@NonNull TiView view) {
        this.view = (ProfileView) view;
        super.attachView(this.view);
        // Recreated on each attach so printer messages go to the newly attached view; a command
        // run before any attach would get null.
        doPrinter = new DoPrinter(this.view, context);
        reloadUi();
    }

    public void reloadUi() {
        ProfileBaseModel profile = POSApplication.lookupWrapper.getLookUpProfile().getMyProfile();
        view.loadProfile(profile);
        // The brand is turned into text with String.valueOf, and the IP address is passed as is;
        // an empty address shows the brand alone.
        view.showReceiptPrinter(String.valueOf(profile.getPrinterOption().getPrinterBrand()), profile.getPrinterOption().getIpAddress());
        dashboardPresenter.showScreenReady("ProfileFragment");
    }

    public void connectPrinter() {
        // Both printer actions go through Invoker as commands sharing the same DoPrinter.
        Invoker.run(new ConnectPrinterCmd(doPrinter));
    }

    public void testPrint() {
        Invoker.run(new TestPrintCmd(doPrinter));
    }

    public void backToDashboard() {
        dashboardPresenter.showDashboard();
    }

    public interface CallBackListener {
        void showDashboard();

        void showScreenReady(String TAG);
    }
}
