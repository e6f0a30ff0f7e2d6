package com.galvedex.android.webservices.api.rtbp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.retrofit.rtbp.ZOEligibilityDetail

interface ZOEligibilityApi {
    /**
     * The queryId default is sent with every request unless a caller overrides it; the "query"
     * property travels under the JSON name "variables".
     */
    @JsonClass(generateAdapter = true)
    data class ZOEligibilityApiInput(
        val queryId:String = "ec2afa37bc0648cc81c18b1da1fe7f4f",
        @Json(name = "variables") val query:QueryVariables
    )

    @JsonClass(generateAdapter = true)
    data class QueryVariables(
        val zpid:Int,
        val zoAvailabilityCheckType:ZOAvailabilityCriteriaCheckType
    )


    enum class ZOAvailabilityCriteriaCheckType {
        PARTIAL,

        CONFIDENT
    }

    /**
     * Returns Zestimate and ZO eligibility data for the given input.
     *
     * @param  input a zpid and eligibility check type
     * @return       the API response with the ZO eligibility data or an error
     */
    suspend fun getZestimatesAndZoEligibility(
        input:ZOEligibilityApiInput
    ): ApiResponse<ZOEligibilityDetail, ZOEligibilityApiError>


    /**
     * Error codes mix HTTP statuses (400) with negative values for failures outside HTTP, so the
     * two ranges never collide.
     */
    enum class ZOEligibilityApiError(val mErrorCode: Int) : IGetError {
        // fallback for error codes that are not recognized
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        BAD_REQUEST(400),
        RESPONSE_PARSE_ERROR(-3);

        override val errorCode: Int
            get() = mErrorCode

        companion object {

            /**
             * Never returns null despite the nullable type: an unmatched code is logged and mapped
             * to SERVER_ERROR, so a 500 or 404 also becomes SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): ZOEligibilityApiError? {
                val errors = ZOEligibilityApiError.values()

                // Linear scan over four entries; a duplicate errorCode would resolve to whichever
                // constant is declared first.
                for (error in errors) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")

                return SERVER_ERROR
            }
        }
    }
}
