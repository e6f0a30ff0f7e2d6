package com.galvedex.android.showcase.module.newconcommunity.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoHubModule
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.newconcommunity.impl.analytics.ShowcaseCommunityInfoAnalyticsEvent.OnCommunityInfoHubDisplayed
import javax.inject.Inject

/**
 * Dispatches events recorded from the [OnHdpModuleDisposed] event hook for the [CommunityInfoHubModule]. For
 * compose based modules, [OnHdpModuleDisposed] returns length of time that Module was visible, making it an
 * advantageous scenario for firing our 'is displayed' analytics callbacks etc.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class CommunityInfoDisplayEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseDisplayEventHandler {
    /**
     * Returns true only when the disposed module is a CommunityInfoHubModule, marking the event
     * handled; any other module type gives false with nothing fired.
     */
    override fun handle(event: OnHdpModuleDisposed): Boolean =
        when (event.hdpModuleType as? CommunityInfoHubModule) {
            null -> false
            else -> {
                // Analytics fire before telemetry; both run once per disposal, so a module
                // disposed twice is reported twice.
                showcaseAnalyticsEventHandler.handle(OnCommunityInfoHubDisplayed)
                // displayTime is carried from the disposal event as displayLength, since disposal
                // is when the visible duration is known.
                showcaseTelemetryHandler.handleTelemetry(
                    "ShowcaseHDP.communityInfoHubDisplayed",
                    "displayLength" to event.displayTime
                )
                true
            }
        }
}
