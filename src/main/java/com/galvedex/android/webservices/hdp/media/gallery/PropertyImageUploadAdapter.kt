/*
 * Maps the PropertyImageResult from an upload call to the single ImageURL of the stored image, or
 * to an error. Code 0 means success, and the first entry of images is copied field by field into
 * an ImageURL. A non-zero code becomes an error via getErrorByCode with HTTP_OK, an IOException
 * becomes RESPONSE_PARSE_ERROR, and a null response is returned as a success with no data.
 * RetrofitPropertyImageApi.uploadImage passes an instance to enqueue with each upload.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.ImageURL
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageApiError.Companion.getErrorByCode
import com.galvedex.mobile.webservices.PropertyImageResults.PropertyImageResult
import java.io.IOException
import java.net.HttpURLConnection

@StabilityInferred(parameters = 1)
class PropertyImageUploadAdapter : IResponseAdapter<PropertyImageResult?, ImageURL?,
        PropertyImageApi.PropertyImageApiError?> {
    override fun adapt(response: PropertyImageResult?): ApiResponse<ImageURL?, PropertyImageApi.PropertyImageApiError?> =
        if (response == null) {
            // As in the other adapters, a missing body yields a success whose ImageURL is null,
            // not an error.
            ApiResponse(null)
        } else {
            try {
                if (response.responseCode == 0) {
                    // Only the first element of images is read; any further entries are ignored.
                    val imageUrl = response.getImages(0)
                    //map protobuf image to android ImageURL class
                    ApiResponse(
                        ImageURL(
                            imageUrl.imageId,
                            imageUrl.url,
                            imageUrl.highResUrl,
                            imageUrl.isPrivate,
                            imageUrl.subject
                        )
                    )
                } else {
                    // For example, responseCode -4 becomes HOME_COUNT_EXCEED_ONE, and an unlisted
                    // code falls back to SERVER_ERROR.
                    ApiResponse(
                        ApiResponse.Error(
                            getErrorByCode(response.responseCode),
                            HttpURLConnection.HTTP_OK,
                            response.responseMessage,
                            null
                        )
                    )
                }
            } catch (e: IOException) {
                // A read failure yields RESPONSE_PARSE_ERROR with no HTTP status or message
                // attached.
                ZLog.error("Error parsing PropertyImageUpload response: $e")
                ApiResponse(ApiResponse.Error<PropertyImageApi.PropertyImageApiError?>(PropertyImageApi.PropertyImageApiError.RESPONSE_PARSE_ERROR, null, null, null))
            }
        }
}
