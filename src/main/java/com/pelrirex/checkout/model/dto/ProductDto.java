/*
 * Carries a category id, a menu item type and a price, together with a list of selected
 * ProductBaseModel items.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.ProductBaseModel;

import java.util.List;

public class ProductDto {
    public String categoryId;
    public MenuItemType menuItemType;
    /**
     * The price is a double and is zero by default.
     */
    public double price;
    /**
     * Null until set; the setter keeps the given list reference and the getter returns that same
     * list, so changes made through either show in both places.
     */
    public List<ProductBaseModel> selectProducts;

    public String getCategoryId() {
        return categoryId;
    }

    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    public double getPrice() {
        return price;
    }

    public List<ProductBaseModel> getSelectProducts() {
        return selectProducts;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setMenuItemType(MenuItemType menuItemType) {
        this.menuItemType = menuItemType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSelectProducts(List<ProductBaseModel> selectProducts) {
        this.selectProducts = selectProducts;
    }
}
