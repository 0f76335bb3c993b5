/*
 * Extends PromotionTemplateWebApiDto with only a selection flag, false until set, so a single
 * template can be marked as chosen.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.api.PromotionTemplateWebApiDto;

public class PromotionTemplateDto extends PromotionTemplateWebApiDto {
    public boolean isSelected;

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
