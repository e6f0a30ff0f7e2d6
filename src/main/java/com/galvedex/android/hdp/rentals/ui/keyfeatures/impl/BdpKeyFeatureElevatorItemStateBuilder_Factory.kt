/*
 * Supplies BdpKeyFeatureElevatorItemStateBuilder through Dagger's Factory interface. get() reads
 * the Application from the stored Provider each time and hands it to newInstance, creating a fresh
 * builder per call.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class BdpKeyFeatureElevatorItemStateBuilder_Factory(
  private val application: Provider<Application>,
) : Factory<BdpKeyFeatureElevatorItemStateBuilder> {
  public override fun `get`(): BdpKeyFeatureElevatorItemStateBuilder = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        BdpKeyFeatureElevatorItemStateBuilder_Factory =
        BdpKeyFeatureElevatorItemStateBuilder_Factory(application)

    // Constructs the builder directly from an Application without going through a Provider.
    public fun newInstance(application: Application): BdpKeyFeatureElevatorItemStateBuilder =
        BdpKeyFeatureElevatorItemStateBuilder(application)
  }
}
