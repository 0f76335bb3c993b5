/*
 * Holds the balance screen's shared state: the view, context, userId and the cached current user.
 * It also links the screen to the dashboard, registering itself with the dashboard presenter on
 * construction. attachView initializes the view, loads the employee named by userId and tells the
 * dashboard the screen is ready. reloadUi resets the card field and then repeats the last two
 * steps.
 */
package com.pelrirex.checkout.ui.balance;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;

import net.grandcentrix.thirtyinch.TiView;

/**
 * GiftCard Balance Presenter
 */

public class BalancePresenter extends PFTiPresenter {

    public BalanceView view;
    public Context context;
    public UserInfoBaseModel currentUserInfo;
    public String userId;
    public CallBackListener dashboardPresenter;

    public interface CallBackListener {
        void showScreenReady(String context);

        void showDashboard();
    }

    public BalancePresenter(DashboardPresenter dashboardPresenter, Context context, String userId) {
        dashboardPresenter.setBalancePresenter(this);
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        this.userId = userId;
    }

    /**
     * Builds a fresh model on every call. If no employee matches userId the model stays empty, and
     * any lookup exception is shown on the view as an error dialog.
     */
    private void getCurrentUserInfo() {
        currentUserInfo = new UserInfoBaseModel();
        try {
            EmployeeBaseModel employee = POSApplication.lookupWrapper.getLookUpEmployee().getItem(userId);
            if (employee != null) {
                currentUserInfo.setId(employee.getId());
                currentUserInfo.setFirstName(employee.getFirstName());
                currentUserInfo.setLastName(employee.getLastName());
                currentUserInfo.setNickName(employee.getNickName());
            }
        } catch (Exception e) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    @Override
    public void attachView(@NonNull final TiView view) {
        // The cast is stored first because initialize and the error dialog in getCurrentUserInfo
        // both go through this field.
        this.view = (BalanceView) view;
        super.attachView(view);
        this.view.initialize();
        getCurrentUserInfo();
        // The name passed matches BalanceFragment.TAG.
        dashboardPresenter.showScreenReady("BalanceFragment");
    }

    public void reloadUi() {
        view.prepScreen();
        getCurrentUserInfo();
        dashboardPresenter.showScreenReady("BalanceFragment");
    }
}
