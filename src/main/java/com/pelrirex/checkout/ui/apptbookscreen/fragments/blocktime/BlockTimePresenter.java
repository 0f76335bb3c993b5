/*
 * Holds the block-time state for one employee. It registers itself with the screen presenter and
 * keeps the all-day flag that the fragment toggles. When the view attaches, it looks up the
 * employee's nickname and the business date. getFromTime and getToTime ask the view to build Dates
 * using that flag, so both need an attached view.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.blocktime;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.text.TextHelper;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;

import java.util.Date;

import net.grandcentrix.thirtyinch.TiView;

public class BlockTimePresenter extends PFTiPresenter {
    public CallBackListener apptBookScreenPresenter;
    public Context context;
    public BlockTimeView view;
    public Date currentDate;

    public String userId;
    /**
     * Starts false, so the time pickers are used until the user toggles all day.
     */
    public boolean isAllDay;

    public BlockTimePresenter(ApptBookScreenPresenter apptBookScreenPresenter, Context context, Date currentDate, String userId) {
        this.userId = userId;
        apptBookScreenPresenter.setBlockTimePresenter(this);
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        this.currentDate = currentDate;
        this.isAllDay = false;
    }

    @Override
    public void attachView(@NonNull TiView view) {
        this.view = (BlockTimeView) view;
        super.attachView(this.view);

        String nickName = "";
        try {
            // If the lookup fails or userId is unknown, the nickname stays empty and setup
            // continues.
            EmployeeBaseModel employeeModel = POSApplication.lookupWrapper.getLookUpEmployee().getItem(userId);
            if (employeeModel != null) {
                nickName = employeeModel.getNickName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the nickname lookup, this call sits outside the try, so a failure here propagates
        // and initialize is not called.
        this.view.initialize(currentDate, nickName, ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate());
    }

    public boolean getIsAllDay() {
        return isAllDay;
    }

    public void setIsAllDay(boolean isAllDay) {
        this.isAllDay = isAllDay;
    }

    public Date getFromTime() {
        // Can return null when the view has no ready time, as explained on
        // BlockTimeFragment.getFromTime.
        return view.getFromTime(isAllDay);
    }

    public Date getToTime() {
        return view.getToTime(isAllDay);
    }

    // -- INTERFACE LISTENERS --- //
    public interface CallBackListener {

    }
}
