package com.galvedex.android.re.ui.compose.hdp.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.re.ui.homedetailsscreen.util.configureHdpWebView
import com.galvedex.android.ui.controls.ZillowWebView

/**
 * Starts loading a page's web view before its module scrolls into view: the web view is created,
 * configured for [hdpWebViewState] and kept in [webViewMap] under [hdpUiModuleKey], where the
 * module's web view container picks it up. Loads once per key and state.
 */
@Composable
fun HdpWebViewBackgroundLoader(
    hdpWebViewState: HdpWebViewState,
    hdpUiModuleKey: String,
    webViewMap: MutableMap<String, WebView>,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    isPrimaryWebViewLoadingUpdate: (Boolean) -> Unit,
    onShouldOverrideUrlLoading: ((String) -> Boolean)?,
) {
    val context = LocalContext.current
    remember(hdpUiModuleKey, hdpWebViewState) {
        webViewMap.getOrPut(hdpUiModuleKey) {
            ZillowWebView(context).apply {
                configureHdpWebView(
                    webViewState = hdpWebViewState,
                    webViewEventHandler = webViewEventHandler,
                    eventHandler = eventHandler,
                    webViewIsLoading = isPrimaryWebViewLoadingUpdate,
                    onShouldOverrideUrlLoading = onShouldOverrideUrlLoading?.let { handler -> { url: String? -> url != null && handler(url) } },
                )
            }
        }
    }
}
