/*
 * Requests region suggestions for a typed query, optionally near a geo point. getRegionByPrefix
 * builds a GET request from createUrl and passes the call, input, callback and a new
 * RegionAutocompleteAdapter to the inherited enqueue. It returns a handle that cancels that call.
 * createUrl picks between two endpoint formats on each call according to NewAutoCompleteApiUtil's
 * flag. getError maps codes to this API's error type for the base class.
 */
package com.galvedex.android.webservices.okhttp

import com.galvedex.android.webservices.urlutil.UrlUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.json.RegionAutocompleteAdapter
import com.galvedex.android.webservices.api.autocomplete.RegionAutocompleteApi
import com.galvedex.android.webservices.util.NewAutoCompleteApiUtil

import java.util.Locale

import okhttp3.OkHttpClient
import okhttp3.Request

class OkhttpRegionAutocompleteApi(okHttpClient: OkHttpClient) :
    OkhttpApi<RegionAutocompleteApi.RegionAutocompleteApiError>(okHttpClient), RegionAutocompleteApi {

    override fun getError(code: Int): RegionAutocompleteApi.RegionAutocompleteApiError {
        return RegionAutocompleteApi.RegionAutocompleteApiError.getErrorByCode(code)
    }

    override fun getRegionByPrefix(
        input: RegionAutocompleteApi.RegionAutocompleteInput,
        callback: RegionAutocompleteApi.RegionAutocompleteCallback
    ): ICancellableApi {

        val requestBuilder = Request.Builder()
        val url = createUrl(input.query, input.geoPoint)
        requestBuilder.url(url)
        requestBuilder.get()
        requestBuilder.header("AddGlobalParams", "false")
        val request = requestBuilder.build()

        // The call is kept for the cancel handle below, which aborts only this request.
        val call = mHttpClient.newCall(request)
        enqueue("RegionAutocompleteApi", input, call, callback, RegionAutocompleteAdapter())

        return object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }
    }

    private fun createUrl(query: String, geoPoint: ZGeoPoint?): String {
        val encodedQuery = UrlUtil.urlEncode(query)

        // The suggestions endpoint takes lat and lng as separate parameters; the
        // getRegionByPrefix endpoint takes the centroid as POINT(lng%20lat).
        val finalUrl = if (NewAutoCompleteApiUtil.isNewRegionAutoCompleteApiEnabled()) {
            // With latitude 47.6, longitude -122.3 and query "sea" this gives
            // autocomplete/v2/suggestions?lat=47.6&lng=-122.3&q=sea; with no point, lat= and lng=
            // are sent empty.
            val finalUrl = String.format(
                Locale.US,
                "%sautocomplete/v2/suggestions?lat=%s&lng=%s&q=%s",
                ZillowWebServiceClient.getStaticRegionEndpoint(),
                geoPoint?.latitude ?: "",
                geoPoint?.longitude ?: "",
                encodedQuery
            )

            finalUrl
        } else {
            // geoPoint?.let supplies the encoded space only when a point exists, so with no point
            // the centroid becomes POINT(). This matches the address API's behaviour.
            val finalUrl = String.format(
                Locale.US,
                "%sgetRegionByPrefix?centroid=POINT(%s%s%s)&prefix=%s&json=true",
                ZillowWebServiceClient.getStaticRegionEndpoint(),
                geoPoint?.longitude ?: "",
                geoPoint?.let { "%20" } ?: "", // blank space
                geoPoint?.latitude ?: "",
                encodedQuery
            )

            finalUrl
        }

        // Logs the chosen URL, including the encoded query, at debug level before it is returned.
        ZLog.debug(String.format(Locale.US, "OkhttpRegionAutocompleteApi createUrl: %s", finalUrl))
        return finalUrl
    }
}
