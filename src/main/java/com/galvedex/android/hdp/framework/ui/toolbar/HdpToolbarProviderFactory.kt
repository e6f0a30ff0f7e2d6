package com.galvedex.android.hdp.framework.ui.toolbar

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState

// Creates a toolbar provider for the given toolbar state
fun interface HdpToolbarProviderFactory {
    /**
     * A new provider is made for each toolbar state.
     */
    fun createHdpToolbarProvider(hdpToolbarState: HdpToolbarState): HdpToolbarProvider
}
