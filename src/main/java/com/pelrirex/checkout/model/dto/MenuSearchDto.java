/*
 * Describes one entry in a menu search, either a category or an item, with its name, number,
 * category link, type, position, price and background colour.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.MenuItemType;

import java.util.List;

public class MenuSearchDto {
    public String itemName;
    /**
     * The menu number is a string, so lookups compare text rather than numeric values.
     */
    public String menuNumber;
    /**
     * A list of names kept alongside the single itemName; it stays null until set.
     */
    public List<String> itemNames;
    public String categoryId;
    public MenuItemType menuItemType;
    /**
     * Position within the category, zero by default.
     */
    public int categoryPosition;
    public String menuItemId;
    public boolean isCategory;
    public double price;
    /**
     * The colour is stored as a plain int, and this class does no conversion.
     */
    public int backColor;

    public int getBackColor() {
        return backColor;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getCategoryPosition() {
        return categoryPosition;
    }

    /**
     * Reads isCategory; the accessor pair uses the name IsCategoy, so callers that go through the
     * accessors must use that exact name.
     */
    public boolean getIsCategoy() {
        return isCategory;
    }

    public String getItemName() {
        return itemName;
    }

    public List<String> getItemNames() {
        return itemNames;
    }

    public String getMenuItemId() {
        return menuItemId;
    }

    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    public String getMenuNumber() {
        return menuNumber;
    }

    public double getPrice() {
        return price;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryPosition(int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    public void setIsCategoy(boolean categoy) {
        isCategory = categoy;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNames(List<String> itemNames) {
        this.itemNames = itemNames;
    }

    public void setMenuItemId(String menuItemId) {
        this.menuItemId = menuItemId;
    }

    public void setMenuItemType(MenuItemType menuItemType) {
        this.menuItemType = menuItemType;
    }

    public void setMenuNumber(String menuNumber) {
        this.menuNumber = menuNumber;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
