/*
 * Supplies BdpKeyFeatureHeatingItemStateBuilder through Dagger's Factory interface. get() reads
 * the Application from its Provider on each call and passes it to newInstance, so every get()
 * builds a separate builder.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class BdpKeyFeatureHeatingItemStateBuilder_Factory(
  private val application: Provider<Application>,
) : Factory<BdpKeyFeatureHeatingItemStateBuilder> {
  public override fun `get`(): BdpKeyFeatureHeatingItemStateBuilder = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        BdpKeyFeatureHeatingItemStateBuilder_Factory =
        BdpKeyFeatureHeatingItemStateBuilder_Factory(application)

    // Constructs the builder directly from an already available Application.
    public fun newInstance(application: Application): BdpKeyFeatureHeatingItemStateBuilder =
        BdpKeyFeatureHeatingItemStateBuilder(application)
  }
}
