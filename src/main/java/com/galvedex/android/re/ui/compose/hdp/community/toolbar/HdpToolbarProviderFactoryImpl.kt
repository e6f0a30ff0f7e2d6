/*
 * Supplies the app-scoped HdpToolbarProviderFactory binding, creating toolbar providers from a
 * given HdpToolbarState.
 */
package com.galvedex.android.re.ui.compose.hdp.community.toolbar

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbarProvider
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbarProviderFactory
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import javax.inject.Inject

/**
 * Anvil binds this class as HdpToolbarProviderFactory in AppScope, and the empty injected
 * constructor means it needs no dependencies.
 */
@ContributesBinding(AppScope::class)
internal class HdpToolbarProviderFactoryImpl @Inject constructor() : HdpToolbarProviderFactory {
    /**
     * Each call builds a new provider from the given state; nothing is cached.
     */
    override fun createHdpToolbarProvider(state: HdpToolbarState): HdpToolbarProvider {
        return HdpToolbarProviderImpl(state)
    }
}
