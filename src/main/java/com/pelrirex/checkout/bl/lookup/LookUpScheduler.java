/*
 * Keeps an in-memory list of scheduler records for the signed-in user. The list is filled either
 * by a one-off repository read or by a live listener that calls back into yourDataHasChanged. The
 * first callback replaces the list, and later callbacks apply each entry by id as an upsert or a
 * removal. Readers see whichever list the most recent load produced.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.SchedulerBaseModel;
import com.pelrirex.checkout.repository.ISchedulerRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpScheduler implements IBaseLookup<SchedulerBaseModel>, ICallBackService<List<SchedulerBaseModel>> {

    public ISchedulerRepository schedulerRepository;
    /**
     * This is the list returned by getSchedulerBaseModels. Both getAll without a listener and the
     * first callback replace it wholesale, so callers holding an earlier reference keep the old
     * list.
     */
    public List<SchedulerBaseModel> schedulerBaseModels;

    @Inject
    public LookUpScheduler(@Named("schedulerRepository") ISchedulerRepository schedulerRepository) {
        this.schedulerRepository = schedulerRepository;
        schedulerBaseModels = new ArrayList<>();
    }

    /**
     * Drops every entry with the matching id, not only the first. Nothing happens when none match,
     * and any exception from the scan is printed and swallowed.
     */
    private void removeItem(String id) {
        try {
            List<SchedulerBaseModel> tmp = RetroStream.getStream(schedulerBaseModels)
                    .filter(k -> k.getId().equals(id))
                    .collect(Collectors.toList());

            if (tmp.size() > 0) {
                schedulerBaseModels.removeAll(tmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ADDED and MODIFIED both go through updateItem, so an ADDED entry whose id is already present
     * replaces that entry instead of duplicating it.
     */
    private void updateCollection(List<SchedulerBaseModel> entries, DocumentChange.Type type) {
        for (SchedulerBaseModel data : entries) {
            switch (type){
                case ADDED:
                    updateItem(data);
                    break;
                case MODIFIED:
                    updateItem(data);
                    break;
                case REMOVED:
                    removeItem(data.getId());
                    break;
            }
        }
    }

    /**
     * Upsert by id. With ids [a, b], model b finds index 1 and is replaced in place, while model c
     * finds -1 and is appended.
     */
    private void updateItem(SchedulerBaseModel model) {
        try {
            int index = IntStream.range(0, schedulerBaseModels.size())
                    .filter(k -> schedulerBaseModels.get(k).getId().equals(model.getId()))
                    .findFirst().orElse(-1);

            if (index != -1) {
                schedulerBaseModels.set(index, model);
            } else {
                schedulerBaseModels.add(model);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAll(boolean useListener) throws Exception {
        try {
            if(useListener){
                schedulerRepository.loadLookUps(this, SchedulerBaseModel.class, POSApplication.POSApp.getUid());
            }else {
                schedulerBaseModels = schedulerRepository.getAll(POSApplication.POSApp.getUid());
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public List<SchedulerBaseModel> getSchedulerBaseModels() {
        return schedulerBaseModels;
    }

    @Override
    public void killListener(){
        schedulerRepository.removeListener();
    }

    @Override
    public SchedulerBaseModel getItem(String id) throws Exception {
        try {
            List<SchedulerBaseModel> tmp = RetroStream.getStream(schedulerBaseModels)
                    .filter(k -> k.getId().equals(id))
                    .collect(Collectors.toList());

            if (tmp.size() > 0) {
                return tmp.get(0);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
        return null;
    }

    @Override
    public void yourDataHasChanged(List<SchedulerBaseModel> entries, DocumentChange.Type type, boolean firstTime, String exceptionMessage) {
        // An error message stops the listener and shows a toast naming this class, while the
        // current list is left untouched.
        if(!TextUtils.isEmpty(exceptionMessage)){
            try {
                killListener();
                ToastService.postToastMessage(getClass().getName() +" - yourDataHasChanged");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // The first snapshot installs the entries list itself. Every later call applies the
            // entries one at a time with the change type.
            if (firstTime) {
                schedulerBaseModels = entries;
            } else {
                updateCollection(entries, type);
            }
        }
    }

}
