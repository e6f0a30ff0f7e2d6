package com.galvedex.android.showcase.module.herogallery.impl.state

import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.showcase.module.explainer.ExplainerButtonProvider
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerProvider

/**
 * The Showcase hero gallery: the listing's hero photos, in the showcase's order, its explainer
 * button and its open house sticker.
 */
data class ShowcaseHeroGalleryState(
    val photos: List<HeroGalleryPhoto>,
    val explainerButtonProvider: ExplainerButtonProvider? = null,
    val openHouseStickerProvider: OpenHouseStickerProvider? = null,
)
