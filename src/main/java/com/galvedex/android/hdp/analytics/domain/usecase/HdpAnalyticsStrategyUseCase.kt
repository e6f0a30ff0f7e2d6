package com.galvedex.android.hdp.analytics.domain.usecase

import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

/**
 * Tracks one home details analytics event through the strategy registered under its
 * [HdpAnalyticsEvent.name]; an event without a strategy is not tracked.
 */
class HdpAnalyticsStrategyUseCase(
    private val analyticsStrategies: Map<String, @JvmSuppressWildcards HdpAnalyticsStrategy>
) {
    fun track(
        event: HdpAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?,
    ) {
        analyticsStrategies[event.name]?.track(event, propertyInformationLite, triggerLocationProvider)
    }
}

/** Tracks the events of one name. */
interface HdpAnalyticsStrategy {
    fun track(
        analyticsEvent: HdpAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?,
    )
}
