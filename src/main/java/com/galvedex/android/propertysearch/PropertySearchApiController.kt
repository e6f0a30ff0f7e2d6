package com.galvedex.android.propertysearch

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.GetZRectResults2ApiError
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiCallback
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiInput
import com.galvedex.android.webservices.property.PropertySearchResult
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs property searches (a filter, a sort order and a page) against the search service. The
 * transport, [requestProperty], is given by the implementation the app builds; the suspending
 * form is shared.
 */
abstract class PropertySearchApiController {

    /**
     * Starts the search; [callback] hears onApiCallStart at once and onApiCallEnd with the page or
     * the error. The returned handle cancels the request, after which the callback is not called.
     */
    abstract fun requestProperty(
        input: PropertySearchApiInput,
        callback: PropertySearchApiCallback,
    ): ICancellableApi

    /**
     * Searches and suspends until the response arrives. Cancelling the calling coroutine cancels
     * the request.
     */
    suspend fun requestPropertySuspend(
        input: PropertySearchApiInput,
    ): ApiResponse<PropertySearchResult, GetZRectResults2ApiError> =
        suspendCancellableCoroutine { cont ->
            val call = requestProperty(input, object : PropertySearchApiCallback {
                override fun onApiCallStart(input: PropertySearchApiInput) {}

                override fun onApiCallEnd(
                    input: PropertySearchApiInput,
                    response: ApiResponse<PropertySearchResult, GetZRectResults2ApiError>,
                ) {
                    if (cont.isActive) cont.resumeWith(Result.success(response))
                }
            })
            cont.invokeOnCancellation { call.cancel() }
        }
}
