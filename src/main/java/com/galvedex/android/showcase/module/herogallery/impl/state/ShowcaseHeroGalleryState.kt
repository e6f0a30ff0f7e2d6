package com.galvedex.android.showcase.module.herogallery.impl.state

import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryPhoto

/**
 * The Showcase hero gallery: the listing's hero photos, in the showcase's order.
 */
data class ShowcaseHeroGalleryState(
    val photos: List<HeroGalleryPhoto>,
)
