/*
 * Fetches, on a background dispatcher, whether a zipcode lies in an eligible ZO market, and
 * returns a Deferred for the caller to await. The companion's factory builds the controller from a
 * web service client's Retrofit instance. Each fetch wraps the zipcode into the API input and runs
 * the API call as a child of the controller's own scope.
 */
package com.galvedex.android.re.ui.zobanner

import com.galvedex.android.util.SingletonHolder
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.zomarketeligibility.ZoMarketEligibilityApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.zomarketeligibility.RetrofitZoMarketEligibilityApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Controller with the responsibility of fetching
 * the product eligibility for ZO of a given zipcode.
 *
 * @see [ZoMarketEligibilityApi]
 */
class ZoMarketEligibilityApiController(
    private val api: ZoMarketEligibilityApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The factory given to SingletonHolder turns queueing off with ShouldQueue(false) and keeps
     * the default IO dispatcher.
     */
    companion object : SingletonHolder<
        ZoMarketEligibilityApiController, ZillowWebServiceClient>({ webServiceClient ->
        ZoMarketEligibilityApiController(
            RetrofitZoMarketEligibilityApi(
                webServiceClient.retrofitInstance,
                ShouldQueue(false)
            )
        )
    })

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later fetches can still
     * start. A failure stays inside its Deferred and surfaces when it is awaited.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Asynchronously fetches whether the given [zipcode] is in an eligible ZO market.
     */
    suspend fun fetchZoMarketEligibilityAsync(
        zipcode: String
    ): Deferred<ApiResponse<Boolean, ZoMarketEligibilityApi.ZoMarketEligibilityApiError>> = run {
        val variables = ZoMarketEligibilityApi.QueryVariables(zipcode, true)
        val input = ZoMarketEligibilityApi.ZoMarketEligibilityApiInput(query = variables)
        scope.async(dispatcher) {
            api.isZipcodeInEligibleZoMarket(input)
        }
    }
}
