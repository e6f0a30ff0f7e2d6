/*
 * Dagger Factory that produces ShowcaseHomeInsightsModuleFactoryImpl from one Provider per
 * constructor argument. get() asks each Provider for its value at call time and passes both values
 * to newInstance, which calls the constructor directly. create() only wraps the Providers and does
 * not resolve them. Whether repeated get() calls share dependencies depends on what the Providers
 * return, because nothing here caches an instance.
 */
package com.galvedex.android.showcase.module.homeinsights.impl

import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseHomeInsightsModuleFactoryImpl_Factory(
  private val showcaseHomeInsightsStateBuilder: Provider<ShowcaseHomeInsightsStateBuilder>,
  private val homeInsightsHdpModuleFactory: Provider<HomeInsightsHdpModuleFactory>,
) : Factory<ShowcaseHomeInsightsModuleFactoryImpl> {
  /**
   * Builds a new impl on every call; this factory keeps no reference to it.
   */
  override fun `get`(): ShowcaseHomeInsightsModuleFactoryImpl =
      newInstance(showcaseHomeInsightsStateBuilder.get(), homeInsightsHdpModuleFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      showcaseHomeInsightsStateBuilder: Provider<ShowcaseHomeInsightsStateBuilder>,
      homeInsightsHdpModuleFactory: Provider<HomeInsightsHdpModuleFactory>,
    ): ShowcaseHomeInsightsModuleFactoryImpl_Factory =
        ShowcaseHomeInsightsModuleFactoryImpl_Factory(showcaseHomeInsightsStateBuilder,
            homeInsightsHdpModuleFactory)

    public fun newInstance(showcaseHomeInsightsStateBuilder: ShowcaseHomeInsightsStateBuilder,
        homeInsightsHdpModuleFactory: HomeInsightsHdpModuleFactory):
        ShowcaseHomeInsightsModuleFactoryImpl = ShowcaseHomeInsightsModuleFactoryImpl(showcaseHomeInsightsStateBuilder,
        homeInsightsHdpModuleFactory)
  }
}
