/*
 * Defines a callback-based request for mortgage rate summaries that takes no arguments; its
 * callback type is IApiCallback parameterised with Void, MortgageRates and GetRateSummaryApiError.
 */
package com.galvedex.android.webservices.mortgage

import com.galvedex.android.data.MortgageRates
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface GetRateSummaryApi {
    interface IGetRateSummaryApiCallback : IApiCallback<Void, MortgageRates, GetRateSummaryApiError>

    fun callGetRateSummary(callback: IGetRateSummaryApiCallback)

    enum class GetRateSummaryApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1), TIMEOUT(-2), RESPONSE_PARSE_ERROR(-3);

        companion object {
            /**
             * Codes -1 to -3 map to their constants; anything else, such as 0, is logged as
             * untracked and treated as SERVER_ERROR, so callers always receive a constant.
             */
            fun getErrorByCode(errorCode: Int): GetRateSummaryApiError {
                for (e: GetRateSummaryApiError in GetRateSummaryApiError.values()) {
                    if (errorCode == e.errorCode) {
                        return e
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
