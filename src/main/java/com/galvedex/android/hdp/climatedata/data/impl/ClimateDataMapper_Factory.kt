/*
 * Gives Dagger a way to build ClimateDataMapper; create returns this single object, and get makes
 * a new mapper on each call.
 */
package com.galvedex.android.hdp.climatedata.data.impl

import dagger.internal.Factory

public object ClimateDataMapper_Factory : Factory<ClimateDataMapper> {
  override fun `get`(): ClimateDataMapper = newInstance()

  @JvmStatic
  public fun create(): ClimateDataMapper_Factory = this

  @JvmStatic
  public fun newInstance(): ClimateDataMapper = ClimateDataMapper()
}
