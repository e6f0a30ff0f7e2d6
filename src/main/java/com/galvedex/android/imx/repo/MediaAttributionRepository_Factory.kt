/*
 * Dagger factory for MediaAttributionRepository. Being an object, create returns this same
 * instance, and every get constructs a new repository through newInstance.
 */
package com.galvedex.android.imx.repo

import dagger.internal.Factory

public object MediaAttributionRepository_Factory : Factory<MediaAttributionRepository> {
  public override fun `get`(): MediaAttributionRepository = newInstance()

  @JvmStatic
  public fun create(): MediaAttributionRepository_Factory = this

  @JvmStatic
  public fun newInstance(): MediaAttributionRepository = MediaAttributionRepository()
}
