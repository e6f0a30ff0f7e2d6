/*
 * Declares the token endpoint calls that OAuthAuthenticator makes through Retrofit; both post to
 * one path and differ only in body type.
 */
package com.callano.android.oauth

import com.callano.android.oauth.models.OauthFetchRequest
import com.callano.android.oauth.models.OauthRefreshRequest
import com.callano.android.oauth.models.OauthResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface OAuthApi {
    /**
     * Headers are supplied per call, and the body defaults to a fresh OauthFetchRequest.
     */
    @POST("/api/public/v1/mobile-auth/oauth/tokens")
    fun fetchToken(
        @HeaderMap headers: Map<String, String>,
        @Body body: OauthFetchRequest = OauthFetchRequest(),
    ): Call<OauthResponse>

    @POST("/api/public/v1/mobile-auth/oauth/tokens")
    fun refreshToken(
        @HeaderMap headers: Map<String, String>,
        @Body body: OauthRefreshRequest,
    ): Call<OauthResponse>
}
