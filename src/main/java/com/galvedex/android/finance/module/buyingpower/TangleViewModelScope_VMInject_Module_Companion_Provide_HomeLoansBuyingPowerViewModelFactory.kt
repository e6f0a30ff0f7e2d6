/*
 * Builds a HomeLoansBuyingPowerViewModel for Dagger by holding two providers and passing them,
 * unresolved, to the module's companion provide method on each get call. The constructor and
 * create are interchangeable ways to build this factory. The companion provide method wraps the
 * module call in a null check, so a null result fails at once instead of spreading.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansBuyingPowerViewModelFactory(
  private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val telemetry: Provider<ZgIlluminateTelemetryContract>,
) : Factory<HomeLoansBuyingPowerViewModel> {
  /**
   * Each call delegates again, so whether instances are shared depends on the module method and
   * its scoping, not on this factory.
   */
  public override fun `get`(): HomeLoansBuyingPowerViewModel =
      provide_HomeLoansBuyingPowerViewModel(analyticsInterface, telemetry)

  public companion object {
    @JvmStatic
    public fun create(analyticsInterface: Provider<ZillowAnalyticsInterface>,
        telemetry: Provider<ZgIlluminateTelemetryContract>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansBuyingPowerViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansBuyingPowerViewModelFactory(analyticsInterface,
        telemetry)

    // Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
    // module returns null.
    public fun provide_HomeLoansBuyingPowerViewModel(analyticsInterface:
        Provider<ZillowAnalyticsInterface>, telemetry: Provider<ZgIlluminateTelemetryContract>):
        HomeLoansBuyingPowerViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_HomeLoansBuyingPowerViewModel(analyticsInterface,
        telemetry), "Cannot return null from a non-@Nullable @Provides method")
  }
}
