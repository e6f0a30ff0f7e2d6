/*
 * Creates OffMarketDataChipStateBuilder for Dagger from three Providers. get resolves every
 * Provider at call time and passes the values to newInstance, which calls the constructor
 * directly. create only wraps the Providers without resolving them.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import android.app.Application
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultRefinanceStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class OffMarketDataChipStateBuilder_Factory(
  private val application: Provider<Application>,
  private val defaultDataChipStateBuilder: Provider<DefaultDataChipStateBuilder>,
  private val defaultRefinanceStateBuilder: Provider<DefaultRefinanceStateBuilder>,
) : Factory<OffMarketDataChipStateBuilder> {
  public override fun `get`(): OffMarketDataChipStateBuilder = newInstance(application.get(),
      defaultDataChipStateBuilder.get(), defaultRefinanceStateBuilder.get())

  public companion object {
    @JvmStatic
    public fun
        // Stores the Providers as given; nothing is resolved until get is called, and each get
        // call resolves all three again.
        create(application: Provider<Application>,
        defaultDataChipStateBuilder: Provider<DefaultDataChipStateBuilder>,
        defaultRefinanceStateBuilder: Provider<DefaultRefinanceStateBuilder>):
        OffMarketDataChipStateBuilder_Factory = OffMarketDataChipStateBuilder_Factory(application,
        defaultDataChipStateBuilder, defaultRefinanceStateBuilder)

    // Takes already-resolved instances, so a caller can build the state builder without going
    // through Providers.
    public fun newInstance(
      application: Application,
      defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
      defaultRefinanceStateBuilder: DefaultRefinanceStateBuilder,
    ): OffMarketDataChipStateBuilder = OffMarketDataChipStateBuilder(application,
        defaultDataChipStateBuilder, defaultRefinanceStateBuilder)
  }
}
