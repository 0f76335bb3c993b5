/*
 * Command that asks the user, through the promotions view, to confirm choosing no promotions. The
 * no-promotion requests are built and saved by NoPromotionCallback, and only if the user presses
 * OK.
 */
package com.pelrirex.checkout.ui.promotiontemplate.promotioncommand;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.PromotionTemplateDto;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class AddNoPromotionCmd implements ICommand
{
    public final Promotions promotions;
    public List<PromotionTemplateDto> promotionTemplateDtos;
    public UserInfoBaseModel userInfoRec;

    public AddNoPromotionCmd(final Promotions promotions, final List<PromotionTemplateDto> promotionTemplateDtos,
                             final UserInfoBaseModel userInfoRec) {
        this.promotions = promotions;
        this.promotionTemplateDtos = promotionTemplateDtos;
        this.userInfoRec = userInfoRec;
    }

    /**
     * This only opens the confirmation dialog. The public fields are read when execute runs, so
     * reassigning them before then changes what gets saved.
     */
    @Override
    public void execute()
    {
        promotions.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                "Are you sure NO PROMOTIONS ?", true, true,
                new NoPromotionCallback(promotions, promotionTemplateDtos, userInfoRec));
    }
}
