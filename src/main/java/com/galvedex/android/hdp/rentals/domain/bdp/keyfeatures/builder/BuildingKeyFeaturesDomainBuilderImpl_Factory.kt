/*
 * Lets Dagger obtain BuildingKeyFeaturesDomainBuilderImpl, which takes no dependencies, through
 * one stateless object whose get constructs a new instance on every call.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.keyfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object BuildingKeyFeaturesDomainBuilderImpl_Factory : Factory<BuildingKeyFeaturesDomainBuilderImpl> {
  override fun `get`(): BuildingKeyFeaturesDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): BuildingKeyFeaturesDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BuildingKeyFeaturesDomainBuilderImpl = BuildingKeyFeaturesDomainBuilderImpl()
}
