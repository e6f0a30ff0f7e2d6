/*
 * Singleton Dagger Factory, possible because TitleStateBuilderImpl takes no dependencies. create()
 * returns the object itself, and get() builds a new instance on each call.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import dagger.internal.Factory

public object TitleStateBuilderImpl_Factory : Factory<TitleStateBuilderImpl> {
  override fun get(): TitleStateBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): TitleStateBuilderImpl_Factory = TitleStateBuilderImpl_Factory

  @JvmStatic
  public fun newInstance(): TitleStateBuilderImpl = TitleStateBuilderImpl()
}
