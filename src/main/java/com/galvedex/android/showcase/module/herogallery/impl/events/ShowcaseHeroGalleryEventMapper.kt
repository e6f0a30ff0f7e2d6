/*
 * Translates each event raised by the hero gallery UI into the showcase module's event type,
 * copying its fields unchanged. Most cases produce the matching ShowcaseHeroGalleryEvent. The
 * fullscreen video toggle instead becomes a HeroVideoFullscreenShowcaseEvent that carries the
 * player composable. The mapper holds no state, so one instance can serve any number of calls.
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.herogallery.events.HeroVideoFullscreenShowcaseEvent

/**
 * Maps a [HeroGalleryEvent] to a [ShowcaseEvent].
 */
class ShowcaseHeroGalleryEventMapper {
    /**
     * The when is an expression with no else branch, so it must cover every HeroGalleryEvent
     * subtype, and a new gallery event will not compile until a case is added here. The
     * photo-click and image-failure arguments are passed by position. photoId and imageUrl are
     * both String?, so swapping them would still compile.
     */
    fun mapToShowcaseHdpUserEvent(
        heroGalleryEvent: HeroGalleryEvent,
    ): ShowcaseEvent = when (heroGalleryEvent) {
        is HeroGalleryEvent.OnHeroGalleryAnimationNewPhoto -> ShowcaseHeroGalleryEvent.OnHeroGalleryAnimationNewPhoto(
            rmxDetails = heroGalleryEvent.rmxDetails
        )

        is HeroGalleryEvent.OnHeroGalleryNavigationDotClicked -> ShowcaseHeroGalleryEvent.OnHeroGalleryNavigationDotClicked(
            rmxDetails = heroGalleryEvent.rmxDetails
        )

        is HeroGalleryEvent.OnHeroGallerySwipe -> ShowcaseHeroGalleryEvent.OnHeroGallerySwipe(
            carouselSwipeDirection = heroGalleryEvent.carouselSwipeDirection,
            rmxDetails = heroGalleryEvent.rmxDetails
        )

        is HeroGalleryEvent.OnHeroGalleryPlayStateChanged -> ShowcaseHeroGalleryEvent.OnHeroGalleryPlayStateChanged(
            carouselPlayState = heroGalleryEvent.carouselPlayState,
            rmxDetails = heroGalleryEvent.rmxDetails
        )

        is HeroGalleryEvent.OnHeroGalleryPhotoClicked -> ShowcaseHeroGalleryEvent.OnHeroGalleryPhotoClicked(
            heroGalleryEvent.photoId, heroGalleryEvent.rmxDetails
        )

        is HeroGalleryEvent.OnHeroGalleryImageFailedToLoad -> ShowcaseHeroGalleryEvent.OnHeroGalleryImageFailedToLoad(
            heroGalleryEvent.photoId, heroGalleryEvent.imageUrl
        )

        // Matched by equality rather than with is, because OnAllPhotosClicked is referenced as a
        // single object. The showcase-side singleton is returned in the same way.
        HeroGalleryEvent.OnAllPhotosClicked -> ShowcaseHeroGalleryEvent.OnAllPhotosClicked

        is HeroGalleryEvent.OnHeroVideoFullscreenToggled -> HeroVideoFullscreenShowcaseEvent(
            fullscreenVideoPlayerComposable = heroGalleryEvent.fullscreenVideoPlayerComposable
        )
    }
}
