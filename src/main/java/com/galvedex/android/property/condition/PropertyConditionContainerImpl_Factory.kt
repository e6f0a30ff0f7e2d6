/*
 * Serves as the Dagger factory for PropertyConditionContainerImpl and is its own factory. Each
 * get() builds a fresh instance, since nothing is cached here.
 */
package com.galvedex.android.property.condition

import dagger.internal.Factory

public object PropertyConditionContainerImpl_Factory : Factory<PropertyConditionContainerImpl> {
  override fun get(): PropertyConditionContainerImpl = newInstance()

  @JvmStatic
  public fun create(): PropertyConditionContainerImpl_Factory = this

  @JvmStatic
  public fun newInstance(): PropertyConditionContainerImpl = PropertyConditionContainerImpl()
}
