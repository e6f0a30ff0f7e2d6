/*
 * A no-argument callback that sends the all-photos click event to the gallery's event handler.
 */
package com.galvedex.android.hdp.herogallery.ui

import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent

internal class AllPhotosClick(
    private val eventHandler: HeroGalleryEventHandler,
) : () -> Unit {
    override fun invoke() {
        eventHandler(HeroGalleryEvent.OnAllPhotosClicked)
    }
}
