package com.galvedex.android.network.okhttp

import okhttp3.Cookie

/**
 * Helpers for the OkHttp cookies the app shares between the web (www) domain and the mobile API
 * (zm) domain.
 */
class CookieUtil {
    companion object {
        /** The cookie that carries the signed-in user's authentication. */
        const val AUTH_COOKIE_NAME = "ZILLOW_SID"

        /** True when the cookie is the authentication cookie. */
        fun isAuthCookie(cookie: Cookie?): Boolean = cookie?.name == AUTH_COOKIE_NAME

        /** The authentication cookie among the given cookies, or null. */
        fun retrieveAuthCookie(cookies: List<Cookie>?): Cookie? =
            getCookieForCookieName(AUTH_COOKIE_NAME, cookies)

        /** The first cookie with the given name among the given cookies, or null. */
        fun getCookieForCookieName(cookieName: String, cookies: List<Cookie>?): Cookie? =
            cookies?.firstOrNull { it.name == cookieName }

        /**
         * The zm domain form of a www domain cookie: the same name, value, path, expiry and flags,
         * set on the parent domain (without "www.") so that it is sent to the zm host too.
         */
        fun zmCookieFromWwwCookie(wwwCookie: Cookie): Cookie {
            val builder = Cookie.Builder()
                .name(wwwCookie.name)
                .value(wwwCookie.value)
                .path(wwwCookie.path)
                .domain(wwwCookie.domain.removePrefix("www."))
            if (wwwCookie.persistent) {
                builder.expiresAt(wwwCookie.expiresAt)
            }
            if (wwwCookie.secure) {
                builder.secure()
            }
            if (wwwCookie.httpOnly) {
                builder.httpOnly()
            }
            return builder.build()
        }
    }
}
