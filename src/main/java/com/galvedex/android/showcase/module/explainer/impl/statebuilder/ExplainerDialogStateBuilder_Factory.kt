/*
 * Dagger factory for ExplainerDialogStateBuilder, which takes no dependencies.
 */
package com.galvedex.android.showcase.module.explainer.impl.statebuilder

import dagger.internal.Factory

public object ExplainerDialogStateBuilder_Factory : Factory<ExplainerDialogStateBuilder> {
  /**
   * Each call to get() builds a fresh builder; nothing is cached.
   */
  override fun get(): ExplainerDialogStateBuilder = newInstance()

  @JvmStatic
  public fun create(): ExplainerDialogStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ExplainerDialogStateBuilder = ExplainerDialogStateBuilder()
}
