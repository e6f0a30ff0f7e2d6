/*
 * Answers HTTP authentication challenges by getting fresh OAuth tokens and retrying the denied
 * request with a bearer header. authenticate first tries the stored refresh token, then falls back
 * to a credentials fetch whose headers combine the app identity map with session values taken from
 * cookies. A successful token response is written to the shared token storage before the retried
 * request is built, so later requests through the header interceptor use the new tokens. Token
 * calls run synchronously on the thread that received the challenge.
 */
package com.callano.android.oauth

import android.content.Context
import com.squareup.moshi.Moshi
import com.callano.android.oauth.models.OauthRefreshRequest
import com.callano.android.oauth.models.OauthResponse
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class OAuthAuthenticator(
    private val cookieRetriever: CookieRetriever,
    private val oAuthTokensStorageProvider: OAuthTokensStorageProvider,
    private val appIdentity: Map<String, String>,
    context: Context,
    oauthUrl: String,
    okHttpClient: OkHttpClient,
    private val isDebug: Boolean,
) : Authenticator {

    private val flipperInterceptor = getNetworkInterceptor(context)
    /**
     * In debug builds with a non-null interceptor, a copy of the given client gets it as a network
     * interceptor; otherwise the given client is used unchanged.
     */
    private val oAuthOkHttpClient = if (isDebug && flipperInterceptor != null) {
        okHttpClient.newBuilder()
            .addNetworkInterceptor(flipperInterceptor!!)
            .build()
    } else {
        okHttpClient
    }

    /**
     * Scalars is registered before Moshi, so Retrofit uses it for plain string and primitive
     * bodies and uses Moshi for the token models.
     */
    private val oAuthApi: OAuthApi = Retrofit.Builder()
        .client(oAuthOkHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .baseUrl(oauthUrl)
        .build()
        .create(OAuthApi::class.java)

    /**
     *  Authenticates a denied request and returns a request with the proper OAuth Headers.
     *  If there's an error (or exception thrown) on this part, we don't authenticate the request.
     *
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior 401 means this request was already retried after an earlier 401, so returning
        // null stops a retry loop.
        if (response.priorResponse?.code == 401) {
            return null
        }
        return try {
            val headers = buildHeaders()
            // A blank refresh token skips refresh, and a refresh that fails or has no body also
            // yields null, so both cases fall through to the credentials fetch.
            val updatedRequest = when (true) {
                oAuthTokensStorageProvider.refreshToken().isNotBlank() -> {
                    requestWithRefresh(
                        response,
                        headers,
                        oAuthTokensStorageProvider.refreshToken(),
                    )
                }

                else -> null
            }
            updatedRequest ?: requestWithCredentials(response, headers)
        } catch (e: Exception) {
            // Debug builds surface the exception; release builds return null, which leaves the 401
            // response as the final result.
            if (isDebug) {
                throw e
            } else {
                null
            }
        }
    }

    private fun requestWithRefresh(
        response: Response,
        headers: Map<String, String>,
        refreshToken: String,
    ): Request? {
        val refreshOauthTokenResponse =
            oAuthApi.refreshToken(headers, OauthRefreshRequest(refreshToken)).execute()
        return buildAuthenticatedQuery(response.request, refreshOauthTokenResponse)
    }

    private fun requestWithCredentials(response: Response, headers: Map<String, String>): Request? {
        val refreshOauthTokenResponse = oAuthApi.fetchToken(headers).execute()
        return buildAuthenticatedQuery(response.request, refreshOauthTokenResponse)
    }

    private fun buildAuthenticatedQuery(
        originalRequest: Request,
        oAuthResponse: retrofit2.Response<OauthResponse>,
    ): Request? {
        var request: Request? = null
        // On a non-success code or empty body nothing is stored and null is returned; header
        // replaces any existing Authorization value rather than adding a second one.
        if (oAuthResponse.isSuccessful && oAuthResponse.body() != null) {
            val tokenBody = oAuthResponse.body()!!
            oAuthTokensStorageProvider.setTokens(tokenBody.accessToken, tokenBody.refreshToken)
            request = originalRequest.newBuilder().header(
                "Authorization",
                "Bearer ${tokenBody.accessToken}",
            ).build()
        }
        return request
    }

    /**
     * build the headers needed to fetch an Oauth Token.
     * Starts with the app identity headers and adds the session values coming from
     * cookies. We check for three of them:
     *      X-Z-SID, X-Z-SSID and X-Z-Login-Memento
     */
    private fun buildHeaders(): Map<String, String> {
        // If two cookies share a name, the later one in the list wins.
        val cookiesMap = cookieRetriever.cookies.associate { cookie ->
            cookie.name to cookie.value
        }
        val headers: MutableMap<String, String> = mutableMapOf()
        // Identity headers go in first, so a session header with the same key would overwrite
        // them.
        headers.putAll(appIdentity)

        extractHeader(cookiesMap, "ZILLOW_SID")?.let {
            headers["X-Z-SID"] = it
        }
        extractHeader(cookiesMap, "ZILLOW_SSID")?.let {
            headers["X-Z-SSID"] = it
        }
        extractHeader(cookiesMap, "loginmemento")?.let {
            headers["X-Z-Login-Memento"] = it
        }

        return headers
    }

    private fun extractHeader(headers: Map<String, String?>, header: String): String? {
        // Takes the second pipe-separated segment, for example a|b|c gives b; a value with no pipe
        // makes get(1) throw, which authenticate catches.
        return headers[header]?.split("|")?.get(1)
    }
}
