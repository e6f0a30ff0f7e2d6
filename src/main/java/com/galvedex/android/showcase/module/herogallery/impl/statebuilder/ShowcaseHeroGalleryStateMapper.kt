package com.galvedex.android.showcase.module.herogallery.impl.statebuilder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.herogallery.ui.HeroGalleryContentProvider
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.showcase.R
import com.galvedex.android.showcase.module.herogallery.impl.state.ShowcaseHeroGalleryState
import javax.inject.Inject

/**
 * Maps the Showcase hero gallery's state to the gallery's own: its photos, with the showcase
 * watermark, its explainer button and its open house sticker,
 * whose events go to [eventHandler] of the page.
 */
class ShowcaseHeroGalleryStateMapper @Inject constructor() {

    fun map(state: ShowcaseHeroGalleryState, eventHandler: (HdpUserEvent) -> Unit): HeroGalleryState =
        HeroGalleryState(
            photos = state.photos,
            explainerButtonProvider = state.explainerButtonProvider?.let { provider ->
                object : HeroGalleryContentProvider {
                    @Composable
                    override fun BuildHeroGalleryContent(modifier: Modifier) = provider.BuildExplainerButton(eventHandler, modifier)
                }
            },
            openHouseStickerProvider = state.openHouseStickerProvider?.let { provider ->
                object : HeroGalleryContentProvider {
                    @Composable
                    override fun BuildHeroGalleryContent(modifier: Modifier) = provider.BuildOpenHouseSticker(eventHandler, modifier)
                }
            },
            waterMarkResId = R.drawable.ic_cn_st_white,
        )
}
