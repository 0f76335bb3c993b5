/*
 * Builds promotion request records of three kinds: adhoc general, holiday template or custom, and
 * no-promotion. Each request is paired with an activity log entry, and the pair is saved as one
 * batch on a background task. submitPromotion is the entry point: it checks that a delivery type
 * was picked, uses the first selected template if any, and asks for confirmation when a request
 * that is not cancelled already exists for that holiday date. Both save paths show a progress
 * dialog while saving, an error dialog on failure, and a success message whose OK calls
 * view.cancelClick.
 */
package com.pelrirex.checkout.ui.promotiontemplate.promotioncommand;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ActivityLogAction;
import com.pelrirex.checkout.model.ApproveStatus;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.PromotionRequestBaseModel;
import com.pelrirex.checkout.model.PromotionType;
import com.pelrirex.checkout.model.RequestStatus;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.PromotionTemplateDto;
import com.pelrirex.checkout.repository.IPromotionRequestRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.promotiontemplate.PromotionTemplatePresenter;
import com.pelrirex.checkout.ui.promotiontemplate.PromotionTemplateView;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class Promotions
{
    /**
     * Used to build the progress dialog shown while a batch saves; NoPromotionCallback reads it as
     * well.
     */
    public Context context;

    /**
     * Receives every message, error and confirmation dialog, and the cancelClick call after a
     * successful save.
     */
    public PromotionTemplateView view;

    public PromotionTemplatePresenter promotionTemplatePresenter;

    /**
     * Builds the activity log object that is saved next to each promotion request.
     */
    @Inject
    public LogBl logBl;

    public Promotions(PromotionTemplateView view,
                             PromotionTemplatePresenter promotionTemplatePresenter, Context context)
    {
        this.view = view;
        this.promotionTemplatePresenter = promotionTemplatePresenter;
        this.context = context;
        // Fills the @Inject fields. The save paths call logBl and dbService, so this must run
        // before any request is made.
        POSApplication.ServicesComponent.inject(this);
    }

    @Inject
    @Named("promotionRequestRepository")
    public IPromotionRequestRepository promotionRequestRepository;

    @Inject
    public DBService dbService;

    /**
     * Saves an adhoc request that is not tied to any template, plus a log entry whose text is the
     * fixed "Adhoc Promotion".
     */
    private void doGeneralRequest(final String message, final double amount, final boolean isFlatAmount,
                                  final boolean isEmail, final boolean isSms,
                                  final UserInfoBaseModel userInfoRec) {

        try {
            final PromotionRequestBaseModel promotionRequestBaseModel = createGeneralPromotionRequest(
                    message, amount, isFlatAmount, isEmail, isSms, userInfoRec);

            final List<Object> requests = new ArrayList<>();
            requests.add(promotionRequestBaseModel);
            // The log is dated by the first business day in the lookup. An empty list there throws
            // before the task starts, and the catch below reports it.
            requests.add(logBl.createActivityLog(ActivityLogAction.REQUEST_PROMOTION,
                    ((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay()
                            .getBusinessDayBaseModels().get(0)).getBusinessDate(), "", 0,
                    userInfoRec, "Adhoc Promotion"));

            // Saves a batch of two objects, the request first and then the log, in one saveBatch
            // call with the current channel and app uid. The result passes through
            // Utilities.sleeper, and the task returns true once that call returns.
            TinyTask.perform(new IReturnResult<Boolean>() {
                @Override
                public Boolean execute() throws Exception {
                    Utilities.sleeper(dbService.saveBatch(
                            requests,
                            POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
                    return true;
                }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public GifDialog getDialog() {
                    return AsyncDialog.createDialog(context);
                }

                @Override
                public void onFail(Exception e) {
                    // Shows the exception's message and stack trace; cancelClick is not called on
                    // failure.
                    view.showMessage(UiUtilities.DialogTitleType.ERROR,
                            e.getStackTrace(),
                            e.getMessage());
                }

                @Override
                public void onSuccess(Boolean b) {
                    // view.cancelClick runs only after the user presses OK on this message; cancel
                    // does nothing.
                    view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                            "Request has been submitted !!! Your account manager will contact you shortly", false, true, new BsMessage.IBsMessageCallback() {
                                @Override
                                public void onOkClicked() {
                                    view.cancelClick();
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            });
                }
            }).go();
        }
        catch (Exception e)
        {
            // Covers the synchronous building of the request and log, so a failure here means no
            // task was started.
            view.showMessage(UiUtilities.DialogTitleType.ERROR,
                    e.getStackTrace(),
                    e.getMessage());
        }
    }

    /**
     * Adhoc request: the holiday date is today passed through DateUtils.formatDate with the US
     * pattern MM/dd/yyyy. It gets the name "== General ==", an empty template code, type ADHOC,
     * status REQUEST and approve status NONE.
     */
    private PromotionRequestBaseModel createGeneralPromotionRequest(final String message, final double amount,
                                                                    final boolean isFlatAmount, final boolean isEmail,
                                                                    final boolean isSms,
                                                                    final UserInfoBaseModel userInfoRec)
    {
        PromotionRequestBaseModel promotionRequest = new PromotionRequestBaseModel();
        promotionRequest.setChannels(POSApplication.lookupWrapper.getChannel());
        // The uid list holds exactly one entry, the app's own uid.
        promotionRequest.setUid(new ArrayList<>());
        promotionRequest.getUid().add(POSApplication.POSApp.getUid());
        promotionRequest.setHolidayDate(DateUtils.formatDate(DateUtils.now(), "MM/dd/yyyy", Locale.US));
        promotionRequest.setHolidayName("== General ==");
        promotionRequest.setTemplateCode("");
        promotionRequest.setApproveStatus(ApproveStatus.NONE);
        promotionRequest.setProofUrl("");
        promotionRequest.setMessage(message);
        promotionRequest.setAmount(amount);
        promotionRequest.setIsFlatAmount(isFlatAmount);
        promotionRequest.setIsEmail(isEmail);
        promotionRequest.setIsSms(isSms);
        promotionRequest.setRequestTime(DateUtils.now());
        promotionRequest.setRequestBy(userInfoRec);
        promotionRequest.setRequestStatus(RequestStatus.REQUEST);
        // Request time and start date each come from a separate DateUtils.now() call, so they can
        // differ by the time that passes between the calls.
        promotionRequest.setStartDate(DateUtils.now());
        promotionRequest.setEndDate(DateUtils.add(DateUtils.now(), 1, 50));
        promotionRequest.setPromotionType(PromotionType.ADHOC);
        promotionRequest.setIsNotify(false);
        return promotionRequest;
    }

    /**
     * Sets the same fields as the general request, except that date, name and template code come
     * from the template and the caller picks the promotion type.
     */
    private PromotionRequestBaseModel createTemplatePromotionRequest(final PromotionTemplateDto promotionTemplateDto,
                                                                     final PromotionType promotionType,
                                                                     final String message, final double amount,
                                                                     final boolean isFlatAmount,
                                                                     final boolean isEmail,
                                                                     final boolean isSms,
                                                                     final UserInfoBaseModel userInfoRec)
    {
        PromotionRequestBaseModel promotionRequest = new PromotionRequestBaseModel();
        promotionRequest.setChannels(POSApplication.lookupWrapper.getChannel());
        promotionRequest.setUid(new ArrayList<>());
        promotionRequest.getUid().add(POSApplication.POSApp.getUid());
        // Takes the template's holidayDate directly, unlike the general path, which formats
        // today's date.
        promotionRequest.setHolidayDate(promotionTemplateDto.holidayDate);
        promotionRequest.setHolidayName(promotionTemplateDto.holidayName);
        promotionRequest.setTemplateCode(promotionTemplateDto.templateCode);
        promotionRequest.setApproveStatus(ApproveStatus.NONE);
        promotionRequest.setProofUrl("");
        promotionRequest.setMessage(message);
        promotionRequest.setAmount(amount);
        promotionRequest.setIsFlatAmount(isFlatAmount);
        promotionRequest.setIsEmail(isEmail);
        promotionRequest.setIsSms(isSms);
        promotionRequest.setRequestTime(DateUtils.now());
        promotionRequest.setRequestBy(userInfoRec);
        promotionRequest.setRequestStatus(RequestStatus.REQUEST);
        promotionRequest.setStartDate(DateUtils.now());
        promotionRequest.setEndDate(DateUtils.add(DateUtils.now(), 1, 50));
        promotionRequest.setPromotionType(promotionType);
        promotionRequest.setIsNotify(false);
        return promotionRequest;
    }

    /**
     * Static entry point to the private no-promotion builder; NoPromotionCallback calls it with
     * the Promotions instance passed in.
     */
    public static PromotionRequestBaseModel createNoPromotion(final Promotions promotions,
            final Date date, final String holidayName, final UserInfoBaseModel userInfoBaseModel)
    {
        return promotions.createNoPromotionRequest(date, holidayName, userInfoBaseModel);
    }

    /**
     * No-promotion request: amount 0.0, empty message and template code, no email, SMS or flat
     * amount, status NO_PROMOTION and type NONE. Only the date, holiday name and requester vary.
     */
    private PromotionRequestBaseModel createNoPromotionRequest(final Date date, final String holidayName,
                                                               final UserInfoBaseModel userInfoRec)
    {
        PromotionRequestBaseModel promotionRequest = new PromotionRequestBaseModel();
        promotionRequest.setChannels(POSApplication.lookupWrapper.getChannel());
        promotionRequest.setUid(new ArrayList<>());
        promotionRequest.getUid().add(POSApplication.POSApp.getUid());
        promotionRequest.setHolidayDate(date);
        promotionRequest.setHolidayName(holidayName);
        promotionRequest.setTemplateCode("");
        promotionRequest.setApproveStatus(ApproveStatus.NONE);
        promotionRequest.setProofUrl("");
        promotionRequest.setMessage("");
        promotionRequest.setAmount(0.0);
        promotionRequest.setIsFlatAmount(false);
        promotionRequest.setIsEmail(false);
        promotionRequest.setIsSms(false);
        promotionRequest.setRequestTime(DateUtils.now());
        promotionRequest.setRequestBy(userInfoRec);
        promotionRequest.setRequestStatus(RequestStatus.NO_PROMOTION);
        promotionRequest.setStartDate(DateUtils.now());
        promotionRequest.setEndDate(DateUtils.add(DateUtils.now(), 1, 50));
        promotionRequest.setPromotionType(PromotionType.NONE);
        promotionRequest.setIsNotify(false);
        return promotionRequest;
    }

    /**
     * Static forwarder to doAddTemplateRequest, called from the replace-confirmation callback in
     * submitPromotion.
     */
    public static void addTemplateRequestFor(final Promotions promotions, final PromotionTemplateDto selectedTemplate,
                                final String message,
                                final double discountAmount, final boolean isFlatAmount,
                                final boolean isEmail,
                                final boolean isSms, final UserInfoBaseModel userInfoRec){
        promotions.doAddTemplateRequest(selectedTemplate, message, discountAmount,
                isFlatAmount, isEmail, isSms, userInfoRec);
    }

    /**
     * Saves a holiday request for one template plus its log entry, with the same task, dialog and
     * error steps as doGeneralRequest.
     */
    private void doAddTemplateRequest(final PromotionTemplateDto promotionTemplateDto,
                                      final String message,
                                      final double discountAmount,
                                      final boolean isFlatAmount,
                                      final boolean isEmail,
                                      final boolean isSms,
                                      final UserInfoBaseModel userInfoRec)
    {
        try {
            // A template whose id is null or empty counts as custom (HOLIDAY_CUSTOM); any other id
            // gives HOLIDAY_TEMPLATE.
            final PromotionRequestBaseModel promotionRequestBaseModel = createTemplatePromotionRequest(promotionTemplateDto,
                    TextUtils.isEmpty(promotionTemplateDto.id) ? PromotionType.HOLIDAY_CUSTOM : PromotionType.HOLIDAY_TEMPLATE,
                    message, discountAmount, isFlatAmount, isEmail, isSms, userInfoRec);

            final List<Object> requests = new ArrayList<>();
            requests.add(promotionRequestBaseModel);
            // Log text reads "<holiday name> (<holiday date as MM/dd/yyyy>) = <template code>".
            requests.add(logBl.createActivityLog(ActivityLogAction.REQUEST_PROMOTION,
                    ((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay()
                            .getBusinessDayBaseModels().get(0)).getBusinessDate(), "", 0,
                    userInfoRec, String.format("%s (%s) = %s", promotionTemplateDto.holidayName,
                            DateUtils.format(promotionTemplateDto.holidayDate, "MM/dd/yyyy", Locale.US),
                            promotionTemplateDto.templateCode)));

            // Same batch shape as the general path: the template request first, then its log
            // entry.
            TinyTask.perform(new IReturnResult<Boolean>() {
                @Override
                public Boolean execute() throws Exception {
                    Utilities.sleeper(dbService.saveBatch(
                            requests,
                            POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
                    return true;
                }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public GifDialog getDialog() {
                    return AsyncDialog.createDialog(context);
                }

                @Override
                public void onFail(Exception e) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR,
                            e.getStackTrace(),
                            e.getMessage());
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                            "Request has been submitted !!! Your account manager will contact you shortly",
                            false, true, new BsMessage.IBsMessageCallback() {
                                @Override
                                public void onOkClicked() {
                                    view.cancelClick();
                                }

                                @Override
                                public void onCancelClicked() {
                                }
                            });
                }
            }).go();
        }
        catch (Exception e)
        {
            view.showMessage(UiUtilities.DialogTitleType.ERROR,
                    e.getStackTrace(),
                    e.getMessage());
        }
    }

    /**
     * Each call saves at most one request: the first selected template's, or an adhoc one when no
     * template is selected.
     */
    public void submitPromotion(final List<PromotionTemplateDto> templateList, final String message,
                                          final double discountAmount, final boolean isFlatAmount,
                                          final boolean isEmail,
                                          final boolean isSms, final UserInfoBaseModel userInfoRec)
    {
        try {
            // Email and SMS are the delivery types. With both false the user is told to pick one,
            // and nothing is built or saved.
            if (!(isEmail || isSms)) {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE,
                        null, "Please select at least 1 Delivery Type");
            } else {
                // Index of the first selected template, or -1 when none is selected or the list is
                // empty. With selections [false, true, true] the index is 1 and the third template
                // is ignored.
                int index = IntStream.range(0, templateList.size())
                        .filter(i -> templateList.get(i).getIsSelected())
                        .findFirst()
                        .orElse(-1);

                // No selection means a general adhoc request with the same message, amount and
                // flags.
                if (index == -1) {
                    doGeneralRequest(message, discountAmount, isFlatAmount, isEmail, isSms, userInfoRec);
                } else {
                    final PromotionTemplateDto selectedTemplate = templateList.get(index);
                    // Looks for any request in the lookup with the same holiday date whose status
                    // is not CANCEL. Matching uses Date.equals on the holiday date only, not the
                    // template.
                    if (RetroStream.getStream(POSApplication.lookupWrapper.getLookUpPromotionRequest().getPromotionRequestBaseModels())
                            .filter(p -> p.getHolidayDate().equals(selectedTemplate.holidayDate))
                            .filter(x -> !x.getRequestStatus().equals(RequestStatus.CANCEL))
                            .collect(Collectors.toList()).size() > 0) {
                        // Confirming adds the new request through the same save path, and this
                        // code leaves the earlier request unchanged. Cancel does nothing.
                        view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                                "You've already requested a template for this Holiday. " +
                                        "Do you want this template instead ?", true, true, new BsMessage.IBsMessageCallback() {
                                    @Override
                                    public void onOkClicked() {
                                        addTemplateRequestFor(Promotions.this, selectedTemplate, message, discountAmount,
                                                isFlatAmount, isEmail, isSms, userInfoRec);
                                    }

                                    @Override
                                    public void onCancelClicked() {
                                    }
                                });
                    } else {
                        doAddTemplateRequest(selectedTemplate, message, discountAmount, isFlatAmount,
                                isEmail, isSms, userInfoRec);
                    }
                }
            }
        } catch (Exception e) {
            // Catches failures raised while choosing the path and shows them with their message
            // and stack trace.
            view.showMessage(UiUtilities.DialogTitleType.ERROR,
                    e.getStackTrace(),
                    e.getMessage());
        }
    }
}
