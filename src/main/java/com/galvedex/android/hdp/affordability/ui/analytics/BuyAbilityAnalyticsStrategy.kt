/*
 * Contract for reporting one kind of buy ability event. The property information is always
 * required, while the trigger location provider and the mortgage row, financing and modal details
 * are nullable, so each implementation must cope with their absence.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.analytics.model.HdpMortgageRowDetailsLite
import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider

interface BuyAbilityAnalyticsStrategy {
    fun track(
        analyticsEvent: BuyAbilityAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?,
        hdpMortgageRowDetails: HdpMortgageRowDetailsLite?,
        financingCta: FinancingCtaLite?,
        personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite?,
    )
}
