/*
 * Extends the module type contract for modules drawn through a web view. The inherited composable
 * entry point sends its call on to a wider overload. That overload adds a web view event callback,
 * a retriever and a reload flag. Implementers supply only the wider overload, and callers holding
 * the base contract still reach it.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever

interface HdpWebViewModuleType : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Base arguments pass through unchanged. The web-view extras get no callback, no retriever
        // and no reload.
        GetComposable(
            expansionState,
            isModuleInView,
            eventHandler,
            modifier,
            onModuleContracted,
            onModuleExpanded,
            onWebViewEvent = null,
            webViewRetriever = null,
            shouldReload = false
        )
    }

    @Composable
    fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        onWebViewEvent: ((event: HdpWebViewEvent) -> Unit)?,
        webViewRetriever: WebViewRetriever?,
        shouldReload: Boolean
    )
}
