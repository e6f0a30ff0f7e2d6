/*
 * Declares the contract for fetching open houses: a request wraps one filter, the callback is
 * typed on that input, the parsed search result and an error enum, and each fetch returns a handle
 * that can cancel it. Negative error codes cover failures with no HTTP status, three others use
 * the standard 401, 403 and 404 statuses, and any other code falls back to a server error.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network

import com.galvedex.android.feature.unassistedhomeshowing.model.OpenHousesFilter
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser.PropertySearchResult
import java.net.HttpURLConnection

interface OpenHousesApi {
    data class OpenHousesApiInput(val openHousesFilter: OpenHousesFilter)

    interface IOpenHousesApiCallback : IApiCallback<OpenHousesApiInput, PropertySearchResult, OpenHousesApiError>

    fun getOpenHouses(input: OpenHousesApiInput, callback: IOpenHousesApiCallback): ICancellableApi

    enum class OpenHousesApiError(val mErrorCode: Int) :
        IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        UNAUTHORIZED(HttpURLConnection.HTTP_UNAUTHORIZED),
        FORBIDDEN(HttpURLConnection.HTTP_FORBIDDEN),
        NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND);

        override val errorCode: Int
            get() = mErrorCode

        companion object {

            /**
             * Scans all six constants in order, e.g. 403 returns FORBIDDEN, while 500 or null
             * matches none, is logged and becomes SERVER_ERROR, so callers always get a non-null
             * error.
             */
            fun getErrorByCode(integer: Int?): OpenHousesApiError {
                for (openHousesApiError in values()) {
                    if (integer != null && integer.toInt() == openHousesApiError.mErrorCode) {
                        return openHousesApiError
                    }
                }
                ZLog.error("Invalid/untracked error code: $integer")
                return SERVER_ERROR
            }
        }
    }
}
