/*
 * Dagger factory that builds ShowcaseRepositoryEventHandler from a provider of the telemetry
 * handler. Each get call constructs a new handler instance.
 */
package com.galvedex.android.showcase.module.repository.impl.event

import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseRepositoryEventHandler_Factory(
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<ShowcaseRepositoryEventHandler> {
  /**
   * Calls the provider's get on every call, so whether handlers share one telemetry handler
   * depends on that provider.
   */
  override fun `get`(): ShowcaseRepositoryEventHandler =
      newInstance(showcaseTelemetryHandler.`get`())

  public companion object {
    @JvmStatic
    public fun create(showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>):
        ShowcaseRepositoryEventHandler_Factory =
        ShowcaseRepositoryEventHandler_Factory(showcaseTelemetryHandler)

    // Builds a handler directly from an already resolved telemetry handler, without a provider.
    public fun newInstance(showcaseTelemetryHandler: ShowcaseTelemetryHandler):
        ShowcaseRepositoryEventHandler = ShowcaseRepositoryEventHandler(showcaseTelemetryHandler)
  }
}
