package com.galvedex.android.cookie.manager

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * [ZillowCookieManager] over the WebView [CookieManager], the store shared by web views and the
 * app's HTTP cookie handling. [webHostUrl] and [zmHostUrl] are the base URLs of the two hosts.
 */
class WebViewZillowCookieManager(
    private val webHostUrl: String,
    private val zmHostUrl: String,
) : ZillowCookieManager {

    private val cookieManager: CookieManager
        get() = CookieManager.getInstance()

    override fun getWebCookies(): List<Cookie> = cookiesFor(webHostUrl)

    override fun getZmCookies(): List<Cookie> = cookiesFor(zmHostUrl)

    override fun isDifferentCookieValueInZmDomain(zmCookie: Cookie): Cookie? {
        val stored = getZmCookies().firstOrNull { it.name == zmCookie.name } ?: return null
        return stored.takeIf { it.value != zmCookie.value }
    }

    override fun setCookie(domain: String, cookies: List<Cookie>) {
        val manager = cookieManager
        cookies.forEach { cookie -> manager.setCookie(domain, cookie.toString()) }
        manager.flush()
    }

    /** Parses the "name=value; name2=value2" header the WebView store keeps for [url]. */
    private fun cookiesFor(url: String): List<Cookie> {
        val httpUrl = url.toHttpUrlOrNull() ?: return emptyList()
        val header = cookieManager.getCookie(url) ?: return emptyList()
        return header.split(';')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .mapNotNull { Cookie.parse(httpUrl, it) }
    }
}
