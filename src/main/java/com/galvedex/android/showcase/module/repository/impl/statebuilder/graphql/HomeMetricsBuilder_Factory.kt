/*
 * Dagger factory for HomeMetricsBuilder; as an object it is its own create result, and every get
 * builds a new builder without arguments.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object HomeMetricsBuilder_Factory : Factory<HomeMetricsBuilder> {
  public override fun `get`(): HomeMetricsBuilder = newInstance()

  @JvmStatic
  public fun create(): HomeMetricsBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): HomeMetricsBuilder = HomeMetricsBuilder()
}
