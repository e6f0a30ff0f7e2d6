package com.galvedex.android.webservices.mortgage

import com.galvedex.android.data.MortgageRates
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.volley.UpdateInterestRateVolleyRequest

/**
 * The rate summary (GetRateSummary) over the legacy client: each call queues an
 * [UpdateInterestRateVolleyRequest] on its Volley queue and turns the result into an [ApiResponse];
 * a failure carries the request's error code.
 */
class VolleyGetRateSummaryApi : GetRateSummaryApi {

    override fun callGetRateSummary(callback: GetRateSummaryApi.IGetRateSummaryApiCallback) {
        val listener = object : UpdateInterestRateVolleyRequest.InterestRateUpdateListener {
            override fun onInterestRateUpdateStart() = callback.onApiCallStart(null)

            override fun onInterestRateUpdateSuccess(rates: MortgageRates?) = callback.onApiCallEnd(null, ApiResponse(rates))

            override fun onInterestRateUpdateFailure(errorCode: Int) {
                val error = GetRateSummaryApi.GetRateSummaryApiError.getErrorByCode(errorCode)
                callback.onApiCallEnd(null, ApiResponse(ApiResponse.Error(error, errorCode, null, null)))
            }
        }
        ZillowWebServiceClient.getVolleyRequestQueue().add(UpdateInterestRateVolleyRequest(listener))
    }
}
