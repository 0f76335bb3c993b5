/*
 * Commands the CategoryPresenter sends to its fragment: register listeners, load the category
 * pages, and select a tab. Each is marked CallOnMainThread, so ThirtyInch runs it on the main
 * thread.
 */
package com.pelrirex.checkout.ui.mainmenu;

import com.pelrirex.checkout.model.ProductForCategoryBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface CategoryView extends PFTiView {

    @CallOnMainThread
    void initialize();

    @CallOnMainThread
    void loadCategories(List<ProductForCategoryBaseModel> productForCategoryBaseModels, PFTiPresenter parentPresenter, boolean isTicketScreen, int containerHeight);

    @CallOnMainThread
    void selectTab(int position);
}
