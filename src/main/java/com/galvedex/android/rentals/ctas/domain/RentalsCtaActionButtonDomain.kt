/*
 * Pairs a list of CTA recommendations with a flag for whether to show them.
 */
package com.galvedex.android.rentals.ctas.domain

data class RentalsCtaActionButtonDomain(
    val ctaRecommendations: List<CtaRecommendationDomain>,
    val showCtas: Boolean,
)
