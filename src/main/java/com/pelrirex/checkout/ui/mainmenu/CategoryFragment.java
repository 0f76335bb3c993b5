/*
 * Shows product categories as tabs over a ViewPager, driven by a CategoryPresenter. The owner
 * passes the parent presenter and ProcType through setParm, and providePresenter builds a
 * CategoryPresenter wired to that parent. When the presenter attaches, it calls initialize to
 * register the tab listener and then loadCategories to fill the pager. Tab selections flow back to
 * the presenter as an index, and the presenter can move the selection through selectTab.
 */
package com.pelrirex.checkout.ui.mainmenu;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.model.ProductForCategoryBaseModel;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.mainmenu.adapters.CategoryAdapter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;

import java.util.List;

public class CategoryFragment extends PFTiFragment<CategoryPresenter, CategoryView>
        implements CategoryView {
    public static final String TAG = "CategoryFragment";
    /**
     * Set by setParm; its runtime type picks which CategoryPresenter constructor providePresenter
     * uses.
     */
    public PFTiPresenter parentPresenter;
    public ProcType procType;
    public Unbinder unbinder;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.menu_viewPager)
    public ViewPager menuViewPager;

    public static CategoryFragment newInstance() {
        CategoryFragment fragment = new CategoryFragment();

        return fragment;
    }

    /**
     * Casts the TabLayout's first child to the LinearLayout holding the tabs and shows a 1x1 gray
     * divider between tabs, with 10 px divider padding. The tabs must already exist, so this runs
     * after setupWithViewPager.
     */
    private void drawDivider() {
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.GRAY);
        drawable.setSize(1, 1);
        tabStrip.setDividerPadding(10);
        tabStrip.setDividerDrawable(drawable);
    }

    @Override
    public void initialize() {
        setTabListener();
    }

    /**
     * Each call builds a fresh CategoryAdapter on the child fragment manager, so the pages belong
     * to this fragment. The tabs are then rebuilt from that adapter and the dividers are drawn
     * again.
     */
    @Override
    public void loadCategories(List<ProductForCategoryBaseModel> productForCategoryBaseModels, PFTiPresenter parentPresenter, boolean isTicketScreen, int containerHeight) {

        CategoryAdapter adapter = new CategoryAdapter(getChildFragmentManager(), productForCategoryBaseModels, containerHeight, parentPresenter, isTicketScreen);
        menuViewPager.setAdapter(adapter);
        tabs.setupWithViewPager(menuViewPager);
        drawDivider();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_ticket_main_category, container, false);
        // Kept so onDestroyView can release the bound views. After bind, tabs and menuViewPager
        // are set before the view is returned.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Reads the fields set by setParm, so setParm must run first. A TicketPresenter parent gets
     * the ticket constructor with procType, and any other parent is cast to
     * ApptBookScreenPresenter.
     */
    @NonNull
    @Override
    public CategoryPresenter providePresenter() {
        return (parentPresenter instanceof TicketPresenter) ?
                new CategoryPresenter((TicketPresenter) parentPresenter, getContext(), procType) :
                new CategoryPresenter((ApptBookScreenPresenter) parentPresenter, getContext());
    }

    /**
     * Does nothing after unbind, when tabs is null, or for a position with no tab: position 5 with
     * three tabs gives a null tab. Other exceptions are printed, not thrown.
     */
    @Override
    public void selectTab(int position) {

        try {
            if (tabs != null) {
                TabLayout.Tab tab = tabs.getTabAt(position);
                if (tab != null)
                    tab.select();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void setTabListener() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Stores the index in the presenter, where it indexes the same list that was
                // passed to loadCategories.
                getPresenter().setSelectedTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setParm(PFTiPresenter parentPresenter, ProcType procType) {
        this.parentPresenter = parentPresenter;
        this.procType = procType;
    }

}
