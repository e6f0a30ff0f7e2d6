/*
 * Supplies BdpKeyFeatureCommonSpaceItemStateBuilder through Dagger's Factory interface. get()
 * reads the Application from the stored Provider on each call and hands it to newInstance, so each
 * get() builds a separate builder.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class BdpKeyFeatureCommonSpaceItemStateBuilder_Factory(
  private val application: Provider<Application>,
) : Factory<BdpKeyFeatureCommonSpaceItemStateBuilder> {
  public override fun `get`(): BdpKeyFeatureCommonSpaceItemStateBuilder =
      newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        BdpKeyFeatureCommonSpaceItemStateBuilder_Factory =
        BdpKeyFeatureCommonSpaceItemStateBuilder_Factory(application)

    // Builds the instance straight from an Application, with no Provider involved.
    public fun newInstance(application: Application): BdpKeyFeatureCommonSpaceItemStateBuilder =
        BdpKeyFeatureCommonSpaceItemStateBuilder(application)
  }
}
