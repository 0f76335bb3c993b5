/*
 * Keeps an in-memory list of roles for the current user, whose uid comes from
 * POSApplication.POSApp, and answers whether a role grants a numbered function. getAll either
 * fetches the roles once or registers this object as a callback for the repository. The callback,
 * yourDataHasChanged, either replaces the list or merges changes by id. isFunctionAllow and
 * getItem read whatever list is held at the time of the call.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.FunctionAccessBaseModel;
import com.pelrirex.checkout.model.RoleBaseModel;
import com.pelrirex.checkout.repository.IRoleRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpRole implements IBaseLookup<RoleBaseModel>, ICallBackService<List<RoleBaseModel>> {
    /**
     * Reassigned by getAll(false) and by rebuild callbacks, so references obtained earlier can
     * become stale.
     */
    public List<RoleBaseModel> roleBaseModels;
    public IRoleRepository roleRepository;

    @Inject
    public LookUpRole(@Named("roleRepository") IRoleRepository roleRepository) {
        this.roleRepository = roleRepository;
        this.roleBaseModels = new ArrayList<>();
    }

    private void removeItem(String id) {
        try {
            // Collecting the matches before removeAll avoids changing the list during the stream,
            // and removes every role with that id.
            List<RoleBaseModel> tmp = RetroStream.getStream(this.roleBaseModels).filter(x -> x.getId().equals(id)).collect(Collectors.toList());
            if (tmp.size() > 0) {
                this.roleBaseModels.removeAll(tmp);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The same change type is applied to every model; ADDED and MODIFIED both upsert.
     */
    private void updateCollection(List<RoleBaseModel> roleBaseModels, DocumentChange.Type documentType) {
        for (RoleBaseModel model : roleBaseModels) {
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

    private void updateItem(RoleBaseModel model) {
        try {
            // With held ids [r1, r2], a model with id r2 gives index 1 and replaces it; id r3
            // gives -1 and is appended.
            int idx = IntStream.range(0, this.roleBaseModels.size()).filter(i -> this.roleBaseModels.get(i).getId().equals(model.getId())).findFirst().orElse(-1);
            if (idx != -1) {
                this.roleBaseModels.set(idx, model);
            } else {
                this.roleBaseModels.add(model);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getAll(boolean listen) throws Exception {
        try {
            if (listen) {
                // Both branches are scoped to the signed-in user's uid; listen mode uses
                // loadLookUps, so roles arrive later through yourDataHasChanged.
                this.roleRepository.loadLookUps(this, RoleBaseModel.class, POSApplication.POSApp.getUid());
            } else {
                this.roleBaseModels = this.roleRepository.getAll(POSApplication.POSApp.getUid());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public List<RoleBaseModel> getRoleBaseModels() {
        return roleBaseModels;
    }

    public boolean isFunctionAllow(String documentId, int documentFunctionId) throws Exception {
        try {
            // Takes the roles with the given id, flattens their function access lists, and keeps
            // the entries whose id equals the function number written as text. For example, a role
            // r1 with entries "5" allowed and "7" denied gives false for (r1, 7), and false for
            // (r1, 9) because nothing matches.
            List<FunctionAccessBaseModel> tmp = RetroStream.getStream(roleBaseModels).filter(p -> p.getId().equals(documentId)).map(RoleBaseModel::getFunctionAccess).flatMap(RetroStream::getStream).filter(x -> x.getId().equals(String.valueOf(documentFunctionId))).collect(Collectors.toList());
            // Only the first matching entry decides the result; with no matching role or entry the
            // result is false.
            return tmp.size() > 0 ? tmp.get(0).getIsAllowed() : false;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void killListener() {
        // Removes the repository listener; the roles already held remain available to
        // isFunctionAllow.
        this.roleRepository.removeListener();
    }

    @Override
    public RoleBaseModel getItem(String id) throws Exception {
        try {
            List<RoleBaseModel> tmp = RetroStream.getStream(roleBaseModels).filter(x -> x.getId().equals(id)).collect(Collectors.toList());
            // First role with the id, or null if there is none.
            return tmp.size() > 0 ? tmp.get(0) : null;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<RoleBaseModel> roleBaseModels, DocumentChange.Type documentType, boolean rebuild, String errorMessage) {
        // On error the held roles stay in place, the listener is removed, and a toast naming this
        // class is posted.
        if (!TextUtils.isEmpty(errorMessage)) {
            try {
                killListener();
                ToastService.postToastMessage(this.getClass().getName() + " - " + "yourDataHasChanged");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            if (rebuild) {
                // The incoming list object replaces the held one, and documentType is not used.
                this.roleBaseModels = roleBaseModels;
            } else {
                updateCollection(roleBaseModels, documentType);
            }
        }
    }
}
