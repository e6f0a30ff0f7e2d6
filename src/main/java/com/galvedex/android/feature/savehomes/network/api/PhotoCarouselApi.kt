/*
 * Declares the photo carousel request together with its input, error codes and typed callback. The
 * input pairs a query id with string variables. Results and failures reach the caller through the
 * callback, with failures expressed as the error enum.
 */
package com.galvedex.android.feature.savehomes.network.api

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.savehomes.model.photocarousel.PhotoCarouselDataContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

interface PhotoCarouselApi {
    fun getPhotoCarouselUrls(input: PhotoCarouselApiInput, callback: IPhotoCarouselApiCallback): ICancellableApi

    /**
     * queryId has a fixed default, so callers can pass only the variables.
     */
    @StabilityInferred(parameters = 0)
    data class PhotoCarouselApiInput(
        private val queryId: String = "0727afb52c9c9a29a9763a9898b1ddb4", // hardcoded for now
        private val variables: Map<String, String>
    )

    enum class PhotoCarouselApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404);

        companion object {
            /**
             * Scans the entries in order. An unmatched code, such as 500, is logged and falls back
             * to SERVER_ERROR; 401, 403 and 404 map to their own entries.
             */
            fun getErrorByCode(errorCode: Int): PhotoCarouselApiError {
                for (entry in values()) {
                    if (errorCode == entry.errorCode) {
                        return entry
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    interface IPhotoCarouselApiCallback : IApiCallback<
        PhotoCarouselApiInput,
        PhotoCarouselDataContainer,
        PhotoCarouselApiError
        >
}
