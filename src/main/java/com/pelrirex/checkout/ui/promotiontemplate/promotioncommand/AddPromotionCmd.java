/*
 * Command that stores every input of a promotion request when it is built. On execute it passes
 * them unchanged to Promotions.submitPromotion, which checks the delivery type, picks the selected
 * template or an adhoc request, and saves it.
 */
package com.pelrirex.checkout.ui.promotiontemplate.promotioncommand;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.PromotionTemplateDto;
import com.pelrirex.checkout.ui.ICommand;

import java.util.List;

public class AddPromotionCmd implements ICommand
{
    public final Promotions promotions;
    public List<PromotionTemplateDto> promotionTemplateDtos;
    public String message;
    public boolean isFlatAmount;
    public boolean isEmail;
    public boolean isSms;
    public double discountAmount;
    public UserInfoBaseModel userInfoRec;

    /**
     * Argument order puts discountAmount before the three flags, which matches the parameter order
     * of submitPromotion.
     */
    public AddPromotionCmd(final Promotions promotions,
                                  final List<PromotionTemplateDto> promotionTemplateDtos,
                                  final String message,
                                  final double discountAmount,
                                  final boolean isFlatAmount,
                                  final boolean isEmail,
                                  final boolean isSms,
                                  final UserInfoBaseModel userInfoRec) {
        this.promotions = promotions;
        this.promotionTemplateDtos = promotionTemplateDtos;
        this.message = message;
        this.discountAmount = discountAmount;
        this.isFlatAmount = isFlatAmount;
        this.isEmail = isEmail;
        this.isSms = isSms;
        this.userInfoRec = userInfoRec;
    }

    /**
     * All checking happens inside submitPromotion. If neither isEmail nor isSms is set, nothing is
     * saved and the user is asked to pick a delivery type.
     */
    @Override
    public void execute() {
        promotions.submitPromotion(promotionTemplateDtos,
                message, discountAmount, isFlatAmount, isEmail, isSms, userInfoRec);
    }
}
