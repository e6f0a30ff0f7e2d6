/*
 * Supplies the cookie list that OAuthAuthenticator reads session values from.
 */
package com.callano.android.oauth

import okhttp3.Cookie

interface CookieRetriever {
    val cookies: List<Cookie>
}
