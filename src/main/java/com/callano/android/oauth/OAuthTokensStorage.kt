/*
 * Holds the access and refresh token pair in memory for the header interceptor and the
 * authenticator; clearing resets both to empty, which makes each of them skip its token path.
 */
package com.callano.android.oauth

/**
 * Simple class to hold the Oauth accessToken and refreshToken.
 */
class OAuthTokensStorage : OAuthTokensStorageProvider {

    private var oAuthAccessToken: String = ""
    private var oAuthRefreshToken: String = ""

    /**
     * All methods lock this instance, so both fields change together as seen by readers.
     */
    @Synchronized
    override fun setTokens(accessToken: String, refreshToken: String) {
        oAuthAccessToken = accessToken
        oAuthRefreshToken = refreshToken
    }

    @Synchronized
    override fun accessToken(): String {
        return oAuthAccessToken
    }

    @Synchronized
    override fun refreshToken(): String {
        return oAuthRefreshToken
    }

    @Synchronized
    public fun clearTokens() {
        oAuthAccessToken = ""
        oAuthRefreshToken = ""
    }
}
