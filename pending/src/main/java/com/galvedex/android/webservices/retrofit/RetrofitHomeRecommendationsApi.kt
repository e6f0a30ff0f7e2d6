/*
 * Sends a GET for home recommendations with a protobuf Accept header and fixed query options. The
 * call and the adapter supplied by the caller go to the inherited enqueue. Nothing is returned, so
 * the caller gets no handle to cancel the request. getError maps numeric codes to the
 * recommendations error type.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.HomeRecommendation
import com.galvedex.android.webservices.api.adapter.protobuf.HomeRecommendationsAdapter
import com.galvedex.android.webservices.api.homerecs.HomeRecommendationsApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.HomeRecommendations
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

class RetrofitHomeRecommendationsApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :  PXRetrofitApi<HomeRecommendationsApi.HomeRecommendationsApiError>(shouldQueue),
        HomeRecommendationsApi {
    private val service: HomeRecommendationsService
    /**
     * This key is the Accept header, not Content-Type, and it asks the server to answer in
     * protobuf.
     */
    private val httpContentTypeKey = "Accept"
    private val httpContentTypeValue = "application/x-protobuf"
    private val countKey = "count"
    /**
     * The number of recommendations requested is fixed at 30 and is sent as a string.
     */
    private val countValue = "30"
    private val contextTypeKey = "context"
    private val canUseGoogleMapsKey = "canUseGoogleMaps"

    init {
        service = retrofit.create(HomeRecommendationsService::class.java)
    }

    override fun retrieveHomeRecommendations(
            input: HomeRecommendationsApi.HomeRecommendationsApiInput,
            callback: HomeRecommendationsApi.IHomeRecommendationsApiCallback<HomeRecommendationsApi.HomeRecommendationsApiInput, List<HomeRecommendation>>,
            adapter: HomeRecommendationsAdapter) {
        // LinkedHashMap keeps insertion order, so headers and parameters go out in the order they
        // are put.
        val headers : MutableMap<String, String> = LinkedHashMap<String, String>()
        headers.put("AddFlashMobHeader", "true")
        headers.put("AddGlobalParams", "false")
        // This inherited helper gets the same map that is later passed to the service, so any
        // entries it adds are sent as headers.
        allowNetworkErrorToBeHandled(headers)

        headers.put(httpContentTypeKey, httpContentTypeValue)
        val queryParams: MutableMap<String, String> = LinkedHashMap<String, String>()
        // The context parameter comes from the input's recommendation context.
        queryParams.put(contextTypeKey, input.getHomeRecommendationContext().context)
        queryParams.put(countKey, countValue)

        queryParams.put("svSize", "390x260");
        queryParams.put("satSize", "390x260");
        queryParams.put("satZoom", "19");

        queryParams.put(canUseGoogleMapsKey, "true")

        val call = service.retrieveHomeRecommendations(headers, queryParams)

        enqueue("HomeRecommendations",
        input,
                call,
                callback,
                adapter)


    }

    override fun getError(code: Int): HomeRecommendationsApi.HomeRecommendationsApiError {
        return HomeRecommendationsApi.HomeRecommendationsApiError.getErrorByCode(code)
    }

    /**
     * Unlike the lookup-list service, this QueryMap is not marked encoded, so Retrofit
     * percent-encodes every value.
     */
    interface HomeRecommendationsService {
        @GET("/app/v1/homeRecommendations")
        fun retrieveHomeRecommendations(@HeaderMap headers: Map<String, String>,
                                        @QueryMap queryParams: Map<String, String>): Call<HomeRecommendations.Results>
    }
}
