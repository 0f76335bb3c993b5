/*
 * Keeps an in-memory list of promotion template categories, loaded either by a one-shot repository
 * fetch or by a repository listener that calls yourDataHasChanged. A rebuild callback replaces the
 * whole list. Other callbacks merge changes by id: added or modified models are upserted and
 * removed ones are dropped. An error callback detaches the listener and posts a toast. Unlike the
 * promotion template lookup, no other lookup is refreshed after a change.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.model.PromotionTemplateCategoryBaseModel;
import com.pelrirex.checkout.repository.IPromotionTemplateCategoryRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpPromotionTemplateCategory implements IBaseLookup<PromotionTemplateCategoryBaseModel>, ICallBackService<List<PromotionTemplateCategoryBaseModel>> {
    /**
     * Replaced wholesale by getAll(false) and by rebuild callbacks, so callers should fetch it
     * through the getter again instead of keeping an old reference.
     */
    public List<PromotionTemplateCategoryBaseModel> promotionTemplateCategoryBaseModels;
    public IPromotionTemplateCategoryRepository promotionTemplateCategoryRepository;

    @Inject
    public LookUpPromotionTemplateCategory(@Named("promotionTemplateCategoryRepository") IPromotionTemplateCategoryRepository promotionTemplateCategoryRepository) {
        this.promotionTemplateCategoryRepository = promotionTemplateCategoryRepository;
        this.promotionTemplateCategoryBaseModels = new ArrayList<>();
    }

    private void removeItem(String id) {
        try {
            // Collects all entries with the given id first, then removes them together, so
            // duplicates of one id all go.
            List<PromotionTemplateCategoryBaseModel> tmp = RetroStream.getStream(this.promotionTemplateCategoryBaseModels).filter(x -> x.getId().equals(id)).collect(Collectors.toList());
            if (tmp.size() > 0) {
                this.promotionTemplateCategoryBaseModels.removeAll(tmp);
            }
        } catch (Exception ex) {
            // Errors are printed and swallowed, so a REMOVED change for an id that is not held, or
            // a failing comparison, never reaches the caller.
            ex.printStackTrace();
        }
    }

    /**
     * The change type applies to the whole batch; ADDED and MODIFIED share the upsert path, so a
     * repeated ADDED does not create a duplicate.
     */
    private void updateCollection(List<PromotionTemplateCategoryBaseModel> promotionTemplateCategoryBaseModels, DocumentChange.Type documentType) {
        for (PromotionTemplateCategoryBaseModel model : promotionTemplateCategoryBaseModels) {
            switch (documentType) {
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

    private void updateItem(PromotionTemplateCategoryBaseModel model) {
        try {
            // Index of the first entry with the model's id, or -1 when absent: ids [x, y] with
            // model y give 1 and it is replaced; model z gives -1 and is appended.
            int idx = IntStream.range(0, this.promotionTemplateCategoryBaseModels.size()).filter(i -> this.promotionTemplateCategoryBaseModels.get(i).getId().equals(model.getId())).findFirst().orElse(-1);
            if (idx != -1) {
                this.promotionTemplateCategoryBaseModels.set(idx, model);
            } else {
                this.promotionTemplateCategoryBaseModels.add(model);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getAll(boolean listen) throws Exception {
        try {
            if (listen) {
                // Listener mode returns at once; the list is filled later through
                // yourDataHasChanged.
                this.promotionTemplateCategoryRepository.setListener(this, PromotionTemplateCategoryBaseModel.class);
            } else {
                this.promotionTemplateCategoryBaseModels = this.promotionTemplateCategoryRepository.getAll();
            }
        } catch (Exception ex) {
            // Rethrows as a plain Exception carrying only the message of the original failure.
            throw new Exception(ex.getMessage());
        }
    }

    public List<PromotionTemplateCategoryBaseModel> getPromotionTemplateCategoryBaseModels() {
        return this.promotionTemplateCategoryBaseModels;
    }

    @Override
    public void killListener() {
        this.promotionTemplateCategoryRepository.removeListener();
    }

    @Override
    public PromotionTemplateCategoryBaseModel getItem(String id) throws Exception {
        try {
            List<PromotionTemplateCategoryBaseModel> tmp = RetroStream.getStream(promotionTemplateCategoryBaseModels).filter(x -> x.getId().equals(id)).collect(Collectors.toList());
            // First match by id, or null if no entry matches.
            return tmp.size() > 0 ? tmp.get(0) : null;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<PromotionTemplateCategoryBaseModel> promotionTemplateCategoryBaseModels, DocumentChange.Type documentType, boolean rebuild, String errorMessage) {
        // On error the held list is kept, the listener is removed, and only a generic toast naming
        // this class is shown.
        if (!TextUtils.isEmpty(errorMessage)) {
            try {
                killListener();
                ToastService.postToastMessage(this.getClass().getName() + " - " + "yourDataHasChanged");
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            if (rebuild) {
                // The incoming list object becomes the held list, and documentType is not used.
                this.promotionTemplateCategoryBaseModels = promotionTemplateCategoryBaseModels;
            } else
                updateCollection(promotionTemplateCategoryBaseModels, documentType);
        }
    }
}
