package com.galvedex.android.network.okhttp

import okhttp3.OkHttpClient

/**
 * An OkHttp client that shares cookies with the web views through [cookieHandler] and follows
 * redirects (HTTP and HTTPS alike) only when [followRedirects] is set; without it, a redirect is
 * returned to the caller as the response.
 */
class OkHttpWrapper(
    cookieHandler: WebviewCookieHandler,
    followRedirects: Boolean
) {
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .cookieJar(cookieHandler)
        .followRedirects(followRedirects)
        .followSslRedirects(followRedirects)
        .build()
}
