package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.runtime.Composable
import com.galvedex.android.compose.common.ConstellationThemedSurface

/**
 * Provides a ConstellationThemedSurface containing the [HdpComposeActivityContent].
 */
internal class HdpComposeActivityContentSurface(
    private val activity: HdpComposeActivity,
) {
    /**
     * Composes [HdpComposeActivityContent] wrapped in a [ConstellationThemedSurface].
     */
    @Composable
    operator fun invoke() {
        // The theme surface wraps the content so everything HdpComposeActivityContent draws
        // inherits its theme and background.
        ConstellationThemedSurface {
            HdpComposeActivityContent(activity)
        }
    }
}
