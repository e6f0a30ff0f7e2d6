/*
 * Builds UdpCostsAndFeesStateBuilder instances for Dagger from five Providers, one for each
 * constructor argument of the builder. The companion's create only stores the providers. Each
 * get() resolves all five and passes the results, in constructor order, to newInstance, which
 * calls the constructor directly. No state is shared between calls beyond the stored providers.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProviderFactory
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.UnitSelectorStateBuilder
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class UdpCostsAndFeesStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
  private val costSummaryCardContentProviderFactory: Provider<CostSummaryCardContentProviderFactory>,
  private val costAndFeesDropDownProviderFactory: Provider<BdpCostsAndFeesDropDownProviderFactory>,
  private val unitSelectorStateBuilder: Provider<UnitSelectorStateBuilder>,
) : Factory<UdpCostsAndFeesStateBuilder> {
  /**
   * Each call asks every provider for a value again and keeps nothing, so each call returns a new
   * builder. Whether its dependencies are shared or new depends on how those providers are scoped.
   */
  override fun get(): UdpCostsAndFeesStateBuilder = newInstance(stringProvider.get(), costSummaryCardMapStateBuilder.get(), costSummaryCardContentProviderFactory.get(), costAndFeesDropDownProviderFactory.get(), unitSelectorStateBuilder.get())

  public companion object {
    // Only wraps the given providers without resolving any of them, so no dependency is built
    // until get() is called.
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
      costSummaryCardContentProviderFactory: Provider<CostSummaryCardContentProviderFactory>,
      costAndFeesDropDownProviderFactory: Provider<BdpCostsAndFeesDropDownProviderFactory>,
      unitSelectorStateBuilder: Provider<UnitSelectorStateBuilder>,
    ): UdpCostsAndFeesStateBuilder_Factory = UdpCostsAndFeesStateBuilder_Factory(stringProvider, costSummaryCardMapStateBuilder, costSummaryCardContentProviderFactory, costAndFeesDropDownProviderFactory, unitSelectorStateBuilder)

    // Takes dependencies that are already resolved and passes them straight to the constructor in
    // the same order, so it can build the state builder without any Provider.
    public fun newInstance(
      stringProvider: StringProvider,
      costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
      costSummaryCardContentProviderFactory: CostSummaryCardContentProviderFactory,
      costAndFeesDropDownProviderFactory: BdpCostsAndFeesDropDownProviderFactory,
      unitSelectorStateBuilder: UnitSelectorStateBuilder,
    ): UdpCostsAndFeesStateBuilder = UdpCostsAndFeesStateBuilder(stringProvider, costSummaryCardMapStateBuilder, costSummaryCardContentProviderFactory, costAndFeesDropDownProviderFactory, unitSelectorStateBuilder)
  }
}
