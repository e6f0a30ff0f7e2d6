/*
 * Dagger factory for the launcher implementation, held as a stateless singleton object. create
 * returns the object itself, and get builds a new instance on every call.
 */
package com.galvedex.android.rentalhdp.instanttour.ui.impl

import dagger.internal.Factory

public object InstantTourWebViewActivityLauncherImpl_Factory :
    Factory<InstantTourWebViewActivityLauncherImpl> {
  override fun get(): InstantTourWebViewActivityLauncherImpl = newInstance()

  @JvmStatic
  public fun create(): InstantTourWebViewActivityLauncherImpl_Factory = this

  @JvmStatic
  public fun newInstance(): InstantTourWebViewActivityLauncherImpl = InstantTourWebViewActivityLauncherImpl()
}
