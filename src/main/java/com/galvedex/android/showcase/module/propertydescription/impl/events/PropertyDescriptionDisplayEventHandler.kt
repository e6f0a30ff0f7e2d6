/*
 * Reports that the property description was shown, once its HDP module is disposed. The handler
 * filters the disposal event by module type, then sends an analytics event and a telemetry record
 * that carries the display time.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.events

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.propertydescription.ShowcasePropertyDescriptionModule
import com.galvedex.android.showcase.module.propertydescription.impl.analytics.PropertyDescriptionAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@StabilityInferred(0)
internal class PropertyDescriptionDisplayEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseDisplayEventHandler {
    /**
     * Returns false for any other module type so the event is not claimed. Returns true once both
     * records are sent.
     */
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        if (event.hdpModuleType !is ShowcasePropertyDescriptionModule) return false

        // The analytics event takes no data from the disposal event. Only the telemetry call below
        // gets the display time.
        showcaseAnalyticsEventHandler.handle(PropertyDescriptionAnalyticsEvent.OnPropertyDescriptionDisplayed)
        // The display time is sent under the key "displayLength".
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.descriptionDisplayed",
            "displayLength" to event.displayTime
        )
        return true
    }
}
