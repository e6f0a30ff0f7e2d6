/*
 * Dagger factory for ImxDataBuilder, written as a singleton object; get and newInstance each
 * return a new builder that takes no arguments.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object ImxDataBuilder_Factory : Factory<ImxDataBuilder> {
  public override fun `get`(): ImxDataBuilder = newInstance()

  @JvmStatic
  public fun create(): ImxDataBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ImxDataBuilder = ImxDataBuilder()
}
