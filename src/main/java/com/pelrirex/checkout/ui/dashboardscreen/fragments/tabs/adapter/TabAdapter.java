/*
 * Supplies the dashboard's tab pages to a view pager. The page count and titles come from the list
 * of tab names, while the page type is chosen by position alone. The names list and the switch in
 * getItem must stay in the same order.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket.ClosedTicketFragment;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.QueueDetailFragment;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.WaitingListFragment;

import java.util.List;

/**
 * Dashboard tab pages in the order TabsPresenter names them: 0 waiting list, 1 checked out, 2 turn
 * details.
 */
public class TabAdapter extends FragmentPagerAdapter {

    /**
     * Titles in page order. Its size is the page count, so a fourth name would add a fourth page.
     */
    public List<String> tabNames;

    public TabAdapter(FragmentManager fm, List<String> tabNames) {
        super(fm);
        this.tabNames = tabNames;
    }

    @Override
    public int getCount() {
        return tabNames.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only the index picks the fragment; the tab name is never read here.
        switch (position) {
            case 1:
                return ClosedTicketFragment.newInstance();
            case 2:
                return QueueDetailFragment.newInstance();
            // Position 0 lands here. So does any position past 2, if more names than pages are
            // passed in.
            default:
                return WaitingListFragment.newInstance();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException for a position outside the names list.
        return tabNames.get(position);
    }
}
