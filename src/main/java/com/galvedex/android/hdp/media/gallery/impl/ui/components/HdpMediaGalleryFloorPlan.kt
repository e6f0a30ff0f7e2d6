/*
 * Hosts a web view in Compose to show the floor plan page from the given state at full size. The
 * view reports page start, finish and load errors back to the caller through callbacks. The app
 * bar title is set each time this composes. A client wrapping those callbacks is built each
 * composition and given to the view when the factory creates it.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaFloorPlanState
import com.galvedex.android.ui.controls.ZillowWebView
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

@Composable
fun HdpMediaGalleryFloorPlan(
    floorPlanState: HdpMediaFloorPlanState,
    onAppBarTitle: (String) -> Unit,
    onErrorLoading: () -> Unit = {},
    onLoadingStarted: () -> Unit = {},
    onLoadingFinished: () -> Unit = {}
) {
    // Runs during composition, so the title is sent again on every recomposition, with 1 and 1 as
    // the string's format arguments.
    onAppBarTitle(stringResource(R.string.hdp_gallery_appbar_title, 1, 1))

    // SSL errors and general load errors both go to onErrorLoading. Returning false from
    // shouldOverrideUrlLoading lets the web view load each navigation itself.
    val zillowWebViewClient = ZillowWebViewClient(object : ZillowWebViewClient.ZillowWebViewClientListener {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) { onLoadingStarted() }
        override fun onPageFinished(view: WebView?, url: String?) { onLoadingFinished() }
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) { onErrorLoading() }
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) { onErrorLoading() }
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = false
    })

    Box(modifier = Modifier.fillMaxSize()) {
        // The factory builds the view once. The update lambda is remembered per floorPlanState, so
        // a different state object yields a new lambda that loads its url.
        AndroidView(
            factory = { context ->
                ZillowWebView(context = context).apply {
                    // Match parent in both directions so the web view fills the surrounding Box.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    webViewClient = zillowWebViewClient
                    @SuppressLint("SetJavaScriptEnabled")
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Transparent so what lies behind the view shows until the page paints its own
                    // background.
                    setBackgroundColor(Color.TRANSPARENT)
                }
            },
            update = remember(floorPlanState) {
                { zillowWebView: ZillowWebView -> zillowWebView.loadUrl(floorPlanState.url) }
            }
        )
    }
}
