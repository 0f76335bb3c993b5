/*
 * Keeps an in-memory list of advertising entries and a derived list of the entries to show today.
 * Entries arrive either from a one-off repository fetch or through a Firestore listener that calls
 * yourDataHasChanged. The first callback replaces the whole list, and later callbacks upsert or
 * remove entries by id. Every listener callback rebuilds the today list, and later callbacks also
 * ask an attached dashboard presenter to download the marketing video.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.EAdvertisingBaseModel;
import com.pelrirex.checkout.repository.IAdvertisingRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpAdvertising implements IBaseLookup<EAdvertisingBaseModel>, ICallBackService<List<EAdvertisingBaseModel>> {
    /**
     * updateItem replaces only the first entry with a matching id, while removeItem drops every
     * match, so duplicates from a first load can survive upserts.
     */
    public List<EAdvertisingBaseModel> advertisingBaseModels;
    public IAdvertisingRepository advertisingRepository;
    /**
     * Rebuilt by setMyVideos as a fresh list each time, so anyone holding the previous reference
     * keeps a stale copy.
     */
    public List<EAdvertisingBaseModel> myVideos;
    public DashboardPresenter dashboardPresenter;

    @Inject
    public LookUpAdvertising(@Named("advertisingRepository") IAdvertisingRepository advertisingRepository) {
        this.advertisingRepository = advertisingRepository;
        advertisingBaseModels = new ArrayList<>();
        myVideos = new ArrayList<>();
    }

    /**
     * Collects every entry whose id equals Id and removes them all. A failure, such as an entry
     * with a null id throwing inside the filter, is printed and leaves the list unchanged.
     */
    private void removeItem(String Id) {
        try {
            List<EAdvertisingBaseModel> removeItems = RetroStream.getStream(advertisingBaseModels)
                    .filter(item -> item.getId().equals(Id)).collect(Collectors.toList());
            if (removeItems.size() > 0)
                advertisingBaseModels.removeAll(removeItems);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Undated entries are always kept, and dated ones only when start <= today <= end with both
     * ends inclusive. For example, start yesterday and end today passes, while end yesterday
     * fails.
     */
    private void setMyVideos() {
        Date date = DateUtils.today();
        myVideos = new ArrayList<>();
        for (EAdvertisingBaseModel item : advertisingBaseModels) {
            if (item.getUseDateRange()) {
                // The equals half of each bound needs exact Date equality with DateUtils.today();
                // otherwise the before or after test decides.
                if (item.getStartDate().equals(date) || item.getStartDate().before(date))
                    if (item.getEndDate().equals(date) || item.getEndDate().after(date))
                        myVideos.add(item);
            } else
                myVideos.add(item);
        }

    }

    /**
     * ADDED and MODIFIED share the upsert path, so an ADDED for an id already cached replaces that
     * entry instead of adding a second one.
     */
    private void updateCollection(List<EAdvertisingBaseModel> collection, DocumentChange.Type docType) {
        for (EAdvertisingBaseModel item : collection) {
            switch (docType) {
                case ADDED:
                    updateItem(item);
                    break;
                case MODIFIED:
                    updateItem(item);
                    break;
                case REMOVED:
                    removeItem(item.getId());
                    break;
            }
        }
    }

    /**
     * Linear search for the first index with the same id. A hit replaces the entry in place and
     * keeps list order, and a miss (-1) appends. On an error the item is printed and not stored.
     */
    private void updateItem(EAdvertisingBaseModel item) {
        try {
            int index = IntStream.range(0, advertisingBaseModels.size())
                    .filter(i -> advertisingBaseModels.get(i).getId().equals(item.getId()))
                    .findFirst().orElse(-1);
            if (index != -1)
                advertisingBaseModels.set(index, item);
            else
                advertisingBaseModels.add(item);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public List<EAdvertisingBaseModel> getAdvertisingBaseModels() {
        return advertisingBaseModels;
    }

    @Override
    public void getAll(boolean isListener) throws Exception {
        try {
            // With isListener, the repository gets this object and the app uid, and data arrives
            // later through yourDataHasChanged. Otherwise the list is replaced synchronously, and
            // myVideos is not rebuilt on this path.
            if (isListener)
                advertisingRepository.loadLookUps(this, EAdvertisingBaseModel.class, POSApplication.POSApp.getUid());
            else
                advertisingBaseModels = advertisingRepository.getAll(POSApplication.POSApp.getUid());
        } catch (Exception ex) {
            // Only the message is carried over, so callers see a plain Exception without the
            // original type or stack trace.
            throw new Exception(ex.getMessage());
        }
    }

    public List<EAdvertisingBaseModel> getMyVideos() {
        return myVideos;
    }

    @Override
    public void killListener() {
        advertisingRepository.removeListener();
    }

    public void setDashboardPresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    @Override
    public EAdvertisingBaseModel getItem(String id) throws Exception {
        try {
            List<EAdvertisingBaseModel> items = RetroStream.getStream(advertisingBaseModels)
                    .filter(w -> w.getId().equals(id))
                    .collect(Collectors.toList());
            if (items.size() > 0)
                return items.get(0);
            else
                return null;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<EAdvertisingBaseModel> data, DocumentChange.Type docChangeType, boolean isFirstLoad, String error) {
        // A non-empty error stops the listener and posts a toast naming this class. The cached
        // lists are left as they were.
        if (!TextUtils.isEmpty(error)) {
            try {
                killListener();
                ToastService.postToastMessage(this.getClass().getName() + " - yourDataHasChanged");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // The first load takes the given list object itself as the cache, so later upserts and
            // removals change that same list.
            if (isFirstLoad) {
                this.advertisingBaseModels = data;
                setMyVideos();
            } else {
                updateCollection(data, docChangeType);
                setMyVideos();
                // Runs only on incremental updates, never on the first load, and only once a
                // presenter is attached and the profile lookup returns a profile.
                if ((dashboardPresenter != null) && (POSApplication.lookupWrapper.getLookUpProfile().getMyProfile() != null)) {
                    dashboardPresenter.downloadMarketingVideo(false);
                }
            }
        }
    }
}
