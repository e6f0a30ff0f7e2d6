/*
 * A Dagger Factory for PropertyDescriptionStateBuilderImpl. The object returns itself from create,
 * and get and newInstance each build a new builder.
 */
package com.galvedex.android.hdp.description.ui

import dagger.internal.Factory

public object PropertyDescriptionStateBuilderImpl_Factory :
    Factory<PropertyDescriptionStateBuilderImpl> {
  override fun get(): PropertyDescriptionStateBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): PropertyDescriptionStateBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): PropertyDescriptionStateBuilderImpl =
      PropertyDescriptionStateBuilderImpl()
}
