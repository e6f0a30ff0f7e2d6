/*
 * Declares the recommendation contexts and the error codes for the home recommendations web
 * service. Callers turn a raw status code into a typed error through the companion lookup.
 */
package com.galvedex.android.webservices.recommendations

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

interface HomeRecommendationsApi {
    /**
     * The context string holds the lowercase form sent for each enum value, "map" or "list".
     */
    enum class HomeRecommendationContext(val context: String) {
        MAP("map"),
        LIST("list"),
    }

    enum class HomeRecommendationsApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        NOT_FOUND(404),
        INTERNAL_ERROR(500);

        companion object {
            /**
             * The lookup scans every value in declaration order. An unknown code such as 403 is
             * logged as an error and returned as SERVER_ERROR, the same value a literal -1 maps
             * to.
             */
            fun getErrorByCode(errorCode: Int): HomeRecommendationsApiError {
                for (error in HomeRecommendationsApiError.values()) {
                    if (errorCode == error.errorCode) {
                        ZLog.debug("HomeRecommendations api error code: $errorCode")
                        return error
                    }
                }
                ZLog.error("Cannot recognize error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
