/*
 * Turns web view client callbacks into HdpWebViewEvent values sent to one onWebViewEvent callback,
 * so page start, page finish, load errors and SSL errors are handled in one place. Decisions on
 * whether to override a URL load go to a separate, optional callback instead.
 */
package com.galvedex.android.re.ui.compose.hdp.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

class HdpWebViewClientListener(
    private val onShouldOverrideUrlLoading: ((String) -> Boolean)?,
    private val onWebViewEvent: (HdpWebViewEvent) -> Unit
) : ZillowWebViewClient.ZillowWebViewClientListener {
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        onWebViewEvent(HdpWebViewEvent.OnReceivedError(errorCode, description, failingUrl))
    }
    /**
     * When no override callback is supplied, this returns false, so the web view loads every URL
     * itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean =
        onShouldOverrideUrlLoading?.invoke(url) ?: false
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onWebViewEvent(HdpWebViewEvent.OnPageStarted)
    }
    override fun onPageFinished(view: WebView?, url: String?) {
        onWebViewEvent(HdpWebViewEvent.OnPageFinished)
    }
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The handler is not called here; it travels inside the event to whoever receives it.
        onWebViewEvent(HdpWebViewEvent.OnReceivedSslError(handler, error))
    }
}
