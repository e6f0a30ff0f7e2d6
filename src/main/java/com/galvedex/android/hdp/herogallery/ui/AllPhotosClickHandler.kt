/*
 * Click callback that sends OnAllPhotosClicked only when it was built for a hero photo; for any
 * other item, a click does nothing.
 */
package com.galvedex.android.hdp.herogallery.ui

import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent

class AllPhotosClickHandler(
    private val isHeroPhoto: Boolean,
    private val eventHandler: (HeroGalleryEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (isHeroPhoto) {
            eventHandler(HeroGalleryEvent.OnAllPhotosClicked)
        }
    }
}
