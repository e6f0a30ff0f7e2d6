package com.galvedex.android.zettingz

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.zettingz.InternalApi
import org.json.JSONArray

/**
 * The preset server environments that the debug server screen offers: the internal tools list
 * ([InternalApi.getZettingzUrls]), asked for once when the manager is created. Until it answers,
 * or when it can't be reached, there are no presets.
 */
class ZettingzUrlManager(internalApi: InternalApi) {

    var zettingzUrls: List<ZettingzUrl> = emptyList()
        private set

    init {
        internalApi.getZettingzUrls(object : InternalApi.GetZettingzUrlsCallback {
            override fun onApiCallStart(input: String?) = Unit

            override fun onApiCallEnd(input: String?, response: ApiResponse<JSONArray, InternalApi.InternalApiError>) {
                response.response?.let { zettingzUrls = parse(it) }
            }
        })
    }

    /** The index of the preset named [environment] in [zettingzUrls], or -1 when none is. */
    fun getIndexOfEnvironment(environment: String?): Int = zettingzUrls.indexOfFirst { it.environment == environment }

    private fun parse(array: JSONArray): List<ZettingzUrl> = (0 until array.length()).map { i ->
        val json = array.getJSONObject(i)
        ZettingzUrl(
            json.getString("environment"), json.optString("webHost"), json.getString("secureWebHost"),
            json.optString("apiHost"), json.getString("secureApiHost"), json.optString("shortenedUrlHost"),
            json.optString("mortgageApiHost").ifEmpty { null }, json.getString("zgGraphHost"), json.getString("gdpHost"),
            json.getString("abadHost"), json.getString("oauthHost"),
        )
    }
}
