/*
 * Turns a BuyAbilityModuleImpression event into a clickstream impression record and sends it
 * through AnalyticsRepository. Anvil adds the class to the AppScope multibound set of
 * BuyAbilityAnalyticsStrategy, so track can be handed any event subtype. It returns quietly unless
 * the event is the module-impression type and a breadcrumb can be built. The record combines fixed
 * envelope, trigger and semantic values with the caller's property, mortgage-row and financing-CTA
 * blocks.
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
class BuyAbilityModuleImpressionStrategy @Inject constructor(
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
        // Any other event subtype makes the as? cast yield null, and the call becomes a no-op.
        val event = analyticsEvent as? BuyAbilityAnalyticsEvent.BuyAbilityModuleImpression ?: return
        
        // Without a provider or its initial breadcrumb there is no current page to report, so no
        // event is sent.
        val baseBreadcrumb = triggerLocationProvider?.initialBreadcrumb ?: return
        // The event's trigger location extends the base breadcrumb, and the result becomes
        // currentPage. A null result from appendBreadcrumb also drops the event.
        val updatedBreadcrumb = baseBreadcrumb.appendBreadcrumb(event.triggerLocation) ?: return

        // The envelope codes and the destination page are fixed literals.
        // personalizedPaymentModalDetailsLite is accepted as a parameter but is not placed in the
        // record.
        analyticsRepository.track(
            ClickStreamModel(
                envelope = EnvelopeBlock(
                    action = "474",
                    lane = "1",
                    context = "7329",
                    surface = "1"
                ),
                trigger = TriggerBlock(
                    trigger = "impression",
                    currentPage = updatedBreadcrumb,
                    destinationPage = "hdp_finance_hub",
                    triggerObject = "no_trigger_object"
                ),
                semantic = SemanticBlock(
                    semanticCategory = "view_content",
                    semanticAction = listOf("hdp_module_impression")
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    propertyInformationLite = propertyInformationLite,
                    hdpMortgageRowDetails = hdpMortgageRowDetails,
                    financingCta = financingCta
                )
            )
        )
    }

    private companion object
}
