/*
 * Supplies UdpLeaseTermStateBuilder instances to Dagger: the factory holds providers for the
 * string provider and the number conversion use case. create wraps those two providers, and get
 * resolves both and hands the results to newInstance, which calls the constructor. newInstance can
 * also be called directly by code that already holds the resolved dependencies.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class UdpLeaseTermStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val unitNumberConversionUseCase: Provider<BdpUnitNumberConversionUseCase>,
) : Factory<UdpLeaseTermStateBuilder> {
  /**
   * No instance is kept: each call builds a new builder from whatever the providers return at that
   * moment.
   */
  public override fun `get`(): UdpLeaseTermStateBuilder =
      newInstance(stringProvider.get(), unitNumberConversionUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>,
        unitNumberConversionUseCase: Provider<BdpUnitNumberConversionUseCase>):
        UdpLeaseTermStateBuilder_Factory = UdpLeaseTermStateBuilder_Factory(stringProvider,
        unitNumberConversionUseCase)

    public fun newInstance(stringProvider: StringProvider,
        unitNumberConversionUseCase: BdpUnitNumberConversionUseCase): UdpLeaseTermStateBuilder =
        UdpLeaseTermStateBuilder(stringProvider, unitNumberConversionUseCase)
  }
}
