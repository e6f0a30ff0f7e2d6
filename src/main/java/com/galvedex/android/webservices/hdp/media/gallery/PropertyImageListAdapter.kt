/*
 * Turns an ImageListResults message into a list of ImageURL objects or an error. A result counts
 * as success only when responseCode is 0 and exactly one home is present; that home's images are
 * copied field by field, in order, into new ImageURL instances. A zero code with any other home
 * count becomes HOME_COUNT_EXCEED_ONE. A non-zero code is mapped through getErrorByCode, an
 * IOException becomes RESPONSE_PARSE_ERROR, and a null response is returned as a success with no
 * data.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.ImageURL
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageApiError.Companion.getErrorByCode
import com.galvedex.mobile.webservices.PropertyImageListResults.ImageListResults
import java.io.IOException
import java.net.HttpURLConnection

@StabilityInferred(parameters = 1)
class PropertyImageListAdapter :
    IResponseAdapter<ImageListResults?, List<ImageURL?>?, PropertyImageApi.PropertyImageApiError?> {
    override fun adapt(response: ImageListResults?): ApiResponse<List<ImageURL?>?, PropertyImageApi.PropertyImageApiError?> =
        if (response == null) {
            // A null response is not treated as an error, so a caller can receive a success whose
            // list is null.
            ApiResponse(null)
        } else {
            try {
                // Success needs both responseCode 0 and exactly one home, whose images are used;
                // any other home count is an error.
                if (response.responseCode == 0 && response.homesCount == 1) {
                    // The element type is nullable to match the adapter's List<ImageURL?> result.
                    // The list keeps the order of the home's imagesList and is empty when that
                    // home has no images.
                    val images = mutableListOf<ImageURL?>()
                    // Index 0 is always present here because the condition above required
                    // homesCount == 1.
                    val homes = response.getHomes(0)
                    homes.imagesList.forEach { image ->
                        //map protobuf image to android ImageURL class
                        images.add(
                            ImageURL(
                                image.imageId,
                                image.url,
                                image.highResUrl,
                                image.isPrivate,
                                image.subject
                            )
                        )
                    }
                    ApiResponse(images)
                } else if (response.responseCode == 0) {
                    // This branch also covers a home count of zero, so homesCount 0 and homesCount
                    // 2 both produce HOME_COUNT_EXCEED_ONE.
                    ZLog.error("PropertyImageList response: Home count expected: 1, received: " + response.homesCount)
                    ApiResponse(
                        ApiResponse.Error<PropertyImageApi.PropertyImageApiError?>(
                            PropertyImageApi.PropertyImageApiError.HOME_COUNT_EXCEED_ONE,
                            HttpURLConnection.HTTP_OK,
                            response.responseMessage,
                            null
                        )
                    )
                } else {
                    // A non-zero code keeps the server message and HTTP_OK. For example, -3
                    // becomes RESPONSE_PARSE_ERROR and an unlisted code such as -9 becomes
                    // SERVER_ERROR.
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
                // Only an IOException thrown inside the try block reaches this handler; the null
                // case was already handled above.
                ZLog.error("Error parsing PropertyImageList response: $e")
                ApiResponse(ApiResponse.Error<PropertyImageApi.PropertyImageApiError?>(PropertyImageApi.PropertyImageApiError.RESPONSE_PARSE_ERROR, null, null, null))
            }
        }
}
