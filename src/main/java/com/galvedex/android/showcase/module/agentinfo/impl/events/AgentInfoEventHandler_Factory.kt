/*
 * Supplies AgentInfoEventHandler instances to Dagger by resolving an analytics Provider and a
 * telemetry Provider into the handler's constructor.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

public class AgentInfoEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<AgentInfoEventHandler> {
  /**
   * Each get resolves both providers again and returns a fresh handler; nothing is kept between
   * calls.
   */
  public override fun `get`(): AgentInfoEventHandler =
      newInstance(showcaseAnalyticsEventHandler.get(), showcaseTelemetryHandler.get())

  public companion object {
    // Lets Java code call create directly on the factory class instead of through Companion.
    @JvmStatic
    public fun create(showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
        showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>):
        AgentInfoEventHandler_Factory =
        AgentInfoEventHandler_Factory(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)

    // Builds the handler from already resolved dependencies without touching any Provider.
    public fun newInstance(showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
        showcaseTelemetryHandler: ShowcaseTelemetryHandler): AgentInfoEventHandler =
        AgentInfoEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
