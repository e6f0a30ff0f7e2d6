/*
 * Turns an HTTP response into an ApiResponse that holds the body decoded as UTF-8 text. It returns
 * a CLIENT_ERROR result when there is no response, no body, or the body cannot be read.
 */
package com.galvedex.android.webservices.zettingz

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Response

@StabilityInferred(parameters = 1)
class ZettingzInfoApiAdapter : IResponseAdapter<Response, String, InternalApi.InternalApiError> {
    override fun adapt(
        response: Response?
    ): ApiResponse<String, InternalApi.InternalApiError> {
        if (response != null && response.body != null) {
            var stringContent: String? = null
            // An IOException while reading leaves stringContent null, which leads to the error
            // result below instead of throwing.
            try {
                stringContent = response.body!!.bytes().toString(Charset.forName("UTF-8"))
            } catch (exception: IOException) {
                // do nothing
            }
            if (stringContent != null) {
                return ApiResponse(stringContent)
            }
        }
        // The error reports 200 as its status value, whatever the response's actual code was.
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
