/*
 * Declares the two string getters that a WebView page may call through the JavaScript bridge.
 */
package com.galvedex.android.re.ui.modalbal

import android.webkit.JavascriptInterface

interface ModalBalJavascriptInterface {
    @JavascriptInterface
    fun getContactModuleProps(): String?

    @JavascriptInterface
    fun getContactState(): String?
}
