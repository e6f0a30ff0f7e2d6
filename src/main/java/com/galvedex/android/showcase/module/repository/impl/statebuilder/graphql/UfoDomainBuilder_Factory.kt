/*
 * Supplies UfoDomainBuilder through one stateless object because the builder has no dependencies.
 * create returns that object, and get builds a new instance on each call.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object UfoDomainBuilder_Factory : Factory<UfoDomainBuilder> {
  override fun `get`(): UfoDomainBuilder = newInstance()

  @JvmStatic
  public fun create(): UfoDomainBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): UfoDomainBuilder = UfoDomainBuilder()
}
