/*
 * Declares the login-side calls: a hello check with an API key, a public one without, credential
 * login, and device activation in a regular and a support form. Each returns the server's wrapped
 * response and may throw.
 */
package com.pelrirex.checkout.repository.api;

import com.pelrirex.checkout.model.api.LoginAuthWebApiDto;
import com.pelrirex.checkout.model.api.RestResponseObject;

public interface ILoginApiRepository extends IBaseApiRepository {
    RestResponseObject<String> getHello(String n, String apiKey) throws Exception;
    RestResponseObject<String> getPublicHello(String n) throws Exception;
    RestResponseObject<LoginAuthWebApiDto> getLoginPOS(String user, String pass) throws Exception;
    RestResponseObject<LoginAuthWebApiDto> getActivatePOS(String deviceId, String activationCode, String vn, String timeZone) throws Exception;
    RestResponseObject<LoginAuthWebApiDto> getActivatePOSSupport(String deviceId, String activationCode, String vn, String timeZone) throws Exception;

}
