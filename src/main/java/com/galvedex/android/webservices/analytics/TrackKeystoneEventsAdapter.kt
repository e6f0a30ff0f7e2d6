/*
 * Turns a parsed TrackKeystoneEvents result into an ApiResponse with no payload. A null result or
 * a responseCode of 0 becomes a success with no error. Any other code becomes an error built from
 * the mapped enum value, the fixed 200 and the server's message. An IOException raised while
 * adapting becomes RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.TrackKeystoneEventsResult
import java.io.IOException

@StabilityInferred(parameters = 1)
class TrackKeystoneEventsAdapter :
    IResponseAdapter<TrackKeystoneEventsResult.Result, Void, TrackKeystoneEventsApi.TrackKeystoneEventsApiError> {
    public override fun adapt(result: TrackKeystoneEventsResult.Result?):
        ApiResponse<Void, TrackKeystoneEventsApi.TrackKeystoneEventsApiError> {
        return try {
            val nullResponse: ApiResponse<Void, TrackKeystoneEventsApi.TrackKeystoneEventsApiError>
            // A missing result counts as success, the same as code 0.
            if (result == null || result.responseCode == 0) {
                nullResponse = ApiResponse()
                nullResponse
            } else {
                // Example: responseCode -2 yields TIMEOUT with 200 and the server's message. An
                // unknown code such as 7 is logged and yields SERVER_ERROR.
                ApiResponse(
                    ApiResponse.Error(
                        TrackKeystoneEventsApi.TrackKeystoneEventsApiError.getErrorByCode(
                            result.responseCode,
                        ),
                        200,
                        result.responseMessage,
                        null,
                    ),
                )
            }
        } catch (ime: IOException) {
            // Parse failures are logged and returned as an error rather than thrown, so the caller
            // always gets an ApiResponse.
            ZLog.error("Error parsing TrackKeystoneEvents response: $ime")
            ApiResponse(
                ApiResponse.Error(
                    TrackKeystoneEventsApi.TrackKeystoneEventsApiError.RESPONSE_PARSE_ERROR,
                    null,
                    null,
                    null,
                ),
            )
        }
    }
}
