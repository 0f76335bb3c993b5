/*
 * Turns each web API operation into a blocking call. Each method asks the injected PosApiService
 * for a Retrofit Call, runs it on the current thread through execute and returns the decoded
 * RestResponseObject. Methods that need a request object first fill a DTO from their arguments.
 * Network failures come out as IOException, and any response with an error body as an Exception
 * whose message is that body's text.
 */
package com.pelrirex.checkout.repository.api;

import com.pelrirex.checkout.model.AutoReminder;
import com.pelrirex.checkout.model.TicketBaseModel;
import com.pelrirex.checkout.model.api.EnvieCustomerWebApiDto;
import com.pelrirex.checkout.model.api.LockAppointmentRequestWebApiDto;
import com.pelrirex.checkout.model.api.LockTicketRequestWebApiDto;
import com.pelrirex.checkout.model.api.PromotionTemplateWebApiDto;
import com.pelrirex.checkout.model.api.PurchaseAddOnPackageStringWebApiDto;
import com.pelrirex.checkout.model.api.RestResponseObject;
import com.pelrirex.checkout.model.api.SendApptCancelWebApiDto;
import com.pelrirex.checkout.model.api.SubscriptionPackageParentWebApiDto;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The store's calls to the web API. Each call blocks, so it must not run on the main thread; an
 * error body is thrown as an Exception carrying its text.
 */
public class PosApiRepository extends BaseApiRepository implements IPosApiRepository {

    @Inject
    public PosApiRepository(@Named("retrofit") Retrofit retrofit,
                            @Named("posApiService") PosApiService posApiService)
    {
        super(retrofit, posApiService);
    }

    /**
     * Runs the call once, synchronously; a Retrofit Call cannot be executed a second time.
     * Retrofit sets errorBody only for responses outside 200-299, so that case throws, and reading
     * the error text with string() consumes that body.
     */
    private static <T> T execute(Call<T> responseCall) throws Exception {
        Response<T> response = responseCall.execute();
        if(response.errorBody() != null)
        {
            throw new Exception(response.errorBody().string());
        }

        // A successful response with no content, such as 204 or 205, gives a null body, so callers
        // may get null instead of a RestResponseObject.
        return response.body();
    }

    @Override
    public Response<ResponseBody> downloadFile(String url) throws IOException {
        // Skips execute, so no exception is thrown for an error status. The caller gets the raw
        // Response and has to check isSuccessful() and close or read the body to free the
        // connection.
        return posApiService.downloadFileWithUrl(url).execute();
    }

    @Override
    public RestResponseObject<String> sendApptReminder(String apptId, AutoReminder reminder, String apiKey) throws Exception {
        // The reminder is sent as its value(), not as the enum itself; sendAppConfirmation below
        // does the same with the confirmation endpoint.
        return execute(posApiService.getSendApptReminder(apptId, reminder.value(), apiKey));
    }

    @Override
    public RestResponseObject<String> sendAppConfirmation(String apptId, AutoReminder reminder, String apiKey) throws Exception {
        return execute(posApiService.getSendApptConfirmation(apptId, reminder.value(), apiKey));
    }

    @Override
    public RestResponseObject<String> sendNewAppPushNotify(String custId, String apiKey) throws Exception {
        // The notify calls from here to getSendSameDayApptNotify each pass one customer id and the
        // key, and differ only in the endpoint.
        return execute(posApiService.getSendNewApptPushNotify(custId, apiKey));
    }

    @Override
    public RestResponseObject<String> sendWaitListReady(String customerId, String apiKey) throws Exception {
        return execute(posApiService.getSendWaitListReadySMS(customerId, apiKey));
    }

    @Override
    public RestResponseObject<String> sendEmployeeWaitListNotify(String customerId, String apiKey) throws Exception {
        return execute(posApiService.getSendEmployeeWaitListNotify(customerId, apiKey));
    }

    @Override
    public RestResponseObject<String> getSendSameDayApptNotify(String cusId, String apiKey) throws Exception {
        return execute(posApiService.getSendSameDayApptNotify(cusId, apiKey));
    }

    @Override
    public RestResponseObject<List<PromotionTemplateWebApiDto>> getPromotionTemplates(String apiKey) throws Exception {
        return execute(posApiService.getPromotionTemplates(apiKey));
    }

