/*
 * Sends the hero gallery's display analytics and telemetry when its HDP module is disposed. Anvil
 * adds this class to the ShowcaseDisplayEventHandler multibinding for
 * AnvilHdpComposeViewModelScope, so disposal events reach it through that set. It acts only when
 * the disposed module is a HeroGalleryModule and returns whether it did.
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.herogallery.ui.HeroGalleryModule
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.herogallery.impl.analytics.HeroGalleryAnalyticsEvent
import javax.inject.Inject

/**
 * responsible for handling a hero gallery display
 * automatically contributed to the extensions possible at the AnvilHdpComposeViewModelScope level.
 * this will let us add analytics/telemetry mechanisms at the HDP level on disposal
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class HeroGalleryDisplayEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
): ShowcaseDisplayEventHandler {
    /**
     * For any other module type it returns false and does nothing else. For a HeroGalleryModule it
     * sends the analytics event first, then the telemetry, and returns true.
     */
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        val module = event.hdpModuleType as? HeroGalleryModule ?: return false
        // The photo dynamic attribute is built from the module's firstPhotoId.
        showcaseAnalyticsEventHandler.handle(
            event = HeroGalleryAnalyticsEvent.OnHeroGalleryDisplayed,
            dynamicAttribute = RmxMediaDetailsDynamicAttribute.Photo(
                photoId = module.firstPhotoId
            )
        )
        // The telemetry records the disposal event's displayTime under the displayLength key.
        showcaseTelemetryHandler.handleTelemetry(
            eventName = "ShowcaseHDP.heroCarouselDisplayed",
            eventParams = arrayOf(
                "displayLength" to event.displayTime
            )
        )
        return true
    }
}
