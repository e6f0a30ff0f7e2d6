/*
 * Posts a ZoMarketEligibilityApiInput as JSON to the home-details endpoint, has Retrofit read the
 * reply as ZoMarketEligibilityResults, and returns an ApiResponse carrying a Boolean or a
 * ZoMarketEligibilityApiError. The service is built once in init, and isZipcodeInEligibleZoMarket
 * gives the inherited execute a lambda that calls it, along with a single shared adapter; getError
 * maps numeric error codes back to error values.
 */
package com.galvedex.android.webservices.retrofit.zomarketeligibility

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.json.ZoMarketEligibilityAdapter
import com.galvedex.android.webservices.api.zomarketeligibility.ZoMarketEligibilityApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@Suppress("SuspendFunWithCoroutineScopeReceiver")
class RetrofitZoMarketEligibilityApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<ZoMarketEligibilityApi.ZoMarketEligibilityApiError>(shouldQueue),
    ZoMarketEligibilityApi {

    /**
     * Set once in init, before any call can reach it.
     */
    private var mService: ZoMarketEligibilityApiService

    init {
        mService = retrofit.create(ZoMarketEligibilityApiService::class.java)
    }

    private val mAdapter = ZoMarketEligibilityAdapter()

    /**
     * The service yields ZoMarketEligibilityResults while this method returns a Boolean, so the
     * reduction to a Boolean happens in execute or in the adapter passed to it.
     */
    override suspend fun isZipcodeInEligibleZoMarket(
        input: ZoMarketEligibilityApi.ZoMarketEligibilityApiInput
    ): ApiResponse<Boolean, ZoMarketEligibilityApi.ZoMarketEligibilityApiError> = execute(
        apiName = "ZoMarketEligibility",
        request = input,
        call = { mService.getZOMarketEligibility(header(), input) },
        adapter = mAdapter
    )

    // Retrofit service for the home-details endpoint
    interface ZoMarketEligibilityApiService {
        @POST("/api/public/v1/home-details")
        suspend fun getZOMarketEligibility(@HeaderMap header: Map<String, String>, @Body mRequest: ZoMarketEligibilityApi.ZoMarketEligibilityApiInput): Response<ZoMarketEligibilityResults>
    }

    private fun header(): Map<String, String> {
        val header: MutableMap<String, String> = LinkedHashMap()
        header["Content-Type"] = "application/json"
        header["AddFlashMobHeader"] = "true"
        header["AddGlobalParams"] = "false"
        return header
    }

    override fun getError(errorCode: Int): ZoMarketEligibilityApi.ZoMarketEligibilityApiError {
        return ZoMarketEligibilityApi.ZoMarketEligibilityApiError.getErrorByCode(errorCode)
    }
}
