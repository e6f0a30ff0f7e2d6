/*
 * Contributes to TangleViewModelScope a provider that builds HomeLoansBuyingPowerViewModel from
 * two injected dependencies. It supplies the analytics interface and the telemetry contract that
 * the view model uses for all its events.
 */
package com.galvedex.android.finance.module.buyingpower

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Both Providers are read with get() at the moment the view model is built, and the results
     * are passed in constructor order: analytics first, then telemetry.
     */
    public fun provide_HomeLoansBuyingPowerViewModel(analyticsInterface:
        Provider<ZillowAnalyticsInterface>,
        telemetry: Provider<ZgIlluminateTelemetryContract>): HomeLoansBuyingPowerViewModel =
        HomeLoansBuyingPowerViewModel(analyticsInterface.get(), telemetry.get())
  }
}
