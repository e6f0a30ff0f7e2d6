/*
 * Holds one CTA's optional label, drawable resource id and type.
 */
package com.galvedex.android.rentals.ctas.domain

data class CtaRecommendationDomain(
    val displayString: String?,
    val drawableResId: Int,
    val ctaRecommendationType: CtaRecommendationType,
)
