/*
 * Declares the contract for requesting building details. Callers pack coordinates, filter, sort
 * order and an optional lot id into GetBuildingDetailsApiInput and call callGetBuildingDetails.
 * They then receive either a parsed result or a GetBuildingDetailsApiError through the callback.
 * Numeric error codes map back to enum values through getErrorByCode.
 */
package com.galvedex.android.webservices.api.buildingdetails

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.parser.GetBuildingDetailsResultsProtoBufParser

interface GetBuildingDetailsApi {

    /*
    Input wrapper for {@link GetBuildingDetailsApi}.
    */
    data class GetBuildingDetailsApiInput constructor(
        val lat: Double,
        val lng: Double,
        val filter: HomeSearchFilter,
        val sortOrder: ServerSortOrder,
        val lotId: Long? = null,
        val v: Int = GET_BUILDING_DETAILS_API_VERSION
    ) {
        /**
         * This is a getter rather than a stored property, so it stays out of the data class's
         * equals, hashCode, copy and toString.
         */
        val templatePlatform: String // always "android"
            get() = "android"
    }

    fun callGetBuildingDetails(input: GetBuildingDetailsApiInput, callback: IGetBuildingDetailsApiCallback)

    interface IGetBuildingDetailsApiCallback :
        IApiCallback<GetBuildingDetailsApiInput, GetBuildingDetailsResultsProtoBufParser.GetBuildingDetailsResult, GetBuildingDetailsApi.GetBuildingDetailsApiError>

    enum class GetBuildingDetailsApiError(val mErrorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * Scans the three values in order. An unknown code such as 500 is logged and falls
             * back to SERVER_ERROR, so the result is never null.
             */
            fun getErrorByCode(errorCode: Int): GetBuildingDetailsApiError {
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    companion object {
        val GET_BUILDING_DETAILS_API_VERSION = 10
    }
}
