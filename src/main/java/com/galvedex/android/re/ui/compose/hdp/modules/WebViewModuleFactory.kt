/*
 * A contract for building a web view module from a given web view state.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import com.galvedex.android.hdp.framework.ui.module.HdpWebViewModuleType
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState

interface WebViewModuleFactory {
    fun create(
        hdpWebViewState: HdpWebViewState
    ): HdpWebViewModuleType
}
