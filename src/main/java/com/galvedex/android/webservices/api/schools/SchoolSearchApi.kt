/*
 * Defines the input and error model for a school search API. The input holds an optional map
 * rectangle and rating, level and type filters, and the error enum maps numeric status codes to
 * cases.
 */
package com.galvedex.android.webservices.api.schools

import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

interface SchoolSearchApi  {

    data class SchoolSearchApiInput(
        val schoolRect: ZGeoRect?,
        val schoolLevels: List<String>?,
        val minSchoolRating: Int,
        val showUnratedSchools: Boolean,
        val schoolTypes: List<String>?
    )

    enum class SchoolSearchApiError(val statusCode: Int): IGetError {
        SUCCESS(0),
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500),
        SERVER_ERROR(-1);

        companion object {
            /**
             * A linear search over all cases: 400 returns BAD_REQUEST and 0 returns SUCCESS. An
             * unmatched code such as 404 is logged as an error and returns SERVER_ERROR, so
             * callers never receive null.
             */
            fun getErrorByCode(errorCode: Int): SchoolSearchApiError {
                for (error in values()) {
                    if (errorCode == error.statusCode) {
                        ZLog.debug("SchoolSearch api error code: $errorCode")
                        return error
                    }
                }

                ZLog.error("Cannot recognize error code: $errorCode")
                return SERVER_ERROR
            }
        }

        override val errorCode: Int
            get() = this.statusCode
    }
}
