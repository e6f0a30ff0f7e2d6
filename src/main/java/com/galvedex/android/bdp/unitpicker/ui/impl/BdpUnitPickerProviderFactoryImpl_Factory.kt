/*
 * Dagger factory for the provider factory; having no dependencies, one shared object serves, yet
 * each get call builds a new instance.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import dagger.internal.Factory

public object BdpUnitPickerProviderFactoryImpl_Factory : Factory<BdpUnitPickerProviderFactoryImpl> {
  override fun `get`(): BdpUnitPickerProviderFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): BdpUnitPickerProviderFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BdpUnitPickerProviderFactoryImpl = BdpUnitPickerProviderFactoryImpl()
}
