package com.galvedex.android.showcase.module.explainer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Draws the Showcase explainer's button, which opens the dialog that tells what a Showcase listing is.
 */
interface ExplainerButtonProvider {
    @Composable
    fun BuildExplainerButton(eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier)
}
