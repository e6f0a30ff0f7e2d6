/*
 * Wraps the hero gallery as an HDP module so the building page can place it in its media stream,
 * drawing it through the injected HeroGalleryProvider.
 */
package com.galvedex.android.bdp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.hdp.userevents.OnMediaImageClick

/**
 * The building's photos in the hero gallery, at the top of its media stream. A tapped photo opens
 * like a tapped photo of the stream.
 */
data class BdpHeroGalleryModule(
    val state: HeroGalleryState,
    private val heroGalleryProvider: HeroGalleryProvider,
) : HdpModuleType {

    /**
     * Photo URLs in gallery order, recomputed on each read.
     */
    val photoUrls: List<String>
        get() = state.photos.map { it.url }

    /**
     * No margin around the gallery, because Dp.Hairline is zero.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        heroGalleryProvider.BuildHeroGallery(state, modifier.defaultTestTag()) { event ->
            if (event is HeroGalleryEvent.OnHeroGalleryPhotoClicked) {
                // The clicked photo is found by its id. Ids are URLs, so with duplicate URLs the
                // first match's index is used.
                val index = state.photos.indexOfFirst { it.photoId == event.photoId }
                // An unknown id gives index -1, getOrNull returns null and no event is sent; other
                // gallery events are ignored.
                state.photos.getOrNull(index)?.let { eventHandler(OnMediaImageClick(it.url, index = index)) }
            }
        }
    }
}
