/*
 * Supplies BdpKeyFeatureCoolingItemStateBuilder through Dagger's Factory interface. get() pulls
 * the Application from its Provider on every call and passes it to newInstance, so each get()
 * returns a new builder instance.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class BdpKeyFeatureCoolingItemStateBuilder_Factory(
  private val application: Provider<Application>,
) : Factory<BdpKeyFeatureCoolingItemStateBuilder> {
  public override fun `get`(): BdpKeyFeatureCoolingItemStateBuilder = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        BdpKeyFeatureCoolingItemStateBuilder_Factory =
        BdpKeyFeatureCoolingItemStateBuilder_Factory(application)

    // Constructs the builder directly from an already resolved Application.
    public fun newInstance(application: Application): BdpKeyFeatureCoolingItemStateBuilder =
        BdpKeyFeatureCoolingItemStateBuilder(application)
  }
}
