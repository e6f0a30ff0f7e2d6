package com.galvedex.android.showcase.impl.state

import androidx.compose.runtime.Immutable
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.showcase.module.toolbar.ShowcaseHdpToolbarProvider
import com.galvedex.android.showcase.ui.ShowcaseHdpModulesState

/**
 * Everything the Showcase page's layout draws: its modules by location, its toolbar and CTA bar
 * (none when null), the full-screen video, and the page's treatments.
 */
@Immutable
data class ShowcaseHdpLayoutState(
    val showcaseHdpModulesState: ShowcaseHdpModulesState,
    val isVisualRefreshEnabled: Boolean = false,
    val isHubAndSpokeEnabled: Boolean = false,
    val showcaseHdpToolbarProvider: ShowcaseHdpToolbarProvider? = null,
    val ctaButtonBarState: CtaButtonBarState? = null,
    val fullscreenVideoLayoutState: FullscreenVideoLayoutState = FullscreenVideoLayoutState(),
)
