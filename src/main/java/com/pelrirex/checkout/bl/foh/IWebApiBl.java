/*
 * Declares calls to a remote web API keyed by an eCorp store id: device activation, promotion
 * templates, appointment and waiting-list notifications, add-on subscription packages and
 * purchases, and raw file downloads. Every method that returns data declares a bare Exception.
 * Four of the six void notification sends declare no checked exception, so they cannot report
 * failure that way.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.model.AutoReminder;
import com.pelrirex.checkout.model.api.LoginAuthWebApiDto;
import com.pelrirex.checkout.model.api.PromotionTemplateWebApiDto;
import com.pelrirex.checkout.model.api.RestResponseObject;
import com.pelrirex.checkout.model.api.SubscriptionPackageParentWebApiDto;

import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public interface IWebApiBl {

    /**
     * Returns the result inside a RestResponseObject rather than as a bare LoginAuthWebApiDto.
     */
    RestResponseObject<LoginAuthWebApiDto> activateDevice(
            String eCorpStoreId, String customerID, boolean checkCredential
            , String createAudit, String createAuditId) throws Exception;

    List<PromotionTemplateWebApiDto> getPromotionTemplates(String eCorpStoreId)throws Exception;

    void sendApptConfirm(final String eCorpStoreId, final Date date, final String storeId,
                                    String apptId, boolean isConfirm);

    void sendNewApptPushNotify(final String eCorpStoreId, final String appointmentServiceId);

    void sendSameDayApptNotification(final String eCorpStoreId,
                                        final String appointmentServiceId);

    void sendApptReminder(final String eCorpStoreId,
                                 final AutoReminder reminderEntity, String appointmentServiceId)
            throws Exception;

    void sendApptConfirmation(final String eCorpStoreId,
                                     final AutoReminder reminderEntity, String appointmentServiceId) throws Exception;

    /**
     * Takes the time as a long rather than as a Date, unlike sendApptConfirm.
     */
    void sendApptCancel(final String eCorpStoreId,
                               final String phoneNumber, final String email, long time);

    /**
     * Returns an OkHttp ResponseBody, which holds the connection open until it is closed, so the
     * caller must close it after reading.
     */
    ResponseBody downloadFile(String url) throws Exception;

    String sendWaitListNotifyEmployee(final String eCorpStoreId
            , final String employeeId) throws Exception ;

    SubscriptionPackageParentWebApiDto getAddOnSubscriptionPackages(String eCorpStoreId) throws Exception ;

    /**
     * Returns a boxed Boolean, so a null result throws NullPointerException if it is unboxed
     * straight into a boolean.
     */
    Boolean sendPurchaseAddOn(String eCorpStoreId
            , String packageId, String email) throws Exception;

    String sendWaitingListReady(String eCorpStoreId
            , String waitId) throws Exception;
}
