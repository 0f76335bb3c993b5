/*
 * Loads the visible categories from the application-wide main menu lookup, hands them to a
 * CategoryView, and remembers the selected tab. Each constructor registers this presenter with its
 * parent and sets isTicketScreen, which picks the filter in getCategories. attachView stores the
 * view, has it register its tab listener, then loads the categories. After that, the fragment
 * reports tab changes through setSelectedTab.
 */
package com.pelrirex.checkout.ui.mainmenu;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.CategoryType;
import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.model.ProductForCategoryBaseModel;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ScreenUtil;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

import net.grandcentrix.thirtyinch.TiView;

public class CategoryPresenter extends PFTiPresenter {

    public CategoryView view;
    /**
     * -1 means no tab has been reported yet; getCategory returns null then.
     */
    public int selectedCategoryIndex = -1;
    public Context context;
    public CategoryPresenter.TicketCallBackListener ticketPresenter;
    public CategoryPresenter.ApptBookCallBackListener apptBookScreenPresenter;
    public ProcType procType;
    public boolean isTicketScreen;
    public List<ProductForCategoryBaseModel> productForCategoryBaseModels;

    public CategoryPresenter(ApptBookScreenPresenter apptBookScreenPresenter, Context context) {
        this.context = context;
        apptBookScreenPresenter.setCategoryPresenter(this);
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        isTicketScreen = false;
    }

    public CategoryPresenter(TicketPresenter TicketPresenter, Context context, ProcType procType) {
        this.context = context;
        TicketPresenter.setCategoryPresenter(this);
        this.ticketPresenter = TicketPresenter;
        this.procType = procType;
        isTicketScreen = true;
    }

    @Override
    public void attachView(@NonNull TiView view) {
        this.view = (CategoryView) view;
        super.attachView(this.view);
        // Runs before getCategories so the tab listener exists before the tabs are filled.
        this.view.initialize();
        getCategories();
    }

    /**
     * Every branch drops hidden categories and deleted entries and sorts by category position. The
     * appointment-book branch and wait-list tickets also keep only SERVICE categories. The result
     * is kept in productForCategoryBaseModels, so tab positions index into it. Any exception
     * becomes an error message on the view.
     */
    private void getCategories() {
        try {
            if (isTicketScreen) {
                // Wait-list tickets only offer service categories
                if (procType.equals(ProcType.NEW_WAIT) || procType.equals(ProcType.EDIT_WAIT)) {
                    productForCategoryBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpMainMenu().getProductForCategoryBaseModels())
                            .filter(s -> !s.getCategory().getIsHide())
                            .filter(s -> !s.isDeleted())
                            .filter(s -> s.getCategory().getCategoryType().equals(CategoryType.SERVICE))
                            .sortBy(s -> s.getCategory().getPosition())
                            .collect(Collectors.toList());
                    // This branch passes false as the view's isTicketScreen flag, while the other
                    // two branches pass true.
                    view.loadCategories(productForCategoryBaseModels, (PFTiPresenter) ticketPresenter, false, ScreenUtil.getMainMenuContainerHeight2(context));
                } else {
                    productForCategoryBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpMainMenu().getProductForCategoryBaseModels())
                            .filter(s -> !s.getCategory().getIsHide())
                            .filter(s -> !s.isDeleted())
                            .sortBy(s -> s.getCategory().getPosition())
                            .collect(Collectors.toList());
                    view.loadCategories(productForCategoryBaseModels, (PFTiPresenter) ticketPresenter, true, ScreenUtil.getMainMenuContainerHeight2(context));
                }

            } else {
                productForCategoryBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpMainMenu().getProductForCategoryBaseModels())
                        .filter(s -> !s.getCategory().getIsHide())
                        .filter(s -> !s.isDeleted())
                        .filter(s -> s.getCategory().getCategoryType().equals(CategoryType.SERVICE))
                        .sortBy(s -> s.getCategory().getPosition())
                        .collect(Collectors.toList());
                view.loadCategories(productForCategoryBaseModels, (PFTiPresenter) apptBookScreenPresenter, true, ScreenUtil.getMainMenuContainerHeight2(context));
            }
        } catch (Exception e) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Reads from the filtered list, so index 1 is the second visible category, not the second one
     * in the lookup.
     */
    public CategoryBaseModel getCategory() {
        return selectedCategoryIndex != -1 ?
                productForCategoryBaseModels.get(selectedCategoryIndex).getCategory() : null;

    }

    /**
     * A null or empty id does nothing. Otherwise the first entry whose category id matches is
     * selected: with ids [A, B, C] and "B", index 1 goes to selectTab(1), and the tab listener
     * then stores 1 through setSelectedTab. No match leaves the selection as it is. The list from
     * getCategories must already be set.
     */
    public void setDefaultCategory(String categoryId) {
        if (!TextUtils.isEmpty(categoryId)) {
            int defaultCategoryIndex = IntStream.range(0, productForCategoryBaseModels.size()).filter(i ->
                    productForCategoryBaseModels.get(i).getCategory().getId().equals(categoryId)).findFirst().orElse(-1);
            if (defaultCategoryIndex != -1)
                view.selectTab(defaultCategoryIndex);
        }
    }

    public void goToFirstcateogry() {
        view.selectTab(0);
    }

    /**
     * Called from the fragment's tab listener; it only stores the index and does not touch the
     * view.
     */
    public void setSelectedTab(int position) {
        this.selectedCategoryIndex = position;
    }
    public void selectTab(int position) {
        view.selectTab(position);
    }

    public interface TicketCallBackListener {


    }

    public interface ApptBookCallBackListener {


    }
}
