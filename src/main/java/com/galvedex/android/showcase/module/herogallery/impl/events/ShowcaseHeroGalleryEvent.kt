/*
 * Defines the closed set of hero gallery interactions that the showcase module handles as
 * ShowcaseEvent values. The mapper builds them from the gallery's own events by copying fields one
 * for one. Apart from the all-photos click, each one carries nullable rmx media details or photo
 * data.
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.hdp.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * Being sealed, a when expression over these subtypes can be exhaustive without an else branch, so
 * adding a subtype breaks compilation of such a when until it handles the new case.
 */
sealed interface ShowcaseHeroGalleryEvent : ShowcaseEvent {

    data object OnAllPhotosClicked: ShowcaseHeroGalleryEvent

    data class OnHeroGalleryNavigationDotClicked(
        val rmxDetails: RmxMediaDetailsDynamicAttribute? = null
    ): ShowcaseHeroGalleryEvent

    /**
     * Unlike the dot-click and new-photo events, rmxDetails has no default here, so callers must
     * pass it explicitly, even as null.
     */
    data class OnHeroGallerySwipe(
        val carouselSwipeDirection: CarouselSwipeDirection,
        val rmxDetails: RmxMediaDetailsDynamicAttribute?
    ) : ShowcaseHeroGalleryEvent

    data class OnHeroGalleryAnimationNewPhoto(
        val rmxDetails: RmxMediaDetailsDynamicAttribute? = null
    ) : ShowcaseHeroGalleryEvent

    data class OnHeroGalleryPlayStateChanged(
        val carouselPlayState: CarouselPlayState,
        val rmxDetails: RmxMediaDetailsDynamicAttribute?
    ) : ShowcaseHeroGalleryEvent

    data class OnHeroGalleryPhotoClicked(
        val photoId: String? = null,
        val rmxDetails: RmxMediaDetailsDynamicAttribute? = null
    ) : ShowcaseHeroGalleryEvent

    data class OnHeroGalleryImageFailedToLoad(
        val photoId: String?, val imageUrl: String?
    ) : ShowcaseHeroGalleryEvent
}
