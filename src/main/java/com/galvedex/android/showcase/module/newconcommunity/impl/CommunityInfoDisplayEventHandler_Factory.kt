/*
 * Dagger Factory for CommunityInfoDisplayEventHandler that holds Providers for its analytics and
 * telemetry handlers and resolves both each time an instance is requested.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

class CommunityInfoDisplayEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>
) : Factory<CommunityInfoDisplayEventHandler> {
  /**
   * Both providers are queried on every get, so each call yields a new handler wired with whatever
   * those providers return.
   */
  override fun get(): CommunityInfoDisplayEventHandler =
      newInstance(showcaseAnalyticsEventHandler.get(), showcaseTelemetryHandler.get())

  companion object {
    // JvmStatic exposes create as a static method to Java callers of the companion.
    @JvmStatic
    fun create(showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>):
        CommunityInfoDisplayEventHandler_Factory =
        CommunityInfoDisplayEventHandler_Factory(showcaseAnalyticsEventHandler,
        showcaseTelemetryHandler)

    fun newInstance(showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
      showcaseTelemetryHandler: ShowcaseTelemetryHandler): CommunityInfoDisplayEventHandler =
        CommunityInfoDisplayEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
