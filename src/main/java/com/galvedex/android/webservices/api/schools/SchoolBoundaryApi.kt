/*
 * Declares how to fetch a school's attendance zone by school id: the callback gets the raw
 * Retrofit response of the boundary, or a SchoolBoundaryApiError. The error codes mix HTTP
 * statuses with negative codes for client-side failures.
 */
package com.galvedex.android.webservices.api.schools

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.retrofit.RetrofitSchoolBoundaryApi
import retrofit2.Response

/**
 * The attendance zone of a school, by the school's id.
 */
interface SchoolBoundaryApi {

    data class SchoolBoundaryApiInput(val schoolId: Int)

    interface ISchoolBoundaryApiCallback :
        IApiCallback<SchoolBoundaryApiInput, Response<RetrofitSchoolBoundaryApi.SchoolBoundary>, SchoolBoundaryApiError>

    enum class SchoolBoundaryApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        BAD_REQUEST(400),
        NOT_FOUND(404),
        SERVICE_INTERNAL_ERROR(500);

        companion object {
            /** Unknown codes are logged and become SERVER_ERROR. */
            @JvmStatic
            fun getErrorByCode(errorCode: Int): SchoolBoundaryApiError {
                // A linear search over the six entries: for example, 404 returns NOT_FOUND, while
                // 503 matches nothing and falls through to the log and SERVER_ERROR.
                values().firstOrNull { it.errorCode == errorCode }?.let { return it }
                ZLog.error("Cannot recognize error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    fun getBoundary(input: SchoolBoundaryApiInput, callback: ISchoolBoundaryApiCallback)
}
