/*
 * Supplies ShowcaseRoomsFragmentBuilder, which takes no dependencies, so one stateless object acts
 * as its factory and create returns that same object.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object ShowcaseRoomsFragmentBuilder_Factory : Factory<ShowcaseRoomsFragmentBuilder> {
  override fun `get`(): ShowcaseRoomsFragmentBuilder = newInstance()

  @JvmStatic
  public fun create(): ShowcaseRoomsFragmentBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ShowcaseRoomsFragmentBuilder = ShowcaseRoomsFragmentBuilder()
}
