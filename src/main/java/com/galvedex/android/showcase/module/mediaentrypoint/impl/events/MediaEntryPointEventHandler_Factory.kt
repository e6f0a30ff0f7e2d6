/*
 * Supplies MediaEntryPointEventHandler objects to Dagger from three held providers. Each get call
 * asks the analytics, action and telemetry providers for a value and hands the three to
 * newInstance in constructor order. create only wraps the providers, while newInstance lets
 * callers that already hold the handlers build one directly.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler

import dagger.internal.Factory

import javax.inject.Provider

public class MediaEntryPointEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseActionHandler: Provider<ShowcaseActionHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<MediaEntryPointEventHandler> {
  /**
   * Providers are read on every call rather than at construction, so whether handlers are shared
   * depends on how each provider is scoped.
   */
  public override fun `get`(): MediaEntryPointEventHandler =
      newInstance(showcaseAnalyticsEventHandler.`get`(), showcaseActionHandler.`get`(), showcaseTelemetryHandler.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseActionHandler: Provider<ShowcaseActionHandler>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
    ): MediaEntryPointEventHandler_Factory = MediaEntryPointEventHandler_Factory(showcaseAnalyticsEventHandler,
        showcaseActionHandler, showcaseTelemetryHandler)

    public fun newInstance(
      showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
      showcaseActionHandler: ShowcaseActionHandler,
      showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    ): MediaEntryPointEventHandler = MediaEntryPointEventHandler(showcaseAnalyticsEventHandler,
        showcaseActionHandler, showcaseTelemetryHandler)
  }
}
