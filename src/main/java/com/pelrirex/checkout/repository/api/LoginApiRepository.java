/*
 * Implements the login calls over PosApiService. Each one runs its Retrofit call synchronously and
 * either returns the wrapped body or throws with the server's error text. Login and activation
 * first encrypt the sensitive fields with CrossPlatformCryptoLib, using the class's fixed key and
 * IV, and then post a request DTO. The two hello calls send their values unencrypted.
 */
package com.pelrirex.checkout.repository.api;

import com.pelrirex.checkout.helper.CrossPlatformCryptoLib;
import com.pelrirex.checkout.model.api.ActivationRequestWebApiDto;
import com.pelrirex.checkout.model.api.AuthRequestWebApiDto;
import com.pelrirex.checkout.model.api.LoginAuthWebApiDto;
import com.pelrirex.checkout.model.api.RestResponseObject;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoginApiRepository extends BaseApiRepository implements ILoginApiRepository {
    /**
     * Every encrypt call in this class uses these two constants, so changing either one changes
     * what all login and activation requests carry.
     */
    public final static String pfKey = "YOUR_PF_KEY";
    public final static String pfIv = "YOUR_PF_IV";

    @Inject
    public LoginApiRepository(@Named("retrofit")Retrofit retrofit,
                              @Named("posApiService") PosApiService posApiService)
    {
        super(retrofit, posApiService);
    }

    @Override
    public RestResponseObject<String> getHello(String n, String apiKey) throws Exception {
        Call<RestResponseObject<String>> responseCall = posApiService.getHello(n, apiKey);

        // execute blocks the calling thread until the server answers and throws IOException if the
        // network fails, so this code must run on a thread that is allowed to block.
        Response<RestResponseObject<String>> response = responseCall.execute();
        // Retrofit sets errorBody only when the status code is not a success. Its text becomes the
        // exception message, and body() would be null in that case.
        if(response.errorBody() != null)
        {
            throw new Exception(response.errorBody().string());
        }

        return response.body();
    }


    @Override
    public RestResponseObject<String> getPublicHello(String n) throws Exception {
        // No API key is sent here; the literal "pfs" fills the pfspublic path segment instead of a
        // PFX-ApiKey header.
        Call<RestResponseObject<String>> responseCall = posApiService.getTestPublicApi(n, "pfs");

        Response<RestResponseObject<String>> response = responseCall.execute();
        if(response.errorBody() != null)
        {
            throw new Exception(response.errorBody().string());
        }

        return response.body();
    }

    @Override
    public RestResponseObject<LoginAuthWebApiDto> getLoginPOS(String user, String pass) throws Exception {
        AuthRequestWebApiDto requestWebApiDto = new AuthRequestWebApiDto();
        CrossPlatformCryptoLib cryptoLib = new CrossPlatformCryptoLib();

        // Each credential is encrypted on its own, using the same key and IV, before the DTO is
        // sent.
        requestWebApiDto.username = cryptoLib.encrypt(user, pfKey, pfIv);
        requestWebApiDto.password = cryptoLib.encrypt(pass, pfKey, pfIv);

        // The literal "1" fills the pfspublic path segment of the login route.
        Call<RestResponseObject<LoginAuthWebApiDto>> responseCall = posApiService.getLoginPOS(requestWebApiDto, "1");

        Response<RestResponseObject<LoginAuthWebApiDto>> response = responseCall.execute();
        if(response.errorBody() != null)
        {
            throw new Exception(response.errorBody().string());
        }

        return response.body();
    }

    @Override
    public RestResponseObject<LoginAuthWebApiDto> getActivatePOS(String deviceId, String activationCode, String vn, String timeZone) throws Exception {

        ActivationRequestWebApiDto requestWebApiDto = new ActivationRequestWebApiDto();
        CrossPlatformCryptoLib cryptoLib = new CrossPlatformCryptoLib();

        requestWebApiDto.activationcode = cryptoLib.encrypt(activationCode, pfKey, pfIv);
        requestWebApiDto.deviceid = cryptoLib.encrypt(deviceId, pfKey, pfIv);
        // The version number and time zone are sent as given; only the activation code and the
        // device id are encrypted.
        requestWebApiDto.versionNumber = vn;
        requestWebApiDto.timeZone = timeZone;

        Call<RestResponseObject<LoginAuthWebApiDto>> responseCall = posApiService.getActivate(requestWebApiDto, "1");

        Response<RestResponseObject<LoginAuthWebApiDto>> response = responseCall.execute();
        if(response.errorBody() != null)
        {
            throw new Exception(response.errorBody().string());
        }

        return response.body();
    }

    @Override
    public RestResponseObject<LoginAuthWebApiDto> getActivatePOSSupport(String deviceId, String activationCode, String vn, String timeZone) throws Exception {

        ActivationRequestWebApiDto requestWebApiDto = new ActivationRequestWebApiDto();
        CrossPlatformCryptoLib cryptoLib = new CrossPlatformCryptoLib();

        requestWebApiDto.activationcode = cryptoLib.encrypt(activationCode, pfKey, pfIv);
        requestWebApiDto.deviceid = cryptoLib.encrypt(deviceId, pfKey, pfIv);
        requestWebApiDto.versionNumber = vn;
        requestWebApiDto.timeZone = timeZone;

        // Sends the same request as getActivatePOS, but to the support activation route.
        Call<RestResponseObject<LoginAuthWebApiDto>> responseCall = posApiService.getActivateSupport(requestWebApiDto, "1");

        Response<RestResponseObject<LoginAuthWebApiDto>> response = responseCall.execute();
        if(response.errorBody() != null)
        {
            throw new Exception(response.errorBody().string());
        }

        return response.body();
    }

}
