/*
 * Dagger Factory for HousingConnectorStateBuilderImpl, which holds a Provider of Application and
 * resolves it only when an instance is requested.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class HousingConnectorStateBuilderImpl_Factory(
  private val application: Provider<Application>,
) : Factory<HousingConnectorStateBuilderImpl> {
  /**
   * Each get pulls the Application from the provider and builds a new instance through
   * newInstance.
   */
  override fun `get`(): HousingConnectorStateBuilderImpl = newInstance(application.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
    ): HousingConnectorStateBuilderImpl_Factory =
        HousingConnectorStateBuilderImpl_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): HousingConnectorStateBuilderImpl =
        HousingConnectorStateBuilderImpl(application)
  }
}
