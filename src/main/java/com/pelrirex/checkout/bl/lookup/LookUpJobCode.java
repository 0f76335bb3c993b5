/*
 * Holds the signed-in user's job codes in memory and serves lookups by id. The list arrives either
 * through a one-time repository fetch in getAll(false), or through the repository's callback into
 * yourDataHasChanged after getAll(true). A callback either swaps in a full set or merges a typed
 * batch through updateCollection, which uses updateItem to upsert and removeItem to delete. A
 * callback error tears the listener down and leaves the cache unchanged.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.repository.IJobCodeRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpJobCode implements IBaseLookup<JobCodeBaseModel>, ICallBackService<List<JobCodeBaseModel>> {
    public List<JobCodeBaseModel> jobCodeBaseModels;
    public IJobCodeRepository jobCodeRepository;

    @Inject
    public LookUpJobCode(@Named("jobCodeRepository") IJobCodeRepository jobCodeRepository) {
        this.jobCodeRepository = jobCodeRepository;

        jobCodeBaseModels = new ArrayList<>();

    }

    /**
     * Removes all cached job codes sharing this id, not just the first; exceptions are printed and
     * ignored.
     */
    private void removeItem(String id) {
        try {
            List<JobCodeBaseModel> items = RetroStream.getStream(jobCodeBaseModels)
                    .filter(x -> x.getId().equals(id)).collect(Collectors.toList());

            if (items.size() > 0) {
                jobCodeBaseModels.removeAll(items);
            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * The batch's single type decides the action for every record in it. The loop reads the
     * parameter, which shadows the field, while the helpers change the cached field.
     */
    private void updateCollection(List<JobCodeBaseModel> jobCodeBaseModels, DocumentChange.Type type) {
        for (JobCodeBaseModel objJobCodeBaseModel : jobCodeBaseModels) {
            switch (type) {
                case ADDED:
                case MODIFIED:

                    updateItem(objJobCodeBaseModel);
                    break;
                case REMOVED:
                    removeItem(objJobCodeBaseModel.getId());
                    break;
            }
        }
    }

    /**
     * Overwrites the first job code with the same id at its current position; an unseen id is
     * appended to the end. For example, [x,y] with y' becomes [x,y'], and [x,y] with z becomes
     * [x,y,z].
     */
    private void updateItem(JobCodeBaseModel jobCodeBaseModel) {
        try {
            int index = IntStream.range(0, jobCodeBaseModels.size())
                    .filter(i -> jobCodeBaseModels.get(i).getId().equals(jobCodeBaseModel.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                jobCodeBaseModels.set(index, jobCodeBaseModel);
            } else {
                jobCodeBaseModels.add(jobCodeBaseModel);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void getAll(boolean useListener) throws Exception {
        try {
            if (useListener) {
                jobCodeRepository.loadLookUps(this, JobCodeBaseModel.class, POSApplication.POSApp.getUid());
            } else {
                this.jobCodeBaseModels = jobCodeRepository.getAll(POSApplication.POSApp.getUid());
            }
        } catch (Exception exp) {
            throw new Exception(exp.getMessage());
        }
    }

    public List<JobCodeBaseModel> getJobCodeBaseModels() {
        return jobCodeBaseModels;
    }

    @Override
    public void killListener() {
        jobCodeRepository.removeListener();
    }

    @Override
    public JobCodeBaseModel getItem(String id) throws Exception {
        // Returns the first match or null; the caller must handle a missing job code.
        JobCodeBaseModel objJobCodeBaseModel = null;

        try {

            List<JobCodeBaseModel> items = RetroStream.getStream(jobCodeBaseModels)
                    .filter(x -> x.getId().equals(id)).collect(Collectors.toList());

            if (items.size() > 0) {
                objJobCodeBaseModel = items.get(0);
            }

        } catch (Exception exp) {
            throw new Exception(exp.getMessage());
        }
        return objJobCodeBaseModel;
    }

    @Override
    public void yourDataHasChanged(List<JobCodeBaseModel> jobCodeBaseModels, DocumentChange.Type type, boolean clearData, String error) {
        // A null or empty error means normal data. Otherwise the listener is removed and a toast
        // is posted, and any failure in doing so is only printed.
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
            // A full reload adopts the passed list by reference, while incremental batches are
            // merged into the existing list.
            this.jobCodeBaseModels = jobCodeBaseModels;
        } else {
            updateCollection(jobCodeBaseModels, type);
        }
    }
}
