/*
 * Turns a BuyAbilitySpokeImpression event into a clickstream impression record and passes it to
 * AnalyticsRepository. Anvil contributes the class to the AppScope multibound set of
 * BuyAbilityAnalyticsStrategy, so track may be handed any event subtype and returns early for all
 * but the spoke impression. The current page is the provider's initial breadcrumb extended by the
 * event's trigger location. The destination page is the event's triggerSource.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.analytics.model.HdpMortgageRowDetailsLite
import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class BuyAbilitySpokeImpressionStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BuyAbilityAnalyticsStrategy {

    override fun track(
        analyticsEvent: BuyAbilityAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?,
        hdpMortgageRowDetails: HdpMortgageRowDetailsLite?,
        financingCta: FinancingCtaLite?,
        personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite?
    ) {
        // The as? cast yields null for any other subtype, and the elvis return then makes the call
        // a no-op.
        val event =
            analyticsEvent as? BuyAbilityAnalyticsEvent.BuyAbilitySpokeImpression ?: return

        // A null provider or a null initial breadcrumb leaves no current page, so nothing is sent.
        val baseBreadcrumb = triggerLocationProvider?.initialBreadcrumb ?: return
        // appendBreadcrumb may return null, which also drops the event. Otherwise its result is
        // used as currentPage.
        val updatedBreadcrumb = baseBreadcrumb.appendBreadcrumb(event.triggerLocation) ?: return

        // Unlike the module impression, the destination comes from the event, and the record
        // carries the personalized payment modal details in place of the mortgage-row details. The
        // envelope values stay fixed literals.
        analyticsRepository.track(
            ClickStreamModel(
                envelope = EnvelopeBlock(
                    action = "252",
                    lane = "1",
                    context = "7330",
                    surface = "1"
                ),
                trigger = TriggerBlock(
                    trigger = "impression",
                    currentPage = updatedBreadcrumb,
                    destinationPage = event.triggerSource,
                    triggerObject = "no_trigger_object"
                ),
                semantic = SemanticBlock(
                    semanticCategory = "view_content",
                    semanticAction = listOf("hdp_spoke")
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    propertyInformationLite = propertyInformationLite,
                    financingCta = financingCta,
                    personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLite
                )
            )
        )
    }

    private companion object
}
