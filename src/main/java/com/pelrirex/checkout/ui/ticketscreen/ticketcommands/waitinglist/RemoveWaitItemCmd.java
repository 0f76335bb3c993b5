/*
 * Removes the tapped waiting-list row together with any selected rows, deleting them directly from
 * the ticket's list. It then refreshes the view and returns to the menu.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist;

import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Collections;
import java.util.List;

public class RemoveWaitItemCmd implements ICommand {
    public int index;
    public final WaitItem waitItem;

    public RemoveWaitItemCmd(WaitItem waitItem,int index) {
        this.waitItem = waitItem;
        this.index = index;
    }

    @Override
    public void execute() {

        int currentIndex = index;
        List<Integer> indexes = waitItem.ticketBl.getSelectedItemIndexes(waitItem.ticketParm.getWaitingListBaseModel().getWaitingListItems());
        if (!indexes.contains(currentIndex)) {
            indexes.add(currentIndex);
            Collections.sort(indexes, Integer::compareTo);
        }
        if(indexes.size() > 0) {
            // Number of items already removed; shifts the remaining indexes down
            int cou = 0 ;
            // The indexes must be ascending for the shift to work. With [1,3] on five items, index
            // 1 is removed first; then 3 minus 1 gives 2, which is the item that was at position
            // 3.
            for (int  i : indexes) {
                int size = this.waitItem.ticketParm.getWaitingListBaseModel().getWaitingListItems().size() ;
                int indexOfRemoveItem = (i - cou);
                int indexChecked = indexOfRemoveItem + 1;
                // This check equals indexOfRemoveItem < size, so a position past the end is
                // skipped and not counted.
                if (size >= indexChecked) {
                    this.waitItem.ticketParm.getWaitingListBaseModel().getWaitingListItems().remove(indexOfRemoveItem);
                    cou++;
                }
            }
            // The refresh points one row above the first removed position.
            waitItem.view.refreshWaitItemList(indexes.get(0) -1 );
            waitItem.ticketPresenter.showMenu();
        } else{
            waitItem.view.showMessage(UiUtilities.DialogTitleType.MESSAGE,null,"Please select an item");
        }

    }
}
