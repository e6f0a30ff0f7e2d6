/*
 * Sets up a WebView for the home details page, then loads its URL. The WebView client passes every
 * page event through one handler, which forwards it and turns page start, finish and error into
 * loading-state changes and load-finished events with elapsed time. Settings and JavaScript
 * bridges are applied before loadUrl so the first page sees them.
 */
package com.galvedex.android.re.ui.homedetailsscreen.util

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.core.view.ViewCompat
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnWebViewLoadFinished
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewClientListener
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.homedetailsscreen.HdpJavascriptObject
import com.galvedex.android.re.ui.homedetailsscreen.HdpQueryParamsJavascriptObject
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.javascript.ClickstreamJavascriptObject
import com.galvedex.android.ui.base.javascript.JavascriptDataObject
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

/**
 * Makes most settings of the associated [WebView] in this scope in preparation for loading the
 * HDP [WebView], sets up all required javascript bridges, sets up related UI events based on
 * [HdpWebViewState], then loads the url
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.configureHdpWebView(
    webViewState: HdpWebViewState,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    webViewIsLoading: (Boolean) -> Unit,
    onShouldOverrideUrlLoading: ((String?) -> Boolean)?
) {
    // Taken once, before setup, and never reset, so every reported load time counts from
    // configuration rather than from each page start.
    var webViewStartLoad = System.currentTimeMillis()
    also { view ->
        ViewCompat.setNestedScrollingEnabled(view, true)
        view.webViewClient = ZillowWebViewClient(
            HdpWebViewClientListener(
                onShouldOverrideUrlLoading = onShouldOverrideUrlLoading,
                onWebViewEvent = view.getHdpWebViewEventHandler(
                    webViewEventHandler = webViewEventHandler,
                    eventHandler = eventHandler,
                    webViewIsLoading = webViewIsLoading,
                    initializationJavascript = webViewState.initializationJavascript,
                    loadStartTime = webViewStartLoad
                )
            ),
            false // isOfflineMode
        )
        view.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            domStorageEnabled = true
        }
        // Bridges must be added before loadUrl, because WebView exposes injected interfaces only
        // to pages loaded after they are added.
        view.addJavascriptBridges(webViewState, webViewEventHandler)
        view.loadUrl(webViewState.url)
    }
}

/**
 * Builds the callback the WebView client invokes for each page event. It closes over the start
 * time and initialization script passed in here.
 */
fun WebView.getHdpWebViewEventHandler(
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    webViewIsLoading: (Boolean) -> Unit,
    initializationJavascript: String?,
    loadStartTime: Long
): (HdpWebViewEvent) -> Unit {
    // Every event reaches webViewEventHandler first; the cases below only add loading-state and
    // load-result reporting.
    return { hdpWebViewEvent ->
        webViewEventHandler(hdpWebViewEvent)
        when (hdpWebViewEvent) {
            is HdpWebViewEvent.OnPageFinished -> {
                webViewIsLoading(false)
                // For example, a start time of 1000 ms and a finish at 3500 ms give a loadTime of
                // 2500.
                eventHandler(
                    OnWebViewLoadFinished(
                        isSuccessful = true,
                        loadTime = System.currentTimeMillis() - loadStartTime
                    )
                )
            }
            is HdpWebViewEvent.OnReceivedError -> {
                webViewIsLoading(false)
                // Unlike the other outcomes, a general error carries its error code as the
                // statusCode.
                eventHandler(
                    OnWebViewLoadFinished(
                        isSuccessful = false,
                        loadTime = System.currentTimeMillis() - loadStartTime,
                        statusCode = hdpWebViewEvent.errorCode
                    )
                )
            }
            is HdpWebViewEvent.OnReceivedSslError -> {
                webViewIsLoading(false)
                // SSL failures are reported as unsuccessful but with no status code.
                eventHandler(
                    OnWebViewLoadFinished(
                        isSuccessful = false,
                        loadTime = System.currentTimeMillis() - loadStartTime
                    )
                )
            }
            // Runs on each page start, including later navigations, so the initialization script
            // is injected again for every page.
            HdpWebViewEvent.OnPageStarted -> {
                webViewIsLoading(true)
                // With no initialization script, only the loading flag changes.
                initializationJavascript?.let { js ->
                    evaluateJavascript(wrapJs(js), null)
                }
            }
            else -> {
            }
        }
    }
}

/**
 * Set up the JS bridges used by the HDP WebView
 */
fun WebView.addJavascriptBridges(
    hdpWebViewState: HdpWebViewState,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
) {
    val supportedJsGateways = hdpWebViewState.supportedFeatures
    val hdpJsBridge = HdpJavascriptObject(
        supportedFeatures = supportedJsGateways,
        onWebViewEvent = webViewEventHandler,
        fragmentActivity = context.toFragmentActivity()
    )
    // Each string here is the name under which page scripts reach the object.
    addJavascriptInterface(hdpJsBridge, "ZMOB_nativeAPI")
    if (hdpWebViewState.shouldAddNativeTourLauncher) {
        // The tour launcher object is created from the same bridge instance and is exposed only
        // when the state asks for it.
        addJavascriptInterface(hdpJsBridge.NativeTourLauncher(), "nativeTouring")
    }
    addJavascriptInterface(
        ClickstreamJavascriptObject(
            customDimensions = { hdpWebViewState.customDimensions }
        ),
        "nativeClickstreamAPI"
    )
    addJavascriptInterface(
        HdpQueryParamsJavascriptObject(context.toFragmentActivity().getHdpDeepLinkUri()),
        "nativeHDPQueryParams"
    )
    JavascriptDataObject().let {
        // This object supplies its own JavaScript name.
        addJavascriptInterface(it, it.objectName)
    }
}

/**
 * Wraps the script in an immediately invoked function so its declarations stay local; "x=1"
 * becomes "(function() {x=1})();".
 */
fun wrapJs(jsToWrap: String) = "(function() {$jsToWrap})();"
