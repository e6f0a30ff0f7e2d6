/*
 * Supplies DefaultTourCancelRepository instances for Dagger; the object is its own factory, and
 * each get call constructs a new repository with its own cache.
 */
package com.galvedex.android.touring.tourcancel.impl.data

import dagger.internal.Factory

public object DefaultTourCancelRepository_Factory : Factory<DefaultTourCancelRepository> {
  override fun get(): DefaultTourCancelRepository {
    return newInstance()
  }

  @JvmStatic
  public fun create(): DefaultTourCancelRepository_Factory {
    return this
  }

  @JvmStatic
  public fun newInstance(): DefaultTourCancelRepository {
    return DefaultTourCancelRepository()
  }
}
