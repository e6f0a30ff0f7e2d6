/*
 * Gives Dagger a stateless singleton factory: create() returns the object itself, and get() builds
 * a new HubCardActionMapper on every call because the mapper takes no dependencies.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object HubCardActionMapper_Factory : Factory<HubCardActionMapper> {
  public override fun `get`(): HubCardActionMapper = newInstance()

  @JvmStatic
  public fun create(): HubCardActionMapper_Factory = this

  @JvmStatic
  public fun newInstance(): HubCardActionMapper = HubCardActionMapper()
}
