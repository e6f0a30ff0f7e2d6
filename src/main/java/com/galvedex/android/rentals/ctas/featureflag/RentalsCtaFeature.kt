/*
 * Exposes the current CTA treatment as a StateFlow that collectors can observe.
 */
package com.galvedex.android.rentals.ctas.featureflag

import kotlinx.coroutines.flow.StateFlow

interface RentalsCtaFeature {
    val treatment: StateFlow<RentalsCtaTreatment>
}
