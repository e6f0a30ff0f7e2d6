/*
 * Turns the reply to a mark-read request into an ApiResponse with no payload. A non-zero response
 * code becomes an error mapped through getErrorByCode. A zero code and a null reply both count as
 * success. An IOException raised while reading the reply becomes RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.savedsearch

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationApiError
import com.galvedex.mobile.webservices.notification.PropertyNotificationResults.MarkRead
import java.io.IOException
import java.net.HttpURLConnection

@StabilityInferred(parameters = 1)
class SaveSearchMarkReadAdapter :
    IResponseAdapter<MarkRead, Unit, SaveSearchNotificationApiError> {
    override fun adapt(
        response: MarkRead?
    ): ApiResponse<Unit, SaveSearchNotificationApiError> {
        try {
            // a non-zero response code means the server reported an error
            return if (response != null && response.responseCode != 0) {
                // The error carries status 200 and the server's responseMessage. For example, code
                // 1010 maps to TOO_MANY_NOTIFICATIONS, and an unlisted code such as 7 maps to
                // SERVER_ERROR.
                ApiResponse(
                    error = ApiResponse.Error(
                        SaveSearchNotificationApiError.getErrorByCode(response.responseCode),
                        HttpURLConnection.HTTP_OK,
                        response.responseMessage,
                        null
                    )
                )
            } else {
                // A null reply also lands here, so it is reported like a zero code.
                ApiResponse()
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: $e")
            // A parse failure carries only the error kind, with no status, message or extra
            // detail.
            return ApiResponse(
                error = ApiResponse.Error(
                    SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
