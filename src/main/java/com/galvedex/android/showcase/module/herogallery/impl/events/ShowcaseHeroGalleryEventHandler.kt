/*
 * Handles the hero gallery's events. It returns false for any event that is not a
 * ShowcaseHeroGalleryEvent and true for every hero gallery event, including the ones it does
 * nothing with. Each user action is passed to the analytics handler. The two click events then
 * also ask the action handler to open the media viewer. For a photo click, the photo's position is
 * looked up in the repository's current domain at the moment of the click.
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.herogallery.impl.analytics.HeroGalleryAnalyticsEvent

/**
 * Handles the hero gallery's events: each is recorded, and a tap on "All photos" opens the media
 * viewer at the first photo, a tap on a photo at that photo (its place among all the listing's
 * photos of the page's [HdpRepository]).
 */
class ShowcaseHeroGalleryEventHandler(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val hdpRepository: HdpRepository,
) : ShowcaseEventHandler {

    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // After this check, event is smart-cast, so the when below must cover every
        // ShowcaseHeroGalleryEvent.
        if (event !is ShowcaseHeroGalleryEvent) return false
        when (event) {
            ShowcaseHeroGalleryEvent.OnAllPhotosClicked -> {
                // Analytics is recorded before the viewer is launched, in both click branches.
                showcaseAnalyticsEventHandler.handle(HeroGalleryAnalyticsEvent.OnAllPhotosClicked)
                showcaseActionHandler.handle(ShowcaseAction.LaunchImx(ImxViewType.Photos.default))
            }
            is ShowcaseHeroGalleryEvent.OnHeroGalleryPhotoClicked -> {
                showcaseAnalyticsEventHandler.handle(HeroGalleryAnalyticsEvent.OnHeroGalleryPhotoClicked, event.rmxDetails)
                // The index is taken from allPhotos, not the hero photos, so the viewer opens at
                // the photo's place among all of the listing's photos. If the domain or part is
                // null, or no photo has the id, the result is -1. For example, a photo third in
                // allPhotos gives index 2.
                val index = hdpRepository.propertyDomain?.getDomainPart<ShowcaseDomain>()?.allPhotos
                    ?.indexOfFirst { it.media.mediaId == event.photoId } ?: -1
                // A -1 index falls back to the viewer's default photos view instead of an index.
                showcaseActionHandler.handle(
                    ShowcaseAction.LaunchImx(if (index >= 0) ImxViewType.Photos.fromIndex(index) else ImxViewType.Photos.default)
                )
            }
            is ShowcaseHeroGalleryEvent.OnHeroGalleryNavigationDotClicked ->
                showcaseAnalyticsEventHandler.handle(HeroGalleryAnalyticsEvent.OnHeroGalleryNavigationDotClicked, event.rmxDetails)
            is ShowcaseHeroGalleryEvent.OnHeroGallerySwipe -> showcaseAnalyticsEventHandler.handle(
                HeroGalleryAnalyticsEvent.OnHeroGallerySwipe(event.carouselSwipeDirection), event.rmxDetails
            )
            is ShowcaseHeroGalleryEvent.OnHeroGalleryPlayStateChanged -> showcaseAnalyticsEventHandler.handle(
                HeroGalleryAnalyticsEvent.OnHeroGalleryPlayStateChanged(event.carouselPlayState), event.rmxDetails
            )
            is ShowcaseHeroGalleryEvent.OnHeroGalleryAnimationNewPhoto,
            is ShowcaseHeroGalleryEvent.OnHeroGalleryImageFailedToLoad -> Unit
        }
        // Every hero gallery branch reaches this line, so even the events that do nothing are
        // reported as handled.
        return true
    }
}
