/*
 * Supplies Dagger with UdpHeaderStateBuilder instances by holding one Provider for each of the
 * builder's four constructor arguments. create only stores the providers. get() resolves all four
 * on every call and hands them, in constructor order, to newInstance, which calls the constructor
 * directly.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class UdpHeaderStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val quantityStringProvider: Provider<QuantityStringProvider>,
  private val unitSummaryTextUseCase: Provider<BdpUnitSummaryTextUseCase>,
  private val bdpUnitUseCase: Provider<BdpUnitUseCase>,
) : Factory<UdpHeaderStateBuilder> {
  /**
   * Nothing is cached here, so each get() returns a new header builder built from whatever the
   * providers return at that moment.
   */
  override fun get(): UdpHeaderStateBuilder = newInstance(stringProvider.get(), quantityStringProvider.get(), unitSummaryTextUseCase.get(), bdpUnitUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      quantityStringProvider: Provider<QuantityStringProvider>,
      unitSummaryTextUseCase: Provider<BdpUnitSummaryTextUseCase>,
      bdpUnitUseCase: Provider<BdpUnitUseCase>,
    ): UdpHeaderStateBuilder_Factory = UdpHeaderStateBuilder_Factory(stringProvider, quantityStringProvider, unitSummaryTextUseCase, bdpUnitUseCase)

    // Takes dependencies that are already resolved, so it can build the header builder without any
    // Provider.
    public fun newInstance(
      stringProvider: StringProvider,
      quantityStringProvider: QuantityStringProvider,
      unitSummaryTextUseCase: BdpUnitSummaryTextUseCase,
      bdpUnitUseCase: BdpUnitUseCase,
    ): UdpHeaderStateBuilder = UdpHeaderStateBuilder(stringProvider, quantityStringProvider, unitSummaryTextUseCase, bdpUnitUseCase)
  }
}
