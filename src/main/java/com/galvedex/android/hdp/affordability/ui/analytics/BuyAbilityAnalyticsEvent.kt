/*
 * Declares three buy ability analytics events as interfaces. Each fixes its own event name, which
 * the strategy use case uses as its lookup key, while implementers supply the trigger fields.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

interface BuyAbilityAnalyticsEvent : HdpAnalyticsEvent {
    interface BuyAbilitySpokeImpression : BuyAbilityAnalyticsEvent {
        val triggerLocation: String
        val triggerSource: String
        override val name: String get() = "BuyAbilitySpokePageView"
    }

    interface BuyAbilityCtaClick : BuyAbilityAnalyticsEvent {
        val triggerLocation: String
        val triggerSource: String
        override val name: String get() = "BuyAbilityCtaClickInteraction"
    }

    /**
     * Carries only a trigger location and no trigger source.
     */
    interface BuyAbilityModuleImpression : BuyAbilityAnalyticsEvent {
        val triggerLocation: String
        override val name: String get() = "BuyAbilityModuleImpressionView"
    }
}
