/*
 * Supplies builder instances through Dagger's Factory interface; the builder takes no
 * dependencies, so each get call constructs a new one.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object BdpPinnacleListingAttributionDomainBuilderImpl_Factory : Factory<BdpPinnacleListingAttributionDomainBuilderImpl> {
  override fun `get`(): BdpPinnacleListingAttributionDomainBuilderImpl =
      newInstance()

  /**
   * Returns this object itself, since it holds no state.
   */
  @JvmStatic
  public fun create(): BdpPinnacleListingAttributionDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BdpPinnacleListingAttributionDomainBuilderImpl =
      BdpPinnacleListingAttributionDomainBuilderImpl()
}
