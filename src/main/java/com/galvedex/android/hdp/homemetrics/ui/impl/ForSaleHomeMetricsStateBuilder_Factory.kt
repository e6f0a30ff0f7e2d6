/*
 * Lets Dagger build ForSaleHomeMetricsStateBuilder. create wraps a use-case provider, and each get
 * resolves it and calls newInstance, which invokes the constructor.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl

import com.galvedex.android.hdp.homemetrics.ui.usecase.CreateHomeMetricsUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class ForSaleHomeMetricsStateBuilder_Factory(
  private val createHomeMetricsUseCase: Provider<CreateHomeMetricsUseCase>,
) : Factory<ForSaleHomeMetricsStateBuilder> {
  /**
   * The provider is read on each get call, so no instance is cached here.
   */
  override fun get(): ForSaleHomeMetricsStateBuilder =
      newInstance(createHomeMetricsUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(createHomeMetricsUseCase: Provider<CreateHomeMetricsUseCase>):
        ForSaleHomeMetricsStateBuilder_Factory =
        ForSaleHomeMetricsStateBuilder_Factory(createHomeMetricsUseCase)

    @JvmStatic
    public fun newInstance(createHomeMetricsUseCase: CreateHomeMetricsUseCase):
        ForSaleHomeMetricsStateBuilder = ForSaleHomeMetricsStateBuilder(createHomeMetricsUseCase)
  }
}
