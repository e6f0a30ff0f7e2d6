/*
 * Supplies BdpKeyFeaturesStateBuilderImpl to Dagger. create wraps a Provider of the item builder,
 * and get() resolves that provider and passes the result to newInstance, which calls the
 * constructor directly and can be used without the graph.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class BdpKeyFeaturesStateBuilderImpl_Factory(
  private val keyFeatureItemStateBuilder: Provider<KeyFeatureItemStateBuilder>,
) : Factory<BdpKeyFeaturesStateBuilderImpl> {

  override fun `get`(): BdpKeyFeaturesStateBuilderImpl {
    // The provider is asked again on every call, so each get() builds a new instance.
    return newInstance(keyFeatureItemStateBuilder.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      keyFeatureItemStateBuilder: Provider<KeyFeatureItemStateBuilder>,
    ): BdpKeyFeaturesStateBuilderImpl_Factory {
      return BdpKeyFeaturesStateBuilderImpl_Factory(keyFeatureItemStateBuilder)
    }

    public fun newInstance(
      keyFeatureItemStateBuilder: KeyFeatureItemStateBuilder,
    ): BdpKeyFeaturesStateBuilderImpl {
      return BdpKeyFeaturesStateBuilderImpl(keyFeatureItemStateBuilder)
    }
  }
}
