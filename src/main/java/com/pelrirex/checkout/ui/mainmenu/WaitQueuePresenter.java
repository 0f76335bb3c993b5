/*
 * Builds the list of employees who can be picked for a category's wait queue and hands the chosen
 * one back to the ticket screen. On construction it registers with the TicketPresenter and gets
 * its QueueBl injected. Attaching a view triggers the load, which filters the shared queue lookup,
 * keeps one entry per allowed employee, sorts by nickname and puts a next-available entry first.
 * Choosing a card calls onSelectQueue, which forwards a copy of the employee's details through
 * CallBackListener.
 */
package com.pelrirex.checkout.ui.mainmenu;

import android.content.Context;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class WaitQueuePresenter extends PFTiPresenter {

    public WaitQueueView view;
    /**
     * Holds the TicketPresenter passed to the constructor, seen here only through the callback it
     * implements.
     */
    public CallBackListener ticketPresenter;
    public Context context;
    public int containerHeight;
    public int categoryIndex;
    public String categoryId;
    @Inject
    public QueueBl queueBl;

    public WaitQueuePresenter(TicketPresenter ticketPresenter, Context context, int containerHeight, int categoryIndex, String categoryId) {
        ticketPresenter.setWaitQueuePresenter(this);
        this.ticketPresenter = ticketPresenter;
        this.context = context;
        this.containerHeight = containerHeight;
        this.categoryIndex = categoryIndex;
        this.categoryId = categoryId;

        // Fills queueBl; loadWaitQueue uses it, so injection has to finish before a view is
        // attached.
        POSApplication.ServicesComponent.inject(this);
    }

    private void loadWaitQueue() {
        try {
            ProfileBaseModel profileLoginBl = POSApplication.lookupWrapper.getLookUpProfile().getMyProfile();
            // With no logged-in profile, or no category for categoryId, the load stops here: the
            // view is left unchanged and no error is shown.
            if (profileLoginBl == null)
                return;
            CategoryBaseModel categoryBaseModelMasterModels = POSApplication.lookupWrapper
                    .getLookUpMainMenu().getCategory(categoryId);
            if (categoryBaseModelMasterModels == null)
                return;

            List<Object> uuids = new ArrayList<>();
            List<QueueBaseModel> queueBaseModelList = new ArrayList<>();

            // Keep the first queue entry of each allowed employee
            RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels()).filter(QueueBaseModel::getIsAddToQueue)
                    .filter(QueueBaseModel::getIsPerformService).filter(QueueBaseModel::getIsWorking)
                    .sortBy(user -> user.getUserInfo().getNickName())
                    .groupBy(q -> q.getUserInfo().getId()).collect(Collectors.toList()).forEach(queueWrapperBaseModels -> {
                if (categoryBaseModelMasterModels.getAllowedEmployees().contains(queueWrapperBaseModels.getValue().get(0).getUserInfo().getId()) && !uuids.contains(queueWrapperBaseModels.getValue().get(0).getUserInfo().getId())) {
                    queueBaseModelList.add(queueWrapperBaseModels.getValue().get(0));
                    uuids.add(queueWrapperBaseModels.getValue().get(0).getUserInfo().getId());
                }
            });

            // Sorts the kept entries by nickname again, so the grid order does not depend on the
            // order the groups come back in.
            Collections.sort(queueBaseModelList, new Comparator<QueueBaseModel>() {
                @Override
                public int compare(QueueBaseModel o1, QueueBaseModel o2) {
                    return o1.getUserInfo().getNickName().compareTo(o2.getUserInfo().getNickName());
                }
            });
            // Inserted after sorting so it always comes first: for employees Ann and Bob the list
            // becomes next-available, Ann, Bob.
            queueBaseModelList.add(0, queueBl.createNexAvailableQueue(context));

            view.loadWaitQueue(profileLoginBl.getProfileSettingSalon().getIsShowServiceCount(), profileLoginBl.getProfileSettingSalon().getIsShowClockIn(),
                    queueBaseModelList, containerHeight);
        } catch (Exception ex) {
            // Any failure, such as missing user info or a null nickname during the sort, is
            // reported through the view instead of being thrown.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    @Override
    public void attachView(
            @NonNull TiView v) {
        view = (WaitQueueView) v;
        super.attachView(view);
        // The view is stored and attached before loading, because the load ends by calling back
        // into it.
        loadWaitQueue();
    }

    public void onSelectQueue(QueueBaseModel queueBaseModel) {
        // Copies only the id, first name, last name and nickname into a new object; the
        // double-brace form creates an anonymous subclass of UserInfoBaseModel.
        UserInfoBaseModel userInfoBaseModel = new UserInfoBaseModel() {
            {
                setId(queueBaseModel.getUserInfo().getId());
                setFirstName(queueBaseModel.getUserInfo().getFirstName());
                setLastName(queueBaseModel.getUserInfo().getLastName());
                setNickName(queueBaseModel.getUserInfo().getNickName());
            }
        };
        ticketPresenter.addWaitItem(userInfoBaseModel);
    }

    /**
     * Receives employees chosen from the queue; the constructor stores the TicketPresenter as this
     * type.
     */
    public interface CallBackListener {
        void addWaitItem(UserInfoBaseModel userInfoBaseModel);

    }


}
