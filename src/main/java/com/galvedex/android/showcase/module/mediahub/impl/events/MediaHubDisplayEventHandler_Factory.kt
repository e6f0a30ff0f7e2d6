/*
 * Builds `MediaHubDisplayEventHandler` instances for Dagger. `get` resolves the telemetry handler
 * through its provider on each call, so every call returns a new handler instance.
 */
package com.galvedex.android.showcase.module.mediahub.impl.events

import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

public class MediaHubDisplayEventHandler_Factory(
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<MediaHubDisplayEventHandler> {

  /**
   * The provider is read here rather than in the constructor, so resolution happens on demand.
   */
  override fun get(): MediaHubDisplayEventHandler {
    return newInstance(showcaseTelemetryHandler.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
        showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>): MediaHubDisplayEventHandler_Factory {
      return MediaHubDisplayEventHandler_Factory(showcaseTelemetryHandler)
    }

    /**
     * Builds the handler from a telemetry handler that the caller has already resolved.
     */
    public fun newInstance(
        showcaseTelemetryHandler: ShowcaseTelemetryHandler): MediaHubDisplayEventHandler {
      return MediaHubDisplayEventHandler(showcaseTelemetryHandler)
    }
  }
}
