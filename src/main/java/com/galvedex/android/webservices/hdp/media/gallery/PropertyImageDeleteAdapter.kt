/*
 * Converts the server's PropertyImageResult for a delete call into an ApiResponse that carries no
 * data. A non-zero responseCode becomes an error built with getErrorByCode; a zero code or a null
 * response counts as success. RetrofitPropertyImageApi.deleteImage passes an instance of this
 * adapter to enqueue with each delete call.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageApiError.Companion.getErrorByCode
import com.galvedex.mobile.webservices.PropertyImageResults.PropertyImageResult
import java.io.IOException
import java.net.HttpURLConnection

@StabilityInferred(parameters = 1)
class PropertyImageDeleteAdapter :
    IResponseAdapter<PropertyImageResult?, Void?, PropertyImageApi.PropertyImageApiError?> {
    override fun adapt(response: PropertyImageResult?): ApiResponse<Void?, PropertyImageApi.PropertyImageApiError?> {
        return try {
            // A null response takes the success branch, just like code 0. For responseCode -2 the
            // error is TIMEOUT, with HTTP_OK as its status and the server's responseMessage,
            // because the failure is reported in the body's code and not by the transport.
            if (response != null && response.responseCode != 0) {
                ApiResponse(
                    ApiResponse.Error<PropertyImageApi.PropertyImageApiError?>(
                        getErrorByCode(
                            response.responseCode
                        ),
                        HttpURLConnection.HTTP_OK,
                        response.responseMessage,
                        null
                    )
                )
            } else {
                ApiResponse(null)
            }
        } catch (e: IOException) {
            // If reading the response throws an IOException, the result is RESPONSE_PARSE_ERROR
            // with no status, message or extra data.
            ZLog.error("Error parsing PropertyImageUpload response: $e")
            ApiResponse(
                ApiResponse.Error<PropertyImageApi.PropertyImageApiError?>(
                    PropertyImageApi.PropertyImageApiError.RESPONSE_PARSE_ERROR,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
