/*
 * Places a web view in the bottom-sheet module list, driven entirely by the wrapped
 * HdpWebViewState. The module key is built from the state, and the module sets a margin of zero.
 * Rendering hands the state, retriever and loading flag to HdpWebViewContainer. The contraction
 * callback reports the container's position on screen, and web view events reach the optional
 * handler.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.module.HdpWebViewModuleType
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewContainer
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState

data class WebViewModule(
    val hdpWebViewState: HdpWebViewState,
) : HdpWebViewModuleType {

    /**
     * The key combines the type name, the login flag and the URL, so a change to either state
     * value gives a new key.
     */
    override fun getHdpUiModuleKey(index: Int): String {
        return "${getModuleTypeName()} logged_in=${hdpWebViewState.isUserLoggedIn} url={${hdpWebViewState.url}"
    }

    /**
     * Dp.Hairline is zero dp, so this module is drawn with no margin around it.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((perItemOffset: Int, perItemSize: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        webViewEventHandler: ((HdpWebViewEvent) -> Unit)?,
        retriever: WebViewRetriever?,
        isLoading: Boolean
    ) {
        // Web view events are dropped when no handler is given; onModuleExpanded and eventHandler
        // are never called here.
        HdpWebViewContainer(
            defaultTestTag(modifier),
            onPositionSetOnScreen = onModuleContracted,
            state = hdpWebViewState,
            onWebViewEvent = { webViewEvent ->
                webViewEventHandler?.invoke(webViewEvent)
            },
            webViewRetriever = retriever,
            isLoadingInitialState = isLoading
        )
    }
}
