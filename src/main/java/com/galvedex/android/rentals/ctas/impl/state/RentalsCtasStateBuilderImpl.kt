/*
 * Turns a rentals CTA action button domain into UI state, or returns null when the domain says
 * CTAs are not shown. Each recommendation maps one-to-one and in order to a CtaState that copies
 * its display string, drawable resource id and recommendation type. The state also carries a
 * provider taken from the injected provider factory.
 */
package com.galvedex.android.rentals.ctas.impl.state

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.ctas.RentalsCtaProviderFactory
import com.galvedex.android.rentals.ctas.domain.RentalsCtaActionButtonDomain
import com.galvedex.android.rentals.ctas.state.CtaState
import com.galvedex.android.rentals.ctas.state.RentalsCtasState
import com.galvedex.android.rentals.ctas.state.RentalsCtasStateBuilder
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
class RentalsCtasStateBuilderImpl @Inject constructor(
    private val rentalsCtaProviderFactory: RentalsCtaProviderFactory,
) : RentalsCtasStateBuilder {
    override fun build(domain: RentalsCtaActionButtonDomain): RentalsCtasState? {
        return if (domain.showCtas) {
            RentalsCtasState(
                ctaStates = domain.ctaRecommendations.map {
                    CtaState(
                        displayString = it.displayString,
                        drawableResId = it.drawableResId,
                        ctaRecommendationType = it.ctaRecommendationType,
                    )
                },
                rentalsCtaProvider = rentalsCtaProviderFactory.create(),
            )
        } else {
            null
        }
    }
}
