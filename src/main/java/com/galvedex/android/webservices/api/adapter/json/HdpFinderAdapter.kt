package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.zettingz.InternalApi
import java.nio.charset.Charset
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Passes the response body through as a string, reporting an "error" field as a client error
 */
internal class HdpFinderAdapter : IResponseAdapter<Response, String, InternalApi.InternalApiError> {
    /**
     * A null response or null body yields a CLIENT_ERROR with status 200 and the fixed message
     * "Client error".
     */
    override fun adapt(
        response: Response?
    ): ApiResponse<String, InternalApi.InternalApiError> = response?.body?.let { body ->
        val responseAsString = String(body.bytes(), Charset.forName("UTF-8"))
        // Parsing in order to do error handling if there is an error.
        val json = try {
            JSONObject(responseAsString)
        } catch (e: JSONException) {
            return@let ApiResponse(
                ApiResponse.Error(
                    InternalApi.InternalApiError.CLIENT_ERROR,
                    200,
                    "Client error",
                    null
                )
            )
        }

        // An absent "error" key and an empty "error" value both count as success; a body that is
        // not a JSON object yields a client error instead.
        json.optString("error", "").let { error ->
            if (error == "") {
                // The success value is the raw body text, not the parsed object.
                ApiResponse(responseAsString)
            } else {
                // There was a client error
                ApiResponse(
                    ApiResponse.Error(
                        InternalApi.InternalApiError.CLIENT_ERROR,
                        200,
                        error,
                        null
                    )
                )
            }
        }
    } ?: ApiResponse(
        ApiResponse.Error(
            InternalApi.InternalApiError.CLIENT_ERROR,
            200,
            "Client error",
            null
        )
    )
}
