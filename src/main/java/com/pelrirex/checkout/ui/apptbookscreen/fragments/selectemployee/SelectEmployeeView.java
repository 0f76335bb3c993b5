/*
 * Sets out the two calls SelectEmployeePresenter makes on its fragment, and ThirtyInch runs each
 * of them on the main thread.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee;

import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface SelectEmployeeView extends PFTiView {
    @CallOnMainThread
    void initialize();
    /**
     * The list of employees has already been filtered by the presenter, and height is the
     * container height used to size the cards.
     */
    @CallOnMainThread
    void loadEmployees(Date currentDate, List<EmployeeBaseModel> employees, List<QueueBaseModel> queueBaseModels, int height);
}
