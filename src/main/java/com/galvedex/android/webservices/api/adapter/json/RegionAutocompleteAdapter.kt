/*
 * Turns a region autocomplete response into a list of display names. It reads one of two JSON
 * formats, chosen by checking NewAutoCompleteApiUtil.isNewRegionAutoCompleteApiEnabled() on each
 * parse. A missing response or body, or text that StringUtil.isEmpty treats as empty, yields a
 * successful empty list rather than an error. A JSONException is logged locally and as a telemetry
 * event holding the raw response text. It is then returned as CLIENT_ERROR with the HTTP code and
 * message; other exception types are not caught.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error as ApiError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.autocomplete.RegionAutocompleteApi.RegionAutocompleteApiError
import com.galvedex.android.webservices.util.NewAutoCompleteApiUtil
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
* Given a RegionAutocompleteApi JSON response, returns a list of region display names.
*/
class RegionAutocompleteAdapter : IResponseAdapter<Response, ArrayList<String>, RegionAutocompleteApiError?> {
    override fun adapt(response: Response?): ApiResponse<ArrayList<String>, RegionAutocompleteApiError?> {
        var jsonBody: JSONObject? = null
        // byteStream() serves only as a presence check and its stream is never read; the content
        // itself is read by bytes() below.
        return response?.body?.byteStream()?.let {
            val regions = ArrayList<String>()
            response.body?.bytes()?.let { responseBytes ->
                val responseString = String(responseBytes, Charset.forName("UTF-8"))
                if (!StringUtil.isEmpty(responseString)) {
                	try {
                    	jsonBody = JSONObject(String(responseBytes, Charset.forName("UTF-8")))
                        jsonBody?.let { body ->
                            val newAutoCompleteApiEnabled = NewAutoCompleteApiUtil.isNewRegionAutoCompleteApiEnabled()
                            // There are two response formats: the new autocomplete API returns
                            // "resultGroups" whose results carry a "display" field, while the
                            // older API returns a list of "names".
                            if (newAutoCompleteApiEnabled) {
                                // Groups are flattened in order:
                                // {"resultGroups":[{"results":[{"display":"A"},{"display":"B"}]},{"results":[{"display":"C"}]}]}
                                // yields ["A","B","C"]. A missing "resultGroups", "results" or
                                // "display" key throws JSONException.
                                val jsonArray = body.getJSONArray("resultGroups")
                                for (i in 0 until jsonArray.length()) {
                                    val jSonObject = jsonArray.getJSONObject(i)
                                    val jSonArray = jSonObject.getJSONArray("results")
                                    for (j in 0 until jSonArray.length()) {
                                        // In the new format, the user friendly name is in the "display" field.
                                        regions.add(jSonArray.getJSONObject(j).getString("display"))
                                    }
                                }
                            } else {
                                // The old format is a flat string array, and each entry is added
                                // unchanged.
                                val addressesJson = body.getJSONArray("names")
                                for (i in 0 until addressesJson.length()) {
                                    val s = addressesJson.getString(i)
                                    regions.add(s)
                                }
                            }
                        }
                        // Any names collected before a JSONException are discarded, because the
                        // catch returns an error instead of this list.
                        ApiResponse(regions)
                    } catch (e: JSONException) {
                        // Logging happens before the error is built, so every parse failure is
                        // recorded with its raw text.
                        logError(response, responseString, e)
                        ApiResponse(
                            ApiError(
                                RegionAutocompleteApiError.CLIENT_ERROR,
                                response.code,
                                response.message,
                                null
                            )
                        )
                    }
                } else {
                    // A blank response counts as success with no regions, not as an error.
                    ApiResponse(regions)
                }
                
            } ?: ApiResponse(regions)
        } ?: ApiResponse(ArrayList())
    }

    /**
     * Sends the whole response body as the "responseString" attribute, together with the HTTP
     * code, under the event name "AndroidRegionJsonException".
     */
    private fun logError(response: Response, responseString: String, e: JSONException) {
        ZLog.error(e)
        ZillowTelemetryUtil.logEvent(
            "AndroidRegionJsonException",
            hashMapOf(
                "responseCode" to response.code,
                "responseString" to responseString
            )
        )
    }
}
