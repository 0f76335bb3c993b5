/*
 * Prepares a customer record for saving, along with a linked corporate customer record when a cell
 * phone is present, and then hands them out as a job list. onSaveCustomerClick runs the duplicate
 * check and, if it passes, routes to addNewLocalCustomer or updateCurrentCustomer. Those fill the
 * shared fields mCustomer and mCorporateCustomer through addCustomer and addCustomerCorp.
 * getJobList must be called afterwards: it links the customer to the corporate record's id and
 * turns both into the objects returned. Both fields are cleared at the start of each
 * onSaveCustomerClick call, so an instance stages one save at a time.
 */
package com.pelrirex.checkout.model.Jobs;

import android.content.Context;
import android.text.TextUtils;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ECorpCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.repository.ICorpCustomerRepository;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

public class JobSaveCustomer {

    @Inject
    public DtoMakerBl dtoMakerBl;
    @Inject
    public RuleBl ruleBl;
    @Inject
    @Named("corpCustomerRepository")
    public ICorpCustomerRepository corpCustomerRepository;
    @Inject
    @Named("customerDtoRepository")
    public ICustomerDtoRepository customerDtoRepository;
    /**
     * Customer staged by the last onSaveCustomerClick call that passed the duplicate check. It is
     * null when nothing was staged, and getJobList then returns an empty list.
     */
    public SharedCustomerBaseModel mCustomer;
    /**
     * Corporate record staged next to mCustomer; it stays null when the customer has no cell
     * phone.
     */
    public ECorpCustomerBaseModel mCorporateCustomer;
    public String oldPhoneNumber;
    /**
     * False after staging a new customer and true after staging an existing one.
     * onSaveCustomerClick does not reset it, so a rejected save leaves the previous value.
     */
    public boolean mIsUpdatedIndex = false;

