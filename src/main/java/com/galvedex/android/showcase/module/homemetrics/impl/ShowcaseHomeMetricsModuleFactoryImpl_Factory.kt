/*
 * Dagger Factory for ShowcaseHomeMetricsModuleFactoryImpl that holds a Provider for each
 * constructor argument. get() resolves both Providers at call time and builds a new impl through
 * newInstance. create() only wraps the Providers without resolving them, and newInstance skips the
 * Providers entirely by calling the constructor directly.
 */
package com.galvedex.android.showcase.module.homemetrics.impl

import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHdpModuleFactory
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseHomeMetricsModuleFactoryImpl_Factory(
  private val showcaseHomeMetricsStateBuilder: Provider<ShowcaseHomeMetricsStateBuilder>,
  private val homeMetricsHdpModuleFactory: Provider<HomeMetricsHdpModuleFactory>,
) : Factory<ShowcaseHomeMetricsModuleFactoryImpl> {
  override fun `get`(): ShowcaseHomeMetricsModuleFactoryImpl =
      newInstance(showcaseHomeMetricsStateBuilder.get(), homeMetricsHdpModuleFactory.get())

  public companion object {
    @JvmStatic
    public fun create(showcaseHomeMetricsStateBuilder: Provider<ShowcaseHomeMetricsStateBuilder>,
        homeMetricsHdpModuleFactory: Provider<HomeMetricsHdpModuleFactory>):
        ShowcaseHomeMetricsModuleFactoryImpl_Factory = ShowcaseHomeMetricsModuleFactoryImpl_Factory(showcaseHomeMetricsStateBuilder,
        homeMetricsHdpModuleFactory)

    public fun newInstance(showcaseHomeMetricsStateBuilder: ShowcaseHomeMetricsStateBuilder,
        homeMetricsHdpModuleFactory: HomeMetricsHdpModuleFactory):
        ShowcaseHomeMetricsModuleFactoryImpl = ShowcaseHomeMetricsModuleFactoryImpl(showcaseHomeMetricsStateBuilder,
        homeMetricsHdpModuleFactory)
  }
}
