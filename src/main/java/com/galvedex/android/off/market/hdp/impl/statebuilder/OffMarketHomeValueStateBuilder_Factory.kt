/*
 * Supplies OffMarketHomeValueStateBuilder instances through dagger's Factory interface. get asks
 * both providers for a value on every call and hands them to newInstance, which calls the
 * builder's constructor directly. create only wraps the two providers in a new factory.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.util.HomeValueWebviewUrlUtil

import dagger.internal.Factory

import javax.inject.Provider

public class OffMarketHomeValueStateBuilder_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val homeValueWebviewUrlUtil: Provider<HomeValueWebviewUrlUtil>,
) : Factory<OffMarketHomeValueStateBuilder> {
  override fun `get`(): OffMarketHomeValueStateBuilder = newInstance(featureFlagManager.get(),
      homeValueWebviewUrlUtil.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>,
        homeValueWebviewUrlUtil: Provider<HomeValueWebviewUrlUtil>):
        OffMarketHomeValueStateBuilder_Factory = OffMarketHomeValueStateBuilder_Factory(featureFlagManager,
        homeValueWebviewUrlUtil)

    public fun newInstance(featureFlagManager: FeatureFlagManager,
        homeValueWebviewUrlUtil: HomeValueWebviewUrlUtil):
        OffMarketHomeValueStateBuilder = OffMarketHomeValueStateBuilder(featureFlagManager,
        homeValueWebviewUrlUtil)
  }
}
