/*
 * Keeps the current user's departments in a single in-memory list, loaded either by a one-shot
 * repository fetch or through a listener that calls yourDataHasChanged. A first-time delivery
 * replaces the list. Later events upsert or remove models by id. Unlike the customer lookup, there
 * is no parsing step and no local database write.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.DepartmentBaseModel;
import com.pelrirex.checkout.repository.IDepartmentRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpDepartment implements IBaseLookup<DepartmentBaseModel>, ICallBackService<List<DepartmentBaseModel>> {
    public IDepartmentRepository departmentRepository;
    /**
     * getDepartmentBaseModels returns this object itself. A reload assigns a new list here, so a
     * caller holding the old reference keeps stale data.
     */
    public List<DepartmentBaseModel> departmentBaseModels;

    @Inject
    public LookUpDepartment(@Named("departmentRepository") IDepartmentRepository departmentRepository) {
        this.departmentRepository = departmentRepository;
        this.departmentBaseModels = new ArrayList<>();
    }

    /**
     * Removes every entry whose id matches. An unknown id leaves the list unchanged, and
     * exceptions are printed rather than passed on.
     */
    private void removeItem(String id) {
        try {
            List<DepartmentBaseModel> modellist = RetroStream.getStream(departmentBaseModels)
                    .filter(model -> model.getId().equals(id)).collect(Collectors.toList());
            if (modellist.size() > 0) {
                departmentBaseModels.removeAll(modellist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The one event type covers the whole batch. ADDED and MODIFIED share the upsert, so an ADDED
     * event for an id already held replaces that entry. Other event types are ignored.
     */
    private void updateCollection(List<DepartmentBaseModel> models, DocumentChange.Type eventType) {
        for (DepartmentBaseModel model : models) {
            switch (eventType){
                case ADDED:
                    updateItem(model);
                    break;
                case MODIFIED:
                    updateItem(model);
                    break;

                case REMOVED:
                    removeItem(model.getId());
                    break;
            }
        }
    }

    /**
     * Replaces the first entry with a matching id, or appends when there is none. For example,
     * with ids [x, y], an incoming y replaces index 1 and an incoming z becomes index 2.
     */
    private void updateItem(DepartmentBaseModel model) {
        try {
            int index = IntStream.range(0, this.departmentBaseModels.size())
                    .filter(i -> this.departmentBaseModels.get(i).getId().equals(model.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                this.departmentBaseModels.set(index, model);
            } else {
                this.departmentBaseModels.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Without a listener, the list returned by the repository is stored as-is, not copied, and
     * later upserts change that same object. Failures are rethrown as a plain Exception that
     * carries only the message.
     */
    @Override
    public void getAll(boolean withListener) throws Exception {
        try {
            if (withListener) {
                this.departmentRepository.loadLookUps(this, DepartmentBaseModel.class, POSApplication.POSApp.getUid());
            } else {
                departmentBaseModels = this.departmentRepository.getAll(POSApplication.POSApp.getUid());
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public List<DepartmentBaseModel> getDepartmentBaseModels() {
        return departmentBaseModels;
    }

    @Override
    public void killListener() {
        this.departmentRepository.removeListener();
    }

    /**
     * Returns the first department with a matching id, or null. An exception raised during the
     * search is rethrown as a plain Exception.
     */
    @Override
    public DepartmentBaseModel getItem(String id) throws Exception {
        try {
            List<DepartmentBaseModel> modellist = RetroStream.getStream(departmentBaseModels)
                    .filter(model -> model.getId().equals(id)).collect(Collectors.toList());

            return modellist.size() > 0 ? modellist.get(0) : null;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * A non-empty tag stops the listener and posts a toast without changing the data. A first-time
     * delivery stores the callback's list object directly.
     */
    @Override
    public void yourDataHasChanged(List<DepartmentBaseModel> models, DocumentChange.Type eventType, boolean isFirstTime, String tag) {
        if(!TextUtils.isEmpty(tag)){
            try {
                killListener();
                ToastService.postToastMessage(this.getClass().getName() + " - yourDataHasChanged");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            if (isFirstTime){
                departmentBaseModels = models;
            }else{
                updateCollection(models, eventType);
            }
        }
    }
}
