/*
 * Lists what the promotion template presenter may ask its view to do; the CallOnMainThread
 * annotation makes ThirtyInch run each of these methods on the main thread. The presenter calls
 * initialize once when it attaches, then loadPromotionCategory and loadPromotions with a list and
 * a container height, and showMenu and showPreview when the selection changes.
 */
package com.pelrirex.checkout.ui.promotiontemplate;

import com.pelrirex.checkout.model.dto.PromotionTemplateCategoryDto;
import com.pelrirex.checkout.model.dto.PromotionTemplateDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface PromotionTemplateView extends PFTiView {

    @CallOnMainThread
    void initialize();

    @CallOnMainThread
    void loadPromotionCategory(List<PromotionTemplateCategoryDto> PromotionTemplateCategoryDtos, int containerHeight);

    @CallOnMainThread
    void loadPromotions(List<PromotionTemplateDto> promotionTemplateDtos, int containerHeight);

    @CallOnMainThread
    void cancelClick();

    @CallOnMainThread
    void showPromotionTemplates();

    @CallOnMainThread
    void showPromotionMessage(String message);

    @CallOnMainThread
    void showMenu(boolean showMenu);

    @CallOnMainThread
    void showPreview(String previewHtml);

    @CallOnMainThread
    void prepScreen();
}
