/*
 * Declares the error codes for a questionnaire web API and turns a numeric code back into its enum
 * constant, logging and falling back to SERVER_ERROR when no single constant matches.
 */
package com.galvedex.android.webservices.api.zillowofferquestionnaireapi

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

interface ZillowOfferQuestionnaireApi {
    enum class ZillowOfferQuestionnaireApiError(val mErrorCode: Int) : IGetError {
        INVALID_ACTION(6001),
        PROTOCOL_IO_EXCEPTION(6002),
        URL_ERROR(6003),
        INVALID_SERVER_RESPONSE(6004),
        NETWORK(6005),
        SCHEMA_NOT_SUPPORTED(6006),
        TEMPLATE_NOT_FOUND(6007),
        INVALID_ZPID(6008),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * For example, 6007 returns TEMPLATE_NOT_FOUND, while 500 matches nothing, so it is
             * logged and SERVER_ERROR is returned; the result is never null.
             */
            fun getErrorByCode(code: Int): ZillowOfferQuestionnaireApiError {
                // null when no constant, or more than one constant, has this code
                var error: ZillowOfferQuestionnaireApiError? = values().singleOrNull { it.mErrorCode == code }
                if (error == null) {
                    ZLog.error("Invalid/untracked error code: $code")
                    error = SERVER_ERROR
                }
                return error
            }
        }
    }

    companion object
}