    public JobSaveCustomer() {
        // Fills the @Inject fields here, so the repositories and business objects are usable as
        // soon as the constructor returns.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * An empty id marks a new customer: it gets a generated id, this station's channel and uid,
     * zeroed counters and points, and the default date for visits. An existing customer keeps its
     * stored values.
     */
    private void addCustomer(SharedCustomerBaseModel model) {
        if (TextUtils.isEmpty(model.getId())) {
            model.setChannels(POSApplication.lookupWrapper.getChannel());
            model.setId(ModelHelper.formatIdFs("", POSApplication.lookupWrapper.getChannel()));
            model.setUid(new ArrayList<String>());
            model.getUid().add(POSApplication.POSApp.getUid());
            model.setMemberId("");
            model.setCreateDate(DateUtils.today());
            model.setFirstVisit(DateUtils.getDefaultDate());
            model.setLastVisit(DateUtils.getDefaultDate());
            model.setVisitCount(0);
            model.setTotalSpent(0.0);
            model.setCreateFromStation(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
            model.setPointsEarned(0);
            model.setPointsRedeemed(0);
            model.setLastUsedPoints(0);
            model.setPointsBalance(0);
            model.setIsEmailUnSubscribe(false);
            model.setIsSMSUnSubscribe(false);
            model.setLastFBCheckIn(DateUtils.getDefaultDate());
            model.setIsActive(true);
            model.setIsSelected(false);
            model.setApptNoShowCount(0);
            model.setApptCancelCount(0);
            model.setECustomerAccountId("");
        }
        // The email and cell phone flags are recomputed on every call, for new and existing
        // customers alike; for example, an emptied email sets isEmail to false.
        model.setIsEmail(!TextUtils.isEmpty(model.getEmail()));
        model.setIsCellPhone(!TextUtils.isEmpty(model.getCellPhone()));

        // The caller's object itself is kept, so the caller also sees the defaults filled in
        // above.
        mCustomer = model;
    }

    /**
     * With no id, it reuses the first record this uid has under the phone number; with an id, it
     * loads that record. In either case it builds a fresh record when nothing is found. The
     * InterruptedException and ExecutionException come from these repository calls.
     */
    private void addCustomerCorp(String id, String cellPhone) throws InterruptedException, ExecutionException {
        ECorpCustomerBaseModel corpModel;

        if (TextUtils.isEmpty(id)) {
            List<ECorpCustomerBaseModel> lst = corpCustomerRepository.getByPhone(cellPhone, POSApplication.POSApp.getUid());
            // Only the first match is used when several corporate records share the phone.
            if (lst.size() > 0) {
                corpModel = lst.get(0);
            } else {
                corpModel = new ECorpCustomerBaseModel();
                // A new record takes the default corporate channel, but its id is formatted from
                // this station's channel. Franchises share the record among the corp uids;
                // otherwise only this uid owns it.
                corpModel.setChannels(POSApplication.POSApp.getDefaultSyncGatewayCorpChannel());
                corpModel.setId(ModelHelper.formatIdFs("", POSApplication.lookupWrapper.getChannel()));
                if (POSApplication.POSApp.getIsFranchise()) {
                    corpModel.setUid(POSApplication.POSApp.getCorpUids());
                } else {
                    corpModel.setUid(new ArrayList<String>());
                    corpModel.getUid().add(POSApplication.POSApp.getUid());
                }
                corpModel.setIsActive(true);
                corpModel.setLastVisitDate(DateUtils.getDefaultDate());
                corpModel.setPointsEarned(0);
                corpModel.setPointsRedeemed(0);
                corpModel.setLastUsedPoints(0);
                corpModel.setIsEmailUnsubscribe(false);
                corpModel.setIsSMSUnsubscribe(false);
            }
        } else {
            corpModel = corpCustomerRepository.findById(id, POSApplication.POSApp.getUid(), ECorpCustomerBaseModel.class);
            // An id that does not resolve gets a fresh record with a new id rather than an error.
            if (corpModel == null) {
                corpModel = new ECorpCustomerBaseModel();
                corpModel.setChannels(POSApplication.POSApp.getDefaultSyncGatewayCorpChannel());
                corpModel.setId(ModelHelper.formatIdFs("", POSApplication.lookupWrapper.getChannel()));
                if (POSApplication.POSApp.getIsFranchise()) {
                    corpModel.setUid(POSApplication.POSApp.getCorpUids());
                } else {
                    corpModel.setUid(new ArrayList<String>());
                    corpModel.getUid().add(POSApplication.POSApp.getUid());
                }
                corpModel.setIsActive(true);
                corpModel.setLastVisitDate(DateUtils.getDefaultDate());
                corpModel.setPointsEarned(0);
                corpModel.setPointsRedeemed(0);
                corpModel.setLastUsedPoints(0);
                corpModel.setIsEmailUnsubscribe(false);
                corpModel.setIsSMSUnsubscribe(false);
            }

        }
        // The phone is written even on an existing record, so a changed cell phone carries over to
        // the corporate record.
        corpModel.setPhone(cellPhone);

        mCorporateCustomer = corpModel;
    }

    /**
     * A corporate record is staged only when a cell phone is given; without one,
     * mCorporateCustomer stays null and getJobList makes no link.
     */
    private void addNewLocalCustomer(SharedCustomerBaseModel customerModel) throws InterruptedException, ExecutionException {
        if (!TextUtils.isEmpty(customerModel.getCellPhone())) {
            addCustomerCorp(customerModel.getECorpCustomerId(), customerModel.getCellPhone());
        }
        addCustomer(customerModel);
        mIsUpdatedIndex = false;

    }

    /**
     * Same staging as for a new customer, plus clearing the selection flag. Only the corporate
     * step depends on the cell phone.
     */
    private void updateCurrentCustomer(SharedCustomerBaseModel customerModel) throws InterruptedException, ExecutionException {

        if (!TextUtils.isEmpty(customerModel.getCellPhone())) {
            addCustomerCorp(customerModel.getECorpCustomerId(), customerModel.getCellPhone());
            customerModel.setIsSelected(false);
            addCustomer(customerModel);
            mIsUpdatedIndex = true;

        } else {
            customerModel.setIsSelected(false);
            addCustomer(customerModel);
            mIsUpdatedIndex = true;
        }
    }


    public boolean getIsUpdatedIndex() {
        return mIsUpdatedIndex;
    }

    /**
     * Returns the corporate record first, when present, then the customer DTO; the list is empty
     * when nothing was staged.
     */
    public List<Object> getJobList() {
        List<Object> jobList = new ArrayList<>();
        if (mCustomer != null) {
            if (mCorporateCustomer != null) {
                // The id is set before the link below, so the customer never points at an empty
                // corporate id.
                if (TextUtils.isEmpty(mCorporateCustomer.getId())) {
                    mCorporateCustomer.setId(ModelHelper.formatIdFs("", POSApplication.lookupWrapper.getChannel()));
                }
                // The link must be set before makeCustomerString, or the DTO would not carry the
                // corporate id.
                mCustomer.setECorpCustomerId(mCorporateCustomer.getId());
                jobList.add(mCorporateCustomer);
            }
            SharedCustomerDtoBaseModel customerDtoString = dtoMakerBl.makeCustomerString(mCustomer);
            jobList.add(customerDtoString);
            // mCustomer is replaced by the parsed form of the DTO just built, so getmCustomer
            // afterwards returns what the DTO holds.
            mCustomer = dtoMakerBl.parseCustomer(customerDtoString);
        }

        return jobList;
    }

    public SharedCustomerBaseModel getmCustomer() {
        return mCustomer;
    }

    /**
     * Returns the duplicate-check message, or an empty string when the customer was staged.
     * Nothing is staged when model is null or the check returns a message.
     */
    public String onSaveCustomerClick(Context context, SharedCustomerBaseModel model, String oldPhoneNumber) throws InterruptedException, ExecutionException {

        this.oldPhoneNumber = oldPhoneNumber;
        String msg = "";
        mCustomer = null;
        mCorporateCustomer = null;
        if (model != null) {

            // New customers pass an empty string as the id argument of the duplicate check.
            if (TextUtils.isEmpty(model.getId())) {
                // With neither phone nor email there is nothing to match on, so the check is
                // skipped and the customer is staged directly.
                if (!TextUtils.isEmpty(model.getCellPhone()) || !TextUtils.isEmpty(model.getEmail())) {
                    msg = ruleBl.checkForDuplicateCustomer(context, model.getCellPhone(), model.getEmail(), "", POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels());
                    if (TextUtils.isEmpty(msg)) {
                        addNewLocalCustomer(model);
                    }
                } else {
                    addNewLocalCustomer(model);
                }

            } else {
                if (!TextUtils.isEmpty(model.getCellPhone()) || !TextUtils.isEmpty(model.getEmail())) {
                    // Existing customers pass their own id where new ones pass an empty string; a
                    // non-empty message stops the update.
                    msg = ruleBl.checkForDuplicateCustomer(context, model.getCellPhone(), model.getEmail(), model.getId(), POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels());
                    if (TextUtils.isEmpty(msg)) {
                        updateCurrentCustomer(model);
                    }
                } else {
                    updateCurrentCustomer(model);
                }

            }
        }
        return msg;
    }

}
