/*
 * Implements ClaimedHomeDetailsApi by POSTing the input as the JSON body to the home-details
 * endpoint through a service that Retrofit creates. getClaimedHomeDetails hands a label, the
 * input, a deferred service call and ClaimedHomeDetailsAdapter to the inherited execute, which
 * yields an ApiResponse of ClaimedHomeDetails or ClaimedHomeDetailsApiError. getError maps a
 * numeric code through ClaimedHomeDetailsApiError.getErrorByCode.
 */
package com.galvedex.android.webservices.retrofit.claimhome

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.json.ClaimedHomeDetailsAdapter
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi.ClaimedHomeDetailsApiError
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput
import com.galvedex.android.webservices.data.ClaimedHomeDetailsResults
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class RetrofitClaimedHomeDetailsApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<ClaimedHomeDetailsApi.ClaimedHomeDetailsApiError>(shouldQueue), ClaimedHomeDetailsApi {
    private val mAdapter = ClaimedHomeDetailsAdapter()
    /**
     * Retrofit builds the interface implementation once here, and every request reuses it.
     */
    private var mService: ClaimedHomeDetailsApiService = retrofit.create(ClaimedHomeDetailsApiService::class.java)

    interface ClaimedHomeDetailsApiService {
        @POST("/api/public/v1/home-details")
        suspend fun getClaimedHomeDetails(@HeaderMap header: Map<String, String>, @Body mRequest: ClaimedHomeDetailsApiInput): Response<ClaimedHomeDetailsResults>
    }

    override suspend fun getClaimedHomeDetails(input: ClaimedHomeDetailsApiInput): ApiResponse<ClaimedHomeDetails, ClaimedHomeDetailsApiError> {
        // The lambda defers the network request, so execute controls when it runs. A new header
        // map is built on each call.
        return execute("ClaimedHomeDetails", input, { mService.getClaimedHomeDetails(header(), input) }, mAdapter)
    }

    private fun header(): Map<String, String> {
        // Both flag headers are sent as literal strings, "true" and "false", not as booleans.
        return mutableMapOf(
            "Content-Type" to "application/json",
            "AddFlashMobHeader" to "true",
            "AddGlobalParams" to "false"
        )
    }

    /**
     * The code is passed straight to getErrorByCode, so that method alone decides how each code
     * maps.
     */
    override fun getError(code: Int): ClaimedHomeDetailsApiError {
        return ClaimedHomeDetailsApiError.getErrorByCode(code)
    }

}
