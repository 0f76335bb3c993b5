/*
 * Mirrors the signed-in user's queue records in two lists kept side by side: the raw QueueModel
 * entries and the QueueBaseModel entries that dtoMakerBl builds from them with the current channel
 * and uid. Data arrives from a one-off read, from reLoad, or from listener callbacks. A full load
 * rebuilds both lists, while a change callback upserts or removes single entries in both by id.
 * After each successful callback the dashboard presenter, when set, refreshes its turn details.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.repository.IQueueRtRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang.NotImplementedException;

public class LookupQueue implements IBaseLookup<QueueModel>, ICallBackService<List<QueueModel>> {

    /**
     * This field is injected separately, so it must be set before any load or callback that builds
     * base models.
     */
    @Inject
    public DtoMakerBl dtoMakerBl;

    public DashboardPresenter dashboardPresenter;
    public IQueueRtRepository queueRtRepository;
    public List<QueueBaseModel> queueBaseModels;

    public List<QueueModel> queueModels;

    @Inject
    public LookupQueue(@Named("queueRtRepository") IQueueRtRepository queueRtRepository) {
        this.queueRtRepository = queueRtRepository;
        this.queueBaseModels = new ArrayList<>();
        this.queueModels = new ArrayList<>();
    }

    /**
     * Both replacement lists are built before either is swapped in, so an exception from
     * dtoMakerBl leaves both old lists in place.
     */
    private void parseAll(List<QueueModel> queueModelList){
        List<QueueBaseModel> tmpBase = new ArrayList<>();
        List<QueueModel> tmp = new ArrayList<>();

        for (QueueModel model : queueModelList) {
            tmpBase.add(dtoMakerBl.makeQueueBaseModel(model, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
            tmp.add(model);
        }

        queueBaseModels = tmpBase;
        queueModels = tmp;
    }

    /**
     * ADDED and MODIFIED both rebuild the base model and upsert the pair, and REMOVED drops the id
     * from both lists.
     */
    private void parseSingle(List<QueueModel> entries, DocumentChange.Type type){

        for (QueueModel data : entries) {
            switch (type){
                case ADDED:
                    updateItem(dtoMakerBl.makeQueueBaseModel(data, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()), data);
                    break;
                case MODIFIED:
                    updateItem(dtoMakerBl.makeQueueBaseModel(data, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()), data);
                    break;
                case REMOVED:
                    removeItem(data.getId());
                    break;
            }
        }
    }

    /**
     * Removes every match from the raw list and then from the base list. Exceptions are printed
     * and swallowed, which can leave the first removal done but not the second.
     */
    private void removeItem(String id){
        try {
            List<QueueModel> tmp = RetroStream.getStream(queueModels)
                    .filter(k -> k.getId().equals(id))
                    .collect(Collectors.toList());

            if (tmp.size() > 0) {
                queueModels.removeAll(tmp);
            }


            List<QueueBaseModel> tmp2 = RetroStream.getStream(queueBaseModels)
                    .filter(k -> k.getId().equals(id))
                    .collect(Collectors.toList());

            if (tmp2.size() > 0) {
                queueBaseModels.removeAll(tmp2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAll(boolean useListener) throws Exception {
        try {
            if(useListener){
                queueRtRepository.loadLookUps(this, QueueModel.class, POSApplication.POSApp.getUid());
            }else{
                List<QueueModel> tmp = queueRtRepository.getAll(POSApplication.POSApp.getUid(), QueueModel.class);
                parseAll(tmp);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Keeps entries that are both working and added to the queue, and only the given group when
     * groupId is non-empty. The later sortBy sets the main order by group name, and the earlier
     * nickname sort breaks ties. For example, Zed in group A comes before Amy in group B.
     */
    public List<QueueBaseModel> getAllWorkingQueues(String groupId){
        if(TextUtils.isEmpty(groupId)){
            return RetroStream.getStream(queueBaseModels)
                    .filter(QueueBaseModel::getIsWorking)
                    .filter(QueueBaseModel::getIsAddToQueue)
                    .sortBy(k -> k.getUserInfo().getNickName())
                    .sortBy(QueueBaseModel::getGroupName)
                    .collect(Collectors.toList());
        }else{
            return RetroStream.getStream(queueBaseModels)
                    .filter(QueueBaseModel::getIsWorking)
                    .filter(QueueBaseModel::getIsAddToQueue)
                    .filter(k -> k.getGroupId().equals(groupId))
                    .sortBy(k -> k.getUserInfo().getNickName())
                    .sortBy(QueueBaseModel::getGroupName)
                    .collect(Collectors.toList());
        }
    }


    public List<QueueBaseModel> getQueueBaseModels() {
        return queueBaseModels;
    }

    @Override
    public void killListener(){
        queueRtRepository.removeListener();
    }

    /**
     * Rebuilds both lists from the repository's getAllQueues result for the current uid.
     */
    public void reLoad() throws Exception {
        try {
            parseAll(queueRtRepository.getAllQueues(POSApplication.POSApp.getUid(), true));
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public void setDashboardPresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    /**
     * The raw list is searched with the base model's id, so the pair stays aligned only while both
     * carry the same id. For example, with ids [q1, q2] an update for q2 replaces index 1 in each
     * list, and a new q3 is appended to both.
     */
    public void updateItem(QueueBaseModel model, QueueModel queueModel) {
        try {
            int index = IntStream.range(0, queueModels.size())
                    .filter(k -> queueModels.get(k).getId().equals(model.getId()))
                    .findFirst().orElse(-1);

            if (index != -1) {
                queueModels.set(index, queueModel);
            } else {
                queueModels.add(queueModel);
            }


            int index2 = IntStream.range(0, queueBaseModels.size())
                    .filter(k -> queueBaseModels.get(k).getId().equals(model.getId()))
                    .findFirst().orElse(-1);

            if (index2 != -1) {
                queueBaseModels.set(index2, model);
            } else {
                queueBaseModels.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public QueueModel getItem(String id) {
        throw new NotImplementedException();
    }

    @Override
    public void yourDataHasChanged(List<QueueModel> dataList, DocumentChange.Type type, boolean firstTime, String exceptionMessage) {

        // The presenter refresh comes after the list update, so it reads the new state.
        if(TextUtils.isEmpty(exceptionMessage)) {
            if (firstTime) {
                parseAll(dataList);
            } else {
                parseSingle(dataList, type);
            }

            if(dashboardPresenter != null){
                dashboardPresenter.refreshTurnDetails();
            }
        }else{
            // An error stops the listener and shows a toast, and both lists keep their previous
            // contents.
            try {
                killListener();
                ToastService.postToastMessage(getClass().getName() +" - yourDataHasChanged");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
