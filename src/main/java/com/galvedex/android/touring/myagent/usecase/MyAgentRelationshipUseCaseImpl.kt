/*
 * Posts a small JSON body to the touring cancel or upgrade endpoint, sending the session values as
 * cookies. Both overrides build their one-property body and pass the four session values, in a
 * fixed order, to post. Post runs the blocking call on the IO dispatcher. It turns a non-success
 * HTTP code or any thrown exception into a Failure.
 */
package com.galvedex.android.touring.myagent.usecase

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Cancels and upgrades the user's agent relationship through the touring web service on the web
 * host that [hostUrl] names, with the session's cookies. A refused or failed request is a [Failure].
 */
class MyAgentRelationshipUseCaseImpl(
    private val okHttpClient: OkHttpClient,
    private val hostUrl: () -> String,
) : MyAgentCancelRelationshipUseCase, MyAgentUpgradeRelationshipUseCase {

    override suspend fun cancelRelationship(
        loginMemento: String?,
        zuid: String?,
        ssid: String?,
        sid: String?,
        agentZuid: String,
    ): MyAgentUseCaseResult =
        post(CANCEL_PATH, listOf(loginMemento, zuid, ssid, sid), JsonObject().apply { addProperty("agentZuid", agentZuid) })

    override suspend fun upgradeRelationship(
        loginMemento: String?,
        zuid: String?,
        ssid: String?,
        sid: String?,
        relationshipId: String,
    ): MyAgentUseCaseResult =
        post(UPGRADE_PATH, listOf(loginMemento, zuid, ssid, sid), JsonObject().apply { addProperty("relationshipId", relationshipId) })

    private suspend fun post(path: String, session: List<String?>, body: JsonObject): MyAgentUseCaseResult =
        withContext(Dispatchers.IO) {
            // Pairs each name in COOKIES with the session value at the same index and drops null
            // values. With only the first and last values given, the header holds two name=value
            // pairs joined by "; ".
            val cookies = COOKIES.zip(session).filter { it.second != null }.joinToString("; ") { "${it.first}=${it.second}" }
            val request = Request.Builder()
                .url(hostUrl().trimEnd('/') + path)
                .apply { if (cookies.isNotEmpty()) header("Cookie", cookies) }
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
            try {
                // use closes the response on both branches. A non-success code becomes a Failure
                // whose message carries it, e.g. "HTTP 401".
                okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) Success else Failure(IllegalStateException("HTTP ${response.code}"))
                }
            } catch (e: Exception) {
                Failure(e)
            }
        }

    companion object {
        const val CANCEL_PATH = "/web-services/touring/v1/my-agent/relationship/cancel"
        const val UPGRADE_PATH = "/web-services/touring/v1/my-agent/relationship/upgrade"
        private val COOKIES = listOf("loginmemento", "zguid", "ZILLOW_SSID", "ZILLOW_SID")
    }
}
