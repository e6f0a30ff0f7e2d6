/*
 * Reports a media entry module being disposed. On OnHdpModuleDisposed it checks the module type
 * and works out whether a UFO tile was among the entry points. It then sends one analytics event
 * and one telemetry event that carries the display time.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryModule
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.ShowcaseMediaEntryAnalyticsEvent

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class MediaEntryDisplayEventHandler(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseDisplayEventHandler {
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        // Any other module type returns false before either event is sent.
        val showcaseModule = event.hdpModuleType as? MediaEntryModule ?: return false
        // This is false when entryPoints is empty, and true once any entry point has the
        // EXTERIOR_UFO type.
        val includesUfoTile = showcaseModule.mediaEntryState.entryPoints.any {
            it.type == MediaEntryPointType.EXTERIOR_UFO
        }
        showcaseAnalyticsEventHandler.handle(
            ShowcaseMediaEntryAnalyticsEvent.OnMediaEntryTilesDisplayed,
        )
        // displayLength receives the event's displayTime unchanged, sent alongside the UFO flag
        // computed above.
        showcaseTelemetryHandler.handleTelemetry(
            eventName = "ShowcaseHDP.mediaEntryDisplayed",
            eventParams = arrayOf("displayLength" to event.displayTime, "includesUfoTile" to includesUfoTile),
        )
        // True is returned only after both events have been sent.
        return true
    }
}
