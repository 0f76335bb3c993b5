/*
 * Binds the tab strip and pager of an ApptBookTabFragment to views in the inflated layout, and
 * clears them again on unbind. Each view is looked up as required and must have the declared type.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.apptbooktab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.view.CustomViewPager;

public class ApptBookTabFragment_ViewBinding implements Unbinder {
    public ApptBookTabFragment target;

    @UiThread
    public ApptBookTabFragment_ViewBinding(ApptBookTabFragment target, View source) {
        this.target = target;

        target.tabMakeAppointment = Utils.findRequiredViewAsType(source, R.id.tab_make_appointment, "field 'tabMakeAppointment'", TabLayout.class);
        target.makeAppointmentViewPager = Utils.findRequiredViewAsType(source, R.id.make_appointment_viewPager, "field 'makeAppointmentViewPager'", CustomViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ApptBookTabFragment target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed views.
        target.tabMakeAppointment = null;
        target.makeAppointmentViewPager = null;
    }
}
