package com.galvedex.android.hdp.framework.ui.webview

import android.content.Context
import android.webkit.WebView

/**
 * Retrieve WebView instance to be rendered.
 */
fun interface WebViewRetriever {
    /**
     * Returns the WebView instance to be rendered.
     */
    fun getWebView(context: Context, webViewConfiguration: (webView: WebView) -> Unit): WebView
}
