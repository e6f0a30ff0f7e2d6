/*
 * A stateless Dagger factory singleton that builds PushOptInDwellTimeProviderImpl, which takes no
 * dependencies.
 */
package com.galvedex.android.pushoptin.dwell

import dagger.internal.Factory

public object PushOptInDwellTimeProviderImpl_Factory : Factory<PushOptInDwellTimeProviderImpl> {
  /**
   * Returns a new instance on every call, with no caching.
   */
  override fun get(): PushOptInDwellTimeProviderImpl = newInstance()

  @JvmStatic
  public fun create(): PushOptInDwellTimeProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): PushOptInDwellTimeProviderImpl = PushOptInDwellTimeProviderImpl()
}
