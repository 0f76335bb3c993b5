/*
 * Holds the signed-in user's company settings and answers questions drawn from them: opening hours
 * for a given day and the active quick services in display order. getAll fills the list once or
 * subscribes this object to repository changes. Each pushed change in yourDataHasChanged replaces
 * the list and fills missing sort and retention settings with defaults. Hours, quick services and
 * defaults read only element 0 of the list, while getItem searches all entries by id. killListener
 * detaches the repository callback.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.ApptQuickServiceBaseModel;
import com.pelrirex.checkout.model.QueueDetailSort;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.SelectTechSort;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.repository.ICompanyRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpCompany implements IBaseLookup<SharedCompanyBaseModel>, ICallBackService<List<SharedCompanyBaseModel>> {

    public List<SharedCompanyBaseModel> companyBaseModels;
    public ICompanyRepository companyRepository;
    /**
     * Cleared after the first callback that completes, so every later change, including one
     * carrying an error, posts the alive toast.
     */
    public boolean isFirstTime = true;

    @Inject
    public LookUpCompany(@Named("companyRepository") ICompanyRepository mCompanyRepository) {
        companyRepository = mCompanyRepository;
        companyBaseModels = new ArrayList<>();
    }

    /**
     * Fills a null tech sort with ALPHABET, a null queue-detail sort with CLOCK_IN and a null
     * default retention type with REQUEST on the first company; values already set are kept. Needs
     * a non-empty list, because get(0) on an empty one throws, and the caller catches that.
     */
    private void setDefault(){
        if( companyBaseModels.get(0).getSelectTechSort() == null){
            companyBaseModels.get(0).setSelectTechSort(SelectTechSort.ALPHABET);
        }

        if( companyBaseModels.get(0).getQueueDetailSort() == null){
            companyBaseModels.get(0).setQueueDetailSort(QueueDetailSort.CLOCK_IN);
        }

        if( companyBaseModels.get(0).getCompanySalon().getApptSetting().getDefaultRetentionType() == null){
            companyBaseModels.get(0).getCompanySalon().getApptSetting().setDefaultRetentionType(RetentionType.REQUEST);
        }
    }

    @Override
    public void getAll(boolean isDynamicLookUp) throws Exception {
        try {
            // true registers this object for pushed changes; false replaces the list with a single
            // fetch. Failures are rethrown as a plain Exception with the message only.
            if (isDynamicLookUp)
                companyRepository.loadLookUps(LookUpCompany.this, SharedCompanyBaseModel.class, POSApplication.POSApp.getUid());
            else
                companyBaseModels = companyRepository.getAll(POSApplication.POSApp.getUid());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies the open flag and the from and to times for the weekday of date into the three
     * out-parameters and returns true; with no company loaded it returns false and leaves them
     * untouched. A date on a Wednesday, for example, copies the Wednesday flag and hours. Any
     * exception, such as a missing business-hour object, is rethrown as a plain Exception with the
     * message.
     */
    public boolean getBusinessHours(Date date, ParmOut<Boolean> isOpen, ParmOut<Date> fromTime, ParmOut<Date> toTime) throws Exception {
        try {
            if (companyBaseModels.size() > 0) {
                // Out-parameters are written only in the case that matches; if none matches, they
                // stay as they were and true is still returned.
                switch (DateUtils.getDayOfWeek(date, 7)) {
                    case MON:
                        isOpen.setValue(companyBaseModels.get(0).getBusinessHour().getIsMon());
                        fromTime.setValue(companyBaseModels.get(0).getBusinessHour().getMonFromHour());
                        toTime.setValue(companyBaseModels.get(0).getBusinessHour().getMonToHour());
                        break;
                    case TUE:
                        isOpen.setValue(companyBaseModels.get(0).getBusinessHour().getIsTue());
                        fromTime.setValue(companyBaseModels.get(0).getBusinessHour().getTueFromHour());
                        toTime.setValue(companyBaseModels.get(0).getBusinessHour().getTueToHour());
                        break;
                    case WED:
                        isOpen.setValue(companyBaseModels.get(0).getBusinessHour().getIsWed());
                        fromTime.setValue(companyBaseModels.get(0).getBusinessHour().getWedFromHour());
                        toTime.setValue(companyBaseModels.get(0).getBusinessHour().getWedToHour());
                        break;
                    case THU:
                        isOpen.setValue(companyBaseModels.get(0).getBusinessHour().getIsThu());
                        fromTime.setValue(companyBaseModels.get(0).getBusinessHour().getThuFromHour());
                        toTime.setValue(companyBaseModels.get(0).getBusinessHour().getThuToHour());
                        break;
                    case FRI:
                        isOpen.setValue(companyBaseModels.get(0).getBusinessHour().getIsFri());
                        fromTime.setValue(companyBaseModels.get(0).getBusinessHour().getFriFromHour());
                        toTime.setValue(companyBaseModels.get(0).getBusinessHour().getFriToHour());
                        break;
                    case SAT:
                        isOpen.setValue(companyBaseModels.get(0).getBusinessHour().getIsSat());
                        fromTime.setValue(companyBaseModels.get(0).getBusinessHour().getSatFromHour());
                        toTime.setValue(companyBaseModels.get(0).getBusinessHour().getSatToHour());
                        break;
                    case SUN:
                        isOpen.setValue(companyBaseModels.get(0).getBusinessHour().getIsSun());
                        fromTime.setValue(companyBaseModels.get(0).getBusinessHour().getSunFromHour());
                        toTime.setValue(companyBaseModels.get(0).getBusinessHour().getSunToHour());
                        break;
                }
                return true;
            }
            return false;
        } catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    public List<SharedCompanyBaseModel> getCompanyBaseModels() {
        return companyBaseModels;
    }

    /**
     * Returns the active quick services of the first company sorted by ascending position; active
     * positions 3, 1, 2 come back as 1, 2, 3. A null or empty source gives an empty list. The
     * company list itself must not be empty.
     */
    public List<ApptQuickServiceBaseModel> getQuickServices() {
        List<ApptQuickServiceBaseModel> filtered = new ArrayList<>();

        if (companyBaseModels.get(0).getCompanySalon().getApptSetting().getApptQuickServices() != null && companyBaseModels.get(0).getCompanySalon().getApptSetting().getApptQuickServices().size() > 0) {
            filtered = RetroStream
                    .getStream(companyBaseModels.get(0).getCompanySalon().getApptSetting().getApptQuickServices())
                    .filter(i -> i.getIsActive()).
                            sorted(new Comparator<ApptQuickServiceBaseModel>() {
                                @Override
                                public int compare(ApptQuickServiceBaseModel o1, ApptQuickServiceBaseModel o2) {
                                    // Integer.compare orders positions without the overflow that
                                    // subtracting them could cause.
                                    return Integer.compare(o1.getPosition(), o2.getPosition());
                                }
                            }).collect(Collectors.toList());
        }

        return filtered;
    }

    @Override
    public void killListener() {
        companyRepository.removeListener();
    }

    @Override
    public SharedCompanyBaseModel getItem(String slug) throws Exception {
        try{
            List<SharedCompanyBaseModel> filtered = RetroStream
                    .getStream(companyBaseModels)
                    .filter(i -> i.getId().equals(slug))
                    .collect(Collectors.toList());
            // First entry whose id matches, or null when none does.
            return filtered.size() > 0 ? filtered.get(0) : null;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<SharedCompanyBaseModel> list, DocumentChange.Type type, boolean isInitialLoad, String errorMessage) {
        try {
            // The delivered list replaces the current one even when an error message is present;
            // an error then stops listening and shows a toast, otherwise the defaults are applied.
            companyBaseModels = list;
            if (!TextUtils.isEmpty(errorMessage)) {
                killListener();
                ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
            } else
                setDefault();

            // The first callback is the initial load and stays silent; each later one announces
            // that the store's data arrived.
            if( !isFirstTime)
                ToastService.postToastMessage("Store is alive!!!");

            // If setDefault throws, this line is skipped, so isFirstTime stays true until a
            // callback completes.
            isFirstTime = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
