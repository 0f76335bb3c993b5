/*
 * Supplies the pages of the appointment tab pager, with one page per title, each built from its
 * position. Every page gets the shared presenter, and the pages at positions 1 and 3 also get the
 * appointment date. Titles are read straight from the list, so the list order and the switch must
 * match.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.apptbooktab.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee.AppointmentEmployeeFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo.AppointmentInfoFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt.CancelApptFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.UnAssignAppointmentFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;

import java.util.Date;
import java.util.List;

public class ApptBookTabAdapter extends FragmentPagerAdapter {

    public List<String> titleList;
    public Date apptDate;
    public PFTiPresenter presenter;

    public ApptBookTabAdapter(FragmentManager fm, List<String> titleList, Date apptDate, PFTiPresenter presenter) {
        super(fm);
        this.titleList = titleList;
        this.apptDate = apptDate;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // With the four titles from ApptBookTabPresenter, this returns 4, so only cases 0 to 3 are
        // reached.
        return titleList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Positions 0 to 3 map to the info, unassigned, employee and cancel fragments. Any higher
        // position, which is reached only if the list holds more than four titles, falls back to
        // another info fragment.
        switch (i) {
            case 0:
                AppointmentInfoFragment fragment = AppointmentInfoFragment.newInstance();
                fragment.setParm(presenter);
                return fragment;

            case 1:
                UnAssignAppointmentFragment fragment3 = UnAssignAppointmentFragment.newInstance(apptDate);
                fragment3.setParm(presenter, apptDate);
                return fragment3;

            case 2:
                AppointmentEmployeeFragment fragment2 = AppointmentEmployeeFragment.newInstance();
                fragment2.setParm(presenter);
                return fragment2;

            case 3:
                CancelApptFragment fragment4 = CancelApptFragment.newInstance(apptDate);
                fragment4.setParm(presenter, apptDate);
                return fragment4;

            default:
                AppointmentInfoFragment fragment1 = AppointmentInfoFragment.newInstance();
                fragment1.setParm(presenter);
                return fragment1;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException past the end of the list; getCount keeps positions
        // within it.
        return titleList.get(position);
    }
}
