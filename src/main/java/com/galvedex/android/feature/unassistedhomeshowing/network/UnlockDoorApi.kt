/*
 * Sends unlock-door GET and POST requests to URLs supplied by the caller, through Retrofit. Each
 * call copies the caller's headers, sets two flag headers and builds a call on the service
 * interface, which is created once from the given Retrofit instance. The call then goes to the
 * inherited rawEnqueue with a key made of the method name and URL. The callback is cast to the
 * shared IApiCallback type. Error codes map through UrlBasedApiError.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network

import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.UrlBasedApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

class UnlockDoorApi(retrofit: Retrofit, shouldQueue:ShouldQueue)
    : PXRetrofitApi<UrlBasedApi.UrlBasedApiError>(shouldQueue), UrlBasedApi {

    private val mRetrofit: Retrofit = retrofit
    private var mService: UnlockDoorApiService = mRetrofit.create(UnlockDoorApiService::class.java)

    override fun postApi(input: UrlBasedApi.UrlBasedApiInput,
                         callbackMob: UrlBasedApi.UrlBasedApiPostMethodCallback) {
        // A copy of the caller's headers, with the two flags below added.
        val headers = input.headers.orEmpty().toMutableMap()
        // put overwrites any value the caller gave for these keys, so AddGlobalParams is always
        // sent as false, whatever the input says.
        headers.put("AddFlashMobHeader", "true")
        headers.put("AddGlobalParams", "false")

        // A null body throws NullPointerException here, before any request is queued. Null query
        // parameters become an empty map.
        val call = mService.unlockDoorPostApiRequest(input.url,
                headers, input.queryParams ?: emptyMap(), input.body!!)
        // The key joins the method name and the URL with no separator between them.
        rawEnqueue("UnlockDoorPostApi" + input.url, input, call, callbackMob as IApiCallback<UrlBasedApi.UrlBasedApiInput, Response<*>, UrlBasedApi.UrlBasedApiError>)
    }

    override fun getApi(input: UrlBasedApi.UrlBasedApiInput,
                        callbackMob: UrlBasedApi.UrlBasedApiGetMethodCallback) {
        val headers = input.headers.orEmpty().toMutableMap()
        headers.put("AddFlashMobHeader", "true")
        headers.put("AddGlobalParams", "false")

        val call = mService.unlockDoorGetApiRequest(input.url, headers, input.queryParams ?: emptyMap())
        rawEnqueue("UnlockDoorGetApi" + input.url, input, call, callbackMob as IApiCallback<UrlBasedApi.UrlBasedApiInput, Response<*>, UrlBasedApi.UrlBasedApiError>)
    }


    override fun getError(code: Int): UrlBasedApi.UrlBasedApiError {
        return UrlBasedApi.UrlBasedApiError.getErrorByCode(code)
    }

    /**
     * Both methods take a full URL and return the response body as Call<String>. Headers and query
     * maps are passed on as given.
     */
    interface UnlockDoorApiService {

        @GET
        fun unlockDoorGetApiRequest(
                @Url url: String,
                @HeaderMap headers: Map<String, String>,
                @QueryMap queryParams: Map<String, String>
        ): Call<String>

        @POST
        fun unlockDoorPostApiRequest(
                @Url url: String,
                @HeaderMap headers: Map<String, String>,
                @QueryMap queryParams: Map<String, String>,
                @Body body: RequestBody
        ): Call<String>
    }


}
