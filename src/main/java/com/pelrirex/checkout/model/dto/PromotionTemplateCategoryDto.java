/*
 * Adds a selection flag, false by default, to PromotionTemplateCategoryBaseModel and inherits the
 * rest of that type unchanged.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.PromotionTemplateCategoryBaseModel;

public class PromotionTemplateCategoryDto extends PromotionTemplateCategoryBaseModel {
    public boolean isSelected;

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
