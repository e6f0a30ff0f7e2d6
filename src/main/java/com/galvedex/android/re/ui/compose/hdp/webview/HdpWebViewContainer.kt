package com.galvedex.android.re.ui.compose.hdp.webview

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.re.ui.homedetailsscreen.util.configureHdpWebView
import com.galvedex.android.ui.controls.ZillowWebView

/**
 * Shows a details page's web view: the one [webViewRetriever] gives (configured for [state] when
 * it is new), else a new one loading [state]. A loading indicator covers it until its first page
 * finishes, unless [isLoadingInitialState] is false. [onPositionSetOnScreen] gets the web view's
 * top on screen and its height, in pixels.
 */
@Composable
fun HdpWebViewContainer(
    modifier: Modifier = Modifier,
    onPositionSetOnScreen: ((Int, Int) -> Unit)?,
    state: HdpWebViewState,
    onWebViewEvent: (HdpWebViewEvent) -> Unit,
    webViewRetriever: WebViewRetriever?,
    isLoadingInitialState: Boolean,
) {
    var isLoading by remember { mutableStateOf(isLoadingInitialState) }
    Box(modifier = modifier.fillMaxWidth()) {
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    onPositionSetOnScreen?.invoke(coordinates.positionInRoot().y.toInt(), coordinates.size.height)
                },
            factory = { context ->
                val configuration: (android.webkit.WebView) -> Unit = { webView ->
                    webView.configureHdpWebView(
                        webViewState = state,
                        webViewEventHandler = onWebViewEvent,
                        eventHandler = {},
                        webViewIsLoading = { isLoading = it },
                        onShouldOverrideUrlLoading = null,
                    )
                }
                val webView = webViewRetriever?.getWebView(context, configuration)
                    ?: ZillowWebView(context).also(configuration)
                (webView.parent as? ViewGroup)?.removeView(webView)
                webView
            },
        )
        if (isLoading) CenteredLoadingIndicator()
    }
}
