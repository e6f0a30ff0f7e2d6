/*
 * Declares the commute search contract. Callers pass a commute origin and a commute time, and get
 * back a CommuteSearchResult or a CommuteSearchApiError through the callback. The error enum maps
 * server codes 4601 to 4604 and negative codes to values, with SERVER_ERROR as the fallback for
 * anything it cannot resolve to exactly one value.
 */
package com.galvedex.android.webservices.api.commute

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface CommuteSearchApi {

    companion object {
    }

    /**
     * act, locale and v have defaults, so a caller only needs to supply the coordinates and
     * commuteTime.
     */
    data class CommuteSearchApiInput(
        val commutelat: Double
        , val commutelon: Double
        , val commutetime: Int
        , val act: String = "isochron"
        , val locale: String? = null
        , val v: Int = 23
    )

    fun callCommuteSearch(input: CommuteSearchApiInput, callback: ICommuteSearchApiCallback)

    enum class CommuteSearchApiError(val mErrorCode: Int) : IGetError {
        SIMPLIFY_ERROR(4601),
        REQUEST_ERROR(4602),
        PROTOBUF_IO_ERROR(4603),
        INVALID_PARAMETERS(4604),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * Scans every value and counts how many share the requested code. For example, 4603
             * matches only PROTOBUF_IO_ERROR, so numFound stays 1 and that value is returned.
             */
            fun getErrorByCode(errorCode: Int): CommuteSearchApiError {
                var error: CommuteSearchApiError? = null
                var numFound = 0
                for (e in values()) {
                    if (e.mErrorCode == errorCode) {
                        error = e
                        if (++numFound > 1) {
                            // Found dup, set to null and break out
                            error = null
                            break
                        }
                    }
                }

                // A code with no match, such as 500, and a code shared by two values both arrive
                // here with error null. Both are logged and mapped to SERVER_ERROR, so a
                // duplicated code is handled the same way as an unknown one.
                if (error == null) {
                    ZLog.error("Invalid/untracked error code: $errorCode")
                    return SERVER_ERROR
                }

                return error
            }
        }
    }

    interface ICommuteSearchApiCallback  :
            IApiCallback<CommuteSearchApiInput, CommuteSearchResult, CommuteSearchApiError>
}
