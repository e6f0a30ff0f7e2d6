/*
 * Supplies RentalsHomeInsightsDomainBuilderImpl objects to Dagger. The factory keeps a Provider of
 * HomeInsightsFeatureFlagManager; get() resolves it and passes the manager to newInstance, which
 * calls the constructor.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.homeinsights.data.HomeInsightsFeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalsHomeInsightsDomainBuilderImpl_Factory(
  private val homeInsightsFeatureFlagManager: Provider<HomeInsightsFeatureFlagManager>,
) : Factory<RentalsHomeInsightsDomainBuilderImpl> {
  /**
   * The manager is fetched on each call, not once when the factory is built. Each new builder
   * therefore receives whatever instance the Provider hands out at that moment.
   */
  override fun `get`(): RentalsHomeInsightsDomainBuilderImpl =
      newInstance(homeInsightsFeatureFlagManager.get())


  public companion object {
    @JvmStatic
    public fun create(homeInsightsFeatureFlagManager: Provider<HomeInsightsFeatureFlagManager>):
        RentalsHomeInsightsDomainBuilderImpl_Factory =
        RentalsHomeInsightsDomainBuilderImpl_Factory(homeInsightsFeatureFlagManager)

    public fun newInstance(homeInsightsFeatureFlagManager: HomeInsightsFeatureFlagManager):
        RentalsHomeInsightsDomainBuilderImpl = RentalsHomeInsightsDomainBuilderImpl(homeInsightsFeatureFlagManager)
  }
}
