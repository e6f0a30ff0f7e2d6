/*
 * Sends the street-view metadata request through the shared OkHttp client and the base class's
 * enqueue, which tells the callback when the call starts and when it ends. The private
 * JsonBodyAdapter decides the outcome from the raw response. A non-2xx status becomes a server
 * error that carries the status and its message, and a body that is not a JSON object becomes a
 * client error. Any other body is passed on as a JSONObject.
 */
package com.galvedex.android.webservices.hdp.integrations

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi.StreetViewAvailabilityApiError
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi.StreetViewAvailabilityApiInput
import com.galvedex.android.webservices.okhttp.OkhttpApi
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Bound as the app-wide StreetViewAvailabilityApi: a GET of the input's metadata url whose JSON
 * body is handed back as it is.
 */
@ContributesBinding(AppScope::class, boundType = StreetViewAvailabilityApi::class)
class OkhttpStreetViewAvailabilityApi(okHttpClient: OkHttpClient) :
    OkhttpApi<StreetViewAvailabilityApiError>(okHttpClient), StreetViewAvailabilityApi {

    /**
     * OkhttpApi also calls this with ERROR_CODE_SERVER or ERROR_CODE_TIMEOUT, negative codes that
     * reach getErrorByCode as they are.
     */
    override fun getError(code: Int): StreetViewAvailabilityApiError =
        StreetViewAvailabilityApiError.getErrorByCode(code)

    override fun getStreetViewAvailability(
        input: StreetViewAvailabilityApiInput,
        callback: StreetViewAvailabilityApi.StreetViewAvailabilityApiCallback
    ) {
        val request = Request.Builder()
            .url(input.url)
            .get()
            // Not one of the app's own servers, so the global query parameters stay off.
            .header("AddGlobalParams", "false")
            .build()
        enqueue("StreetViewAvailabilityApi", input, mHttpClient.newCall(request), callback, JsonBodyAdapter)
    }

    private object JsonBodyAdapter : IResponseAdapter<Response, JSONObject, StreetViewAvailabilityApiError> {
        override fun adapt(serverResult: Response): ApiResponse<JSONObject, StreetViewAvailabilityApiError> {
            if (!serverResult.isSuccessful) {
                return ApiResponse(
                    ApiResponse.Error(StreetViewAvailabilityApiError.SERVER_ERROR, serverResult.code, serverResult.message, null)
                )
            }
            return try {
                // A missing body becomes an empty string, which JSONObject rejects, so an empty
                // 200 reply ends as CLIENT_ERROR rather than as an empty object. An IOException
                // while reading the body is not caught here; OkhttpApi's enqueue turns it into
                // ERROR_CODE_SERVER.
                ApiResponse(JSONObject(serverResult.body?.string().orEmpty()))
            } catch (e: JSONException) {
                ApiResponse(ApiResponse.Error(StreetViewAvailabilityApiError.CLIENT_ERROR, serverResult.code, e.message, e))
            }
        }
    }
}
