/*
 * Keeps the signed-in user's loyalty programs in memory, with a synthetic "None" entry at the
 * front and a cached pointer to the program flagged as default. Data comes from a one-time fetch
 * in getAll(false), or from repository callbacks into yourDataHasChanged after getAll(true). Both
 * paths finish by calling insertNone and then setDefaultProgram, so the placeholder and the
 * default pointer are rebuilt after every load or merge. Queries then filter the cached list by
 * id, by active flag or by default flag.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.LoyaltyProgramBaseModel;
import com.pelrirex.checkout.repository.ILoyaltyProgramRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpLoyaltyProgram implements IBaseLookup<LoyaltyProgramBaseModel>, ICallBackService<List<LoyaltyProgramBaseModel>> {
    public List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels;
    public ILoyaltyProgramRepository loyaltyProgramRepository;
    /**
     * Recomputed by setDefaultProgram after each load; null when no cached program is marked
     * default.
     */
    public LoyaltyProgramBaseModel defaultLoyaltyProgram;

    @Inject
    public LookUpLoyaltyProgram(@Named("loyaltyProgramRepository") ILoyaltyProgramRepository loyaltyProgramRepository) {
        this.loyaltyProgramRepository = loyaltyProgramRepository;

        loyaltyProgramBaseModels = new ArrayList<>();
    }

    /**
     * Runs after every load, so it must not duplicate the placeholder.
     */
    private void  insertNone(){
        // keep a single "None" entry at the top of the list
        for (LoyaltyProgramBaseModel item : loyaltyProgramBaseModels) {
            // An entry with an empty id counts as the existing placeholder, so repeated calls add
            // at most one.
            if ("".equals(item.getId())) {
                return;
            }
        }

        LoyaltyProgramBaseModel objLoyaltyProgramBaseModel = new LoyaltyProgramBaseModel();
        objLoyaltyProgramBaseModel.setId("");
        objLoyaltyProgramBaseModel.setIsDefault(false);
        objLoyaltyProgramBaseModel.setProgramName("None");

        // Index 0 puts the placeholder ahead of all fetched programs. A clearData reload replaces
        // the list, which drops it, and this call puts it back.
        loyaltyProgramBaseModels.add(0,objLoyaltyProgramBaseModel);
    }

    private void removeItem(String id) {
        try {
            List<LoyaltyProgramBaseModel> items = RetroStream.getStream(loyaltyProgramBaseModels)
                    .filter(x -> x.getId().equals(id)).collect(Collectors.toList());

            if (items.size() > 0) {
                loyaltyProgramBaseModels.removeAll(items);
            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Takes the first program whose default flag is set. The placeholder is created with isDefault
     * false, so it is never chosen.
     */
    private void setDefaultProgram(){
        List<LoyaltyProgramBaseModel> list  = RetroStream.getStream(loyaltyProgramBaseModels)
                .filter(LoyaltyProgramBaseModel::getIsDefault)
                .collect(Collectors.toList());

        defaultLoyaltyProgram = list.size() > 0 ? list.get(0) : null;
    }

    /**
     * The single type applies to the whole batch; the parameter shadows the field, and the helpers
     * edit the cached list.
     */
    private void updateCollection(List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels, DocumentChange.Type type) {
        for (LoyaltyProgramBaseModel objRoyaltyProgramBaseModel : loyaltyProgramBaseModels) {
            switch (type) {
                case ADDED:
                case MODIFIED:

                    updateItem(objRoyaltyProgramBaseModel);
                    break;
                case REMOVED:
                    removeItem(objRoyaltyProgramBaseModel.getId());
                    break;
            }
        }
    }

    /**
     * Upserts by id, replacing the first match in place or appending. Appended programs land after
     * the placeholder, so it stays first.
     */
    private void updateItem(LoyaltyProgramBaseModel royaltyProgramBaseModel) {
        try {
            int index = IntStream.range(0, loyaltyProgramBaseModels.size())
                    .filter(i -> loyaltyProgramBaseModels.get(i).getId().equals(royaltyProgramBaseModel.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                loyaltyProgramBaseModels.set(index, royaltyProgramBaseModel);
            } else {
                loyaltyProgramBaseModels.add(royaltyProgramBaseModel);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void getAll(boolean useListener) throws Exception {
        try {
            if (useListener) {
                loyaltyProgramRepository.loadLookUps(this, LoyaltyProgramBaseModel.class,POSApplication.POSApp.getUid());
            } else {
                this.loyaltyProgramBaseModels = loyaltyProgramRepository.getAll(POSApplication.POSApp.getUid());
                // These two steps run only on the direct path; on the listener path the callback
                // performs them.
                insertNone();
                setDefaultProgram();
            }

        } catch (Exception exp) {
            throw new Exception(exp.getMessage());
        }
    }

    public LoyaltyProgramBaseModel getDefaultLoyaltyProgram(){
        return defaultLoyaltyProgram;
    }

    public List<LoyaltyProgramBaseModel> getLoyaltyProgramBaseModels() {
        return loyaltyProgramBaseModels;
    }

    public String getLoyaltyProgramName(String id ) throws Exception {
        // Returns the name of the first cached program with this id, or "" when none matches;
        // errors are rethrown with only their message.
        String name = "";

        try {
            List<LoyaltyProgramBaseModel> lstALoyalties = RetroStream.getStream(getLoyaltyProgramBaseModels()).filter(a -> a.getId().equals(id))
                    .collect(Collectors.toList());

            if (lstALoyalties.size() > 0) {
                name = lstALoyalties.get(0).getProgramName();
            }

        } catch (Exception exp) {
            throw new Exception(exp.getMessage());
        }
        return name;
    }

    /**
     * True only if a cached program has this id and its active flag is set; an unknown id gives
     * false.
     */
    public boolean isProgramActive(String id){
        boolean isActive = false;

        List<LoyaltyProgramBaseModel> list = RetroStream.getStream(loyaltyProgramBaseModels)
                .filter(r -> r.getId().equals(id)).filter(LoyaltyProgramBaseModel::getIsActive).collect(Collectors.toList());

            if (list.size() > 0) {
                isActive = true;
            }

        return  isActive;
    }

    /**
     * True when at least one cached entry, the placeholder included, reports active.
     */
    public boolean isThereActiveLoyaltyProgram() {
        List<LoyaltyProgramBaseModel> list = RetroStream.getStream(loyaltyProgramBaseModels)
                .filter(LoyaltyProgramBaseModel::getIsActive).collect(Collectors.toList());

        return  list.size() > 0;
    }

    @Override
    public void killListener() {
        loyaltyProgramRepository.removeListener();
    }

    @Override
    public LoyaltyProgramBaseModel getItem(String id) throws Exception {
        LoyaltyProgramBaseModel objLoyaltyProgramBaseModel = null;

        try {

            List<LoyaltyProgramBaseModel> items = RetroStream.getStream(loyaltyProgramBaseModels)
                    .filter(x -> x.getId().equals(id)).collect(Collectors.toList());

            if (items.size() > 0) {
                objLoyaltyProgramBaseModel = items.get(0);
            }

        } catch (Exception exp) {
            throw new Exception(exp.getMessage());
        }

        return objLoyaltyProgramBaseModel;
    }

    @Override
    public void yourDataHasChanged(List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels, DocumentChange.Type type, boolean clearData, String error) {
        // On a callback error the listener is stopped and the method returns early, so neither the
        // list nor the default pointer is touched.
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
            this.loyaltyProgramBaseModels = loyaltyProgramBaseModels;
        } else {
            updateCollection(loyaltyProgramBaseModels, type);
        }

        // The placeholder is restored before the default is recomputed, so queries always see the
        // rebuilt list.
        insertNone();
        setDefaultProgram();
    }
}
