/*
 * Keeps the user's product list in memory, either read once from the repository or kept current
 * through a repository listener that calls back into yourDataHasChanged. Each successful callback
 * either replaces the list or merges a batch of document changes into it. It then rebuilds the
 * shared main menu from the category lookup's categories and this product list. If the callback
 * carries an error, the listener is removed and a toast is posted instead.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.repository.IProductRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpProduct implements IBaseLookup<ProductBaseModel>, ICallBackService<List<ProductBaseModel>> {
    public IProductRepository productRepository;
    /**
     * Replaced wholesale on full loads and snapshots, and edited in place by incremental changes;
     * the main menu is rebuilt from this list.
     */
    public List<ProductBaseModel> productBaseModels;

    @Inject
    public LookUpProduct(@Named("productRepository") IProductRepository productRepository) {
        this.productRepository = productRepository;
        this.productBaseModels = new ArrayList<>();
    }

    @Override
    public void getAll(boolean listen) throws Exception {
        try {
            if(listen) {
                // Registers this object as the callback, so later data arrives through
                // yourDataHasChanged rather than as a return value.
                productRepository.loadLookUps(this, ProductBaseModel.class, POSApplication.POSApp.getUid());
            } else {
                productBaseModels = productRepository.getAll(POSApplication.POSApp.getUid());
            }

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public List<ProductBaseModel> getProductBaseModels() {
        return productBaseModels;
    }

    @Override
    public void killListener() {
        this.productRepository.removeListener();
    }

    @Override
    public ProductBaseModel getItem(String id) {
        try {
            try {
                List<ProductBaseModel> data = RetroStream.getStream(productBaseModels)
                        .filter(a -> a.getId().equals(id))
                        .collect(Collectors.toList());

                // Returns the first product with a matching id, or null; the nested catch and
                // sneakyThrow let a checked Exception leave a method that declares none.
                return data.size() > 0 ? data.get(0) : null;
            } catch (Exception e) {
                throw new Exception(e.getMessage());
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void yourDataHasChanged(List<ProductBaseModel> entity, DocumentChange.Type changeType, boolean listen, String exception) {
        if (TextUtils.isEmpty(exception)) {
            if (listen) {
                // When listen is true the callback's list replaces the whole collection; otherwise
                // the entities are treated as a batch of changes of one type.
                productBaseModels = entity;
            } else {
                updateCollection(entity, changeType);
            }
            //We need to refresh main menu...
            List<CategoryBaseModel> categoryBaseModels = POSApplication.lookupWrapper.getLookUpCategory()
                    .getCategoryBaseModels();
            // Rebuilding the menu here keeps the menu's products in step with every product change
            // this callback receives.
            POSApplication.lookupWrapper.getLookUpMainMenu()
                    .getMainMenu(categoryBaseModels, productBaseModels);
        } else {
            try {
                this.killListener();
                ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void removeItem(String id) {
        try {
            List<ProductBaseModel> data = RetroStream.getStream(productBaseModels)
                    .filter(a -> a.getId().equals(id))
                    .collect(Collectors.toList());
            if (data.size() > 0) {
                // Removes every product with this id, not just the first one.
                productBaseModels.removeAll(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateItem(ProductBaseModel eb) {
        try {
            // Finds the first product with the same id; if one exists it is replaced in place,
            // otherwise the product is appended, so ADDED and MODIFIED behave as an upsert.
            int index = IntStream.range(0, productBaseModels.size())
                    .filter(i -> productBaseModels.get(i).getId().equals(eb.getId()))
                    .findFirst()
                    .orElse(-1);
            if (index != -1) {
                productBaseModels.set(index, eb);
            } else {
                productBaseModels.add(eb);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCollection(List<ProductBaseModel> categoryBaseModels, DocumentChange.Type changeType) {
        for (ProductBaseModel eb : categoryBaseModels) {
            // Each entity in the batch gets the same change type; errors inside updateItem and
            // removeItem are printed and swallowed, so the remaining entities are still applied.
            switch (changeType) {
                case ADDED:
                case MODIFIED:
                    updateItem(eb);
                    break;
                case REMOVED:
                    removeItem(eb.getId());
                    break;
            }
        }
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
