/*
 * Declares a Dagger module that holds the REST base URL passed to its constructor.
 */
package com.pelrirex.checkout.di.modules;

@dagger.Module
public class RestAPIModule {

    public String baseUrl;

    public RestAPIModule(String baseURL){
        baseUrl = baseURL;
    }
}
