/*
 * Declares a suspend call that sends a ClaimedHomeDetailsApiInput and returns either
 * ClaimedHomeDetails or a ClaimedHomeDetailsApiError. The input and its variables are
 * Moshi-serialized: a queryId with a default value plus zpid, surfaceId and placementId. The error
 * enum maps numeric codes back to its constants.
 */
package com.galvedex.android.webservices.api.claimedhomes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.retrofit.claimhome.ClaimedHomeDetails

interface ClaimedHomeDetailsApi {
    suspend fun getClaimedHomeDetails(
        input: ClaimedHomeDetailsApiInput
    ): ApiResponse<ClaimedHomeDetails, ClaimedHomeDetailsApiError>

    /**
     * The property query is written to JSON as "variables". Only queryId has a default, so callers
     * must always supply the variables.
     */
    @JsonClass(generateAdapter = true)
    data class ClaimedHomeDetailsApiInput(
        val queryId: String = "3a15d6c7ba05249d8c12be55a43a8121",
        @Json(name = "variables") val query: QueryVariables
    )

    @JsonClass(generateAdapter = true)
    data class QueryVariables(
        val zpid: Int,
        val surfaceId: String,
        val placementId: String
    )

    enum class ClaimedHomeDetailsApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        BAD_REQUEST(400),
        RESPONSE_PARSE_ERROR(-3);

        companion object {
            /**
             * Linear scan over the four constants; their codes are distinct, so at most one
             * matches.
             */
            fun getErrorByCode(errorCode: Int): ClaimedHomeDetailsApiError {
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                // An unlisted code, such as 500, is logged and falls back to SERVER_ERROR instead
                // of failing.
                return ClaimedHomeDetailsApiError.SERVER_ERROR
            }
        }
    }
}
