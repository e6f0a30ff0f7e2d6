/*
 * Defines how refinance and personalized payment data become a nullable RefiInfoState for the
 * for-sale mortgage chip.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState

interface ForSaleRefinanceStateBuilder {
    /**
     * Display flags default to false and animation to true, but every flag is nullable, so each
     * implementation decides how null is treated.
     */
    fun create(
        domain: RefiEstimateDomain?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        shouldShowPersonalizedPaymentCta: Boolean? = false,
        shouldShowRefiEstimate: Boolean? = false,
        shouldShowRefiBanner: Boolean? = false,
        shouldAnimate: Boolean? = true
    ): RefiInfoState?
}
