/*
 * Dagger factory for BuyAbilitySpokeImpressionStrategy. A static create captures the repository
 * provider, and a newInstance calls the constructor. get links the two by resolving the provider
 * first.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BuyAbilitySpokeImpressionStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BuyAbilitySpokeImpressionStrategy> {
    /**
     * Runs once per requested instance, so this factory caches no strategy. Repeated calls may
     * reuse one repository if the provider does.
     */
    public override fun `get`(): BuyAbilitySpokeImpressionStrategy =
            newInstance(analyticsRepository.get())

    public companion object {
        @JvmStatic
        public fun create(analyticsRepository: Provider<AnalyticsRepository>):
                BuyAbilitySpokeImpressionStrategy_Factory =
                BuyAbilitySpokeImpressionStrategy_Factory(analyticsRepository)

        public fun newInstance(analyticsRepository: AnalyticsRepository):
                BuyAbilitySpokeImpressionStrategy = BuyAbilitySpokeImpressionStrategy(
            analyticsRepository)
    }
}
