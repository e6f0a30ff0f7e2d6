/*
 * Builds AtAGlanceDisplayEventHandler instances for the Dagger graph. Each get call resolves a
 * ShowcaseTelemetryHandler from the provider and hands it to newInstance, so whether handlers
 * share one telemetry handler depends on how that provider is scoped.
 */
package com.galvedex.android.showcase.module.ataglance.impl.event

import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

class AtAGlanceDisplayEventHandler_Factory(
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<AtAGlanceDisplayEventHandler> {
  override fun `get`(): AtAGlanceDisplayEventHandler =
      newInstance(showcaseTelemetryHandler.`get`())

  public companion object {
    @JvmStatic
    public fun create(showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>):
        AtAGlanceDisplayEventHandler_Factory =
        AtAGlanceDisplayEventHandler_Factory(showcaseTelemetryHandler)

    // Constructs the handler from a dependency that has already been resolved, without going
    // through the provider.
    public fun newInstance(showcaseTelemetryHandler: ShowcaseTelemetryHandler):
        AtAGlanceDisplayEventHandler = AtAGlanceDisplayEventHandler(showcaseTelemetryHandler)
  }
}
