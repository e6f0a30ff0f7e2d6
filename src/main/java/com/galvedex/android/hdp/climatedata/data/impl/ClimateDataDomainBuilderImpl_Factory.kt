/*
 * Gives Dagger a way to build ClimateDataDomainBuilderImpl, taking its ClimateDataMapper from the
 * provider passed to create.
 */
package com.galvedex.android.hdp.climatedata.data.impl

import dagger.internal.Factory
import javax.inject.Provider

public class ClimateDataDomainBuilderImpl_Factory(
  private val mapper: Provider<ClimateDataMapper>,
) : Factory<ClimateDataDomainBuilderImpl> {
  /**
   * Makes a new builder on every call, with the mapper the provider returns at that moment.
   */
  override fun `get`(): ClimateDataDomainBuilderImpl =
      newInstance(mapper.get())

  public companion object {
    @JvmStatic
    public fun create(mapper: Provider<ClimateDataMapper>):
        ClimateDataDomainBuilderImpl_Factory = ClimateDataDomainBuilderImpl_Factory(mapper)

    public fun newInstance(mapper: ClimateDataMapper): ClimateDataDomainBuilderImpl =
        ClimateDataDomainBuilderImpl(mapper)
  }
}
