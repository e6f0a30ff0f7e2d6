/*
 * Bundles an ordered list of CTA states with one RentalsCtaProvider instance.
 */
package com.galvedex.android.rentals.ctas.state

import com.galvedex.android.rentals.ctas.RentalsCtaProvider

data class RentalsCtasState(
    val ctaStates: List<CtaState>,
    val rentalsCtaProvider: RentalsCtaProvider,
)
