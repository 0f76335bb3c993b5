/*
 * Retrofit service with one POST that sends an ExchangeTokenRequest as a Gson-encoded body and
 * returns an ExchangeTokenResponse; getInstance wires it to a caller-supplied OkHttpClient.
 */
package com.pelrirex.checkout.api.service

import com.pelrirex.checkout.api.types.securetoken.ExchangeTokenRequest
import com.pelrirex.checkout.api.types.securetoken.ExchangeTokenResponse
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface SecureTokenApi {
    companion object {
        const val BASE_URL = "https://securetoken.googleapis.com/"

        /**
         * Each call builds a new Retrofit and service proxy; the given client carries the HTTP
         * traffic.
         */
        fun getInstance(client: OkHttpClient): SecureTokenApi {
            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(SecureTokenApi::class.java)
        }
    }

    @POST("v1/token")
    fun exchangeToken(@Body request: ExchangeTokenRequest): Call<ExchangeTokenResponse>
}
