/*
 * Wraps the POS and login web API repositories for device activation, file download, add-on
 * packages, promotion templates, appointment notices, push notifications and wait-list messages.
 * The synchronous methods turn an unsuccessful RestResponseObject into an Exception that carries
 * the server message, and otherwise cast its untyped data to the expected result. The notification
 * methods first check POSApplication's internet flag, then run the request in a Runnable handed to
 * AsyncTask.execute, and report failures as toast messages instead of throwing. Both repositories
 * arrive by field injection after construction, so they are null until the injector has run.
 */
package com.pelrirex.checkout.bl.foh;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.AutoReminder;
import com.pelrirex.checkout.model.api.LoginAuthWebApiDto;
import com.pelrirex.checkout.model.api.PromotionTemplateWebApiDto;
import com.pelrirex.checkout.model.api.RestResponseObject;
import com.pelrirex.checkout.model.api.SubscriptionPackageParentWebApiDto;
import com.pelrirex.checkout.repository.api.LoginApiRepository;
import com.pelrirex.checkout.repository.api.PosApiRepository;
import com.pelrirex.checkout.util.ToastService;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class WebApiBl implements IWebApiBl {

    public static final String ERROR_100 = "100";
    public static final String ERROR_200 = "200";
    public static final String ERROR_300 = "300";
    public static final String ERROR_400 = "400";
    public static final String ERROR_500 = "500";
    public static final String ERROR_600 = "600";
    public static final String ERROR_1000 = "1000";

    /**
     * Assigned by WebApiBl_MembersInjector after the constructor returns, so calling any method
     * before injection throws NullPointerException.
     */
    @Inject
    public PosApiRepository posApiRepository;
    @Inject
    public LoginApiRepository loginApiRepository;

    /**
     * The empty constructor is annotated so Dagger can create the object; dependencies are filled
     * in afterwards through the public fields.
     */
    @Inject
    public WebApiBl() {

    }

    @Override
    public RestResponseObject<LoginAuthWebApiDto> activateDevice(String serialNumber, String passCode, boolean isDevicePack, String printerId, String macAddress) throws Exception {
        // isDevicePack chooses the support-activation endpoint over the plain one. The
        // RestResponseObject is returned unchecked, so the caller must inspect its success flag
        // itself.
        if (isDevicePack)
            return loginApiRepository.getActivatePOSSupport(serialNumber, passCode, printerId, macAddress);
        else
            return loginApiRepository.getActivatePOS(serialNumber, passCode, printerId, macAddress);
    }


    @Override
    public ResponseBody downloadFile(String url) throws Exception {
        Response<ResponseBody> response = posApiRepository.downloadFile(url);
        // A non-2xx HTTP status becomes an Exception carrying the HTTP reason phrase. On success
        // the open ResponseBody goes to the caller, who must read and close it.
        if (!response.isSuccessful())
            throw new Exception(response.message());
        return response.body();
    }

    @Override
    public SubscriptionPackageParentWebApiDto getAddOnSubscriptionPackages(String companyGuid) throws Exception {
        // The raw RestResponseObject type leaves data as Object. If the payload is not a
        // SubscriptionPackageParentWebApiDto, the cast below throws ClassCastException.
        RestResponseObject response = posApiRepository.getAddOnSubscriptionPackages(companyGuid);
        if (!response.success)
            throw new Exception(response.message);
        return (SubscriptionPackageParentWebApiDto) response.data;
    }

    @Override
    public List<PromotionTemplateWebApiDto> getPromotionTemplates(String companyGuid) throws Exception {
        RestResponseObject response = posApiRepository.getPromotionTemplates(companyGuid);
        if (!response.success)
            throw new Exception(response.message);
        // The cast checks only that data is a List, so a wrong element type fails later, when the
        // caller reads an element.
        return (List<PromotionTemplateWebApiDto>) response.data;
    }

    @Override
    public void sendApptCancel(final String companyGuid, final String apptId, final String reminderEmail, final long apptDate) {
        // When offline nothing is queued and no error is raised, so the cancellation notice is
        // silently dropped.
        if (POSApplication.POSApp.getIsInternetOn()) {
            Runnable toBeExecuted;
            toBeExecuted = () -> {
                try {
                    // The settings come from the first company model, so an empty list throws
                    // inside the try and is shown as a toast. For example, with the email flag on,
                    // the SMS flag off, reminderEmail "a@b" and apptId "42", the first branch
                    // fails on the SMS flag and the second matches, so the call passes "" in the
                    // apptId position.
                    if (((POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0))).getCompanySalon().getApptSetting().getIsEmailAfterCancelOnlineAppt() &&
                            !TextUtils.isEmpty(reminderEmail) &&
                            ((POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0))).getCompanySalon().getApptSetting().getIsSmsAfterCancelOnlineAppt() &&
                            !TextUtils.isEmpty(apptId)) {
                        sendApptCancellation(companyGuid, apptId, reminderEmail, apptDate, POSApplication.POSApp.getEnvieAPIKey());
                    } else if (((POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0))).getCompanySalon().getApptSetting().getIsEmailAfterCancelOnlineAppt() &&
                            !TextUtils.isEmpty(reminderEmail)) {
                        sendApptCancellation(companyGuid, "", reminderEmail, apptDate, POSApplication.POSApp.getEnvieAPIKey());
                    } else if (((POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0))).getCompanySalon().getApptSetting().getIsSmsAfterCancelOnlineAppt() &&
                            !TextUtils.isEmpty(apptId)) {
                        sendApptCancellation(companyGuid, apptId, "", apptDate, POSApplication.POSApp.getEnvieAPIKey());
                    }
                } catch (Exception e) {
                    // The Runnable cannot throw checked exceptions, so the toast is the only place
                    // a failure shows.
                    ToastService.postToastMessage(e.getMessage());
                }
            };
            // AsyncTask.execute runs the Runnable on AsyncTask's serial executor, which keeps
            // network work off the calling thread and queues it behind other AsyncTask jobs.
            AsyncTask.execute(toBeExecuted);
        }
    }

    @Override
    public void sendApptConfirm(final String companyGuid, final Date apptDate, final String reminderEmail, final String apptId1, final boolean isNew) {
        if (POSApplication.POSApp.getIsInternetOn()) {
            Runnable toBeExecuted;
            toBeExecuted = () -> {
                try {
                    // isNew picks the after-making-appointment settings, and otherwise the
                    // after-confirming-online settings. The email and SMS checks are independent,
                    // so both may fire as two separate requests. The email check requires apptId1
                    // to be non-empty and the SMS check requires reminderEmail to be non-empty.
                    if (isNew) {
                        if (((POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0))).getCompanySalon().getApptSetting().getIsEmailAfterMakingAppt() &&
                                !TextUtils.isEmpty(apptId1)) {
                            // Only companyGuid, the reminder type and the API key reach the
                            // server; apptDate is not forwarded.
                            sendApptConfirmation(companyGuid, AutoReminder.EMAIL, POSApplication.POSApp.getEnvieAPIKey());
                        }
                        if (((POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0))).getCompanySalon().getApptSetting().getIsSmsAfterMakingAppt() &&
                                !TextUtils.isEmpty(reminderEmail)) {
                            sendApptConfirmation(companyGuid, AutoReminder.SMS, POSApplication.POSApp.getEnvieAPIKey());
                        }
                    } else {
                        if (((POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0))).getCompanySalon().getApptSetting().getIsEmailAfterConfirmOnlineAppt() &&
                                !TextUtils.isEmpty(apptId1)) {
                            sendApptConfirmation(companyGuid, AutoReminder.EMAIL, POSApplication.POSApp.getEnvieAPIKey());
                        }
                        if (((POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0))).getCompanySalon().getApptSetting().getIsSmsAfterConfirmOnlineAppt() &&
                                !TextUtils.isEmpty(reminderEmail)) {
                            sendApptConfirmation(companyGuid, AutoReminder.SMS, POSApplication.POSApp.getEnvieAPIKey());
                        }
                    }
                } catch (Exception e) {
                    ToastService.postToastMessage(e.getMessage());
                }
            };
            AsyncTask.execute(toBeExecuted);
        }
    }

    @Override
    public void sendApptConfirmation(String companyGuid, AutoReminder autoType, String apiKey) throws Exception {
        // Succeeds silently; an unsuccessful response is rethrown with the server's message for
        // the caller to handle.
        RestResponseObject response = posApiRepository.sendAppConfirmation(companyGuid, autoType, apiKey);
        if (!response.success)
            throw new Exception(response.message);
    }

    @Override
    public void sendApptReminder(String companyGuid, AutoReminder autoType, String apiKey) throws Exception {
        // Same contract as sendApptConfirmation: there is no result, and only failure is
        // signalled.
        RestResponseObject response = posApiRepository.sendApptReminder(companyGuid, autoType, apiKey);
        if (!response.success)
            throw new Exception(response.message);
    }

    @Override
    public void sendNewApptPushNotify(String regNum, String companyGuid) {
        // As with the other notifications, being offline drops the push notification without any
        // error.
        if (POSApplication.POSApp.getIsInternetOn()) {
            Runnable toBeExecuted;
            toBeExecuted = () -> {
                try {
                    RestResponseObject response = posApiRepository.sendNewAppPushNotify(regNum, companyGuid);
                    if (!response.success)
                        throw new Exception(response.message);
                } catch (Exception e) {
                    ToastService.postToastMessage(e.getMessage());
                }
            };
            AsyncTask.execute(toBeExecuted);
        }
    }

    @Override
    public Boolean sendPurchaseAddOn(String companySubscriptionPackageId, String token, String apiKey) throws Exception {
        // Unlike the notification methods, being offline here throws, so the caller learns the
        // purchase was never attempted.
        if (POSApplication.POSApp.getIsInternetOn()) {
            RestResponseObject response = posApiRepository.postBuyAddOn(companySubscriptionPackageId, token, apiKey);
            if (response.success)
                return (Boolean) response.data;
            else
                throw new Exception(response.message);
        } else
            throw new Exception("sendPurchaseAddOn - No internet");
    }

    @Override
    public String sendWaitListNotifyEmployee(String companyGuid, String apiKey) throws Exception {
        RestResponseObject response = posApiRepository.sendEmployeeWaitListNotify(companyGuid, apiKey);
        // On success the server's data is cast to String, and a non-String payload throws
        // ClassCastException.
        if (response.success)
            return (String) response.data;
        else
            throw new Exception(response.message);
    }

    @Override
    public String sendWaitingListReady(String companyGuid, String apiKey) throws Exception {
        RestResponseObject response = posApiRepository.sendWaitListReady(companyGuid, apiKey);
        // Follows the same success/throw pattern as sendWaitListNotifyEmployee.
        if (response.success)
            return (String) response.data;
        else
            throw new Exception(response.message);
    }

    @Override
    public void sendSameDayApptNotification(String clientTimeZone, String companyGuid) {
        // Runs on the caller's thread with no internet check and never throws. An unsuccessful
        // response is only logged at info level, and exceptions are only printed.
        try {
            RestResponseObject response = posApiRepository.getSendSameDayApptNotify(clientTimeZone, companyGuid);
            if (!response.success)
                Timber.i(response.message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards its five arguments in the same order to sendAppCancel. It handles its own failures,
     * so the calling Runnable's catch sees only errors from reading the settings.
     */
    private void sendApptCancellation(String reminderEmail, String apptId1, String companyGuid, long apptDate, String deviceCode) {
        try {
            RestResponseObject response = posApiRepository.sendAppCancel(reminderEmail, apptId1, companyGuid, apptDate, deviceCode);
            if (!response.success)
                throw new Exception(response.message);
        } catch (Exception e) {
            ToastService.postToastMessage(e.getMessage());
        }
    }
}
