/*
 * Keeps an in-memory list of category models for the signed-in user and serves lookups by id from
 * it. getAll either fills the list once from the repository or registers this object as the
 * repository's change callback. Once registered, yourDataHasChanged replaces the list on the
 * initial load, or applies added, modified and removed items one by one. After every successful
 * callback the main-menu lookup is rebuilt from the current categories and the product lookup's
 * products. killListener detaches the repository callback.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.repository.ICategoryRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import lombok.SneakyThrows;

public class LookUpCategory implements IBaseLookup<CategoryBaseModel>, ICallBackService<List<CategoryBaseModel>> {

    /**
     * Holds the current categories; the constructor starts it empty so getItem and the updates
     * work before any load.
     */
    public List<CategoryBaseModel> categoryBaseModels;
    public ICategoryRepository categoryRepository;

    @Inject
    public LookUpCategory(@Named("categoryRepository")ICategoryRepository mCategoryRepository)  {
        categoryRepository = mCategoryRepository;
        categoryBaseModels = new ArrayList<>();
    }

    /**
     * Removes every entry whose id equals the given id, so duplicates are all dropped; failures
     * are printed and swallowed so one bad item does not stop a batch.
     */
    private void removeItem(String slug) {
        try {
            List<CategoryBaseModel> filtered = RetroStream
                    .getStream(categoryBaseModels)
                    .filter(i -> i.getId().equals(slug))
                    .collect(Collectors.toList());
            if (filtered.size() > 0)
                categoryBaseModels.removeAll(filtered);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * ADDED and MODIFIED both upsert, so a modification for an item the list lacks still adds it;
     * any other change type is ignored.
     */
    private void updateCollection(List<CategoryBaseModel> list, DocumentChange.Type type) {
        for (CategoryBaseModel baseModel : list) {
            switch (type) {
                case ADDED:
                    updateItem(baseModel);
                    break;
                case MODIFIED:
                    updateItem(baseModel);
                    break;
                case REMOVED:
                    removeItem(baseModel.getId());
                    break;
            }
        }
    }

    /**
     * Upsert: replaces the first entry with the same id in place, keeping its position, or appends
     * when none matches (index -1).
     */
    private void updateItem(CategoryBaseModel categoryBaseModel) {
        try {
            int index = IntStream.range(0, categoryBaseModels.size()).filter(i -> categoryBaseModels.get(i).getId().equals(categoryBaseModel.getId())).findFirst().orElse(-1);
            if (index != -1)
                categoryBaseModels.set(index, categoryBaseModel);
            else
                categoryBaseModels.add(categoryBaseModel);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getAll(boolean isDynamicLookUp) throws Exception {
        try {
            // true registers this object for pushed changes through yourDataHasChanged; false does
            // a single fetch that replaces the list, with no later updates. Failures are rethrown
            // as a plain Exception carrying only the message.
            if (isDynamicLookUp)
                categoryRepository.loadLookUps(LookUpCategory.this, CategoryBaseModel.class, POSApplication.POSApp.getUid());
            else
                categoryBaseModels = categoryRepository.getAll(POSApplication.POSApp.getUid());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public List<CategoryBaseModel> getCategoryBaseModels() {
        return categoryBaseModels;
    }

    @Override
    public void killListener() {
        categoryRepository.removeListener();
    }

    @Override
    @SneakyThrows
    public CategoryBaseModel getItem(String slug) {
        try {
            List<CategoryBaseModel> filtered = RetroStream
                    .getStream(categoryBaseModels)
                    .filter(i -> i.getId().equals(slug))
                    .collect(Collectors.toList());
            // Returns the first match by id, or null when none matches; SneakyThrows lets the
            // rethrown checked exception escape without a throws clause.
            return filtered.size() > 0 ? filtered.get(0) : null;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<CategoryBaseModel> list, DocumentChange.Type type, boolean isInitialLoad, String errorMessage) {
        // A non-empty error message stops listening and shows a toast; the list is left unchanged
        // and the menu is not rebuilt.
        if (!TextUtils.isEmpty(errorMessage)) {
            try {
                killListener();
                ToastService.postToastMessage(getClass().getName() + " - " + "yourDataHasChanged");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // The initial load takes the delivered list as a whole; later events are merged so
            // untouched categories keep their entries.
            if (isInitialLoad)
                categoryBaseModels = list;
            else
                updateCollection(list, type);

            // The menu is rebuilt on every successful event, with the product lookup's current
            // list passed alongside the categories.
            POSApplication.lookupWrapper
                    .getLookUpMainMenu()
                    .getMainMenu(categoryBaseModels, POSApplication.lookupWrapper.getLookUpProduct().getProductBaseModels());
        }
    }
}
