/*
 * Keeps an in-memory list of promotion templates that other code reads through
 * getPromotionTemplateBaseModels and getItem. getAll either replaces the list once from the
 * repository or registers this object as the repository's listener. In listener mode,
 * yourDataHasChanged either swaps in a full new list or merges single changes by id. After each
 * merge it refreshes the promotion request lookup's templates on a background thread. When the
 * callback reports an error, it removes the listener and posts a toast.
 */
package com.pelrirex.checkout.bl.lookup;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.PromotionTemplateBaseModel;
import com.pelrirex.checkout.repository.IPromotionTemplateRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpPromotionTemplate implements IBaseLookup<PromotionTemplateBaseModel>, ICallBackService<List<PromotionTemplateBaseModel>> {
    /**
     * This list is reassigned by getAll(false) and by rebuild callbacks, so a reference a caller
     * got earlier from the getter keeps pointing at the old list.
     */
    public List<PromotionTemplateBaseModel> promotionTemplateBaseModels;
    public IPromotionTemplateRepository promotionTemplateRepository;

    @Inject
    public LookUpPromotionTemplate(@Named("promotionTemplateRepository") IPromotionTemplateRepository promotionTemplateRepository) {
        this.promotionTemplateRepository = promotionTemplateRepository;
        this.promotionTemplateBaseModels = new ArrayList<>();
    }

    private void removeItem(String id) {
        try {
            // Matching entries are collected into a separate list before removeAll runs, so the
            // held list is not changed while the stream is reading it; every entry with that id is
            // removed, not just the first.
            List<PromotionTemplateBaseModel> tmp = RetroStream.getStream(this.promotionTemplateBaseModels).filter(x -> x.getId().equals(id)).collect(Collectors.toList());
            if (tmp.size() > 0) {
                this.promotionTemplateBaseModels.removeAll(tmp);
            }
        } catch (Exception ex) {
            // Exceptions, for example from an entry with a null id, are printed and swallowed so
            // one bad entry does not stop updateCollection's loop.
            ex.printStackTrace();
        }
    }

    /**
     * Every model in the batch is applied with the same change type; ADDED and MODIFIED both
     * upsert, so an ADDED for an id already held replaces that entry instead of adding a
     * duplicate.
     */
    private void updateCollection(List<PromotionTemplateBaseModel> promotionTemplateBaseModels, DocumentChange.Type documentType) {
        for (PromotionTemplateBaseModel model : promotionTemplateBaseModels) {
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

    private void updateItem(PromotionTemplateBaseModel model) {
        try {
            // Finds the index of the first entry with the same id, or -1: with held ids [a, b],
            // model b gives 1 and is replaced in place, while model c gives -1 and is appended,
            // making [a, b, c].
            int idx = IntStream.range(0, this.promotionTemplateBaseModels.size()).filter(i -> this.promotionTemplateBaseModels.get(i).getId().equals(model.getId())).findFirst().orElse(-1);
            if (idx != -1) {
                this.promotionTemplateBaseModels.set(idx, model);
            } else {
                this.promotionTemplateBaseModels.add(model);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getAll(boolean listen) throws Exception {
        // With listen true the list stays as it is until the repository calls yourDataHasChanged;
        // with listen false it is replaced synchronously. Any failure is rethrown as a plain
        // Exception that carries only the original message.
        try {
            if (listen) {
                this.promotionTemplateRepository.setListener(this, PromotionTemplateBaseModel.class);
            } else {
                this.promotionTemplateBaseModels = this.promotionTemplateRepository.getAll();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public List<PromotionTemplateBaseModel> getPromotionTemplateBaseModels() {
        return this.promotionTemplateBaseModels;
    }

    @Override
    public void killListener() {
        // Detaches the listener registered by getAll(true); the list already held stays as it is.
        this.promotionTemplateRepository.removeListener();
    }

    @Override
    public PromotionTemplateBaseModel getItem(String id) throws Exception {
        try {
            // Returns the first entry whose id matches, or null when there is none or the list is
            // empty.
            List<PromotionTemplateBaseModel> tmp = RetroStream.getStream(promotionTemplateBaseModels).filter(x -> x.getId().equals(id)).collect(Collectors.toList());
            return tmp.size() > 0 ? tmp.get(0) : null;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<PromotionTemplateBaseModel> promotionTemplateBaseModels, DocumentChange.Type documentType, boolean rebuild, String errorMessage) {
        // When there is an error, the held list is left untouched, the listener is removed, and
        // the toast shows only the class name and method name, not the error text.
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
                // A rebuild adopts the passed list object itself and ignores documentType.
                this.promotionTemplateBaseModels = promotionTemplateBaseModels;
            } else {
                // Only this incremental path starts the background refresh below; rebuilds and
                // errors do not.
                updateCollection(promotionTemplateBaseModels, documentType);
                // Refresh the templates held by the promotion request lookup in the background
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        POSApplication.lookupWrapper.getLookUpPromotionRequest().getPromotionTemplates();
                    }
                });
            }
        }
    }
}
