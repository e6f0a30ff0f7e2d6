package com.galvedex.android.showcase.module.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Draws the Showcase page's toolbar over its media stream.
 */
interface ShowcaseHdpToolbarProvider {
    @Composable
    fun BuildShowcaseHdpToolbar(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit,
        isSpokeOpen: Boolean,
    )
}
