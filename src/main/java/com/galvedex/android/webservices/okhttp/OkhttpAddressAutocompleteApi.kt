/*
 * Requests address suggestions for a typed prefix, optionally centred on a geo point.
 * getAddressByPrefix builds a GET request from createUrl, opens a call on the inherited client and
 * passes the call, input, callback and a fresh AddressAutocompleteAdapter to the inherited
 * enqueue. It returns a handle tied to that call. getError serves the base class by mapping a
 * numeric code to this API's error type.
 */
package com.galvedex.android.webservices.okhttp

import com.galvedex.android.webservices.urlutil.UrlUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.json.AddressAutocompleteAdapter
import com.galvedex.android.webservices.api.autocomplete.AddressAutocompleteApi

import java.util.Locale

import okhttp3.OkHttpClient
import okhttp3.Request

class OkhttpAddressAutocompleteApi(okHttpClient: OkHttpClient) :
    OkhttpApi<AddressAutocompleteApi.AddressAutocompleteApiError>(okHttpClient), AddressAutocompleteApi {

    companion object {
        /**
         * The slots are, in order: endpoint, longitude, separator, latitude and encoded prefix;
         * the separator slot lets the point read POINT(lng%20lat) or collapse to POINT().
         */
        private const val EXACT_ADDRESS_AUTOCOMPLETE_URL = "%s?centroid=POINT(%s%s%s)&prefix=%s&json"
    }

    override fun getAddressByPrefix(
        input: AddressAutocompleteApi.AddressAutocompleteInput,
        callback: AddressAutocompleteApi.AddressAutocompleteApiCallback
    ): ICancellableApi {

        val requestBuilder = Request.Builder()

        val url = createUrl(input.prefix, input.geoPoint)
        requestBuilder.url(url)
        requestBuilder.get()
        requestBuilder.header("AddGlobalParams", "false")

        val request = requestBuilder.build()
        val call = mHttpClient.newCall(request)
        enqueue("AddressAutocompleteApi", input, call, callback, AddressAutocompleteAdapter())

        // The handle captures this call only, so cancel aborts this request and no other.
        return object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }
    }

    private fun createUrl(prefix: String, curGeoPoint: ZGeoPoint?): String {
        val urlEncodedAddress = UrlUtil.urlEncode(prefix)
        var url = EXACT_ADDRESS_AUTOCOMPLETE_URL

        // With longitude -122.3, latitude 47.6 and prefix "main", the URL ends in
        // ?centroid=POINT(-122.3%2047.6)&prefix=main&json.
        if (curGeoPoint != null) {
            url = String.format(
                Locale.US,
                url,
                ZillowWebServiceClient.getStaticLocationEndpoint(),
                curGeoPoint.longitude,
                "%20", // blank space
                curGeoPoint.latitude,
                urlEncodedAddress
            )
        } else {
            // Without a point all three centroid slots get empty strings, giving centroid=POINT()
            // with no stray space between the parentheses.
            url = String.format(
                url,
                ZillowWebServiceClient.getStaticLocationEndpoint(),
                "", // NOTE: empty string (NOT blank space)
                "", // NOTE: empty string (NOT blank space)
                "", // NOTE: empty string (NOT blank space)
                urlEncodedAddress
            )
        }

        return url
    }

    override fun getError(code: Int): AddressAutocompleteApi.AddressAutocompleteApiError {
        return AddressAutocompleteApi.AddressAutocompleteApiError.getErrorByCode(code)
    }
}
