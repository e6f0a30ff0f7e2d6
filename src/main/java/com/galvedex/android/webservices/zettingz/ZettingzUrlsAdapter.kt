/*
 * Turns an HTTP response into an ApiResponse that holds the body parsed as a JSON array, and maps
 * every failure to CLIENT_ERROR. Parse and read failures keep the exception's message, while a
 * missing response or body gets the fixed text "Client error".
 */
package com.galvedex.android.webservices.zettingz

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException

@StabilityInferred(parameters = 1)
class ZettingzUrlsAdapter : IResponseAdapter<Response, JSONArray, InternalApi.InternalApiError> {
    override fun adapt(
        response: Response?
    ): ApiResponse<JSONArray, InternalApi.InternalApiError> {
        try {
            if (response != null && response.body != null) {
                val zettingzUrlsJsonStr =
                    response.body!!.bytes().toString(Charset.forName("UTF-8"))
                // JSON text that is not an array, such as an object, makes the JSONArray
                // constructor throw JSONException, which is caught below.
                return ApiResponse(JSONArray(zettingzUrlsJsonStr))
            }
        } catch (exception: JSONException) {
            return ApiResponse(
                ApiResponse.Error(
                    InternalApi.InternalApiError.CLIENT_ERROR,
                    200,
                    exception.message,
                    null
                )
            )
        } catch (exception: IOException) {
            return ApiResponse(
                ApiResponse.Error(
                    InternalApi.InternalApiError.CLIENT_ERROR,
                    200,
                    exception.message,
                    null
                )
            )
        }

        // Reached only when the response or its body is null; like the catch branches, it reports
        // 200 as the status value.
        return ApiResponse(
            ApiResponse.Error(
                InternalApi.InternalApiError.CLIENT_ERROR,
                200,
                "Client error",
                null
            )
        )
    }
}
