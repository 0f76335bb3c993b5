/*
 * Sets a price on waiting-list items using a "Turns" select list. The tapped row is merged into
 * the current selection and the options are shown. The picked option then goes to
 * WaitItem.setItemsPrice together with the collected indexes.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist;

import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.ui.dialog.DialogHelper;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Collections;
import java.util.List;

public class ChangeTurnCmd implements ICommand {
    public int index;
    public final WaitItem waitItem;

    public ChangeTurnCmd(WaitItem waitItem, int index) {
        this.waitItem = waitItem;
        this.index = index;
    }

    @Override
    public void execute() {
        int currentIndex = index;

        List<Integer> indexes = waitItem.ticketBl.getSelectedItemIndexes(waitItem.ticketParm.getWaitingListBaseModel().getWaitingListItems());
        // The tapped row counts even when it isn't selected. Sorting keeps the indexes ascending:
        // a selection of [1,4] plus tapped row 2 becomes [1,2,4], so the later refresh lands on
        // row 1.
        if (!indexes.contains(currentIndex)) {
            indexes.add(currentIndex);
            Collections.sort(indexes, Integer::compareTo);
        }

        if(indexes.size() > 0) {
            List<SelectItem> penaltyList = DialogHelper.getPenalty(true);
            // The callback runs only after the user picks an option, and it reuses this same
            // indexes list.
            waitItem.view.showSelectList("Turns", penaltyList,
                    (SelectItem selectedItem) -> waitItem.setItemsPrice(indexes, selectedItem)
            );
        }else{
            waitItem.view.showMessage(UiUtilities.DialogTitleType.MESSAGE,null,"Please select an item");
        }
    }

}
