/*
 * Tracks the current user's promotion requests and compares them with holiday promotion templates
 * fetched from a web API. startListener either loads the current requests once from
 * IPromotionRequestRepository or registers this object as the callback. yourDataHasChanged then
 * merges updates by id and, when a DashboardPresenter has been set, refreshes its two
 * notifications. getPromotionTemplates fills the template list, which getNonRequestedPromotion and
 * isShowRequestPromotionNotification match against requests by holiday date. webApiBl arrives by
 * field injection after construction, so it is still null inside the constructor.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ApproveStatus;
import com.pelrirex.checkout.model.PromotionRequestBaseModel;
import com.pelrirex.checkout.model.RequestStatus;
import com.pelrirex.checkout.model.api.PromotionTemplateWebApiDto;
import com.pelrirex.checkout.model.dto.PromotionTemplateDto;
import com.pelrirex.checkout.repository.IPromotionRequestRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang.NotImplementedException;

import timber.log.Timber;

public class LookUpPromotionRequest implements IBaseLookup<PromotionRequestBaseModel>, ICallBackService<List<PromotionRequestBaseModel>> {

    /**
     * Set by field injection only after the constructor returns. getPromotionTemplates needs it to
     * be set.
     */
    @Inject
    public WebApiBl webApiBl;

    /**
     * Stores the date given to startListener after it has passed through DateUtils.subtract. Only
     * the one-time load uses it.
     */
    public Date businessDate;
    public IPromotionRequestRepository promotionRequestRepository;
    /**
     * Optional. yourDataHasChanged sends no notifications while it is null.
     */
    public DashboardPresenter dashboardPresenter;
    public List<PromotionRequestBaseModel> promotionRequestBaseModels;
    /**
     * Replaced by a new list on each template fetch, so references obtained earlier keep the old
     * contents.
     */
    public List<PromotionTemplateDto> promotionTemplateDtos;

    @Inject
    public LookUpPromotionRequest(@Named("promotionRequestRepository") IPromotionRequestRepository promotionRequestRepository) {
        this.promotionRequestRepository = promotionRequestRepository;
        promotionRequestBaseModels = new ArrayList<>();
        promotionTemplateDtos = new ArrayList<>();
    }

    /**
     * Removes every request with the given id. An unknown id changes nothing, and exceptions are
     * only printed.
     */
    private void removeItem(String id) {
        try {
            List<PromotionRequestBaseModel> promotion = RetroStream.<PromotionRequestBaseModel>getStream(promotionRequestBaseModels)
                    .filter(x -> x.getId().equals(id))
                    .collect(Collectors.toList());

            if (promotion.size() > 0) {
                promotionRequestBaseModels.removeAll(promotion);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * ADDED and MODIFIED both upsert by id. REMOVED deletes by the incoming item's id.
     */
    private void updateCollection(List<PromotionRequestBaseModel> promotionRequestBaseModels, DocumentChange.Type type) {
        for (PromotionRequestBaseModel item : promotionRequestBaseModels) {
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
     * Replaces the first entry with the same id at its position, otherwise appends. With ids [a,
     * b], an incoming a overwrites index 0 and a new id goes to the end.
     */
    private void updateItem(PromotionRequestBaseModel promotionRequestBaseModel) {
        try {
            int index = IntStream.range(0, this.promotionRequestBaseModels.size())
                    .filter(x -> this.promotionRequestBaseModels.get(x).getId().equals(promotionRequestBaseModel.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                this.promotionRequestBaseModels.set(index, promotionRequestBaseModel);

            } else {
                this.promotionRequestBaseModels.add(promotionRequestBaseModel);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public List<PromotionRequestBaseModel> getPromotionRequestBaseModels() {
        return promotionRequestBaseModels;
    }

    public List<PromotionTemplateDto> getPromotionTemplateDtos() {
        return promotionTemplateDtos;
    }

    // holiday template
    public void getPromotionTemplates() {
        try {
            List<PromotionTemplateWebApiDto> data = webApiBl.getPromotionTemplates(POSApplication.POSApp.getEnvieAPIKey());
            // The web call runs before this reset, so if the call throws, the old templates
            // remain. An exception thrown inside the loop leaves a partly filled new list. Every
            // copied template starts unselected.
            promotionTemplateDtos = new ArrayList<>();

            for(PromotionTemplateWebApiDto item : data) {
                PromotionTemplateDto promotionTemplateDto = new PromotionTemplateDto();
                promotionTemplateDto.id = item.id;
                promotionTemplateDto.templateName = item.templateName;
                promotionTemplateDto.templateTitle = item.templateTitle;
                promotionTemplateDto.templateDescription = item.templateDescription;
                promotionTemplateDto.templateScreenshotUrl = item.templateScreenshotUrl;
                promotionTemplateDto.holidayDate = item.holidayDate;
                promotionTemplateDto.holidayName = item.holidayName;
                promotionTemplateDto.templateCode = item.templateCode;
                promotionTemplateDto.updatedAt = item.updatedAt;
                promotionTemplateDto.categoryId = item.categoryId;
                promotionTemplateDto.setIsSelected(false);
                this.promotionTemplateDtos.add(promotionTemplateDto);

                Timber.i("PROMO - " + item.templateScreenshotUrl);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public List<PromotionRequestBaseModel> getRequestApprovalPromotion() {
        // Keeps requests that are awaiting approval and have no approval decision yet. A null
        // status on any request throws out of this method.
        return RetroStream.<PromotionRequestBaseModel>getStream(promotionRequestBaseModels)
                .filter(x -> x.getRequestStatus().equals(RequestStatus.REQUEST_APPROVAL))
                .filter(x -> x.getApproveStatus().equals(ApproveStatus.NONE))
                .sorted(new Comparator<PromotionRequestBaseModel>() {
                    @Override
                    public int compare(PromotionRequestBaseModel holidayRequest, PromotionRequestBaseModel holidayRequest1) {
                        // Compares the second argument to the first, which sorts by holiday date
                        // with the latest first.
                        return holidayRequest1.getHolidayDate().compareTo(holidayRequest.getHolidayDate());
                    }
                })
                .collect(Collectors.toList());
    }

    public List<PromotionTemplateDto> getNonRequestedPromotion() {
        // Returns every template whose holiday date has no request at all, regardless of request
        // status. Dates are matched with Date.equals, which requires the same millisecond value.
        List<PromotionTemplateDto> response = new ArrayList<>();

        if(promotionTemplateDtos.size() > 0) {
            // Example: templates T1 and T2 share date D1 and T3 has date D2. If a request exists
            // only for D2, the result is T1 and T2. Iterating distinct dates keeps T1 and T2 from
            // being added twice.
            for(Date item : RetroStream.<PromotionTemplateDto>getStream(promotionTemplateDtos)
                    .map(x -> x.holidayDate)
                    .distinct()
                    .collect(Collectors.toList())) {

                List<PromotionRequestBaseModel> promotion = RetroStream.<PromotionRequestBaseModel>getStream(promotionRequestBaseModels)
                        .filter(x -> x.getHolidayDate().equals(item))
                        .collect(Collectors.toList());

                if(promotion.size() == 0) {
                    List<PromotionTemplateDto> promotionItem = RetroStream.<PromotionTemplateDto>getStream(promotionTemplateDtos)
                            .filter(x -> x.holidayDate.equals(item))
                            .collect(Collectors.toList());

                    if(promotionItem.size() > 0) {
                        response.addAll(promotionItem);
                    }
                }
            }
        }

        return response;
    }

    public boolean isShowRequestPromotionNotification() {
        // False when there are no templates. Otherwise it becomes true at the first template date
        // that has no matching request, and the loop stops there.
        boolean isShow = false;

        if(promotionTemplateDtos.size() > 0) {
            for(Date item : RetroStream.<PromotionTemplateDto>getStream(promotionTemplateDtos)
                    .map(x -> x.holidayDate)
                    .distinct()
                    .collect(Collectors.toList())) {

                List<PromotionRequestBaseModel> promotion = RetroStream.<PromotionRequestBaseModel>getStream(promotionRequestBaseModels)
                        .filter(x -> x.getHolidayDate().equals(item))
                        .collect(Collectors.toList());

                if(promotion.size() == 0) {
                    isShow = true;
                    break;
                }
            }
        }

        return isShow;
    }

    public void setDashboardPresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    @Override
    public void getAll(boolean isDisablePersistence) {
        throw new NotImplementedException();
    }

    public void startListener(Date businessDate, boolean isDisablePersistence) throws Exception {
        // Assigned before the try, so the shifted date is stored even if loading fails.
        this.businessDate = DateUtils.subtract(businessDate, 2, 12);
        try {
            if(isDisablePersistence) {
                // Registers this object as the callback, so requests arrive later through
                // yourDataHasChanged. The stored businessDate is not passed on this path.
                promotionRequestRepository.setListener(this
                        , PromotionRequestBaseModel.class
                        , POSApplication.POSApp.getUid());

            } else {
                // One-time load of requests for the shifted date, which replaces the whole list.
                promotionRequestBaseModels = this.promotionRequestRepository.getCurrentPromotionRequest(
                        this.businessDate
                        , POSApplication.POSApp.getUid());

            }

        } catch (Exception ex) {
            // Rethrown as a plain Exception that carries only the original message.
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void killListener() {
        promotionRequestRepository.removeListener();
    }

    @Override
    public PromotionRequestBaseModel getItem(String id) throws Exception {
        try {
            List<PromotionRequestBaseModel> promotion = RetroStream.<PromotionRequestBaseModel>getStream(promotionRequestBaseModels)
                    .filter(x -> x.getId().equals(id))
                    .collect(Collectors.toList());

            // Returns the first request with that id, or null when none matches.
            if (promotion.size() > 0) {
                return promotion.get(0);

            } else {
                return null;
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<PromotionRequestBaseModel> data, DocumentChange.Type type, boolean isDisablePersistence, String error) {
        if (TextUtils.isEmpty(error)) {
            // With persistence disabled, the batch replaces the whole list instead of being
            // merged.
            if(isDisablePersistence) {
                promotionRequestBaseModels = data;

            } else {
                updateCollection(data, type);
            }

            // Both notifications are refreshed after every successful batch, including an empty
            // one.
            if(this.dashboardPresenter != null) {
                this.dashboardPresenter.showRequestPromotionNotification();
                this.dashboardPresenter.showRequestApprovalNotification();
            }

        } else {
            try {
                // On error, the listener is removed and a toast is posted. startListener must be
                // called again to resume updates.
                killListener();
                ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
