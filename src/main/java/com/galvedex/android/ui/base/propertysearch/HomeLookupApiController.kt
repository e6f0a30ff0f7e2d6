/*
 * Sends a home lookup for a list of zpids as a form POST through OkHttp and turns the reply into
 * an ApiResponse holding either a PropertyInfoContainer or a HomeLookupApiError. callHomeLookupV3
 * builds the request against the current server host, tells the callback the call started,
 * enqueues it and returns a handle that cancels the OkHttp call. The reply is read and parsed on
 * the OkHttp thread, and deliver posts the result to the main thread. callHomeLookupV3Suspend
 * wraps the callback form in a cancellable coroutine. Being a singleton object, it shares one
 * client, one Gson and one main-thread Handler across all calls.
 */
package com.galvedex.android.ui.base.propertysearch

import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiError
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiInput
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Looks up homes by zpid on the app's server (the GraphQL data platform host of the server
 * settings) and hands the result to the callback on the main thread.
 */
object HomeLookupApiController : HomeLookupApi {

    private const val HOME_LOOKUP_PATH = "/mobile/v3/homelookup"

    private val client = OkHttpClient()
    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Only the homes array of the reply is read; it stays null when the key is absent, which parse
     * treats as a parse error.
     */
    private class HomeLookupResult(val homes: List<HomeInfo>?)

    override fun callHomeLookupV3(input: HomeLookupApiInput, callback: HomeLookupApi.IHomeLookupApiV3Callback): ICancellableApi {
        val application = ZillowBaseApplication.getInstance()
        // The host is read from shared preferences on each call, so a changed server setting
        // applies to the next lookup.
        val host = UriProviderModule().providesGdpGraphUriProvider(PreferenceManager.getDefaultSharedPreferences(application)).getUri()
        // A null zpid list is sent as an empty zpids value; for zpids 1, 2 and 3 the value is
        // "1,2,3".
        val body = FormBody.Builder()
            .add("zpids", input.zpidList?.joinToString(",").orEmpty())
            .add("sort", input.sortOrder.serverParameter)
            .add("asc", input.sortOrder.isAscending.toString())
            .build()
        val call = client.newCall(Request.Builder().url(host + HOME_LOOKUP_PATH).post(body).build())
        // Called on the caller's thread before the request is queued, whereas onApiCallEnd arrives
        // later on the main thread.
        callback.onApiCallStart(input)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A cancelled call delivers nothing, so after cancel() the callback never receives
                // onApiCallEnd.
                if (call.isCanceled()) return
                val error = if (e is SocketTimeoutException) HomeLookupApiError.TIMEOUT else HomeLookupApiError.SERVER_ERROR
                deliver(input, callback, ApiResponse(ApiResponse.Error(error, null, e.message, null)))
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    // use closes the response and its body on every path, including when reading
                    // the body throws.
                    response.use {
                        if (!it.isSuccessful) {
                            ApiResponse(ApiResponse.Error(HomeLookupApiError.getErrorByCode(it.code), it.code, it.message, null))
                        } else {
                            parse(it.body?.string(), it.code)
                        }
                    }
                } catch (e: IOException) {
                    // A body that fails to read is reported like a network failure, so it becomes
                    // TIMEOUT or SERVER_ERROR, and it is skipped if the call was cancelled
                    // meanwhile.
                    onFailure(call, e)
                    return
                }
                deliver(input, callback, result)
            }
        })
        return object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }
    }

    override suspend fun callHomeLookupV3Suspend(input: HomeLookupApiInput): ApiResponse<PropertyInfoContainer, HomeLookupApiError> =
        suspendCancellableCoroutine { continuation ->
            val request = callHomeLookupV3(input, object : HomeLookupApi.IHomeLookupApiV3Callback {
                override fun onApiCallStart(input: HomeLookupApiInput) = Unit

                override fun onApiCallEnd(input: HomeLookupApiInput, response: ApiResponse<PropertyInfoContainer, HomeLookupApiError>) {
                    // The isActive check avoids resuming a coroutine that was already cancelled;
                    // invokeOnCancellation below has cancelled the HTTP call in that case.
                    if (continuation.isActive) continuation.resume(response)
                }
            })
            continuation.invokeOnCancellation { request.cancel() }
        }

    private fun parse(json: String?, code: Int): ApiResponse<PropertyInfoContainer, HomeLookupApiError> {
        val homes = try {
            // A null body makes fromJson return null, and a reply without homes yields null too;
            // both end in RESPONSE_PARSE_ERROR carrying the HTTP code.
            gson.fromJson(json, HomeLookupResult::class.java)?.homes
        } catch (e: JsonParseException) {
            ZLog.error(e)
            null
        } ?: return ApiResponse(ApiResponse.Error(HomeLookupApiError.RESPONSE_PARSE_ERROR, code, null, null))
        val container = PropertyInfoContainer()
        // An empty homes list is a success with an empty container; each home is wrapped in its
        // own PropertyInfo, in reply order.
        homes.forEach { container.addProperty(PropertyInfo(it)) }
        return ApiResponse(container)
    }

    private fun deliver(
        input: HomeLookupApiInput,
        callback: HomeLookupApi.IHomeLookupApiV3Callback,
        response: ApiResponse<PropertyInfoContainer, HomeLookupApiError>
    ) {
        // Posting to the main looper moves the result off OkHttp's background thread before the
        // callback sees it.
        mainHandler.post { callback.onApiCallEnd(input, response) }
    }
}
