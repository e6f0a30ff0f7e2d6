package com.galvedex.android.ui.base.javascript

import android.webkit.JavascriptInterface

/**
 * The bridge a web page posts its messages to (window.<name>.postMessage(message)).
 */
interface ZhlPostMessageJavascriptInterface<T> {
    @JavascriptInterface
    fun postMessage(message: T)
}
