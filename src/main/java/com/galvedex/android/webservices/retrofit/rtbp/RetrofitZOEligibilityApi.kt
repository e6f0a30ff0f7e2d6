/*
 * Sends the input as a JSON POST body to the home-details endpoint and returns an ApiResponse
 * holding ZOEligibilityDetail or a ZOEligibilityApiError. The service is created once in init, and
 * each getZestimatesAndZoEligibility call hands the inherited execute a lambda that calls it,
 * along with one shared adapter; getError maps numeric codes to error values.
 */
package com.galvedex.android.webservices.retrofit.rtbp

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.json.ZOEligibilityAdapter
import com.galvedex.android.webservices.api.rtbp.ZOEligibilityApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.data.ZOEligibilityResults
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@Suppress("SuspendFunWithCoroutineScopeReceiver")
class RetrofitZOEligibilityApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<ZOEligibilityApi.ZOEligibilityApiError>(shouldQueue), ZOEligibilityApi {

    /**
     * Assigned once in init, so it is set before any request method can run.
     */
    private var mService: ZOEligibilityApiService

    init {
        mService = retrofit.create(ZOEligibilityApiService::class.java)
    }

    // Retrofit service for the home-details endpoint
    interface ZOEligibilityApiService {
        @POST("/api/public/v1/home-details")
        suspend fun getZOEligibility(
            @HeaderMap header: Map<String, String>,
            @Body mRequest: ZOEligibilityApi.ZOEligibilityApiInput
        ): Response<ZOEligibilityResults>
    }

    private val mAdapter = ZOEligibilityAdapter()

    /**
     * A fresh header map is built inside the lambda, so each time the lambda runs the call gets
     * its own map.
     */
    override suspend fun getZestimatesAndZoEligibility(
        input: ZOEligibilityApi.ZOEligibilityApiInput
    ): ApiResponse<ZOEligibilityDetail, ZOEligibilityApi.ZOEligibilityApiError> = execute(
        apiName = "ZOEligibility",
        request = input,
        call = { mService.getZOEligibility(header(), input) },
        adapter = mAdapter
    )

    /**
     * LinkedHashMap keeps the three headers in insertion order.
     */
    private fun header(): Map<String, String> {
        val header: MutableMap<String, String> = LinkedHashMap()
        header["Content-Type"] = "application/json"
        header["AddFlashMobHeader"] = "true"
        header["AddGlobalParams"] = "false"
        return header
    }

    override fun getError(errorCode: Int): ZOEligibilityApi.ZOEligibilityApiError {
        return ZOEligibilityApi.ZOEligibilityApiError.getErrorByCode(errorCode)!!
    }
}
