/*
 * A Dagger factory that builds HdpVariantConverter instances. Each get call pulls a
 * FeatureFlagManager from the injected provider and passes it to newInstance. create wraps a
 * provider in a new factory, and newInstance calls the converter's constructor directly.
 */
package com.galvedex.android.re.ui.compose.hdp.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class HdpVariantConverter_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<HdpVariantConverter> {
  /**
   * Each call asks the provider again and builds a new converter, because this factory keeps no
   * cached instance.
   */
  public override fun `get`(): HdpVariantConverter =
      newInstance(featureFlagManager.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        HdpVariantConverter_Factory = HdpVariantConverter_Factory(featureFlagManager)

    public fun newInstance(featureFlagManager: FeatureFlagManager): HdpVariantConverter =
        HdpVariantConverter(featureFlagManager)
  }
}
