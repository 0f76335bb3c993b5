/*
 * Hosts the appointment book's tab strip and page pager. The host first passes in the screen
 * presenter and appointment date through setParm, and providePresenter wraps that presenter in an
 * ApptBookTabPresenter. When that presenter attaches this view, it sends the tab titles that
 * loadMakeAppointmentTabs turns into pages. showDayViewUi and showWeekViewUi switch swiping and
 * the tab strip on or off together, and selectTab jumps to a page. Views are bound in onCreateView
 * and released in onDestroyView.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.apptbooktab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.apptbooktab.adapter.ApptBookTabAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.view.CustomViewPager;

import java.util.Date;
import java.util.List;

public class ApptBookTabFragment extends PFTiFragment<ApptBookTabPresenter, ApptBookTabView> implements ApptBookTabView {
    public static final String TAG = "ApptBookTabFragment";

    @BindView(R.id.tab_make_appointment)
    public TabLayout tabMakeAppointment;

    @BindView(R.id.make_appointment_viewPager)
    public CustomViewPager makeAppointmentViewPager;

    public Unbinder unbinder;

    /**
     * Set only by setParm. It must be an ApptBookScreenPresenter, because providePresenter casts
     * it, and it is also handed to every page fragment.
     */
    public PFTiPresenter presenter;
    public Date apptDate;

    public static ApptBookTabFragment newInstance() {
        return new ApptBookTabFragment();
    }

    @Override
    public void loadMakeAppointmentTabs(List<String> titleList) {
        // The adapter captures apptDate and presenter as they are at this moment, so setParm has
        // to run before the tabs load; the page count equals the size of titleList.
        ApptBookTabAdapter adapter = new ApptBookTabAdapter(getChildFragmentManager(), titleList, apptDate, presenter);
        makeAppointmentViewPager.setAdapter(adapter);

        // Builds one tab per adapter page and keeps the selected tab and the pager position in
        // step.
        tabMakeAppointment.setupWithViewPager(makeAppointmentViewPager);

        makeAppointmentViewPager.setPagingEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_appt_book_tab, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initialize() {
    }

    @Override
    public void selectTab(int tabPosition) {
        // The strip is null before onCreateView binds it and after onDestroyView unbinds it.
        // getTabAt returns null for a position outside the tabs, so such calls do nothing.
        if (tabMakeAppointment != null) {
            TabLayout.Tab tab = tabMakeAppointment.getTabAt(tabPosition);
            if (tab != null)
                tab.select();
        }
    }

    public void setParm(PFTiPresenter presenter, Date apptDate) {
        this.presenter = presenter;
        this.apptDate = apptDate;
    }

    @Override
    public void showDayViewUi() {
        // Any exception, such as a null view after unbinding, is printed rather than thrown.
        try {
            makeAppointmentViewPager.setPagingEnabled(true);
            tabMakeAppointment.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWeekViewUi() {
        try {
            // Week view turns off swiping and hides the strip with GONE, which frees its space, so
            // the pager stays on its current page.
            makeAppointmentViewPager.setPagingEnabled(false);
            tabMakeAppointment.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ApptBookTabPresenter providePresenter() {
        // Throws if setParm has not supplied an ApptBookScreenPresenter. The new presenter
        // registers itself with that screen presenter in its constructor.
        return new ApptBookTabPresenter((ApptBookScreenPresenter) presenter, getContext());
    }
}
