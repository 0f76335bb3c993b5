/*
 * Declares the keyed calls the checkout makes against the POS service. These cover appointment and
 * wait-list notices, promotion and subscription lookups, credit deduction, customer updates and
 * merges, add-on purchases, ticket and appointment locking, and file download. Every method except
 * downloadFile takes the key as an argument, returns a RestResponseObject wrapper and declares
 * Exception. downloadFile returns the raw Retrofit response and declares only IOException.
 */
package com.pelrirex.checkout.repository.api;

import com.pelrirex.checkout.model.AutoReminder;
import com.pelrirex.checkout.model.TicketBaseModel;
import com.pelrirex.checkout.model.api.EnvieCustomerWebApiDto;
import com.pelrirex.checkout.model.api.LockAppointmentRequestWebApiDto;
import com.pelrirex.checkout.model.api.LockTicketRequestWebApiDto;
import com.pelrirex.checkout.model.api.PromotionTemplateWebApiDto;
import com.pelrirex.checkout.model.api.RestResponseObject;
import com.pelrirex.checkout.model.api.SubscriptionPackageParentWebApiDto;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface IPosApiRepository extends IBaseApiRepository {
    /**
     * Returns the Retrofit Response itself rather than a wrapper, so callers check the status and
     * read the body stream themselves.
     */
    Response<ResponseBody> downloadFile(String url) throws IOException;
    RestResponseObject<String> sendApptReminder(String apptId, AutoReminder reminder, String apiKey) throws Exception;
    RestResponseObject<String> sendAppConfirmation(String apptId, AutoReminder reminder, String apiKey) throws Exception;
    RestResponseObject<String> sendNewAppPushNotify(String custId, String apiKey) throws Exception;
    RestResponseObject<String> sendWaitListReady(String customerId, String apiKey) throws Exception;
    RestResponseObject<String> sendEmployeeWaitListNotify(String customerId, String apiKey) throws Exception;
    RestResponseObject<String> getSendSameDayApptNotify(String cusId, String apiKey) throws Exception;
    RestResponseObject<List<PromotionTemplateWebApiDto>> getPromotionTemplates(String apiKey) throws Exception;
    RestResponseObject<Integer> getSubscriptionCreditTotal(String customerCode, String packageGroupId, String apiKey) throws Exception;
    RestResponseObject<Integer> subtractSubscriptionCredit(String customerCode, String packageGroupId, int credits, String apiKey) throws Exception;
    RestResponseObject<String> updateCorpCustomerPhone(String corpId, String phone, String apiKey) throws Exception;
    RestResponseObject<String> mergeEnvieCustomer(String sourceId, String destId, String apiKey) throws Exception;
    RestResponseObject<SubscriptionPackageParentWebApiDto> getAddOnSubscriptionPackages(String apiKey) throws Exception;

    RestResponseObject<Boolean> postBuyAddOn(String packageId, String customerId, String apiKey) throws Exception;

    RestResponseObject<EnvieCustomerWebApiDto> updateCustomerInfo(EnvieCustomerWebApiDto customer, String apiKey) throws Exception;

    RestResponseObject<EnvieCustomerWebApiDto> registerOnlineAccess(EnvieCustomerWebApiDto customer, String apiKey) throws Exception;

    /**
     * Unlike lockAppointment, which answers with only a Boolean, this call returns the ticket
     * model.
     */
    RestResponseObject<TicketBaseModel> lockTicket(LockTicketRequestWebApiDto requestWebApiDto, String apiKey) throws Exception;

    RestResponseObject<Boolean> lockAppointment(LockAppointmentRequestWebApiDto request, String apiKey) throws Exception;
    /**
     * Instead of an id, this call takes the customer's name and email, an optional date string and
     * a time in milliseconds, along with the key.
     */
    RestResponseObject<Boolean> sendAppCancel(String customerName, String customerEmail, String optionalDate, long timeInMs, String apiKey) throws Exception;

}
