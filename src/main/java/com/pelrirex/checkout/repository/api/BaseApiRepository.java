/*
 * Holds the PosApiService that subclasses such as LoginApiRepository make their calls through,
 * plus an API key set by setApiKey.
 */
package com.pelrirex.checkout.repository.api;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class BaseApiRepository implements IBaseApiRepository {
    /**
     * Starts as null until setApiKey or a direct assignment replaces it.
     */
    public String apiKey;
    public PosApiService posApiService;


    @Inject
    public BaseApiRepository(@Named("retrofit")Retrofit retrofit,
                             @Named("posApiService") PosApiService posApiService)
    {
        this.posApiService = posApiService;
    }

    @Override
    public void setApiKey(String apiKey)
    {
        this.apiKey = apiKey;
    }
}
