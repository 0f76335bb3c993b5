/*
 * Applies a chosen category to the ticket's waiting list. When wait items are selected, it
 * rewrites each of them through the waiting-list logic; when none are, it appends one new item.
 * Every collaborator comes from the shared WaitItem holder.
 */
package com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist;

import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.ICommand;

import java.util.List;

public class AddWaitItemCmd implements ICommand {

    public CategoryBaseModel category;
    public UserInfoBaseModel userInfoRec;
    public final WaitItem waitItem;

    public AddWaitItemCmd(WaitItem waitItem, CategoryBaseModel category, UserInfoBaseModel userInfoRec) {
        this.waitItem = waitItem;
        this.category = category;
        this.userInfoRec = userInfoRec;


    }

    @Override
    public void execute() {
        // The selection is read from the same list that gets changed, so each index is a position
        // in that list.
        List<Integer> indexes = waitItem.ticketBl.getSelectedItemIndexes(waitItem.ticketParm.getWaitingListBaseModel().getWaitingListItems());

        if (indexes.size() > 0) {
            for (int i : indexes) {
                waitItem.waitingListBl.changeWaitItem(waitItem.ticketParm, i, category.getTurnValue(), category.getId(), category.getCategoryName(), userInfoRec);
            }
            // Scrolls to the first selected position, then clears the selection so the next
            // command starts without one.
            waitItem.view.refreshWaitItemList(indexes.get(0));
            waitItem.ticketPresenter.deSelectItems();
        } else {
            waitItem.waitingListBl.addWaitItem(waitItem.ticketParm, category.getTurnValue(), category.getId(), category.getCategoryName(), userInfoRec);
            // The new item is taken to land at the end, so size minus one is its position: with
            // three items after the add, the refresh targets index 2.
            waitItem.view.refreshWaitItemList(waitItem.ticketParm.getWaitingListBaseModel().getWaitingListItems().size() - 1);
        }

    }

}
