/*
 * Supplies TabsFragment with its three localized tab titles each time a view attaches, and stores
 * the index of the tab the fragment reports as selected. The constructor registers this presenter
 * with DashboardPresenter and then runs dependency injection. Any exception there is caught and
 * printed, so a failure leaves the fields after the failing step unset.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.thirtyinch.TiView;

public class TabsPresenter extends PFTiPresenter {

    public interface CallBackListener {

    }

    public Context context;
    public TabsView view;
    /**
     * Stays 0 until the fragment reports a tab selection.
     */
    public int mSelectedTab;

    public CallBackListener dashboardPresenter;

    /**
     * These match the order in which getTabs adds the titles: positions 0, 1 and 2.
     */
    public static int TAB_WAITING_LIST = 0;
    public static int TAB_CLOSED_TICKET = 1;
    public static int TAB_TURN_DETAILS = 2;

    public TabsPresenter(DashboardPresenter dp, Context context) {
        // If dp is null or setTabPresenter throws, dashboardPresenter, context and the injection
        // all stay unset, and only a stack trace is printed.
        try {
            dp.setTabPresenter(this);
            this.dashboardPresenter = dp;
            this.context = context;
            POSApplication.ServicesComponent.inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The add order defines the tab positions. If context is null the exception is caught, and the
     * view gets no tabs.
     */
    private void getTabs() {
        try {
            List<String> tabs;
            tabs = new ArrayList<>();
            tabs.add(context.getString(R.string.tab_waiting_list));
            tabs.add(context.getString(R.string.checked_out));
            tabs.add(context.getString(R.string.tab_turn_details));
            view.loadDashboardTabs(tabs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(@NonNull TiView view) {
        // The view is stored before getTabs runs because getTabs calls view.loadDashboardTabs.
        this.view = (TabsView) view;
        super.attachView(view);
        getTabs();
    }

    public int getmSelectedTab() {
        return mSelectedTab;
    }

    public void setmSelectedTab(int mSelectedTab) {
        this.mSelectedTab = mSelectedTab;
    }
}
