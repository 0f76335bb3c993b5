/*
 * Drives the tab fragment. The constructor registers this presenter with the screen presenter, and
 * attachView initializes the view and then sends it the four tab titles in page order. selectTab,
 * showDayViewUi and showWeekViewUi only forward to the attached view, so attachView must have run
 * before any of them is called.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.apptbooktab;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;

import java.util.ArrayList;

import net.grandcentrix.thirtyinch.TiView;

public class ApptBookTabPresenter extends PFTiPresenter {

    public CallBackListener appointmentScreenPresenter;
    public Context context;

    public ApptBookTabView view;

    public ApptBookTabPresenter(ApptBookScreenPresenter appointmentScreenPresenter, Context context) {
        // The screen presenter is stored as a CallBackListener, so ApptBookScreenPresenter must
        // implement that empty interface.
        appointmentScreenPresenter.setApptBookTabPresenter(this);
        this.appointmentScreenPresenter = appointmentScreenPresenter;
        this.context = context;
    }

    @Override
    public void attachView(@NonNull TiView view) {
        // Assigned before super.attachView so the field is ready for initialize and getTabs below.
        this.view = (ApptBookTabView) view;
        super.attachView(view);

        this.view.initialize();
        getTabs();
    }

    public void selectTab(int tabPosition) {
        view.selectTab(tabPosition);
    }

    public void showDayViewUi() {
        view.showDayViewUi();
    }

    public void showWeekViewUi() {
        view.showWeekViewUi();
    }

    // --- HELPERS METHODS --- //
    private void getTabs() {  // get appointment tab list
        ArrayList<String> titleList = new ArrayList<>();

        // A title's position in this list is its page index in ApptBookTabAdapter: 0 is Main, 1 is
        // the c12 string, 2 is Filter and 3 is Cancel.
        titleList.add("Main");
        titleList.add(context.getString(R.string.c12));
        titleList.add("Filter");
        titleList.add("Cancel");

        view.loadMakeAppointmentTabs(titleList);
    }

    // --- CALL BACK INTERFACE LISTENERS --- //
    public interface CallBackListener {

    }
}
