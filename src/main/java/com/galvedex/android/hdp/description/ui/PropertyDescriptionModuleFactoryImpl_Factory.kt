/*
 * A Dagger Factory for PropertyDescriptionModuleFactoryImpl. The object returns itself from
 * create, and both get and newInstance call the constructor, so each get returns a new instance.
 */
package com.galvedex.android.hdp.description.ui

import dagger.internal.Factory

public object PropertyDescriptionModuleFactoryImpl_Factory :
    Factory<PropertyDescriptionModuleFactoryImpl> {
  override fun get(): PropertyDescriptionModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): PropertyDescriptionModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): PropertyDescriptionModuleFactoryImpl =
      PropertyDescriptionModuleFactoryImpl()
}
