/*
 * Builds the Retrofit client that the API factories depend on. provideRetrofit combines Gson (with
 * GsonEpochAdapter registered for Date and the name-based exclusion strategy), an OkHttp client
 * with 90-second connect and read timeouts plus a logging interceptor, and the module's baseUrl.
 * get() calls it each time, so every call produces a new client.
 */
package com.pelrirex.checkout.di.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RestAPIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final RestAPIModule module;

  public RestAPIModule_ProvideRetrofitFactory(RestAPIModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static RestAPIModule_ProvideRetrofitFactory create(RestAPIModule module) {
    return new RestAPIModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(RestAPIModule instance) {
    if (instance == null) {
      throw new NullPointerException();
    }
    // Every Date field in request and response bodies goes through GsonEpochAdapter, and the
    // exclusion strategy drops its named fields both when writing and when reading JSON.
    Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new GsonEpochAdapter())
        .setExclusionStrategies(new RetrofitGsonExcludeStrategy()).create();
    OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(90L, TimeUnit.SECONDS)
        .readTimeout(90L, TimeUnit.SECONDS);
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // Request and response bodies may carry credentials, so only request lines and status codes are logged
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    builder.addInterceptor(interceptor);
    // Retrofit rejects a base URL whose path does not end with a slash, so baseUrl must end in
    // one.
    return Preconditions.checkNotNull(new Retrofit.Builder().baseUrl(instance.baseUrl).client(builder.build())
        .addConverterFactory(GsonConverterFactory.create(gson)).build(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
