/*
 * Dagger factory for HomeInsightsBuilder, written as a singleton object; get delegates to
 * newInstance, which creates a new builder with no dependencies each time.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object HomeInsightsBuilder_Factory : Factory<HomeInsightsBuilder> {
  public override fun `get`(): HomeInsightsBuilder = newInstance()

  @JvmStatic
  public fun create(): HomeInsightsBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): HomeInsightsBuilder = HomeInsightsBuilder()
}
