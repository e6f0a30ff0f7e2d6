/*
 * Stateless factory object: create returns the object itself, and each get builds a new
 * NoOpFlipperInstaller through newInstance.
 */
package com.galvedex.android.debug.flipper

import dagger.internal.Factory

public object NoOpFlipperInstaller_Factory : Factory<NoOpFlipperInstaller> {
  override fun `get`(): NoOpFlipperInstaller = newInstance()

  @JvmStatic
  public fun create(): NoOpFlipperInstaller_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpFlipperInstaller = NoOpFlipperInstaller()
}
