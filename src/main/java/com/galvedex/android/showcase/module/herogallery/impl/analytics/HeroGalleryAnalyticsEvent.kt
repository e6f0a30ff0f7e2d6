/*
 * Closed set of hero gallery analytics events, all usable wherever a ShowcaseAnalyticsEvent is
 * expected. Most are parameterless objects. The swipe event carries a direction and the play-state
 * event carries a play state, and those values choose which constants the use case records.
 */
package com.galvedex.android.showcase.module.herogallery.impl.analytics

import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.hdp.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

sealed interface HeroGalleryAnalyticsEvent : ShowcaseAnalyticsEvent {
    data object OnHeroGalleryDisplayed : HeroGalleryAnalyticsEvent
    data object OnAllPhotosClicked : HeroGalleryAnalyticsEvent
    data object OnHeroGalleryPhotoClicked : HeroGalleryAnalyticsEvent
    data object OnHeroGalleryNavigationDotClicked : HeroGalleryAnalyticsEvent
    data object OnHeroGalleryNavigationImpression : HeroGalleryAnalyticsEvent
    data class OnHeroGallerySwipe(
        val carouselSwipeDirection: CarouselSwipeDirection,
    ) : HeroGalleryAnalyticsEvent
    data class OnHeroGalleryPlayStateChanged(
        val carouselPlayState: CarouselPlayState,
    ) : HeroGalleryAnalyticsEvent
}
