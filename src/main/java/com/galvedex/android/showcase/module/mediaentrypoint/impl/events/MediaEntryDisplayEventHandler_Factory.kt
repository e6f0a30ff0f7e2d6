/*
 * Builds MediaEntryDisplayEventHandler for Dagger from providers of its two dependencies. It does
 * this either through get() on a factory made by create, or directly through newInstance.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler

import dagger.internal.Factory

import javax.inject.Provider

public class MediaEntryDisplayEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<MediaEntryDisplayEventHandler> {
  /**
   * Each call asks both providers for a value and constructs a new handler, because nothing is
   * cached here.
   */
  public override fun `get`(): MediaEntryDisplayEventHandler = newInstance(
      showcaseAnalyticsEventHandler.`get`(), showcaseTelemetryHandler.`get`())

  public companion object {
    // create only stores the providers, and none is queried until get() runs.
    @JvmStatic
    public fun create(
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
    ): MediaEntryDisplayEventHandler_Factory =
        MediaEntryDisplayEventHandler_Factory(showcaseAnalyticsEventHandler,
        showcaseTelemetryHandler)

    // Skips the providers and passes the given dependencies straight to the constructor.
    public fun newInstance(showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
        showcaseTelemetryHandler: ShowcaseTelemetryHandler): MediaEntryDisplayEventHandler =
        MediaEntryDisplayEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
