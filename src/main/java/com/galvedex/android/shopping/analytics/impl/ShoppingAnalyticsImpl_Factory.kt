/*
 * Creates ShoppingAnalyticsImpl objects from a Provider of a map that pairs each use case class
 * with its ShoppingAnalyticsUseCase instance. The map is read only when get is called, not at
 * construction, so each get builds a new object over whatever map the provider yields at that
 * moment.
 */
package com.galvedex.android.shopping.analytics.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ShoppingAnalyticsImpl_Factory(
    private val analyticsUseCases: Provider<Map<
        Class<out ShoppingAnalyticsUseCase>,
        @JvmSuppressWildcards ShoppingAnalyticsUseCase>>
): Factory<ShoppingAnalyticsImpl> {
    public override fun `get`(): ShoppingAnalyticsImpl =
        newInstance(analyticsUseCases.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            analyticsUseCases: Provider<Map<
                Class<out ShoppingAnalyticsUseCase>,
                @JvmSuppressWildcards ShoppingAnalyticsUseCase>>
        ): ShoppingAnalyticsImpl_Factory = ShoppingAnalyticsImpl_Factory(analyticsUseCases)

        // Builds straight from an already resolved map and skips the provider entirely.
        public fun newInstance(
            analyticsUseCases: Map<
                Class<out ShoppingAnalyticsUseCase>,
                @JvmSuppressWildcards ShoppingAnalyticsUseCase>
        ): ShoppingAnalyticsImpl = ShoppingAnalyticsImpl(analyticsUseCases)
    }
}
