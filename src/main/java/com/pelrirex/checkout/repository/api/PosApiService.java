/*
 * Describes the HTTP endpoints of the POS web API for Retrofit, which turns each method into a
 * Call that a repository then executes. Relative paths resolve against the Retrofit instance's
 * base URL. The login, activation and public test routes carry a pfspublic path segment and no key
 * header. The other JSON routes send the caller's key in the PFX-ApiKey header, and
 * downloadFileWithUrl takes a full or relative URL with no Accept header.
 */
package com.pelrirex.checkout.repository.api;

import com.pelrirex.checkout.model.TicketBaseModel;
import com.pelrirex.checkout.model.api.ActivationRequestWebApiDto;
import com.pelrirex.checkout.model.api.AuthRequestWebApiDto;
import com.pelrirex.checkout.model.api.EnvieCustomerWebApiDto;
import com.pelrirex.checkout.model.api.LockAppointmentRequestWebApiDto;
import com.pelrirex.checkout.model.api.LockTicketRequestWebApiDto;
import com.pelrirex.checkout.model.api.LoginAuthWebApiDto;
import com.pelrirex.checkout.model.api.PromotionTemplateWebApiDto;
import com.pelrirex.checkout.model.api.PurchaseAddOnPackageStringWebApiDto;
import com.pelrirex.checkout.model.api.RestResponseObject;
import com.pelrirex.checkout.model.api.SendApptCancelWebApiDto;
import com.pelrirex.checkout.model.api.SubscriptionPackageParentWebApiDto;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface PosApiService {

    /**
     * The returned Call does nothing until it is executed. The request DTO is serialized by
     * whatever converter the Retrofit instance was built with.
     */
    @Headers("Accept: application/json")
    @POST("PostActivate/{pfspublic}/pfspublic")
    Call<RestResponseObject<LoginAuthWebApiDto>> getActivate(@Body ActivationRequestWebApiDto requestWebApiDto, @Path("pfspublic") String pfPublic);

    /**
     * Uses the same body and path shape as getActivate, on the support route.
     */
    @Headers("Accept: application/json")
    @POST("PostActivateSupport/{pfspublic}/pfspublic")
    Call<RestResponseObject<LoginAuthWebApiDto>> getActivateSupport(@Body ActivationRequestWebApiDto requestWebApiDto, @Path("pfspublic") String pfPublic);



    /**
     * The credentials travel in the request body rather than in the URL, and pfPublic fills the
     * path segment.
     */
    @Headers("Accept: application/json")
    @POST("PostLoginPOS/{pfspublic}/pfspublic")
    Call<RestResponseObject<LoginAuthWebApiDto>> getLoginPOS(@Body AuthRequestWebApiDto requestWebApiDto, @Path("pfspublic") String pfPublic);

    /**
     * Both name and pfPublic become path segments, which Retrofit URL-encodes by default.
     */
    @GET("GetTestPublicAPI/{name}/{pfspublic}/pfspublic")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> getTestPublicApi(@Path("name") String name, @Path("pfspublic") String pfPublic);

    /**
     * When apiKey is null, Retrofit leaves out the PFX-ApiKey header, so a missing key reaches the
     * server as an absent header rather than an empty one.
     */
    @GET("GetHello/{name}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> getHello(@Path("name") String name, @Header("PFX-ApiKey") String apiKey);

    /**
     * type fills the {method} segment that follows the id.
     */
    @GET("GetSendApptReminder/{id}/{method}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> getSendApptReminder(@Path("id") String id, @Path("method") String type, @Header("PFX-ApiKey") String apiKey);

    @GET("GetSendApptConfirmation/{id}/{method}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> getSendApptConfirmation(@Path("id") String id, @Path("method") String type, @Header("PFX-ApiKey") String apiKey);

    @GET("GetSendNewApptPushNotify/{id}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> getSendNewApptPushNotify(@Path("id") String id, @Header("PFX-ApiKey") String apiKey);

    @GET("GetSendWaitListReadySMS/{id}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> getSendWaitListReadySMS(@Path("id") String id, @Header("PFX-ApiKey") String apiKey);

    @GET("GetSendEmployeeWaitListNotify/{id}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> getSendEmployeeWaitListNotify(@Path("id") String id, @Header("PFX-ApiKey") String apiKey);

    /**
     * The parameter is named id, but it fills the {apptId} segment.
     */
    @GET("GetSendSameDayApptNotify/{apptId}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> getSendSameDayApptNotify(@Path("apptId") String id, @Header("PFX-ApiKey") String apiKey);

    /**
     * Unlike the GET reminder and notify routes above, this is posted with a body, and it is
     * answered with a Boolean.
     */
    @POST("PostSendApptCancel")
    @Headers("Accept: application/json")
    Call<RestResponseObject<Boolean>> sendApptCancel(@Body SendApptCancelWebApiDto requestWebApiDto, @Header("PFX-ApiKey") String apiKey);

    /**
     * The phone number becomes a URL path segment, so it is URL-encoded and appears in the request
     * line.
     */
    @GET("GetUpdateCorpCustomerPhone/{id}/{phone}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> getUpdateCorpCustomerPhone(@Path("id") String id, @Path("phone") String phone, @Header("PFX-ApiKey") String apiKey);

    /**
     * The path keeps a trailing slash after destId, so the request URL ends in a slash.
     */
    @GET("GetMergeEnvieCustomer/{sourceId}/{destId}/")
    @Headers("Accept: application/json")
    Call<RestResponseObject<String>> mergeEnvieCustomer(@Path("sourceId") String sourceId, @Path("destId") String destId, @Header("PFX-ApiKey") String apiKey);

    @GET("GetHolidayPromotionTemplates")
    @Headers("Accept: application/json")
    Call<RestResponseObject<List<PromotionTemplateWebApiDto>>> getPromotionTemplates(@Header("PFX-ApiKey") String apiKey);

    /**
     * customerCode fills {groupId} and packageGroupId fills {propKey}, so callers must pass them
     * in that order.
     */
    @GET("GetSubscriptionCreditTotal/{groupId}/{propKey}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<Integer>> getSubscriptionCreditTotal(@Path("groupId") String customerCode, @Path("propKey") String packageGroupId, @Header("PFX-ApiKey") String apiKey);

    /**
     * The int credits is turned into its decimal text for the {amount} segment; for example, 3
     * becomes "3" and -2 becomes "-2".
     */
    @GET("GetSubtractSubscriptionCredit/{groupId}/{propKey}/{amount}")
    @Headers("Accept: application/json")
    Call<RestResponseObject<Integer>> subtractSubscriptionCredit(@Path("groupId") String customerCode, @Path("propKey") String packageGroupId, @Path("amount") int credits, @Header("PFX-ApiKey") String apiKey);

    @GET
    Call<ResponseBody> downloadFileWithUrl(@Url String fileUrl);

    @GET("GetAddOnSubscriptionPackages")
    @Headers("Accept: application/json")
    Call<RestResponseObject<SubscriptionPackageParentWebApiDto>> getAddOnSubscriptionPackages(@Header("PFX-ApiKey") String apiKey);

    @POST("PostBuyAddOn")
    @Headers("Accept: application/json")
    Call<RestResponseObject<Boolean>> postBuyAddOn(@Body PurchaseAddOnPackageStringWebApiDto purchaseAddOnPackageStringWebApiDto, @Header("PFX-ApiKey") String apiKey);

    /**
     * This route and registerOnlineAccess both post the same customer DTO type and get it back, on
     * different routes.
     */
    @POST("PostUpdateCustomerAccount")
    @Headers("Accept: application/json")
    Call<RestResponseObject<EnvieCustomerWebApiDto>> updateCustomerInfo(@Body EnvieCustomerWebApiDto customerWebApiDto, @Header("PFX-ApiKey") String apiKey);


    @POST("PostRegisterOnlineAccess")
    @Headers("Accept: application/json")
    Call<RestResponseObject<EnvieCustomerWebApiDto>> registerOnlineAccess(@Body EnvieCustomerWebApiDto customerWebApiDto, @Header("PFX-ApiKey") String apiKey);

    /**
     * Answers with the ticket model itself, while lockAppointment below answers with only a
     * Boolean.
     */
    @POST("PostLockTicket")
    @Headers("Accept: application/json")
    Call<RestResponseObject<TicketBaseModel>> lockTicket(@Body LockTicketRequestWebApiDto lockTicketRequestWebApiDto, @Header("PFX-ApiKey") String apiKey);

    @POST("PostLockAppointment")
    @Headers("Accept: application/json")
    Call<RestResponseObject<Boolean>> lockAppointment(@Body LockAppointmentRequestWebApiDto lockAppointmentRequest, @Header("PFX-ApiKey") String apiKey);


}
