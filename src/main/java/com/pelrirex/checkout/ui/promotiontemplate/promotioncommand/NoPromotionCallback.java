/*
 * Handles the OK of the no-promotions confirmation by turning the given holiday templates into one
 * saved batch, all on a single background task. While saving, a progress dialog built from
 * promotions.context is shown. A failure shows an error dialog; success shows a message whose OK
 * calls view.cancelClick. Cancelling the confirmation does nothing.
 */
package com.pelrirex.checkout.ui.promotiontemplate.promotioncommand;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ActivityLogAction;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.PromotionTemplateDto;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// On confirmation, stores a "no promotion" request plus an activity log entry for each distinct holiday date.
public class NoPromotionCallback implements BsMessage.IBsMessageCallback {
    /**
     * Supplies the view, context, log builder, database service and the no-promotion request
     * builder; all of the work goes through it.
     */
    public final Promotions promotions;
    public final List<PromotionTemplateDto> promotionTemplateDtos;
    public final UserInfoBaseModel userInfoRec;

    public NoPromotionCallback(Promotions promotions, List<PromotionTemplateDto> promotionTemplateDtos, UserInfoBaseModel userInfoRec) {

        this.promotions = promotions;
        this.promotionTemplateDtos = promotionTemplateDtos;
        this.userInfoRec = userInfoRec;
    }

    @Override
    public void onOkClicked() {
        try {
            // Dates are deduplicated with Date.equals, so two templates on the same day give one
            // request. For example, templates A and B on day d1 and C on day d2 give dates [d1,
            // d2] and four saved objects.
            final List<Date> dates = RetroStream.getStream(promotionTemplateDtos)
                    .map(x -> x.holidayDate).distinct().collect(Collectors.toList());

            // With an empty template list nothing is saved and no dialog appears.
            if (dates.size() > 0) {
                final List<Object> requests = new ArrayList<>();
                for (Date date : dates) {
                    // This list is never empty, because date came from the same template list, so
                    // get(0) below always finds an element. The first template for a date supplies
                    // the holiday name: with A and B on d1, the request is named after A.
                    final List<PromotionTemplateDto> promotionTemplates = RetroStream.getStream(promotionTemplateDtos)
                            .filter(x -> x.holidayDate.equals(date)).collect(Collectors.toList());

                    requests.add(Promotions.createNoPromotion(promotions, date, promotionTemplates.get(0).holidayName, userInfoRec));
                    // The log entry is dated by the first business day in the lookup, and an empty
                    // list there throws into the catch below. Its text reads "<holiday name>
                    // (<date as MM/dd/yyyy>) = NONE".
                    requests.add(promotions.logBl.createActivityLog(
                            ActivityLogAction.REQUEST_PROMOTION,
                            ((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay()
                                    .getBusinessDayBaseModels().get(0)).getBusinessDate(), "", 0,
                            userInfoRec,
                            String.format("%s (%s) = %s", promotionTemplates.get(0).holidayName,
                                    DateUtils.format(date, "MM/dd/yyyy", Locale.US),
                                    "NONE")));
                }

                // The whole request list is built on the calling thread before the task starts.
                // The task only saves it, in one saveBatch call with the current channel and app
                // uid.
                TinyTask.perform(new IReturnResult<Boolean>() {
                    @Override
                    public Boolean execute() throws Exception {
                        Utilities.sleeper(promotions.dbService.saveBatch(
                                requests,
                                POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
                        return true;
                    }
                }).whenDone(new IDoThis<Boolean>() {
                    @Override
                    public GifDialog getDialog() {
                        return AsyncDialog.createDialog(promotions.context);
                    }

                    @Override
                    public void onFail(Exception e) {
                        promotions.view.showMessage(UiUtilities.DialogTitleType.ERROR,
                                e.getStackTrace(),
                                e.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        promotions.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                                "Request has been submitted !!!",
                                false, true, new BsMessage.IBsMessageCallback() {
                                    @Override
                                    public void onOkClicked() {
                                        promotions.view.cancelClick();
                                    }

                                    @Override
                                    public void onCancelClicked() {
                                    }
                                });
                    }
                }).go();
            }
        } catch (Exception e) {
            // Catches failures while the requests are being built, before any task starts, so
            // nothing has been saved at that point.
            promotions.view.showMessage(UiUtilities.DialogTitleType.ERROR,
                    e.getStackTrace(),
                    e.getMessage());
        }
    }

    @Override
    public void onCancelClicked() {
    }
}
