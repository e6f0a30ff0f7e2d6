/*
 * Turns raw CTA recommendations and the active treatment into the button domain; the result may be
 * null.
 */
package com.galvedex.android.rentals.ctas.domain

import com.galvedex.android.data.CtaRecommendation
import com.galvedex.android.rentals.ctas.featureflag.RentalsCtaTreatment

interface RentalsCtaActionButtonDomainBuilder {

    fun build(
        ctaRecommendations: List<CtaRecommendation>,
        rentalsCtaTreatment: RentalsCtaTreatment
    ): RentalsCtaActionButtonDomain?
}
