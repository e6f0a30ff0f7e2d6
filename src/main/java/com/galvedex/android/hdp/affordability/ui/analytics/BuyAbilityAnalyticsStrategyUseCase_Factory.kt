/*
 * Builds the use case for the dependency injection graph. Each call to get reads the strategy map
 * from its provider and hands it to newInstance, so every call yields a new use case built from
 * whatever map the provider returns.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import dagger.internal.Factory

import javax.inject.Provider

public class BuyAbilityAnalyticsStrategyUseCase_Factory(
  private val analyticsStrategies: Provider<Map<String,
      @JvmSuppressWildcards BuyAbilityAnalyticsStrategy>>,
) : Factory<BuyAbilityAnalyticsStrategyUseCase> {
  override fun `get`(): BuyAbilityAnalyticsStrategyUseCase =
      newInstance(analyticsStrategies.get())

  public companion object {
    @JvmStatic
    public fun create(analyticsStrategies: Provider<Map<String, BuyAbilityAnalyticsStrategy>>):
        BuyAbilityAnalyticsStrategyUseCase_Factory =
        BuyAbilityAnalyticsStrategyUseCase_Factory(analyticsStrategies)

    public fun newInstance(analyticsStrategies: Map<String, BuyAbilityAnalyticsStrategy>):
        BuyAbilityAnalyticsStrategyUseCase = BuyAbilityAnalyticsStrategyUseCase(analyticsStrategies)
  }
}
