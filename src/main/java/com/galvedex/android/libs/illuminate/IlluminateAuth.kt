/*
 * Builds the auth data the library needs by reading the web service client's cookies afresh on
 * each access of authData. The user id falls back to "anonymous". The auth, SSID and SID cookie
 * values each pass through parseAuthValue, so any of them may be null.
 */
package com.galvedex.android.libs.illuminate

import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.auth.ZgIlluminateAuthData
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class IlluminateAuth(private val zillowWebServiceClient: ZillowWebServiceClient) : ZgIlluminateAuthContract {

    override val authData: ZgIlluminateAuthData get() {
        val zmCookies = zillowWebServiceClient.zmCookies
        val zuid = ZillowWebServiceClient.getZillowId() ?: "anonymous"
        val zguidCookie = CookieUtil.retrieveAuthCookie(zmCookies)
        val zguid = parseAuthValue(zguidCookie?.value)

        val zssidCookie = CookieUtil.getCookieForCookieName("ZILLOW_SSID", zmCookies)
        val zssid = parseAuthValue(zssidCookie?.value)

        val zsidCookie = CookieUtil.getCookieForCookieName("ZILLOW_SID", zmCookies)
        val zsid = parseAuthValue(zsidCookie?.value)

        return ZgIlluminateAuthData(zuid = zuid, loginMemento = zguid, sid = zsid, ssid = zssid)
    }

    private fun parseAuthValue(authValue: String?): String? {
        // Missing or empty values become null. Otherwise the text after the first "1|" is
        // URL-decoded, and a value without "1|" is decoded whole, e.g. "1|a%20b" gives "a b".
        return if (authValue.isNullOrEmpty()) {
            null
        } else {
            try {
                val value = authValue.substringAfter("1|")
                URLDecoder.decode(value, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                // Unsupported UTF-8? Return null.
                null
            }
        }
    }
}
