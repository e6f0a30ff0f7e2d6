/*
 * Sends a telemetry event with the display time when an at-a-glance module is disposed. Disposals
 * of any other module type are passed over and not reported.
 */
package com.galvedex.android.showcase.module.ataglance.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceModule
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class AtAGlanceDisplayEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseDisplayEventHandler {

    override fun handle(event: OnHdpModuleDisposed): Boolean {
        // Returning false marks the event as not handled by this handler, so only AtAGlanceModule
        // disposals produce telemetry.
        if (event.hdpModuleType !is AtAGlanceModule) return false

        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.atAGlanceDisplayed",
            "displayLength" to event.displayTime
        )
        return true
    }
}
