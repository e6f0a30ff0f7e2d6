package com.galvedex.android.showcase.module.herogallery.impl.statebuilder

import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.showcase.R
import com.galvedex.android.showcase.module.herogallery.impl.state.ShowcaseHeroGalleryState
import javax.inject.Inject

/**
 * Maps the Showcase hero gallery's state to the gallery's own: its photos, with the showcase
 * watermark.
 */
class ShowcaseHeroGalleryStateMapper @Inject constructor() {

    fun map(state: ShowcaseHeroGalleryState): HeroGalleryState =
        HeroGalleryState(photos = state.photos, waterMarkResId = R.drawable.ic_cn_st_white)
}
