/*
 * Analytics event for a click on a BuyAbility call to action, carrying the location and source
 * that triggered it.
 */
package com.galvedex.android.hdp.affordability.ui.event

import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal data class OnBuyAbilityCtaInteraction(
    override val triggerLocation: String,
    override val triggerSource: String
) : HdpUserEvent, BuyAbilityAnalyticsEvent.BuyAbilityCtaClick
