/*
 * Dagger factory for the builder: get and newInstance call the no-argument constructor, so each
 * request gets a new builder, while create returns this single object.
 */
package com.galvedex.android.property.condition.ui.items.overview.state

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object ItemsOverviewStateBuilder_Factory : Factory<ItemsOverviewStateBuilder> {
  override fun get(): ItemsOverviewStateBuilder = newInstance()

  @JvmStatic
  public fun create(): ItemsOverviewStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ItemsOverviewStateBuilder = ItemsOverviewStateBuilder()
}
