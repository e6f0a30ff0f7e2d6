/*
 * Contract for drawing the hero gallery from its state and modifier, sending user interactions
 * back as events through the supplied handler.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState

interface HeroGalleryProvider {
    @Composable
    fun BuildHeroGallery(
        state: HeroGalleryState,
        modifier: Modifier,
        eventHandler: (HeroGalleryEvent) -> Unit,
    )
}
