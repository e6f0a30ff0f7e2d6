/*
 * Lets Dagger build ForSaleHomeMetricsModuleFactoryImpl from two providers. create stores the
 * providers, and each get call resolves both and passes the results to newInstance, which calls
 * the constructor directly.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl

import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHdpModuleFactory
import dagger.internal.Factory
import javax.inject.Provider

public class ForSaleHomeMetricsModuleFactoryImpl_Factory(
  private val forSaleHomeMetricsStateBuilder: Provider<ForSaleHomeMetricsStateBuilder>,
  private val homeMetricsModuleFactory: Provider<HomeMetricsHdpModuleFactory>,
) : Factory<ForSaleHomeMetricsModuleFactoryImpl> {
  /**
   * Both providers are read on every get call rather than at construction, so each instance
   * receives whatever the providers return at that moment.
   */
  override fun get(): ForSaleHomeMetricsModuleFactoryImpl =
      newInstance(forSaleHomeMetricsStateBuilder.get(), homeMetricsModuleFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      forSaleHomeMetricsStateBuilder: Provider<ForSaleHomeMetricsStateBuilder>,
      homeMetricsModuleFactory: Provider<HomeMetricsHdpModuleFactory>,
    ): ForSaleHomeMetricsModuleFactoryImpl_Factory =
        ForSaleHomeMetricsModuleFactoryImpl_Factory(forSaleHomeMetricsStateBuilder,
        homeMetricsModuleFactory)

    // Usable without providers when the caller already holds both dependencies.
    @JvmStatic
    public fun newInstance(forSaleHomeMetricsStateBuilder: ForSaleHomeMetricsStateBuilder,
        homeMetricsModuleFactory: HomeMetricsHdpModuleFactory):
        ForSaleHomeMetricsModuleFactoryImpl = ForSaleHomeMetricsModuleFactoryImpl(forSaleHomeMetricsStateBuilder,
        homeMetricsModuleFactory)
  }
}
