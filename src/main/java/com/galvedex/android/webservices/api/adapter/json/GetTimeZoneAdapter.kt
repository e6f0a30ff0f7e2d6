/*
 * Turns a time zone lookup response into a zone id string. The body is parsed as UTF-8 JSON, its
 * "status" is mapped through TimeZoneApiError.getErrorByTag, and only OK yields the "timeZoneId"
 * value. Any other status becomes an ApiError with that status and its description. A missing
 * response or body becomes SERVER_ERROR, and malformed JSON or a missing field becomes
 * CLIENT_ERROR. Every error path reports code 200, whatever the real HTTP code was.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error as ApiError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.google.TimeZoneApi.TimeZoneApiError
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class GetTimeZoneAdapter : IResponseAdapter<Response, String?, TimeZoneApiError?> {
    private val STATUS_TAG = "status"
    private val TIME_ZONE_ID_TAG = "timeZoneId"

    override fun adapt(response: Response?): ApiResponse<String?, TimeZoneApiError?> {
        return try {
            // Reading bytes() consumes the body; a null response or body leaves jsonBody null and
            // falls to the "No body" error.
            val jsonBody = response?.body?.let {
                JSONObject(String(it.bytes(), Charset.forName("UTF-8")))
            }
            jsonBody?.let { nonNullJsonBody ->
                val statusTag = nonNullJsonBody.getString(STATUS_TAG)
                val status = TimeZoneApiError.getErrorByTag(statusTag)
                when (status) {
                    TimeZoneApiError.OK -> {
                        // getString throws JSONException if the field is missing, which is caught
                        // below as CLIENT_ERROR.
                        val timeZoneId = nonNullJsonBody.getString(TIME_ZONE_ID_TAG)
                        ApiResponse(timeZoneId)
                    }
                    else -> ApiResponse(
                        ApiError(
                            status,
                            200,
                            status.mDescription, null
                        )
                    )
                }
            } ?: ApiResponse(
                ApiError(
                    TimeZoneApiError.SERVER_ERROR,
                    200,
                    "No body in api response", null
                )
            )
        } catch (e: JSONException) {
            // Covers both unparseable JSON and a missing "status" or "timeZoneId" key.
            ApiResponse(
                    ApiError(
                            TimeZoneApiError.CLIENT_ERROR,
                            200,
                            e.message, null
                    )
            )
        }
    }
}
