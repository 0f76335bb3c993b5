/*
 * Keeps the current user's customers in memory as two lists: the raw DTOs and the base models that
 * dtoMakerBl parses from them. Data arrives either from a one-shot repository fetch or from a
 * repository listener that calls yourDataHasChanged. A full load rebuilds both lists in parseAll.
 * Later change events are applied one model at a time, and each change is also written to the
 * local database through databaseQuery. dtoMakerBl and databaseQuery are set by field injection
 * after the constructor runs, so they must be in place before any data is parsed.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang.NotImplementedException;

public class LookUpCustomerDto implements IBaseLookup<SharedCustomerDtoBaseModel>, ICallBackService<List<SharedCustomerDtoBaseModel>> {
    @Inject
    public DtoMakerBl dtoMakerBl;
    @Inject
    public DatabaseQuery databaseQuery;

    /**
     * Both lists are kept in step by customer id. The getters hand out these same list objects, so
     * a caller sees later upserts and removals, but not a full reload, which swaps in new lists.
     */
    public List<SharedCustomerBaseModel> customerBaseModels;
    public List<SharedCustomerDtoBaseModel> customerDtoBaseModels;
    public ICustomerDtoRepository customerDtoRepository;

    @Inject
    public LookUpCustomerDto(@Named("customerDtoRepository") ICustomerDtoRepository customerDtoRepository) {
        this.customerDtoRepository = customerDtoRepository;
        this.customerDtoBaseModels = new ArrayList<>();
        this.customerBaseModels = new ArrayList<>();
    }

    /**
     * New lists are built first and then assigned, so a list fetched earlier through a getter
     * keeps the old snapshot. Each DTO yields exactly one parsed model, so both lists end up with
     * the same size and order. An empty input clears both lists. Nothing here is written to the
     * local database.
     */
    private void parseAll(List<SharedCustomerDtoBaseModel> models) {
        List<SharedCustomerBaseModel> localModels = new ArrayList<>();
        List<SharedCustomerDtoBaseModel> localDtoModels = new ArrayList<>();
        for (SharedCustomerDtoBaseModel model : models) {
            SharedCustomerBaseModel tmpModel = dtoMakerBl.parseCustomer(model);
            localModels.add(tmpModel);
            localDtoModels.add(model);
        }

        this.customerBaseModels = localModels;
        this.customerDtoBaseModels = localDtoModels;
    }
    /**
     * The one event type applies to every model in the batch. ADDED and MODIFIED both go through
     * the same upsert, so an ADDED event for an id already held replaces that entry instead of
     * duplicating it.
     */
    private void parseSingle(List<SharedCustomerDtoBaseModel> models, DocumentChange.Type eventType) {
        for (SharedCustomerDtoBaseModel model : models) {
            switch (eventType){
                case ADDED:
                    updateItem(dtoMakerBl.parseCustomer(model), model);
                    break;
                case MODIFIED:
                    updateItem(dtoMakerBl.parseCustomer(model), model);
                    break;

                case REMOVED:
                    removeItem(model.getId());
                    break;
            }
        }
    }

    /**
     * Drops every entry with this id from both lists and then deletes the customer from the local
     * database. Any exception is printed and swallowed, so a failure stops the remaining steps
     * without reaching the listener.
     */
    private void removeItem(String id) {
        try {
            List<SharedCustomerDtoBaseModel> modellist = RetroStream.getStream(customerDtoBaseModels)
                    .filter(model -> model.getId().equals(id)).collect(Collectors.toList());

            if (modellist.size() > 0) {
                customerDtoBaseModels.removeAll(modellist);
            }

            List<SharedCustomerBaseModel> baseModellist = RetroStream.getStream(customerBaseModels)
                    .filter(model -> model.getId().equals(id)).collect(Collectors.toList());

            if (modellist.size() > 0) {
                customerBaseModels.removeAll(baseModellist);
            }

            // This runs even when neither list held the id.
            this.databaseQuery.deleteCustomer(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Upserts by the parsed model's id, using the first position that matches. For example, with
     * DTO ids [a, b, c], an incoming b replaces index 1 and calls updateCustomer, while an
     * incoming d is appended and calls add. The base-model list is searched on its own afterwards,
     * and the same upsert is applied to it.
     */
    private void updateItem(SharedCustomerBaseModel tmpModel, SharedCustomerDtoBaseModel model) {
        try {
            // orElse(-1) is the not-found marker tested below.
            int index = IntStream.range(0, this.customerDtoBaseModels.size())
                    .filter(i -> this.customerDtoBaseModels.get(i).getId().equals(tmpModel.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                this.customerDtoBaseModels.set(index, model);
                this.databaseQuery.updateCustomer(model);
            } else {
                this.customerDtoBaseModels.add(model);
                this.databaseQuery.add(model);
            }



            index = IntStream.range(0, this.customerBaseModels.size())
                    .filter(i -> this.customerBaseModels.get(i).getId().equals(tmpModel.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                this.customerBaseModels.set(index, tmpModel);
            } else {
                this.customerBaseModels.add(tmpModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * With a listener, data arrives later through yourDataHasChanged. Without one, the fetch is
     * synchronous and replaces both lists. Both paths are scoped to the application's uid. Any
     * failure is rethrown as a plain Exception that carries only the message.
     */
    @Override
    public void getAll(boolean withListener) throws Exception {
        try {
            if (withListener) {
                this.customerDtoRepository.loadLookUps(this, SharedCustomerDtoBaseModel.class, POSApplication.POSApp.getUid());
            } else {
                List<SharedCustomerDtoBaseModel> models = this.customerDtoRepository.getAll(POSApplication.POSApp.getUid());
                parseAll(models);
            }

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public List<SharedCustomerBaseModel> getCustomerBaseModels() {
        return customerBaseModels;
    }

    public List<SharedCustomerDtoBaseModel> getCustomerDtoBaseModels() {
        return customerDtoBaseModels;
    }

    /**
     * Searches only the parsed list and returns the first model with a matching id, or null when
     * there is none.
     */
    public SharedCustomerBaseModel getCustomerInfo(String customerId) {
        List<SharedCustomerBaseModel> models = RetroStream.getStream(this.customerBaseModels)
                .filter(x -> x.getId().equals(customerId))
                .collect(Collectors.toList());

        return models.size() > 0 ? models.get(0) : null;
    }

    @Override
    public SharedCustomerDtoBaseModel getItem(String id) {
        throw new NotImplementedException();
    }

    @Override
    public void killListener() {
        this.customerDtoRepository.removeListener();
    }

    /**
     * A non-null date starts a listener from that date. A null date falls back to loadLookUps,
     * whose first callback rebuilds both lists. Failures are rethrown as in getAll.
     */
    public void setListener(Date date) throws Exception {
        try {
            if (date != null) {
                this.customerDtoRepository.setListener(this, SharedCustomerDtoBaseModel.class, POSApplication.POSApp.getUid(), date);
            } else {
                this.customerDtoRepository.loadLookUps(this, SharedCustomerDtoBaseModel.class, POSApplication.POSApp.getUid());
            }

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * A non-empty tag stops the listener and posts a toast without touching the data. Otherwise, a
     * first-time delivery rebuilds both lists, and a later delivery applies the single change
     * event.
     */
    @Override
    public void yourDataHasChanged(List<SharedCustomerDtoBaseModel> models, DocumentChange.Type eventType, boolean isFirstTime, String tag) {
        if(!TextUtils.isEmpty(tag)){
            try {
                killListener();
                ToastService.postToastMessage(this.getClass().getName() + " - yourDataHasChanged");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            if (isFirstTime){
                parseAll(models);
            }else{
                parseSingle(models, eventType);
            }
        }
    }
}
