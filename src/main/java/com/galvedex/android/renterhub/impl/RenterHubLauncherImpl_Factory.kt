/*
 * Dagger factory whose create returns this singleton object and whose get builds a fresh
 * RenterHubLauncherImpl on each call.
 */
package com.galvedex.android.renterhub.impl

import dagger.internal.Factory

internal object RenterHubLauncherImpl_Factory : Factory<RenterHubLauncherImpl> {
  override fun get(): RenterHubLauncherImpl = newInstance()

  @JvmStatic
  public fun create(): RenterHubLauncherImpl_Factory = RenterHubLauncherImpl_Factory

  @JvmStatic
  public fun newInstance(): RenterHubLauncherImpl = RenterHubLauncherImpl()
}
