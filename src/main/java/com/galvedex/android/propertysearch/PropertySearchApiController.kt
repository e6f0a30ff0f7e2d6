/*
 * Builds a form-encoded POST from a search input, sends it with OkHttp and turns the JSON body
 * into a PropertySearchResult. requestProperty reports the start synchronously, then enqueues the
 * call. Every outcome (network failure, non-2xx status, unreadable body or parsed page) ends in
 * deliver, which hops to the main thread and drops the result of a cancelled call.
 * requestPropertySuspend wraps the same path in a coroutine, and parse maps the server's page
 * fields onto the result.
 */
package com.galvedex.android.propertysearch

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.home.search.filter.util.getFilterParamsMap
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.GetZRectResults2ApiError
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiCallback
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiInput
import com.galvedex.android.webservices.property.PropertySearchResult
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.resume

/**
 * Runs property searches (the filter's map bounds, a sort order and a page) on the app's server,
 * whose host [hostProvider] gives, and hands each page to the callback on the main thread.
 */
class PropertySearchApiController(
    private val hostProvider: UriProvider,
) {
    /**
     * Enqueued calls run their Callback methods on OkHttp's dispatcher threads, not on the main
     * thread.
     */
    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * Bound to the main looper so that deliver can post callbacks there from OkHttp's threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The server's answer: one page of homes and buildings and the count of matching results over all pages. */
    private class PropertySearchResponse(
        val homes: List<HomeInfo>?,
        val buildings: List<BuildingInfo>?,
        val page: Int?,
        val totalCount: Int?,
        val requestId: String?,
    )

    /**
     * Starts the search; [callback] hears onApiCallStart at once and onApiCallEnd with the page or
     * the error. The returned handle cancels the request, after which the callback is not called.
     */
    fun requestProperty(input: PropertySearchApiInput, callback: PropertySearchApiCallback): ICancellableApi {
        val body = FormBody.Builder().apply {
            // When the filter has no bounds, no corner fields are sent. Otherwise each corner goes
            // as "lat,lng", e.g. "47.5,-122.4".
            input.searchFilter.getBounds()?.let { bounds ->
                add("southWest", "${bounds.swCorner.latitude},${bounds.swCorner.longitude}")
                add("northEast", "${bounds.neCorner.latitude},${bounds.neCorner.longitude}")
            }
            add("sort", input.serverSortOrder.serverParameter)
            add("asc", input.serverSortOrder.isAscending.toString())
            add("pageSize", input.pageParams.pageSize.toString())
            add("page", input.pageParams.pageNum.toString())
            // Sent as the enum constant's name, and omitted when there is no category filter.
            input.listingCategoryFilter?.let { add("listingCategory", it.name) }
            // The filter's criteria: statuses, price, beds, baths, home types.
            input.searchFilter.getFilterParamsMap().forEach { (name, value) -> add(name, value) }
            // The location only matters to the nearest-first order.
            if (input.serverSortOrder == ServerSortOrder.NEARBY) {
                // With NEARBY but no known location, lat and lng are left out.
                input.currentLocation?.let {
                    add("lat", it.latitude.toString())
                    add("lng", it.longitude.toString())
                }
            }
        }.build()
        // Trimming a trailing slash from the host avoids a double slash before the path.
        val call = client.newCall(Request.Builder().url(hostProvider.uri.trimEnd('/') + PROPERTY_SEARCH_PATH).post(body).build())
        // Runs synchronously before the call is queued, so the caller always sees the start before
        // any end.
        callback.onApiCallStart(input)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Cancelling makes OkHttp fail the call with an IOException, and returning here
                // keeps a cancelled search silent.
                if (call.isCanceled()) return
                // Only a socket timeout maps to TIMEOUT. Any other I/O failure, such as no
                // connection, becomes SERVER_ERROR carrying the exception's message.
                val error = if (e is SocketTimeoutException) GetZRectResults2ApiError.TIMEOUT else GetZRectResults2ApiError.SERVER_ERROR
                deliver(call, input, callback, ApiResponse(ApiResponse.Error(error, null, e.message, null)))
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    // use closes the response on every path, including when reading the body
                    // throws.
                    response.use {
                        if (!it.isSuccessful) {
                            // A non-2xx status keeps the HTTP code and message, and the body is
                            // never read.
                            ApiResponse(ApiResponse.Error(GetZRectResults2ApiError.SERVER_ERROR, it.code, it.message, null))
                        } else {
                            // A null body passes null to parse, which then reports
                            // RESPONSE_PARSE_ERROR.
                            parse(it.body?.string(), it.code)
                        }
                    }
                } catch (e: IOException) {
                    // A failure while reading the body is handled like a network failure, so it
                    // still ends in a single onApiCallEnd unless the call was cancelled.
                    onFailure(call, e)
                    return
                }
                deliver(call, input, callback, result)
            }
        })
        // Only cancels the OkHttp call, but the isCanceled checks in onFailure and deliver then
        // keep the callback from being called.
        return ICancellableApi { call.cancel() }
    }

    /**
     * Searches and suspends until the response arrives. Cancelling the calling coroutine cancels
     * the request.
     */
    suspend fun requestPropertySuspend(input: PropertySearchApiInput): ApiResponse<PropertySearchResult, GetZRectResults2ApiError> =
        suspendCancellableCoroutine { continuation ->
            val request = requestProperty(input, object : PropertySearchApiCallback {
                // Nothing to do on start; the coroutine simply waits for the end.
                override fun onApiCallStart(input: PropertySearchApiInput) = Unit

                override fun onApiCallEnd(input: PropertySearchApiInput, response: ApiResponse<PropertySearchResult, GetZRectResults2ApiError>) {
                    // Skips resuming a continuation that has already been cancelled.
                    if (continuation.isActive) continuation.resume(response)
                }
            })
            // Ties coroutine cancellation to the HTTP call, so any late result is dropped in
            // deliver.
            continuation.invokeOnCancellation { request.cancel() }
        }

    private fun parse(json: String?, code: Int): ApiResponse<PropertySearchResult, GetZRectResults2ApiError> {
        // Only JsonParseException is caught. A null or empty body makes Gson return null, which
        // also yields RESPONSE_PARSE_ERROR with the status code.
        val parsed = try {
            gson.fromJson(json, PropertySearchResponse::class.java)
        } catch (e: JsonParseException) {
            ZLog.error(e)
            null
        } ?: return ApiResponse(ApiResponse.Error(GetZRectResults2ApiError.RESPONSE_PARSE_ERROR, code, null, null))
        val container = PropertyInfoContainer()
        // A missing homes or buildings list counts as empty.
        parsed.homes.orEmpty().forEach { container.addProperty(PropertyInfo(it)) }
        parsed.buildings.orEmpty().forEach { container.addProperty(PropertyInfo(it)) }
        return ApiResponse(PropertySearchResult(0, null).apply {
            propertyContainer = container
            // A response without a page number is treated as page 1.
            pageNumber = parsed.page ?: 1
            // Without totalCount, the total falls back to this page's size, e.g. 20 homes and 5
            // buildings give 25.
            nonZestimateHomesAvailableOnServerCount = parsed.totalCount ?: container.size()
            // The first value is the total across all pages, the second how many items this page
            // holds.
            searchResultCount = SearchResultCount(nonZestimateHomesAvailableOnServerCount, container.size(), null, null)
            requestId = parsed.requestId
        })
    }

    /** Posts to the main thread; a search cancelled meanwhile is dropped there. */
    private fun deliver(
        call: Call,
        input: PropertySearchApiInput,
        callback: PropertySearchApiCallback,
        response: ApiResponse<PropertySearchResult, GetZRectResults2ApiError>,
    ) {
        // The cancel check runs on the main thread when the post executes, so a cancel made after
        // posting but before running still suppresses the callback.
        mainHandler.post { if (!call.isCanceled()) callback.onApiCallEnd(input, response) }
    }

    private companion object {
        const val PROPERTY_SEARCH_PATH = "/mobile/v3/propertysearch"
    }
}
