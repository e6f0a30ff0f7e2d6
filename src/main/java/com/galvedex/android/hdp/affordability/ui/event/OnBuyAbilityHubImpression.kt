package com.galvedex.android.hdp.affordability.ui.event

import com.galvedex.android.event.tracker.OneTimeNamedKeyEvent
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * One-time impression of the BuyAbility hub module, keyed by its trigger location.
 */
internal data class OnBuyAbilityHubImpression(
    override val triggerLocation: String
) : HdpUserEvent, BuyAbilityAnalyticsEvent.BuyAbilityModuleImpression, OneTimeNamedKeyEvent {
    /**
     * Class name plus trigger location, so each location records its own single impression; e.g.
     * hub at two locations gives two distinct keys.
     */
    override val keyName: String
        get() = OnBuyAbilityHubImpression::class.java.name + "::" + triggerLocation
}
