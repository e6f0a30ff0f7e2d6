/*
 * Turns CTA recommendations and a feature-flag treatment into the action-button domain model, or
 * null when the treatment is OFF. Recommendations with a null or UNKNOWN type are dropped. Each
 * remaining one gets its display string, plus a drawable and a domain type from two parallel
 * when-mappings, which must list the same CtaType values.
 */
package com.galvedex.android.rentals.ctas.impl.domain

import androidx.annotation.DrawableRes
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.CtaRecommendation
import com.galvedex.android.data.CtaType
import com.galvedex.android.rentals.ctas.domain.CtaRecommendationDomain
import com.galvedex.android.rentals.ctas.domain.CtaRecommendationType
import com.galvedex.android.rentals.ctas.domain.RentalsCtaActionButtonDomain
import com.galvedex.android.rentals.ctas.domain.RentalsCtaActionButtonDomainBuilder
import com.galvedex.android.rentals.ctas.featureflag.RentalsCtaTreatment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalsCtaActionButtonDomainBuilderImpl @Inject constructor() : RentalsCtaActionButtonDomainBuilder {
    override fun build(
        ctaRecommendations: List<CtaRecommendation>,
        rentalsCtaTreatment: RentalsCtaTreatment,
    ): RentalsCtaActionButtonDomain? {
        // OFF is the only case that returns null; every other treatment returns a model, even when
        // its list is empty.
        if (rentalsCtaTreatment == RentalsCtaTreatment.OFF) {
            return null
        }

        val ctaDomainList = ctaRecommendations.mapNotNull { ctaRecommendation ->
            val ctaType = ctaRecommendation.ctaType

            // Dropping these types first keeps them out of the mappers below, whose else branch
            // throws IllegalStateException.
            if (ctaRecommendation.ctaType == CtaType.UNKNOWN || ctaType == null) {
                return@mapNotNull null
            }

            CtaRecommendationDomain(
                displayString = ctaRecommendation.displayString,
                drawableResId = getDrawableFromCtaType(ctaType),
                ctaRecommendationType = getCtaRecommendationTypeFromCtaType(ctaType),
            )
        }

        // Only P1 sets showCtas. For example, two valid recommendations under another non-OFF
        // treatment give a two-item list with showCtas false.
        return RentalsCtaActionButtonDomain(
            ctaRecommendations = ctaDomainList,
            showCtas = rentalsCtaTreatment == RentalsCtaTreatment.P1,
        )
    }

    @DrawableRes private fun getDrawableFromCtaType(ctaType: CtaType): Int {
        return when (ctaType) {
            CtaType.REQUEST_A_TOUR -> com.galvedex.android.constellation.lib.R.drawable.ic_cn_tour_door_filled
            CtaType.SCHEDULE_TOUR -> com.galvedex.android.constellation.lib.R.drawable.ic_cn_lightning_filled
            else -> error("Getting drawable from unknown CTA type")
        }
    }

    /**
     * This mapping matches getDrawableFromCtaType case for case; a type added to only one of the
     * two mappings throws when it reaches the other.
     */
    private fun getCtaRecommendationTypeFromCtaType(ctaType: CtaType): CtaRecommendationType {
        return when (ctaType) {
            CtaType.REQUEST_A_TOUR -> CtaRecommendationType.REQUEST_A_TOUR
            CtaType.SCHEDULE_TOUR -> CtaRecommendationType.SCHEDULE_TOUR
            else -> error("Unknown CTA type")
        }
    }
}
