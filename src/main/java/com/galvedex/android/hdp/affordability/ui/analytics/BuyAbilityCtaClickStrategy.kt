/*
 * Reports a click on the buy ability call to action as a clickstream event; the class is
 * contributed to the app scope as a multibinding. Tracking happens only when the event is a CTA
 * click and the trigger location provider supplies an initial breadcrumb; otherwise track returns
 * without recording anything. The current page is that breadcrumb with the click's trigger
 * location appended, the destination is the trigger source, and the property, financing and modal
 * details are passed along unchanged.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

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

@ContributesMultibinding(AppScope::class)
class BuyAbilityCtaClickStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BuyAbilityAnalyticsStrategy {
    override fun track(
        analyticsEvent: BuyAbilityAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?,
        hdpMortgageRowDetails: HdpMortgageRowDetailsLite?,
        financingCta: FinancingCtaLite?,
        personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite?,
    ) {
        // The cast guards against being handed any other event type, which would lack the trigger
        // source used below.
        val ctaClick = analyticsEvent as? BuyAbilityAnalyticsEvent.BuyAbilityCtaClick ?: return

        // Without an initial breadcrumb there is no current page to report, so the click is not
        // recorded.
        val initialBreadCrumb = triggerLocationProvider?.initialBreadcrumb ?: return

        val updatedBreadCrumb =
            initialBreadCrumb.appendBreadcrumb(ctaClick.triggerLocation) ?: return

        // Mortgage row details are accepted but left out of the payload; only the property,
        // financing and modal details are attached.
        analyticsRepository.track(
            ClickStreamModel(
                envelope = EnvelopeBlock(
                    lane = "1",
                    surface = "1",
                    action = "252",
                    context = "7332",
                ),
                trigger = TriggerBlock(
                    trigger = "interaction",
                    currentPage = updatedBreadCrumb,
                    destinationPage = ctaClick.triggerSource,
                    triggerObject = "buyability_hdp_component",
                ),
                semantic = SemanticBlock(
                    semanticCategory = "personalized_payment_modal_interaction",
                    semanticAction = listOf("hdp_spoke"),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    propertyInformationLite = propertyInformationLite,
                    financingCta = financingCta,
                    personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLite,
                )
            )
        )
    }
}
