/*
 * Fetches home details by sending the input as a POST whose body is the input serialized with
 * Moshi, while a Gson serialization of the same input goes into a request header. The inherited
 * execute from PXRetrofitApi runs the call under the name "HomeDetails", hands the raw string
 * response to the shared results adapter, and uses getError to turn failure codes into
 * HomeDetailsApiError values.
 */
package com.galvedex.android.webservices.hdp.core

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi.HomeDetailsApiInput
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * A [HomeDetailsApi] implementation which utilizes Retrofit to handle network calls.
 */
class RetrofitHomeDetailsApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<HomeDetailsApiError>(
    shouldQueue
), HomeDetailsApi {

    private val service = retrofit.create(HomeDetailsApiService::class.java)

    private val adapter = HomeDetailsResultsAdapter()

    private val gson: Gson = Gson()

    interface HomeDetailsApiService {
        // The body goes out as already-serialized JSON text and the response stays a raw String,
        // so parsing is left to the results adapter.
        @POST("/api/public/v1/home-details")
        suspend fun getHomeDetails(
            @HeaderMap header: Map<String, String>,
            @Body request: String
        ): Response<String>
    }

    override suspend fun getHomeDetails(
        input: HomeDetailsApiInput
    ): ApiResponse<HomeDetailsResults, HomeDetailsApiError> {
        return execute(
            apiName = "HomeDetails",
            request = input,
            call = { service.getHomeDetails(header(input),getRequestBody(input)) },
            adapter = adapter
        )
    }

    private fun header(input: HomeDetailsApiInput):Map<String, String> {
        return mutableMapOf<String,String>(
            "Content-Type" to "application/json",
            "AddFlashMobHeader" to "true",
            "AddGlobalParams" to "false"
        ) .apply {
            // This value is the whole input as Gson JSON, so inputs that differ in any field send
            // different values under this key.
            this["zillow-cache-key-extra"] = gson.toJson(input)
        }
    }

    private fun getRequestBody(input: HomeDetailsApiInput): String {
        // A new Moshi instance and input adapter are built on every request, not kept between
        // calls.
        val moshi = Moshi.Builder()
            .build()
        val jsonAdapter = moshi.adapter(HomeDetailsApi.HomeDetailsApiInput::class.java)
        return jsonAdapter.toJson(input)
    }

    override fun getError(code: Int): HomeDetailsApiError = HomeDetailsApiError.getErrorByCode(code)
}
