/*
 * Shows a TabLayout tied to a ViewPager whose pages come from a TabAdapter built from the tab
 * titles that TabsPresenter passes to loadDashboardTabs. ButterKnife binds the views in
 * onCreateView and clears them in onDestroyView. The presenter is built from the hosting
 * DashboardActivity's presenter, so the fragment must be hosted by that activity. Each tab
 * selection is reported back to the presenter as a zero-based position.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs.adapter.TabAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;

import java.util.List;

public class TabsFragment extends PFTiFragment<TabsPresenter, TabsView> implements TabsView {

    public static final String TAG = "TabsFragment";

    public Unbinder unbinder;
    public TabAdapter tabAdapter;

    @BindView(R.id.tabs)
    public TabLayout tabs;

    @BindView(R.id.tab_viewPager)
    public ViewPager tabViewPager;

    public TabsFragment() {
        // Required empty public constructor
    }

    public static TabsFragment newInstance() {
        return new TabsFragment();
    }

    private void setTabListener() {
        // The listener is added, not replaced, so each loadDashboardTabs call adds one more; every
        // one of them writes the same position.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is zero-based, so picking the third tab stores 2, which is
                // TabsPresenter.TAB_TURN_DETAILS.
                getPresenter().setmSelectedTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void loadDashboardTabs(List<String> tabName) {
        // tabs is null before onCreateView binds the views and after onDestroyView unbinds them,
        // and then the call does nothing.
        if (tabs != null) {
            tabAdapter = new TabAdapter(getChildFragmentManager(), tabName);
            tabViewPager.setAdapter(tabAdapter);
            // The limit equals the number of titles. With three tabs the limit is 3, which covers
            // both neighbours of any page, so every page stays alive.
            tabViewPager.setOffscreenPageLimit(tabName.size());
            // setupWithViewPager rebuilds the tabs from the adapter's pages, so it must run after
            // setAdapter.
            tabs.setupWithViewPager(tabViewPager);
            setTabListener();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_dashboard_tabs, container, false);
        // Kept so that onDestroyView can release the same bindings.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets tabs and tabViewPager back to null, which is what the null check in
        // loadDashboardTabs relies on.
        unbinder.unbind();
    }

    @NonNull
    @Override
    public TabsPresenter providePresenter() {
        // The cast throws ClassCastException if the host activity is not a DashboardActivity.
        return new TabsPresenter(((DashboardActivity) getActivity()).getPresenter(), getContext());
    }
}