    @Override
    public RestResponseObject<Integer> getSubscriptionCreditTotal(String customerCode, String packageGroupId, String apiKey) throws Exception {
        // The credit calls identify the package group by id. subtractSubscriptionCredit also
        // passes the number of credits to take away and gets an Integer back from the server.
        return execute(posApiService.getSubscriptionCreditTotal(customerCode, packageGroupId, apiKey));
    }

    @Override
    public RestResponseObject<Integer> subtractSubscriptionCredit(String customerCode, String packageGroupId, int credits, String apiKey) throws Exception {
        return execute(posApiService.subtractSubscriptionCredit(customerCode, packageGroupId, credits, apiKey));
    }

    @Override
    public RestResponseObject<String> updateCorpCustomerPhone(String corpId, String phone, String apiKey) throws Exception {
        return execute(posApiService.getUpdateCorpCustomerPhone(corpId, phone, apiKey));
    }

    @Override
    public RestResponseObject<String> mergeEnvieCustomer(String sourceId, String destId, String apiKey) throws Exception {
        return execute(posApiService.mergeEnvieCustomer(sourceId, destId, apiKey));
    }

    @Override
    public RestResponseObject<SubscriptionPackageParentWebApiDto> getAddOnSubscriptionPackages(String apiKey) throws Exception {
        return execute(posApiService.getAddOnSubscriptionPackages(apiKey));
    }

    /**
     * packages is the order as text, signature the signer's token.
     */
    @Override
    public RestResponseObject<Boolean> postBuyAddOn(String packages, String signature, String apiKey) throws Exception {
        // The two strings are wrapped in a PurchaseAddOnPackageStringWebApiDto, so the service
        // receives them as one object.
        PurchaseAddOnPackageStringWebApiDto requestWebApiDto = new PurchaseAddOnPackageStringWebApiDto();
        requestWebApiDto.packages = packages;
        requestWebApiDto.signature = signature;
        return execute(posApiService.postBuyAddOn(requestWebApiDto, apiKey));
    }

    @Override
    public RestResponseObject<EnvieCustomerWebApiDto> updateCustomerInfo(EnvieCustomerWebApiDto customer, String apiKey) throws Exception {
        // updateCustomerInfo and registerOnlineAccess pass the caller's customer object as it is
        // and decode the server's reply as a new EnvieCustomerWebApiDto.
        return execute(posApiService.updateCustomerInfo(customer, apiKey));
    }

    @Override
    public RestResponseObject<EnvieCustomerWebApiDto> registerOnlineAccess(EnvieCustomerWebApiDto customer, String apiKey) throws Exception {
        return execute(posApiService.registerOnlineAccess(customer, apiKey));
    }

    @Override
    public RestResponseObject<TicketBaseModel> lockTicket(LockTicketRequestWebApiDto requestWebApiDto, String apiKey) throws Exception {
        // The lock requests come ready-built from the caller. lockTicket answers with the ticket;
        // lockAppointment answers only with a Boolean.
        return execute(posApiService.lockTicket(requestWebApiDto, apiKey));
    }

    @Override
    public RestResponseObject<Boolean> lockAppointment(LockAppointmentRequestWebApiDto request, String apiKey) throws Exception {
        return execute(posApiService.lockAppointment(request, apiKey));
    }

    /**
     * WebApiBl hands on the customer's first name, cell phone (empty when no SMS goes out),
     * email (empty when no email goes out) and the appointment's start time.
     */
    @Override
    public RestResponseObject<Boolean> sendAppCancel(String firstName, String phone, String email, long beginTime, String apiKey) throws Exception {
        // The fields are copied one by one into a SendApptCancelWebApiDto, and beginTime keeps its
        // long value unchanged.
        SendApptCancelWebApiDto requestWebApiDto = new SendApptCancelWebApiDto();
        requestWebApiDto.firstName = firstName;
        requestWebApiDto.phone = phone;
        requestWebApiDto.email = email;
        requestWebApiDto.beginTime = beginTime;
        return execute(posApiService.sendApptCancel(requestWebApiDto, apiKey));
    }
}
