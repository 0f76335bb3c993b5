/*
 * Keeps an in-memory list of queue groups for the current user's uid and answers id lookups
 * against it (group name, whole item, active flag). The list is filled in one of two ways: a
 * one-shot repository fetch, or a realtime listener that calls back into yourDataHasChanged.
 * Listener callbacks either swap in a complete snapshot or apply added, modified and removed
 * changes item by item. When a callback carries an error message, the listener is removed and a
 * toast is posted, leaving the last known list in place.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.repository.IQueueGroupRtRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookupQueueGroup implements IBaseLookup<QueueGroupModel>,
        ICallBackService<List<QueueGroupModel>> {

    public IQueueGroupRtRepository queueGroupRtRepository;
    public DashboardPresenter dashboardPresenter;

    /**
     * Read by every lookup method and replaced or mutated by getAll and the listener callbacks; it
     * starts empty, so lookups made before any load return "", null or false.
     */
    public List<QueueGroupModel> queueGroupModels;

    @Inject
    public LookupQueueGroup(@Named("queueGroupRtRepository") IQueueGroupRtRepository queueGroupRtRepository) {
        this.queueGroupRtRepository = queueGroupRtRepository;
        this.queueGroupModels = new ArrayList<>();
    }

    @Override
    public void getAll(boolean replace) throws Exception {
        try {
            if (replace) {
                queueGroupRtRepository.loadLookUps(this, QueueGroupModel.class, POSApplication.POSApp.getUid());
            } else {
                this.queueGroupModels = queueGroupRtRepository.getAll(POSApplication.POSApp.getUid(), QueueGroupModel.class);
            }
        } catch (Exception ex) {
            // Rethrown as a plain Exception that carries only the original message.
            throw new Exception(ex.getMessage());
        }
    }

    public String getGroupName(String idGroup) throws Exception {
        try {
            // The first match by id wins, so if ids a, b, a are stored, looking up a returns the
            // name from the earlier entry; no match gives "".
            List<QueueGroupModel> queueGroupModels = RetroStream.getStream(this.queueGroupModels).filter(g -> g.getId().equals(idGroup)).collect(Collectors.toList());
            return queueGroupModels.size() > 0 ? queueGroupModels.get(0).getGroupName() : "";
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public List<QueueGroupModel> getQueueGroupModels() {
        return queueGroupModels;
    }

    /**
     * True only when some entry has this id and its active flag equals true; an unknown id gives
     * false.
     */
    public boolean isGroupActive(String id) {
        return RetroStream.getStream(this.queueGroupModels)
                .filter(g -> g.getId().equals(id) && g.getIsActive().equals(true))
                .count() > 0;
    }

    @Override
    public void killListener() {
        queueGroupRtRepository.removeListener();
    }

    public void setDashboardPresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    @Override
    public QueueGroupModel getItem(String idGroup) throws Exception {
        try {

            List<QueueGroupModel> results = RetroStream.getStream(this.queueGroupModels).filter(g -> g.getId().equals(idGroup)).collect(Collectors.toList());

            // Returns null rather than throwing when no entry has the id.
            return results.size() > 0 ? results.get(0) : null;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<QueueGroupModel> data, DocumentChange.Type type, boolean isComplete, String errorMessage) {
        // TextUtils.isEmpty treats both null and "" as no error.
        if (TextUtils.isEmpty(errorMessage)) {
            if (isComplete) {
                // A complete snapshot replaces the list reference wholesale instead of merging
                // into it.
                this.queueGroupModels = data;
            } else {
                updateCollection(data, type);
            }
        } else {
            try {
                killListener();
                ToastService.postToastMessage(this.getClass().getName() + " - " + "yourDataHasChanged");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void updateItem(QueueGroupModel object) {

        try {
            // Index of the first entry with the same id, or -1 if none; with stored ids a, b, an
            // object with id b gives 1 and is replaced in place, while id c gives -1 and is
            // appended, making a, b, c.
            int objectIndex = IntStream.range(0, queueGroupModels.size()).filter(i -> this.queueGroupModels.get(i).getId().equals(object.getId())).findFirst().orElse(-1);
            if (objectIndex != -1) {
                queueGroupModels.set(objectIndex, object);
            } else {
                queueGroupModels.add(object);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void removeItem(String idObject) {
        try {
            // Collects every entry with the id so that removeAll drops duplicates as well as the
            // first match.
            List<QueueGroupModel> queueModel = RetroStream.getStream(queueGroupModels).filter(f -> f.getId().equals(idObject)).collect(Collectors.toList());

            if (queueModel.size() > 0) {
                queueGroupModels.removeAll(queueModel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateCollection(List<QueueGroupModel> queueItemModels, DocumentChange.Type type) {
        for (QueueGroupModel queueItemModel : queueItemModels) {
            switch (type) {
                // ADDED and MODIFIED both go through the upsert, so a repeated ADDED for an
                // existing id overwrites that entry instead of adding a second one.
                case ADDED:
                    updateItem(queueItemModel);
                    break;
                case MODIFIED:
                    updateItem(queueItemModel);
                    break;
                case REMOVED:
                    removeItem(queueItemModel.getId());
                    break;
            }
        }
    }
}
