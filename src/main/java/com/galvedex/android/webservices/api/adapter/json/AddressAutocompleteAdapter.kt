/*
 * Reads the whole OkHttp response body as UTF-8 JSON and returns the entries of its "names" array
 * as address strings. Entries delimited by ';' are reassembled by formatAddress into one
 * space-separated, case-normalized line. The response and its body must be non-null. Only
 * JSONException is turned into a CLIENT_ERROR ApiError, which carries the HTTP code and the
 * exception message.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.util.StringUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error as ApiError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.autocomplete.AddressAutocompleteApi.AddressAutocompleteApiError
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.Locale

/**
* Given an address autocomplete JSON response, returns the list of formatted address names.
*/
class AddressAutocompleteAdapter : IResponseAdapter<Response, ArrayList<String>, AddressAutocompleteApiError?> {
    private val NAMES_OF_ADDRESSES_KEY = "names"

    override fun adapt(response: Response?): ApiResponse<ArrayList<String>, AddressAutocompleteApiError?> {
        return try {
            // bytes() consumes the body, so the response cannot be read again afterwards.
            val jsonBody = JSONObject(String(response!!.body!!.bytes(), Charset.forName("UTF-8")))
            val jsonAddresses = jsonBody.getJSONArray(NAMES_OF_ADDRESSES_KEY)
            val addresses = ArrayList<String>()
            for (i in 0 until jsonAddresses.length()) {
                var address = jsonAddresses.getString(i)

                // Some responses use a ';' delimited format; its parts are joined into one address.
                address = formatAddress(address)
                addresses.add(address)
            }
            ApiResponse(addresses)
        } catch (e: JSONException) {
            ApiResponse(
                ApiError(
                    AddressAutocompleteApiError.CLIENT_ERROR,
                    response?.code,
                    e.message,
                    null
                )
            )
        }
    }

    private fun formatAddress(address: String): String {
        if (address.contains(";")) {
            val splitAddress = address.split(";")
            // Only trailing empty parts are dropped here; for example "12;oak;" splits to
            // ["12","oak",""] and becomes ["12","oak"]. Empty middle parts are skipped by the
            // isEmpty check below.
            val finalSplit = splitAddress.dropLastWhile { it.isEmpty() }
            val addressBuilder = StringBuilder()
            for (addressPart in finalSplit) {
                if (!StringUtil.isEmpty(addressPart)) {
                    // Parts not starting with a letter are kept as-is, parts of one or two letters
                    // are uppercased, and longer ones go through StringUtil.capitalize. For
                    // example, "12;ne;oak" gives "12 NE " followed by the capitalized "oak".
                    if (!addressPart[0].isLetter()) {
                        addressBuilder.append(addressPart)
                    } else if (addressPart.length <= 2) {
                        addressBuilder.append(addressPart.uppercase(Locale.getDefault()))
                    } else {
                        addressBuilder.append(StringUtil.capitalize(addressPart, true))
                    }
                    addressBuilder.append(" ")
                }
            }
            // Removes the trailing separator space along with any other leading or trailing
            // characters at or below ' '.
            return addressBuilder.toString().trim { it <= ' ' }
        }
        return address
    }
}
