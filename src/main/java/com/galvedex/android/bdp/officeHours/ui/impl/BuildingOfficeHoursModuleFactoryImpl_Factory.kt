/*
 * Dagger Factory for the module factory class. Both get and newInstance build a fresh
 * BuildingOfficeHoursModuleFactoryImpl on each call, while create returns this object itself.
 */
package com.galvedex.android.bdp.officeHours.ui.impl

import dagger.internal.Factory

object BuildingOfficeHoursModuleFactoryImpl_Factory : Factory<BuildingOfficeHoursModuleFactoryImpl> {

  override fun `get`(): BuildingOfficeHoursModuleFactoryImpl = newInstance()

  @JvmStatic
  fun `create`(): BuildingOfficeHoursModuleFactoryImpl_Factory =
      BuildingOfficeHoursModuleFactoryImpl_Factory

  @JvmStatic
  fun newInstance(): BuildingOfficeHoursModuleFactoryImpl = BuildingOfficeHoursModuleFactoryImpl()
}
