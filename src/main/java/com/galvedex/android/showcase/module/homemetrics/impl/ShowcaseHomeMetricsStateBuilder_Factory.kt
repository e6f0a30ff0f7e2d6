/*
 * Dagger Factory for ShowcaseHomeMetricsStateBuilder that holds one Provider for
 * CreateHomeMetricsUseCase. get() resolves the Provider on each call and builds a new builder
 * through newInstance, so no builder instance is kept here. create() only wraps the Provider.
 */
package com.galvedex.android.showcase.module.homemetrics.impl

import com.galvedex.android.hdp.homemetrics.ui.usecase.CreateHomeMetricsUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseHomeMetricsStateBuilder_Factory(
  private val createHomeMetricsUseCase: Provider<CreateHomeMetricsUseCase>,
) : Factory<ShowcaseHomeMetricsStateBuilder> {
  override fun `get`(): ShowcaseHomeMetricsStateBuilder =
      newInstance(createHomeMetricsUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(createHomeMetricsUseCase: Provider<CreateHomeMetricsUseCase>):
        ShowcaseHomeMetricsStateBuilder_Factory =
        ShowcaseHomeMetricsStateBuilder_Factory(createHomeMetricsUseCase)

    public fun newInstance(createHomeMetricsUseCase: CreateHomeMetricsUseCase):
        ShowcaseHomeMetricsStateBuilder = ShowcaseHomeMetricsStateBuilder(createHomeMetricsUseCase)
  }
}
