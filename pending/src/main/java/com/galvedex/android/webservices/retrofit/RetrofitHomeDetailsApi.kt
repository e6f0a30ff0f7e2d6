/*
 * Fetches the details of one home with a GET request. The constructor creates the Retrofit proxy
 * once. getHomeDetails copies input fields onto query parameters, hands the call to the inherited
 * enqueue with the protobuf adapter, and logs the resulting URL. Nothing is returned, so the call
 * cannot be cancelled from outside.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.adapter.protobuf.HomeDetailsAdapter
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApi
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.HomeDetails
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class RetrofitHomeDetailsApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<HomeDetailsApiError>(shouldQueue), HomeDetailsApi {
    private val mAdapter = HomeDetailsAdapter()
    private val mRetrofit: Retrofit
    private var mService: HomeDetailsService

    init {
        mRetrofit = retrofit
        mService = mRetrofit.create(HomeDetailsService::class.java)
    }

    override fun getHomeDetails(input: HomeDetailsApi.HomeDetailsApiInput, callback: HomeDetailsApi.IHomeDetailsApiCallback) {
        val call = mService.getHomeDetails(
                input.apiVersion,
                input.zpid,
                input.jsonVersion,
                input.estimatedMonthlyPayment,
                input.zipCode)
        enqueue("HomeDetails", input, call, callback, mAdapter)
        // request() on the Call yields the built request, so the log shows the full URL with every
        // query value at verbose level.
        ZLog.verbose("HOMEDETAILS: call=" + call.request().url())
    }

    /**
     * Override required by PXRetrofitApi, mapping a numeric code through HomeDetailsApiError's
     * lookup.
     */
    override fun getError(code: Int): HomeDetailsApiError {
        return HomeDetailsApiError.getErrorByCode(code)
    }

    /**
     * The caller omits hiRes and isWatched, so Kotlin's defaults apply and every request sends
     * high-res=true and watch=false.
     */
    interface HomeDetailsService {
        @GET("/web-services/HomeDetails")
        fun getHomeDetails(@Query("v") v: Int,
                           @Query("zpid") zpid: Int,
                           @Query("jsonver") jsonVersion: Int,
                           @Query("estmortgage") estMortgage: Int,
                           @Query("zipcode") zipCode: String,
                           @Query("high-res") hiRes: String = "true",
                           @Query("watch") isWatched: String = "false"): Call<HomeDetails.HomeDetailsResult>
    }

}
