/*
 * Dagger factory for BuyAbilityModuleImpressionStrategy. The static create stores a Provider of
 * AnalyticsRepository, and get resolves that provider and hands the repository to newInstance,
 * which calls the constructor directly.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BuyAbilityModuleImpressionStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BuyAbilityModuleImpressionStrategy> {
    /**
     * Constructs a new strategy on each call rather than caching one. Whether the repository is
     * shared is up to the provider.
     */
    public override fun `get`(): BuyAbilityModuleImpressionStrategy =
            newInstance(analyticsRepository.get())

    public companion object {
        @JvmStatic
        public fun create(analyticsRepository: Provider<AnalyticsRepository>):
                BuyAbilityModuleImpressionStrategy_Factory =
                BuyAbilityModuleImpressionStrategy_Factory(analyticsRepository)

        public fun newInstance(analyticsRepository: AnalyticsRepository):
                BuyAbilityModuleImpressionStrategy = BuyAbilityModuleImpressionStrategy(
            analyticsRepository)
    }
}
