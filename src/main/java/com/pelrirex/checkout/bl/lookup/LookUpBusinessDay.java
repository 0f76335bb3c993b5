/*
 * Holds the business day rows for the uid from POSApplication.POSApp and pushes the current
 * business date to the dashboard. getAll either fetches the rows at once or registers this object
 * with the repository. In that case, yourDataHasChanged later replaces the whole list with each
 * result, since no per-row merging is done. getItem searches whichever list was stored last.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.repository.IBusinessDayRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Load Business Day and look up
 */

public class LookUpBusinessDay implements IBaseLookup<BusinessDayBaseModel>, ICallBackService<List<BusinessDayBaseModel>> {

    public IBusinessDayRepository businessDayRepository;
    /**
     * Replaced wholesale by getAll and by every callback; it is never edited in place.
     */
    public List<BusinessDayBaseModel> businessDayBaseModels;
    /**
     * Optional; only the callback uses it, after a null check.
     */
    public DashboardPresenter dashboardPresenter;

    @Inject
    public LookUpBusinessDay(@Named("businessDayRepository") IBusinessDayRepository businessDayRepository) {
        this.businessDayRepository = businessDayRepository;
        // Starts empty so getItem and the getter work before any load.
        this.businessDayBaseModels = new ArrayList<>();
    }

    @Override
    public void getAll(boolean loadWithListener) throws Exception {
        try {
            if (loadWithListener) {
                // Passes this object as the callback receiver; the list stays as is until a result
                // arrives.
                this.businessDayRepository.loadLookUps(this, BusinessDayBaseModel.class, POSApplication.POSApp.getUid());
            } else {
                // Synchronous path: the fetched list replaces the current one at once and no
                // presenter is notified.
                this.businessDayBaseModels = this.businessDayRepository.getAll(POSApplication.POSApp.getUid());
            }
        } catch (Exception ex) {
            // Failures are rethrown as a plain Exception carrying only the message.
            throw new Exception(ex.getMessage());
        }
    }

    public List<BusinessDayBaseModel> getBusinessDayBaseModels() {
        return this.businessDayBaseModels;
    }

    @Override
    public void killListener() {
        this.businessDayRepository.removeListener();
    }

    public void setDashboardPresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    @Override
    public BusinessDayBaseModel getItem(String id) throws Exception {
        try {
            List<BusinessDayBaseModel> items = RetroStream.getStream(this.businessDayBaseModels)
                    .filter(item -> item.getId().equals(id))
                    .collect(Collectors.toList());

            return items.size() > 0 ? items.get(0) : null;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<BusinessDayBaseModel> result, DocumentChange.Type type, boolean initializing, String errorMessage) {
        // Stored before the error check, so the result replaces the list even when an error
        // message comes with it.
        this.businessDayBaseModels = result;
        if (TextUtils.isEmpty(errorMessage)) {
            if (this.dashboardPresenter != null && this.businessDayBaseModels.size() > 0) {
                // Only the first entry's business date is used; an empty result has none to pass.
                dashboardPresenter.refreshBusinessDate(this.businessDayBaseModels.get(0).getBusinessDate());
            }
        } else {
            try {
                // Stops further updates after an error; a failure while stopping is only printed.
                killListener();
                ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
