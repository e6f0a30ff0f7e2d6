/*
 * Describes a suspend call that asks whether a zipcode lies in an eligible market, along with its
 * request body and its errors. A caller puts QueryVariables inside ZoMarketEligibilityApiInput and
 * gets back an ApiResponse that holds either a Boolean or an error.
 */
package com.galvedex.android.webservices.api.zomarketeligibility

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError

interface ZoMarketEligibilityApi {

    suspend fun isZipcodeInEligibleZoMarket(input: ZoMarketEligibilityApiInput):
        ApiResponse<Boolean, ZoMarketEligibilityApiError>

    /**
     * Moshi writes this as an object with the keys queryId and variables, and the default queryId
     * is sent unless the caller passes another one.
     */
    @JsonClass(generateAdapter = true)
    data class ZoMarketEligibilityApiInput(
        val queryId: String = "3a6e4be3822c2c93fd035dabef6ad92f",
        @Json(name = "variables") val query: QueryVariables
    )

    @JsonClass(generateAdapter = true)
    data class QueryVariables(
        val zipcode: String,
        val includeInactiveZipcode: Boolean
    )

    enum class ZoMarketEligibilityApiError(val mErrorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        BAD_REQUEST(400),
        RESPONSE_PARSE_ERROR(-3);

        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * The constants are scanned in declaration order and the first match wins: 400 gives
             * BAD_REQUEST, and 500 is logged and gives SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): ZoMarketEligibilityApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }
}
