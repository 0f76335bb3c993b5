/*
 * The single command the MenuItemPresenter uses to fill the product grid with items and layout
 * settings. CallOnMainThread makes ThirtyInch run it on the main thread, where MenuItemFragment
 * updates its views.
 */
package com.pelrirex.checkout.ui.mainmenu;

import com.pelrirex.checkout.model.MenuItemStyleOption;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface MenuItemView extends PFTiView {

    @CallOnMainThread
    void loadMenuItems(List<ProductBaseModel> items, boolean showPrice, boolean showItemNumber
            , int columnCount, int rows, int productFontSize, int otherFontSize, MenuItemStyleOption menuItemStyleOption,
                       double fontSizeScale, int containerHeight);
}
