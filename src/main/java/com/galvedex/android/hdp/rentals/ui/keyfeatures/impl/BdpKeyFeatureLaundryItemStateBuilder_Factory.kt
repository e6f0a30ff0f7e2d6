/*
 * Creates BdpKeyFeatureLaundryItemStateBuilder for Dagger: create wraps an Application provider,
 * and each get asks that provider for the Application and hands it to newInstance, which calls the
 * constructor, so every get returns a new builder.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BdpKeyFeatureLaundryItemStateBuilder_Factory(
  private val application: Provider<Application>,
) : Factory<BdpKeyFeatureLaundryItemStateBuilder> {
  override fun `get`(): BdpKeyFeatureLaundryItemStateBuilder =
      newInstance(application.`get`())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        BdpKeyFeatureLaundryItemStateBuilder_Factory =
        BdpKeyFeatureLaundryItemStateBuilder_Factory(application)

    public fun newInstance(application: Application): BdpKeyFeatureLaundryItemStateBuilder =
        BdpKeyFeatureLaundryItemStateBuilder(application)
  }
}
