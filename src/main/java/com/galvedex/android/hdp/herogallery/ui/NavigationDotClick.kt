/*
 * A dot-click callback that jumps the shared photo index straight to the tapped dot's index, then
 * reports the photo now at that index.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute

internal class NavigationDotClick(
    private val eventHandler: HeroGalleryEventHandler,
    private val currentPhotoIndex: MutableIntState,
    private val state: HeroGalleryState,
) : (Int) -> Unit {
    override fun invoke(updatedIndex: Int) {
        // The index is stored as given, with no step computation. Storing it first lets the event
        // carry the selected photo's id.
        setCurrentPhotoIndex(currentPhotoIndex, updatedIndex)
        eventHandler(
            HeroGalleryEvent.OnHeroGalleryNavigationDotClicked(RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId(state, currentPhotoIndex))),
        )
    }

}
