/*
 * Anvil binds this class as the WebViewModuleFactory in AppScope. Each call to create returns a
 * new WebViewModule for the given state.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState

@ContributesBinding(scope = AppScope::class)
class WebViewModuleFactoryImpl : WebViewModuleFactory {
    /**
     * Declares the narrower WebViewModule as its return type, which satisfies the interface's
     * HdpWebViewModuleType.
     */
    override fun create(
        hdpWebViewState: HdpWebViewState
    ): WebViewModule {
        return WebViewModule(hdpWebViewState)
    }
}
