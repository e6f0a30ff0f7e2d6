package com.galvedex.android.hdp.framework.ui.state.cta

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Draws a page's own button bar when the CTA provider doesn't (no provider config). */
interface CtaButtonBarProvider {
    @Composable
    fun BuildCtaButtonBar(modifier: Modifier, orientation: Orientation, eventHandler: (HdpUserEvent) -> Unit)
}
