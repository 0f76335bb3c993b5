/*
 * Keeps an in-memory list of the current user's profiles and picks out the one that belongs to
 * this device. getAll either loads the list at once from IProfileRepository or registers this
 * object as the repository callback. In the callback case, yourDataHasChanged receives either a
 * full list or a batch of added, modified or removed documents. Each callback batch is merged by
 * id, then missing gift card reader and print method values get defaults and myProfile is
 * recomputed. killListener detaches the repository callback, and is also called when a callback
 * reports an error.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.GiftCardReader;
import com.pelrirex.checkout.model.PrintMethod;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.repository.IProfileRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpProfile implements IBaseLookup<ProfileBaseModel>, ICallBackService<List<ProfileBaseModel>> {

    public IProfileRepository profileRepository;
    /**
     * Replaced outright by the synchronous load in getAll or by a full snapshot in the callback,
     * and otherwise edited in place. Callers holding a reference from getProfileBaseModels see
     * in-place edits but not a replacement.
     */
    public List<ProfileBaseModel> profileBaseModels;
    /**
     * Null until some profile's device id equals POSApplication.MY_DEVICE_ID. A later pass that
     * finds no match leaves the previous value in place.
     */
    public ProfileBaseModel myProfile;

    @Inject
    public LookUpProfile(@Named("profileRepository") IProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
        profileBaseModels = new ArrayList<>();
    }

    /**
     * Removes every entry whose id matches, not just the first. An unknown id leaves the list
     * unchanged, and exceptions are only printed.
     */
    private void removeItem(String id) {
        try {
            List<ProfileBaseModel> profile = RetroStream.<ProfileBaseModel>getStream(profileBaseModels)
                    .filter(x -> x.getId().equals(id))
                    .collect(Collectors.toList());

            if (profile.size() > 0) {
                profileBaseModels.removeAll(profile);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills a null gift card reader with GIFT and a null print method with TO_PRINTER. A null
     * nested option on one model throws, which stops defaulting for all models after it; the
     * exception is only printed.
     */
    private void setDefault() {
        try {

            for(ProfileBaseModel model : profileBaseModels) {

                if(model.getCreditCardOption().getTerminalPax().getGiftCardReader() == null) {
                    model.getCreditCardOption().getTerminalPax().setGiftCardReader(GiftCardReader.GIFT);
                }

                if(model.getCheckInTablet().getPrintMethod() == null) {
                    model.getCheckInTablet().setPrintMethod(PrintMethod.TO_PRINTER);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes the first profile whose device id matches this device. Any failure, such as a null
     * device id, is rethrown as a plain Exception that carries only the message.
     */
    private void setMyProfile() throws Exception {
        try {
            List<ProfileBaseModel> profile = RetroStream.getStream(profileBaseModels)
                    .filter(x -> x.getDeviceId().equals(POSApplication.MY_DEVICE_ID))
                    .collect(Collectors.toList());

            if(profile.size() > 0) {
                myProfile = profile.get(0);
            }

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * ADDED and MODIFIED both upsert by id, so a duplicate ADDED replaces the entry instead of
     * adding a second copy. Types not listed here are ignored.
     */
    private void updateCollection(List<ProfileBaseModel> profileBaseModels, DocumentChange.Type type) {
        for (ProfileBaseModel item : profileBaseModels) {
            switch (type) {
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
     * Replaces the first entry with the same id at its position, otherwise appends. For example,
     * with ids [a, b], an incoming b replaces index 1, while an incoming c is added at index 2.
     */
    private void updateItem(ProfileBaseModel profileBaseModel) {
        try {
            int index = IntStream.range(0, this.profileBaseModels.size())
                    .filter(x -> this.profileBaseModels.get(x).getId().equals(profileBaseModel.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                this.profileBaseModels.set(index, profileBaseModel);

            } else {
                this.profileBaseModels.add(profileBaseModel);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public List<ProfileBaseModel> getProfileBaseModels() {
        return profileBaseModels;
    }

    public ProfileBaseModel getMyProfile() {
        return myProfile;
    }

    @Override
    public void getAll(boolean isDisablePersistence) throws Exception {
        try {
            // With persistence disabled, nothing is loaded here; data arrives later through
            // yourDataHasChanged.
            if(isDisablePersistence) {
                profileRepository.loadLookUps(this
                        , ProfileBaseModel.class
                        , POSApplication.POSApp.getUid());

            } else {
                // The returned list replaces the field, and myProfile is chosen from it right
                // away. setDefault runs only on the callback path.
                this.profileBaseModels = profileRepository.getAll(POSApplication.POSApp.getUid());
                setMyProfile();
            }

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public ProfileBaseModel getItem(String id) throws Exception {
        try {
            List<ProfileBaseModel> profile = RetroStream.<ProfileBaseModel>getStream(profileBaseModels)
                    .filter(x -> x.getId().equals(id))
                    .collect(Collectors.toList());

            // Returns the first profile with that id, or null when none matches.
            if (profile.size() > 0) {
                return profile.get(0);

            } else {
                return null;
            }

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void killListener() {
        profileRepository.removeListener();
    }

    @Override
    public void yourDataHasChanged(List<ProfileBaseModel> data, DocumentChange.Type type, boolean isDisablePersistence, String error) {
        try {
            // An empty or null error counts as success.
            if (TextUtils.isEmpty(error)) {
                if(isDisablePersistence) {
                    // With persistence disabled, the batch is treated as the full list and
                    // replaces it rather than being merged.
                    profileBaseModels = data;

                } else {
                    updateCollection(data, type);

                }

                // Defaults are applied before myProfile is chosen, so the chosen profile already
                // has them. An exception from setMyProfile is caught below and only printed.
                setDefault();
                setMyProfile();

            } else {
                // On error, the repository listener is removed, so no further callbacks arrive
                // until getAll registers again.
                killListener();
                ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
