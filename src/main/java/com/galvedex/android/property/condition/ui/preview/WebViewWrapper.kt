/*
 * Hosts a WebView inside Compose. AndroidView's factory builds the view once, sizes it to match
 * its parent, and hands it to the caller's webViewFactory for any setup before the view is
 * returned.
 */
package com.galvedex.android.property.condition.ui.preview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.ui.controls.ZillowWebView

/**
 * Compose wrapper for a WebView (via ZillowWebView impl) with custom configuration applied
 * by [webViewFactory] when the view is created.
 */
@Composable
internal fun WebViewWrapper(
    modifier: Modifier = Modifier,
    webViewFactory: (WebView) -> Unit
) {
    // The caller's modifier sizes and places the Box, and the inner view fills whatever space the
    // Box is given.
    Box(modifier = modifier) {
        AndroidView(
            factory = { context ->
                ZillowWebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // This runs only inside the factory and there is no update block, so the
                    // configuration is applied once at creation and is not reapplied when a new
                    // webViewFactory arrives on recomposition.
                    webViewFactory(this)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
