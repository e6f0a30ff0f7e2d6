/*
 * Dagger factory that builds a BuyAbilityCtaClickStrategy from an AnalyticsRepository. The static
 * create stores a Provider of the repository, and each get call resolves that provider and hands
 * the result to newInstance, which calls the constructor.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BuyAbilityCtaClickStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BuyAbilityCtaClickStrategy> {
    /**
     * Builds a fresh strategy on every call. Whether the repository is shared depends on the
     * provider's own scoping.
     */
    public override fun `get`(): BuyAbilityCtaClickStrategy =
            newInstance(analyticsRepository.get())

    public companion object {
        @JvmStatic
        public fun create(analyticsRepository: Provider<AnalyticsRepository>):
                BuyAbilityCtaClickStrategy_Factory = BuyAbilityCtaClickStrategy_Factory(
            analyticsRepository)

        public fun newInstance(analyticsRepository: AnalyticsRepository):
                BuyAbilityCtaClickStrategy = BuyAbilityCtaClickStrategy(analyticsRepository)
    }
}
