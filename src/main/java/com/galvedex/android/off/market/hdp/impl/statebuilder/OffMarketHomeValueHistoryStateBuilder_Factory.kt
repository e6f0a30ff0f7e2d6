/*
 * Dagger factory for OffMarketHomeValueHistoryStateBuilder: get reads the Application provider and
 * calls newInstance, so every get returns a new builder.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class OffMarketHomeValueHistoryStateBuilder_Factory(
  private val application: Provider<Application>,
) : Factory<OffMarketHomeValueHistoryStateBuilder> {
  public override fun `get`(): OffMarketHomeValueHistoryStateBuilder = newInstance(application.get())

  public companion object {
    // create only stores the provider; the Application is not resolved until get.
    @JvmStatic
    public fun create(application: Provider<Application>): OffMarketHomeValueHistoryStateBuilder_Factory = OffMarketHomeValueHistoryStateBuilder_Factory(application)

    public fun newInstance(application: Application): OffMarketHomeValueHistoryStateBuilder =
        OffMarketHomeValueHistoryStateBuilder(application)
  }
}
