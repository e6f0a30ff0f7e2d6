package com.galvedex.android.webservices.property

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import retrofit2.Response

/**
 * Contract for loading school details by school ids and/or district ids; results and errors come
 * back through the callback.
 */
interface SchoolDetailsApi {
    /**
     * Both lists default to null so a caller can supply either one, both or neither.
     */
    data class SchoolDetailsApiInput(
            val schoolIds: List<Int>? = null,
            val schoolDistrictIds: List<Int>? = null,
    )

    /**
     * Maps HTTP-style status codes to errors; SERVER_ERROR uses -1 because it stands for a
     * connection or parse failure with no server status.
     */
    enum class SchoolDetailsApiError(private val mErrorCode: Int) : IGetError {
        /** Operation successful */
        SUCCESS(0),
        /** The request parameter is not valid */
        BAD_REQUEST(400),
        /** The request cannot be processed due to server side error */
        SERVICE_INTERNAL_ERROR(500),
        /** Can't connect to server or can't resolve server response */
        SERVER_ERROR(-1),
        /** Input schools or district not found*/
        NOT_FOUND(404);

        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * Linear lookup by code; any code not listed, such as 401 or 503, falls back to
             * SERVER_ERROR instead of throwing.
             */
            fun getErrorByCode(errorCode: Int): SchoolDetailsApiError {
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        ZLog.debug("SchoolSearch api error code: $errorCode")
                        return error
                    }
                }
                ZLog.error("Cannot recognize error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    interface ISchoolDetailsApiCallback : IApiCallback<
            SchoolDetailsApiInput,
            Response<RetrofitSchoolDetailsApi.SchoolDetails>,
            SchoolDetailsApiError>

    fun getDetails(input: SchoolDetailsApiInput,
                   callback: ISchoolDetailsApiCallback): ICancellableApi
}
