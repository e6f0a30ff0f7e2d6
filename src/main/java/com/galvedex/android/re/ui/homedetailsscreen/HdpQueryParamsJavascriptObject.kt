package com.galvedex.android.re.ui.homedetailsscreen

import android.net.Uri
import android.webkit.JavascriptInterface

/**
 * Provides framework webview with the ability to use a whitelisted javascriptInterface and access
 * certain query parameters.
 */
class HdpQueryParamsJavascriptObject(
    private val deepLinkUri: Uri?
) {
    /** Allows the framework webview to access query parameters passed to HDPComposeActivity. */
    @JavascriptInterface
    fun getDeepLinkParam(key: String?): String? = if (key != null) {
        // A null uri or a missing parameter gives null, and with repeated keys Uri returns the
        // first value, decoded.
        deepLinkUri?.getQueryParameter(key)
    } else {
        // JavaScript can pass null or undefined, so a null key gives null rather than throwing
        // across the bridge.
        null
    }

    companion object
}
