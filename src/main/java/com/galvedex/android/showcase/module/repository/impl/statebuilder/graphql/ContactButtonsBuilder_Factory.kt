/*
 * Dagger factory for ContactButtonsBuilder; create returns this single object, and every get call
 * returns a new builder built with no arguments.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object ContactButtonsBuilder_Factory : Factory<ContactButtonsBuilder> {
  public override fun `get`(): ContactButtonsBuilder = newInstance()

  @JvmStatic
  public fun create(): ContactButtonsBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ContactButtonsBuilder = ContactButtonsBuilder()
}
