/*
 * Declares a suspend call that fetches ZoQuestionnaireEligibility for a property id and returns
 * either that value or one of the listed errors inside an ApiResponse.
 */
package com.galvedex.android.webservices.api.zoquestionnaire

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.data.ZoQuestionnaireEligibility

interface ZoQuestionnaireEligibilityApi {
    suspend fun getZoQuestionnaireEligibility(
        zpId: Int
    ): ApiResponse<ZoQuestionnaireEligibility, ZoQuestionnaireEligibilityApiError>

    enum class ZoQuestionnaireEligibilityApiError(val code: Int) : IGetError {
        SERVER_ERROR(-1),

        TIMEOUT(-2),

        BAD_REQUEST(400),
        RESPONSE_PARSE_ERROR(-3),
        OPEN_OFFER_REQUEST_CONFLICT(409);

        override val errorCode: Int get() = code

        companion object {
            @Suppress("ComplexMethod")
            fun getErrorByCode(code: Int): ZoQuestionnaireEligibilityApiError {
                for (enumConstant in values()) {
                    if (code == enumConstant.code) {
                        return enumConstant
                    }
                }
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }
}
