/*
 * Builds AgentInfoEventHandler objects for Dagger from two Providers, one for the analytics
 * handler and one for the telemetry handler.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

public class AgentInfoDisplayEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<AgentInfoDisplayEventHandler> {
  /**
   * Both providers are resolved on every call and a new handler is built each time; this class
   * caches no instance.
   */
  public override fun `get`(): AgentInfoDisplayEventHandler =
      newInstance(showcaseAnalyticsEventHandler.get(), showcaseTelemetryHandler.get())

  public companion object {
    // JvmStatic exposes create as a static method on the factory class, so Java callers need not
    // go through Companion.
    @JvmStatic
    public fun create(showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
        showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>):
        AgentInfoDisplayEventHandler_Factory =
        AgentInfoDisplayEventHandler_Factory(showcaseAnalyticsEventHandler,
        showcaseTelemetryHandler)

    // Takes dependencies that are already resolved and hands them to the injected constructor in
    // declaration order.
    public fun newInstance(showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
        showcaseTelemetryHandler: ShowcaseTelemetryHandler): AgentInfoDisplayEventHandler =
        AgentInfoDisplayEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
