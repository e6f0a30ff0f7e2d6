/*
 * Dispatches a buy ability event to the one strategy stored under that event's name and passes
 * every detail through unchanged. The map is injected whole, so supporting another event needs
 * only a new entry keyed by that event's name.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.analytics.model.HdpMortgageRowDetailsLite
import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import javax.inject.Inject

class BuyAbilityAnalyticsStrategyUseCase @Inject constructor(
    private val analyticsStrategies: Map<String, @JvmSuppressWildcards BuyAbilityAnalyticsStrategy>
) {
    fun track(
        event: BuyAbilityAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?,
        hdpMortgageRowDetails: HdpMortgageRowDetailsLite?,
        financingCta: FinancingCtaLite?,
        personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite?,
    ) {
        // Events with no matching strategy are dropped without recording anything; for example, a
        // module impression is ignored unless some strategy is keyed by
        // "BuyAbilityModuleImpressionView".
        val strategy = analyticsStrategies[event.name] ?: return
        strategy.track(
            event,
            propertyInformationLite,
            triggerLocationProvider,
            hdpMortgageRowDetails,
            financingCta,
            personalizedPaymentModalDetailsLite
        )
    }
}
