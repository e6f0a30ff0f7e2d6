package com.galvedex.android.hdp.herogallery.events

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.hdp.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute

/**
 * Sealed, so a `when` over these events must cover every subtype listed here. Most events carry an
 * optional rmxDetails for analytics; a null value means no media details go with the event. Failed
 * image loads report both photoId and imageUrl, either of which may be null. A fullscreen toggle
 * passes the player composable to show, or null to leave fullscreen.
 */
sealed interface HeroGalleryEvent {

    /**
     * Event to be emitted when the gallery's carousel item has changed.
     */
    data class OnHeroGallerySwipe(
        val carouselSwipeDirection: CarouselSwipeDirection,
        val rmxDetails: RmxMediaDetailsDynamicAttribute?,
    ) : HeroGalleryEvent

    /**
     * Event to be emitted when the gallery's carousel play state has changed.
     */
    data class OnHeroGalleryPlayStateChanged(
        val carouselPlayState: CarouselPlayState,
        val rmxDetails: RmxMediaDetailsDynamicAttribute?,
    ) : HeroGalleryEvent

    /**
     * Event to be emitted when the gallery's carousel animation is moved to a new photo.
     */
    data class OnHeroGalleryAnimationNewPhoto(
        val rmxDetails: RmxMediaDetailsDynamicAttribute? = null,
    ) : HeroGalleryEvent

    /**
     * Event to be emitted when a hero gallery carousel photo is clicked
     */
    data class OnHeroGalleryPhotoClicked(
        val photoId: String? = null,
        val rmxDetails: RmxMediaDetailsDynamicAttribute? = null,
    ) : HeroGalleryEvent

    /**
     * Event to be emitted when the fullscreen button on the video player is clicked
     */
    data class OnHeroVideoFullscreenToggled(
        val fullscreenVideoPlayerComposable: (@Composable () -> Unit)?,
    ) : HeroGalleryEvent

    /**
     * Event to be emitted when the button to see all pictures is clicked
     */
    data object OnAllPhotosClicked : HeroGalleryEvent

    /**
     * Event to be emitted when a navigation dot is clicked
     */
    data class OnHeroGalleryNavigationDotClicked(
        val rmxDetails: RmxMediaDetailsDynamicAttribute? = null,
    ) : HeroGalleryEvent

    /**
     * Event to be emitted when a photo in the hero gallery fails to load.
     */
    data class OnHeroGalleryImageFailedToLoad(
        val photoId: String?,
        val imageUrl: String?,
    ) : HeroGalleryEvent
}
