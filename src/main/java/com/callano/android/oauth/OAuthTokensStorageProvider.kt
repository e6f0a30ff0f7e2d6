/*
 * Contract for storing and reading the current OAuth token pair.
 */
package com.callano.android.oauth

interface OAuthTokensStorageProvider {
    fun setTokens(accessToken: String, refreshToken: String)
    fun accessToken(): String
    fun refreshToken(): String
}
