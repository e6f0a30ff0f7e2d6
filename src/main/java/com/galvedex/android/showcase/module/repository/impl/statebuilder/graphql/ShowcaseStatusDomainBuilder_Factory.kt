/*
 * Supplies ShowcaseStatusDomainBuilder, whose constructor takes no arguments, so one stateless
 * object serves as the factory and each get call constructs a new builder.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object ShowcaseStatusDomainBuilder_Factory : Factory<ShowcaseStatusDomainBuilder> {
  override fun `get`(): ShowcaseStatusDomainBuilder = newInstance()

  @JvmStatic
  public fun create(): ShowcaseStatusDomainBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): ShowcaseStatusDomainBuilder = ShowcaseStatusDomainBuilder()
}
