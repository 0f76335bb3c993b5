/*
 * Declares the API key setter shared by the repository interfaces that extend it.
 */
package com.pelrirex.checkout.repository.api;

public interface IBaseApiRepository {

    void setApiKey(String apiKey);


}
