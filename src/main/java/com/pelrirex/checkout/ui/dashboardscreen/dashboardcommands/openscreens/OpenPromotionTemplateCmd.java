/*
 * ICommand that stores isRequireTemplate at construction and forwards it to
 * OpenScreen.view_PromotionTemplate on each execute call.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.ICommand;

public class OpenPromotionTemplateCmd implements ICommand {

    public final OpenScreen openScreen;
    public boolean isRequireTemplate;

    public OpenPromotionTemplateCmd(OpenScreen openScreen, boolean isRequireTemplate) {
        this.openScreen = openScreen;
        this.isRequireTemplate = isRequireTemplate;
    }

    @Override
    public void execute() {
        openScreen.view_PromotionTemplate(isRequireTemplate);
    }
}
