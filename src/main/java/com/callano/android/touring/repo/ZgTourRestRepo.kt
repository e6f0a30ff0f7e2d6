/*
 * REST client for the touring lead endpoint. Posting a lead builds a cookie header from whichever
 * session ids are present, posts the body as JSON to the current host, and maps the response.
 * Success yields the contactedPal flag; known error codes become the matching core exceptions
 * carrying the body. The host is read on every call, so it can change between requests.
 */
package com.callano.android.touring.repo

import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.callano.android.gtacore.network.rest.BadRequestException
import com.callano.android.gtacore.network.rest.ForbiddenException
import com.callano.android.gtacore.network.rest.InternalErrorException
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.io.UncheckedIOException

/**
 * The touring REST endpoints on the web host that [hostUrl] names when a request is sent.
 */
class ZgTourRestRepo(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson = Gson(),
    private val hostUrl: () -> String,
) {

    /**
     * Sends one lead with the session's cookies. Returns whether a premier agent was contacted.
     * A refused request throws [BadRequestException] (400), [ForbiddenException] (403) or
     * [InternalErrorException] (5xx) with the server's body; no connection throws
     * [UncheckedIOException].
     */
    suspend fun postSubmitTourLead(
        loginMemento: String?,
        zuid: String?,
        ssid: String?,
        sid: String?,
        body: LeadRequestBodyData
    ): Boolean = withContext(Dispatchers.IO) {
        // Only non-null ids become cookies. With just zuid and sid set, this gives "zguid=…;
        // ZILLOW_SID=…", and with none it is an empty string.
        val cookies = listOfNotNull(
            loginMemento?.let { "loginmemento=$it" },
            zuid?.let { "zguid=$it" },
            ssid?.let { "ZILLOW_SSID=$it" },
            sid?.let { "ZILLOW_SID=$it" },
        ).joinToString("; ")
        // The trailing slash is trimmed so the path isn't doubled. The Cookie header is added only
        // when at least one cookie exists.
        val request = Request.Builder()
            .url(hostUrl().trimEnd('/') + SUBMIT_LEAD_PATH)
            .apply { if (cookies.isNotEmpty()) header("Cookie", cookies) }
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        try {
            // use closes the response whether the branch returns or throws.
            okHttpClient.newCall(request).execute().use { response ->
                val responseBody = response.body?.string()
                when {
                    // True only when the body is a JSON object whose contactedPal is true. A blank
                    // body, a missing field or JSON null all give false.
                    response.isSuccessful -> responseBody
                        ?.takeIf { it.isNotBlank() }
                        ?.let { JsonParser.parseString(it).asJsonObject.get("contactedPal") }
                        ?.takeIf { !it.isJsonNull }
                        ?.asBoolean ?: false
                    response.code == 400 -> throw BadRequestException(responseBody)
                    response.code == 403 -> throw ForbiddenException(responseBody)
                    response.code >= 500 -> throw InternalErrorException(responseBody)
                    else -> throw IllegalStateException("HTTP ${response.code}")
                }
            }
        } catch (e: IOException) {
            // Network and body-reading IOExceptions become unchecked. The exceptions thrown above
            // for status codes aren't IOExceptions, so they pass through unchanged.
            throw UncheckedIOException(e)
        }
    }

    companion object {
        const val SUBMIT_LEAD_PATH = "/web-services/touring/v1/lead"
    }
}
