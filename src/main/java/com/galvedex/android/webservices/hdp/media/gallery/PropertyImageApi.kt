/*
 * Declares the contract for deleting and uploading property images: one input data class per call,
 * a callback type whose error slot is fixed to PropertyImageApiError, and the error enum that
 * turns numeric server response codes into constants. A caller builds the matching input and
 * passes it, with a callback typed to that call's result, to deleteImage or uploadImage; the
 * response adapters and the Retrofit implementation use getErrorByCode to turn codes into these
 * errors.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.ImageURL
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * <p>
 * API for managing property images.
 * Currently supports:
 * 1. Delete: delete a property image given an image id
 * 2. Upload: upload a property image for a given zpid
 * </p>
 */
interface PropertyImageApi {

    fun deleteImage(
        input: PropertyImageDeleteApiInput,
        callback: IPropertyImageApiCallback<PropertyImageDeleteApiInput?, Void?>
    )

    fun uploadImage(
        input: PropertyImageUploadApiInput,
        callback: IPropertyImageApiCallback<PropertyImageUploadApiInput?, ImageURL?>
    )

    @StabilityInferred(parameters = 1)
    data class PropertyImageUploadApiInput(val zpid: Int, val filePath: String)

    @StabilityInferred(parameters = 1)
    data class PropertyImageDeleteApiInput(val imageId: String)

    /**
     * V is the call's input type and T its result type; both are made nullable, and the error type
     * is always PropertyImageApiError?.
     */
    interface IPropertyImageApiCallback<V, T> : IApiCallback<V?, T?, PropertyImageApiError?>
    enum class PropertyImageApiError(override val errorCode: Int) :
        IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        HOME_COUNT_EXCEED_ONE(-4),
        AUTH_ERROR(-6);

        companion object {
            /**
             * Scans entries in declaration order and returns the first constant whose errorCode
             * equals the argument, so -6 gives AUTH_ERROR. Any code with no constant, such as -5
             * or 0, is logged and mapped to SERVER_ERROR, so the result is never null.
             */
            fun getErrorByCode(errorCode: Int): PropertyImageApiError {
                for (error in entries) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
