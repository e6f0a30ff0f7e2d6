/*
 * Singleton Dagger Factory for ShowcaseHomeInsightsStateBuilder, which has no dependencies.
 * create() returns this same object, and get() or newInstance() builds a new builder on every
 * call.
 */
package com.galvedex.android.showcase.module.homeinsights.impl

import dagger.internal.Factory

public object ShowcaseHomeInsightsStateBuilder_Factory : Factory<ShowcaseHomeInsightsStateBuilder>
    {
  override fun `get`(): ShowcaseHomeInsightsStateBuilder = newInstance()

  @JvmStatic
  public fun create(): ShowcaseHomeInsightsStateBuilder_Factory = ShowcaseHomeInsightsStateBuilder_Factory

  @JvmStatic
  public fun newInstance(): ShowcaseHomeInsightsStateBuilder = ShowcaseHomeInsightsStateBuilder()
}
