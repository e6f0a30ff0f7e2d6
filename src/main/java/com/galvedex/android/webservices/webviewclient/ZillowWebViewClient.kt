package com.galvedex.android.webservices.webviewclient

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galvedex.android.util.ZLog

/**
 * The app's web view client: it reports page starts, finishes and errors of the main frame to an
 * optional [listener], which may also take over navigations. In offline mode pages come from the
 * web view's cache when it holds them.
 */
open class ZillowWebViewClient @JvmOverloads constructor(
    private val listener: ZillowWebViewClientListener? = null,
    private val isOfflineMode: Boolean = false
) : WebViewClient() {

    /** Callbacks of a page load, each with the web view it happened in. */
    interface ZillowWebViewClientListener {
        fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
        fun onPageFinished(view: WebView?, url: String?)
        fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)
        fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?)
        fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (isOfflineMode) {
            view?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        listener?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Failed sub-resources (an image, a script) don't fail the page.
        if (request?.isForMainFrame != false) {
            ZLog.warn("web view error ${error?.errorCode} ${error?.description} at ${request?.url}")
            listener?.onReceivedError(view, error?.errorCode ?: ERROR_UNKNOWN, error?.description?.toString(), request?.url?.toString())
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Without a listener the load is cancelled, as the platform's client does.
        listener?.onReceivedSslError(view, handler, error) ?: super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        listener?.shouldOverrideUrlLoading(view, request?.url?.toString()) ?: false
}
