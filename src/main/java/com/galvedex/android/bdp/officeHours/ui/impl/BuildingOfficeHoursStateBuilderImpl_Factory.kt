/*
 * Dagger Factory for the state builder. get delegates to newInstance, which makes a new
 * BuildingOfficeHoursStateBuilderImpl per call because its constructor takes no dependencies.
 * create returns this object.
 */
package com.galvedex.android.bdp.officeHours.ui.impl

import dagger.internal.Factory

object BuildingOfficeHoursStateBuilderImpl_Factory :
    Factory<BuildingOfficeHoursStateBuilderImpl> {

  override fun `get`(): BuildingOfficeHoursStateBuilderImpl = newInstance()

  @JvmStatic
  fun `create`(): BuildingOfficeHoursStateBuilderImpl_Factory =
      BuildingOfficeHoursStateBuilderImpl_Factory

  @JvmStatic
  fun newInstance(): BuildingOfficeHoursStateBuilderImpl = BuildingOfficeHoursStateBuilderImpl()
}
