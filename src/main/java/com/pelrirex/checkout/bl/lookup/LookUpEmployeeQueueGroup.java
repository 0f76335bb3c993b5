/*
 * Keeps an in-memory list of the signed-in user's employee queue group records and answers lookups
 * against it. getAll(false) loads the list once from the repository. getAll(true) registers this
 * object as the repository's callback, so yourDataHasChanged later receives either a full
 * replacement set or an incremental batch of changes. Incremental batches pass through
 * updateCollection, which upserts added or modified records by id and deletes removed ones.
 * killListener stops the feed, and an error reported through the callback also stops it.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.EmployeeQueueGroupBaseModel;
import com.pelrirex.checkout.repository.IEmployeeQueueGroupRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpEmployeeQueueGroup implements IBaseLookup<EmployeeQueueGroupBaseModel>, ICallBackService<List<EmployeeQueueGroupBaseModel>> {
    /**
     * Cached records. The field may be replaced wholesale by getAll(false) or by a clearData
     * callback, so a caller still holding a list from getEmployeeQueueGroupBaseModels can be left
     * looking at the old one.
     */
    public List<EmployeeQueueGroupBaseModel> employeeQueueGroupBaseModels;
    public IEmployeeQueueGroupRepository employeeQueueGroupRepository;

    @Inject
    public LookUpEmployeeQueueGroup(@Named("employeeQueueGroupRepository") IEmployeeQueueGroupRepository employeeQueueGroupRepository) {
        this.employeeQueueGroupRepository = employeeQueueGroupRepository;
        employeeQueueGroupBaseModels = new ArrayList<>();
    }

    /**
     * Deletes every cached entry whose id equals the given id, so duplicates sharing an id all go
     * at once. An exception is printed and swallowed rather than passed to the caller.
     */
    private void removeItem(String id) {
        try {
            List<EmployeeQueueGroupBaseModel> items = RetroStream.getStream(employeeQueueGroupBaseModels)
                    .filter(x -> x.getId().equals(id)).collect(Collectors.toList());

            if (items.size() > 0) {
                employeeQueueGroupBaseModels.removeAll(items);
            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * One change type covers the whole batch: ADDED and MODIFIED both upsert, and REMOVED deletes
     * by id. The parameter shadows the field, so the loop walks the incoming batch while the
     * helpers edit the cached list.
     */
    private void updateCollection(List<EmployeeQueueGroupBaseModel> employeeQueueGroupBaseModels, DocumentChange.Type type) {
        for (EmployeeQueueGroupBaseModel objEmployeeQueueGroup : employeeQueueGroupBaseModels) {
            switch (type) {
                case ADDED:
                case MODIFIED:

                    updateItem(objEmployeeQueueGroup);
                    break;
                case REMOVED:
                    removeItem(objEmployeeQueueGroup.getId());
                    break;
            }
        }
    }

    /**
     * Upserts by id. The first cached index with the same id is overwritten in place, which keeps
     * the list order; with no match the record is appended. For example, cache [a,b] with incoming
     * b' finds index 1 and gives [a,b'], while incoming c gives [a,b,c].
     */
    private void updateItem(EmployeeQueueGroupBaseModel employeeQueueGroupBaseModel) {
        try {
            int index = IntStream.range(0, employeeQueueGroupBaseModels.size())
                    .filter(i -> employeeQueueGroupBaseModels.get(i).getId().equals(employeeQueueGroupBaseModel.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                employeeQueueGroupBaseModels.set(index, employeeQueueGroupBaseModel);
            } else {
                employeeQueueGroupBaseModels.add(employeeQueueGroupBaseModel);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void getAll(boolean useListener) throws Exception {
        try {
            if (useListener) {
                employeeQueueGroupRepository.loadLookUps(this, EmployeeQueueGroupBaseModel.class,POSApplication.POSApp.getUid());
            } else {
                this.employeeQueueGroupBaseModels = employeeQueueGroupRepository.getAll(POSApplication.POSApp.getUid());
            }
        } catch (Exception exp) {
            throw new Exception(exp.getMessage());
        }
    }

    public List<EmployeeQueueGroupBaseModel> getEmployeeQueueGroupBaseModels() {
        return employeeQueueGroupBaseModels;
    }

    /**
     * Returns a new list of cached records whose user id equals employeeId, or an empty list when
     * none match. Because the comparison is x.getUserId().equals(employeeId), a null employeeId
     * matches nothing.
     */
    public List<EmployeeQueueGroupBaseModel> getQueueGroupByUserId(String employeeId ) throws Exception {
        try {
            return RetroStream.getStream(getEmployeeQueueGroupBaseModels())
                    .filter(x -> x.getUserId().equals(employeeId))
                    .collect(Collectors.toList());
        }catch (Exception ex){
            throw  new Exception(ex.getMessage());
        }

    }

    @Override
    public void killListener() {
        employeeQueueGroupRepository.removeListener();
    }

    @Override
    public EmployeeQueueGroupBaseModel getItem(String id) throws Exception {
        EmployeeQueueGroupBaseModel objQueueGroupBaseModel = null;

        try {
            List<EmployeeQueueGroupBaseModel> items = RetroStream.getStream(employeeQueueGroupBaseModels)
                    .filter(x -> x.getId().equals(id)).collect(Collectors.toList());

            if (items.size() > 0) {
                objQueueGroupBaseModel = items.get(0);
            }

        } catch (Exception exp) {
            throw new Exception(exp.getMessage());
        }
        return objQueueGroupBaseModel;
    }

    @Override
    public void yourDataHasChanged(List<EmployeeQueueGroupBaseModel> employeeQueueGroupBaseModels, DocumentChange.Type type, boolean clearData, String error) {
        // TextUtils.isEmpty treats both null and "" as no error. A real error stops the listener,
        // posts a toast naming this class, and returns before the cache is touched.
        if (!TextUtils.isEmpty(error)) {
            try {
                killListener();
                ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
            } catch (Exception exp) {
                exp.printStackTrace();
            }
            return;
        }

        if (clearData) {
            // clearData means the batch is the complete set. The field then points at the passed
            // list itself, not a copy, so later upserts edit that same list object.
            this.employeeQueueGroupBaseModels = employeeQueueGroupBaseModels;
        } else {
            updateCollection(employeeQueueGroupBaseModels, type);
        }
    }
}
