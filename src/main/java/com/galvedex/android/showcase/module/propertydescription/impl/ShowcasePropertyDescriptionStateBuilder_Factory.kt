/*
 * Supplies ShowcasePropertyDescriptionStateBuilder instances to Dagger through a singleton
 * Factory. The builder needs no dependencies, so get and newInstance build a new builder on every
 * call. create returns the shared factory object itself.
 */
package com.galvedex.android.showcase.module.propertydescription.impl

import dagger.internal.Factory

/**
 * A [dagger.internal.Factory] implementation that creates [ShowcasePropertyDescriptionStateBuilder] instances.
 */
public object ShowcasePropertyDescriptionStateBuilder_Factory : Factory<ShowcasePropertyDescriptionStateBuilder> {
  override fun `get`(): ShowcasePropertyDescriptionStateBuilder = newInstance()

  @JvmStatic
  public fun create(): ShowcasePropertyDescriptionStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ShowcasePropertyDescriptionStateBuilder = ShowcasePropertyDescriptionStateBuilder()
}
