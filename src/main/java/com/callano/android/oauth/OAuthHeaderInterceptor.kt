package com.callano.android.oauth

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 *  [OAuthHeaderInterceptor] pulls OAuth tokens from the storage and adds an authorization header to the request
 */
class OAuthHeaderInterceptor(private val oAuthTokensStorageProvider: OAuthTokensStorageProvider) :
    Interceptor {
    /**
     * Adds the bearer header to every outgoing request when a token is stored.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val myRequest: Request = when (true) {
            // A blank token sends the request unchanged, leaving any 401 to OAuthAuthenticator.
            oAuthTokensStorageProvider.accessToken().isNotBlank() -> {
                chain.request().newBuilder().header(
                    "Authorization",
                    "Bearer ${oAuthTokensStorageProvider.accessToken()}",
                ).build()
            }

            else -> chain.request()
        }
        return chain.proceed(myRequest)
    }
}
