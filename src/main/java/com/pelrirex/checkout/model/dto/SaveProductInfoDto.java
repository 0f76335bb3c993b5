/*
 * Bundles a product with its category id, its menu item type and a selected queue group id, plus
 * attendance and user info objects, into one mutable holder.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.AttendanceInfoBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;

public class SaveProductInfoDto {
    /**
     * All six fields default to null, and nothing here checks that they are set before use.
     */
    public AttendanceInfoBaseModel attendanceInfo;
    public UserInfoBaseModel userInfo;
    public String categoryId;
    public String selectedQueueGroupId;
    /**
     * The field and its accessors use the name menItemType, so getMenItemType and setMenItemType
     * are the names to call.
     */
    public MenuItemType menItemType;
    /**
     * Stored by reference, so changes made to the ProductBaseModel after setProduct are seen
     * through getProduct.
     */
    public ProductBaseModel product;

    public AttendanceInfoBaseModel getAttendanceInfo() {
        return attendanceInfo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public MenuItemType getMenItemType() {
        return menItemType;
    }

    public ProductBaseModel getProduct() {
        return product;
    }

    public String getSelectedQueueGroupId() {
        return selectedQueueGroupId;
    }

    public UserInfoBaseModel getUserInfo() {
        return userInfo;
    }

    public void setAttendanceInfo(AttendanceInfoBaseModel attendanceInfo) {
        this.attendanceInfo = attendanceInfo;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setMenItemType(MenuItemType menItemType) {
        this.menItemType = menItemType;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }

    public void setSelectedQueueGroupId(String selectedQueueGroupId) {
        this.selectedQueueGroupId = selectedQueueGroupId;
    }

    public void setUserInfo(UserInfoBaseModel userInfo) {
        this.userInfo = userInfo;
    }
}
