package com.galvedex.android.showcase.module.herogallery.impl.state

import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.showcase.module.explainer.ExplainerButtonProvider

/**
 * The Showcase hero gallery: the listing's hero photos, in the showcase's order, and its explainer
 * button.
 */
data class ShowcaseHeroGalleryState(
    val photos: List<HeroGalleryPhoto>,
    val explainerButtonProvider: ExplainerButtonProvider? = null,
)
