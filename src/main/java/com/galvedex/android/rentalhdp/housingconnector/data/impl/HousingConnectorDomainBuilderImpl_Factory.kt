/*
 * Factory object for HousingConnectorDomainBuilderImpl; create() returns this same object, while
 * get() and newInstance() build a new instance on every call.
 */
package com.galvedex.android.rentalhdp.housingconnector.data.impl

import dagger.internal.Factory

public object HousingConnectorDomainBuilderImpl_Factory :
    Factory<HousingConnectorDomainBuilderImpl> {
  override fun get(): HousingConnectorDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): HousingConnectorDomainBuilderImpl_Factory =
      HousingConnectorDomainBuilderImpl_Factory

  @JvmStatic
  public fun newInstance(): HousingConnectorDomainBuilderImpl = HousingConnectorDomainBuilderImpl()
}
