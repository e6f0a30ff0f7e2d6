/*
 * Turns a raw claimed-home-details result into an ApiResponse. A null result becomes SERVER_ERROR.
 * A result with no errors and non-null data becomes a ClaimedHomeDetails built from three nested
 * fields. Anything else becomes RESPONSE_PARSE_ERROR. The private isSuccessful extension makes the
 * choice between the last two cases.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi
import com.galvedex.android.webservices.data.ClaimedHomeDetailsResults
import com.galvedex.android.webservices.retrofit.claimhome.ClaimedHomeDetails

class ClaimedHomeDetailsAdapter : IResponseAdapter<ClaimedHomeDetailsResults, ClaimedHomeDetails, ClaimedHomeDetailsApi.ClaimedHomeDetailsApiError> {
    override fun adapt(response: ClaimedHomeDetailsResults?): ApiResponse<ClaimedHomeDetails, ClaimedHomeDetailsApi.ClaimedHomeDetailsApiError> {
        return if (response == null) {
            ApiResponse(
                ApiResponse.Error(
                    ClaimedHomeDetailsApi.ClaimedHomeDetailsApiError.SERVER_ERROR,
                    ClaimedHomeDetailsApi.ClaimedHomeDetailsApiError.SERVER_ERROR.errorCode,
                    "Null response from server",
                    null
                )
            )
        } else if (response.isSuccessful()) {
            // data is non-null here, but claimedHomeDetails may still be null. In that case all
            // three fields come out null and the result is still a success.
            val claimedHomeDetails = response.data?.claimedHomeDetails
            ApiResponse(
                ClaimedHomeDetails(
                    claimedHomeDetails?.zestimateLowPercent,
                    claimedHomeDetails?.zestimateHighPercent,
                    claimedHomeDetails?.zoUpsellDisplayInfo?.displayAttributes?.leadType
                )
            )
        } else {
            // Reached when errors is non-null or data is null. Both cases get the same error
            // constant and message.
            ApiResponse(
                ApiResponse.Error(
                    ClaimedHomeDetailsApi.ClaimedHomeDetailsApiError.RESPONSE_PARSE_ERROR,
                    ClaimedHomeDetailsApi.ClaimedHomeDetailsApiError.RESPONSE_PARSE_ERROR.errorCode,
                    "Empty response from server",
                    null
                )
            )
        }
    }

    /**
     * Both checks are needed. A result that carries data alongside a non-null errors value counts
     * as a failure.
     */
    private fun ClaimedHomeDetailsResults.isSuccessful(): Boolean {
        return errors == null && data != null
    }
}
