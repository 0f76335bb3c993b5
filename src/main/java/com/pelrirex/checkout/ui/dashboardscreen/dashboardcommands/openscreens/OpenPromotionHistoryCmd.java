/*
 * ICommand that stores isShowAll at construction and forwards it to
 * OpenScreen.view_PromotionReportPassword on each execute.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens;

import com.pelrirex.checkout.ui.ICommand;

public class OpenPromotionHistoryCmd implements ICommand {

    public final OpenScreen openScreen;
    public boolean isShowAll;

    public OpenPromotionHistoryCmd(OpenScreen openScreen, boolean isShowAll) {
        this.openScreen = openScreen;
        this.isShowAll = isShowAll;
    }

    @Override
    public void execute() {
        openScreen.view_PromotionReportPassword(isShowAll);
    }
}
