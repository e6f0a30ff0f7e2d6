/*
 * Turns hero gallery analytics events into recorder calls. Anvil contributes this class to the
 * ShowcaseAnalyticsUseCase multibinding in AppScope. handle returns false for any event that is
 * not a HeroGalleryAnalyticsEvent. For a gallery event it dispatches to one private track method
 * and returns true. Each track method passes an envelope constant, a trigger constant, a semantic
 * constant and the details to recorder.recordEvent, picking the constants from the event's payload
 * where it has one.
 */
package com.galvedex.android.showcase.module.herogallery.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.hdp.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.rmx.analytics.datablocks.MediaViewerType
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks.HeroGalleryEnvelopeInfo
import com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks.HeroGallerySemanticInfo
import com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks.HeroGalleryTriggerInfo

@ContributesMultibinding(
    boundType = ShowcaseAnalyticsUseCase::class,
    scope = AppScope::class,
)
/**
 * The recorder is the only dependency and holds no per-event state, so one instance can handle
 * events in any order.
 */
class HeroGalleryAnalyticsUseCase(
    private val recorder: ShowcaseAnalyticsRecorder,
) : ShowcaseAnalyticsUseCase {
    override fun handle(
        event: ShowcaseAnalyticsEvent,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ): Boolean =
        if (event !is HeroGalleryAnalyticsEvent) {
            // A false result tells the caller that this use case did not take the event.
            false
        } else {
            // The when is exhaustive over the sealed interface, so adding a new
            // HeroGalleryAnalyticsEvent subtype will not compile until it gets a branch here.
            when (event) {
                HeroGalleryAnalyticsEvent.OnHeroGalleryDisplayed -> {
                    trackHeroGalleryDisplayed(showcaseAnalyticsDetails)
                }

                HeroGalleryAnalyticsEvent.OnAllPhotosClicked -> {
                    trackAllPhotosClick(showcaseAnalyticsDetails)
                }

                HeroGalleryAnalyticsEvent.OnHeroGalleryPhotoClicked -> {
                    trackDisplayedPhotoClick(showcaseAnalyticsDetails)
                }

                is HeroGalleryAnalyticsEvent.OnHeroGalleryNavigationDotClicked -> {
                    trackNavigationDotClick(showcaseAnalyticsDetails)
                }

                is HeroGalleryAnalyticsEvent.OnHeroGallerySwipe -> {
                    trackPhotoSwipe(event.carouselSwipeDirection, showcaseAnalyticsDetails)
                }

                is HeroGalleryAnalyticsEvent.OnHeroGalleryPlayStateChanged -> {
                    trackPlayStateChanged(event.carouselPlayState, showcaseAnalyticsDetails)
                }

                is HeroGalleryAnalyticsEvent.OnHeroGalleryNavigationImpression -> {
                    trackNavigationImpression(showcaseAnalyticsDetails)
                }
            }
            // True is returned for every gallery event, even a play state that
            // trackPlayStateChanged drops without recording anything.
            true
        }

    private fun trackHeroGalleryDisplayed(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            HeroGalleryEnvelopeInfo.HERO_GALLERY_DISPLAY,
            HeroGalleryTriggerInfo.HERO_GALLERY_DISPLAY,
            HeroGallerySemanticInfo.HERO_GALLERY_DISPLAY,
            showcaseAnalyticsDetails,
        )
    }

    /**
     * Shares the trigger HERO_GALLERY_PHOTOS_CLICK with the single-photo click. Only the envelope
     * and semantic constants tell the two apart.
     */
    private fun trackAllPhotosClick(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            HeroGalleryEnvelopeInfo.HERO_GALLERY_ALL_PHOTOS_CLICK,
            HeroGalleryTriggerInfo.HERO_GALLERY_PHOTOS_CLICK,
            HeroGallerySemanticInfo.HERO_GALLERY_ALL_PHOTOS_CLICK,
            showcaseAnalyticsDetails,
        )
    }

    /**
     * This is the only track method that changes the details: a copy is sent with mediaViewerType
     * set to PHOTOS, and the caller's object stays as it was.
     */
    private fun trackDisplayedPhotoClick(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            HeroGalleryEnvelopeInfo.HERO_GALLERY_PHOTO_CLICK,
            HeroGalleryTriggerInfo.HERO_GALLERY_PHOTOS_CLICK,
            HeroGallerySemanticInfo.HERO_GALLERY_PHOTO_CLICK,
            showcaseAnalyticsDetails.copy(
                mediaViewerType = MediaViewerType.PHOTOS,
            ),
        )
    }

    /**
     * Records the same semantic constant as a swipe, HERO_GALLERY_VIEW_PHOTO, so dot taps and
     * swipes differ only in envelope and trigger.
     */
    private fun trackNavigationDotClick(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            HeroGalleryEnvelopeInfo.HERO_GALLERY_NAVIGATION_DOT_CLICK,
            HeroGalleryTriggerInfo.HERO_GALLERY_NAVIGATION_DOT_CLICK,
            HeroGallerySemanticInfo.HERO_GALLERY_VIEW_PHOTO,
            showcaseAnalyticsDetails,
        )
    }

    private fun trackPhotoSwipe(
        swipeDirection: CarouselSwipeDirection,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        // Picks the envelope and trigger as a pair from the direction. For example, NEXT gives
        // HERO_GALLERY_SWIPE_NEXT for both, while the semantic constant stays the same for either
        // direction.
        val (envelopeInfo, triggerInfo) =
            when (swipeDirection) {
                CarouselSwipeDirection.NEXT -> HeroGalleryEnvelopeInfo.HERO_GALLERY_SWIPE_NEXT to HeroGalleryTriggerInfo.HERO_GALLERY_SWIPE_NEXT
                CarouselSwipeDirection.PREVIOUS -> HeroGalleryEnvelopeInfo.HERO_GALLERY_SWIPE_PREVIOUS to
                    HeroGalleryTriggerInfo.HERO_GALLERY_SWIPE_PREVIOUS
            }
        recorder.recordEvent(
            envelopeInfo,
            triggerInfo,
            HeroGallerySemanticInfo.HERO_GALLERY_VIEW_PHOTO,
            showcaseAnalyticsDetails,
        )
    }

    private fun trackPlayStateChanged(
        carouselPlayState: CarouselPlayState,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        // Only PAUSED and RESUMED map to a semantic constant. Any other play state returns before
        // recordEvent, so nothing is recorded for it.
        val semanticInfo =
            when (carouselPlayState) {
                CarouselPlayState.PAUSED -> HeroGallerySemanticInfo.HERO_GALLERY_PAUSE
                CarouselPlayState.RESUMED -> HeroGallerySemanticInfo.HERO_GALLERY_PLAY
                else -> return
            }
        recorder.recordEvent(
            HeroGalleryEnvelopeInfo.HERO_GALLERY_PLAY_PAUSE,
            HeroGalleryTriggerInfo.HERO_GALLERY_PLAY_PAUSE,
            semanticInfo,
            showcaseAnalyticsDetails,
        )
    }

    /**
     * Reuses the display trigger HERO_GALLERY_DISPLAY but has its own envelope and semantic
     * constants for the navigation impression.
     */
    private fun trackNavigationImpression(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            HeroGalleryEnvelopeInfo.HERO_GALLERY_NAVIGATION_IMPRESSION,
            HeroGalleryTriggerInfo.HERO_GALLERY_DISPLAY,
            HeroGallerySemanticInfo.HERO_GALLERY_NAVIGATION_IMPRESSION,
            showcaseAnalyticsDetails,
        )
    }
}
