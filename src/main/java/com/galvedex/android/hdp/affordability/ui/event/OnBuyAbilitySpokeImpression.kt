/*
 * Analytics event for a BuyAbility spoke impression, recorded with its trigger location and
 * source.
 */
package com.galvedex.android.hdp.affordability.ui.event

import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal data class OnBuyAbilitySpokeImpression(
    override val triggerLocation: String,
    override val triggerSource: String
) : HdpUserEvent, BuyAbilityAnalyticsEvent.BuyAbilitySpokeImpression {
    /**
     * Empty companion object that companion extension functions can attach to.
     */
    companion object
}
