/*
 * Wraps a buying-power action as a telemetry Event, nested under a sealed Event class.
 */
package com.galvedex.android.finance.module.buyingpower.telemetry

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

public class HomeLoansBuyingPowerTelemetry {
  public sealed class Event {
    @StabilityInferred(parameters = 0)
    public data class BuyingPowerSummaryEvent public constructor(
      private val action: HomeLoansBuyingPowerTelemetryEventType,
      public override val customData: HashMap<String, Any> = hashMapOf(),
    ) : ZgIlluminateTelemetryType.Event {
      /**
       * Exposes the private action as name; customData defaults to a fresh empty map on each
       * construction.
       */
      public override val name: HomeLoansBuyingPowerTelemetryEventType = action
    }
  }
}
