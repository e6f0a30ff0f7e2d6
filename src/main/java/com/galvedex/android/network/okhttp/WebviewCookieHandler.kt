package com.galvedex.android.network.okhttp

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Shares the WebView cookie store with OkHttp for the URLs that start with one of
 * [sharedUrlPrefixes] (for example "https://www"): requests to them carry the cookies the web views
 * hold, and cookies their responses set are written back to the store, so web views see them too.
 * Other URLs get no cookies and their cookies are not kept.
 */
class WebviewCookieHandler(vararg sharedUrlPrefixes: String) : CookieJar {

    private val prefixes: List<String> = sharedUrlPrefixes.toList()

    /** True when [url] starts with one of the shared prefixes. */
    fun isShared(url: HttpUrl): Boolean {
        val text = url.toString()
        return prefixes.any { text.startsWith(it) }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        if (!isShared(url)) return emptyList()
        val header = CookieManager.getInstance().getCookie(url.toString()) ?: return emptyList()
        return header.split(';')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .mapNotNull { Cookie.parse(url, it) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (!isShared(url) || cookies.isEmpty()) return
        val cookieManager = CookieManager.getInstance()
        cookies.forEach { cookie -> cookieManager.setCookie(url.toString(), cookie.toString()) }
        cookieManager.flush()
    }
}
