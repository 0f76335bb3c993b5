/*
 * Builds the product list and layout settings for one category, passes them to a MenuItemView, and
 * forwards button taps to a parent presenter. The constructor stores the category and the
 * container height, and attachView keeps the view and loads the items at once. Everything is read
 * from the application-wide lookup wrapper. Any failure while loading is shown as an error message
 * instead of being thrown.
 */
package com.pelrirex.checkout.ui.mainmenu;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

import net.grandcentrix.thirtyinch.TiView;

public class MenuItemPresenter extends PFTiPresenter {

    public MenuItemView view;

    public MenuItemPresenter.TicketCallBackListener ticketPresenter;
    public MenuItemPresenter.ApptBookCallBackListener apptBookScreenPresenter;
    /**
     * Not used for the lookup; it is only passed on in the ticket callback.
     */
    public int categoryIndex;
    public String categoryId;
    public int containerHeight;
    public boolean isTicketScreen;

    /**
     * Sets isTicketScreen to false, so onMenuItemClick sends taps to apptBookScreenPresenter.
     */
    public MenuItemPresenter(int containerHeight, int categoryIndex, String categoryId, ApptBookScreenPresenter apptBookScreenPresenter) {


        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.categoryIndex = categoryIndex;
        this.categoryId = categoryId;
        this.containerHeight = containerHeight;
        isTicketScreen = false;
    }


    @Override
    public void attachView(@NonNull TiView view) {
        super.attachView(this.view = (MenuItemView) view);
        getMenuItems();
    }

    private void getMenuItems() {
        try {

            // The category is found again by id rather than by categoryIndex. -1 means the id is
            // not in the main menu, and then nothing is loaded.
            int cateogryIndex = POSApplication.lookupWrapper.getLookUpMainMenu().getCategoryIndex(categoryId);
            if (cateogryIndex != -1) {
                // Keeps products that are neither hidden nor deleted, sorted by their position.
                List<ProductBaseModel> items =
                        RetroStream.getStream(POSApplication.lookupWrapper.getLookUpMainMenu().getProductForCategoryBaseModels().get(cateogryIndex).getProductForCategories())
                                .filter(s -> !s.getIsHide())
                                .filter(s -> !s.isDeleted())
                                .sortBy(ProductBaseModel::getPosition)
                                .collect(Collectors.toList());
                // Price and number visibility come from the first company record. Columns, rows,
                // font sizes and style come from the category's product button layout, and the
                // font scale comes from the user profile.
                view.loadMenuItems(items,
                        POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getIsShowPriceOnMenu(),
                        POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getIsShowMenuNumber(),
                        POSApplication.lookupWrapper.getLookUpMainMenu().getProductForCategoryBaseModels().get(cateogryIndex).getCategory().getProductButtonLayout().getColumns(),
                        POSApplication.lookupWrapper.getLookUpMainMenu().getProductForCategoryBaseModels().get(cateogryIndex).getCategory().getProductButtonLayout().getRows(),
                        POSApplication.lookupWrapper.getLookUpMainMenu().getProductForCategoryBaseModels().get(cateogryIndex).getCategory().getProductButtonLayout().getFontSize(),
                        POSApplication.lookupWrapper.getLookUpMainMenu().getProductForCategoryBaseModels().get(cateogryIndex).getCategory().getProductButtonLayout().getOtherFontSize(),
                        POSApplication.lookupWrapper.getLookUpMainMenu().getProductForCategoryBaseModels().get(cateogryIndex).getCategory().getProductButtonLayout().getMenuItemStyleOption(),
                        POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getMenuItemFontSizeScale(),

                        containerHeight);
            }
        } catch (Exception e) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());

        }
    }

    /**
     * Ticket taps also carry categoryIndex, while appointment-book taps carry only the category
     * id.
     */
    public void onMenuItemClick(ProductBaseModel item) {
        if (isTicketScreen) {
            ticketPresenter.onMenuItemClick(item, categoryIndex, categoryId);
        } else apptBookScreenPresenter.onMenuItemClick(item, categoryId);
    }


    public interface TicketCallBackListener {

        void onMenuItemClick(ProductBaseModel item, int categoryIndex, String categoryId);

    }

    public interface ApptBookCallBackListener {

        void onMenuItemClick(ProductBaseModel item, String categoryId);

    }
}
