/*
 * Declares the Home Tracker contract: one list request with its input, and a single-home input and
 * callback pair that the contract itself never uses. It also maps numeric error codes onto a fixed
 * error enum. Each request takes an input data class and a callback typed on that input, a result
 * model and HomeTrackerApiError, and returns a handle that can cancel it.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerSingleHome
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

/**
 * Contract for the Home Tracker APIs
 */
interface HomeTrackerApi {

    /**
     * Only request in the contract; the returned handle lets the caller cancel the request after
     * it has been started.
     */
    fun getHomeTrackerList(input: HomeTrackerApiInput, callback: IHomeTrackerApiCallback): ICancellableApi

    /**
     * Every field has a default except sortOrder, so callers must always choose a sort order.
     */
    data class HomeTrackerApiInput(
        val svSize: String = "390x260",
        val satSize: String = "390x260",
        val satZoom: Int = "19".toInt(),
        val canUseGoogleMaps: Boolean = true,
        val sortOrder: ServerSortOrder,
        val justMine: Boolean = false
    )

    /**
     * Only zpid is required; the image sizes, zoom and maps flag match the list input's defaults.
     */
    data class HomeTrackerPropertyApiInput(
        val zpid: Int,
        val svSize: String = "390x260",
        val satSize: String = "390x260",
        val satZoom: Int = "19".toInt(),
        val canUseGoogleMaps: Boolean = true
    )

    /**
     * Negative codes stand for conditions with no HTTP status (server, timeout, parse), while the
     * positive ones equal the HTTP status they name.
     */
    enum class HomeTrackerApiError(val mErrorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404);

        companion object {
            /**
             * Return the IGetError that matches the supplied error code, or SERVER_ERROR if none does
             */
            fun getErrorByCode(errorCode: Int): HomeTrackerApiError {
                // Linear scan in declaration order returning the first match, e.g. 404 gives
                // NOT_FOUND, while 500 matches nothing, is logged and falls through to
                // SERVER_ERROR.
                values().forEach { error ->
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }

        override val errorCode: Int
            get() = mErrorCode
    }

    interface IHomeTrackerApiCallback : IApiCallback<HomeTrackerApiInput, HomeTrackerContainer, HomeTrackerApiError>

    interface IHomeTrackerPropertyApiCallback : IApiCallback<HomeTrackerPropertyApiInput, HomeTrackerSingleHome, HomeTrackerApiError>
}
