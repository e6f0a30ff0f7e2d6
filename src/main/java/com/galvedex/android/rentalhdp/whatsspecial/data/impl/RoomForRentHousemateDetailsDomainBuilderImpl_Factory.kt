/*
 * Supplies RoomForRentHousemateDetailsDomainBuilderImpl, which has no dependencies, through a
 * singleton factory object with no Providers.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object RoomForRentHousemateDetailsDomainBuilderImpl_Factory :
    Factory<RoomForRentHousemateDetailsDomainBuilderImpl> {
  /**
   * Each call constructs a fresh builder, even though the factory itself is a single shared
   * object.
   */
  override fun `get`(): RoomForRentHousemateDetailsDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): RoomForRentHousemateDetailsDomainBuilderImpl_Factory =
      RoomForRentHousemateDetailsDomainBuilderImpl_Factory

  @JvmStatic
  public fun newInstance(): RoomForRentHousemateDetailsDomainBuilderImpl =
      RoomForRentHousemateDetailsDomainBuilderImpl()
}
