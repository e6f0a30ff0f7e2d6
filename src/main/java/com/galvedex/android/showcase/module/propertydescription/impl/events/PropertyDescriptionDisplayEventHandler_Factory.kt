/*
 * Builds PropertyDescriptionDisplayEventHandler for Dagger. It holds providers for the analytics
 * and telemetry handlers, and resolves them only when get is called.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST"
)
/**
 * Holds the two providers and does not resolve them until get runs.
 */
internal class PropertyDescriptionDisplayEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<PropertyDescriptionDisplayEventHandler> {

  /**
   * Calls get on each provider every time, so every call builds a new handler with whatever
   * instances those providers return.
   */
  override fun get(): PropertyDescriptionDisplayEventHandler =
      newInstance(showcaseAnalyticsEventHandler.get(), showcaseTelemetryHandler.get())

  public companion object {
    // Wraps the given providers in a new factory. Because of @JvmStatic, Java can call this as a
    // static method.
    @JvmStatic
    public fun create(
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
    ): PropertyDescriptionDisplayEventHandler_Factory =
        PropertyDescriptionDisplayEventHandler_Factory(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)

    // Builds the handler straight from instances that are already resolved, with no providers
    // involved.
    public fun newInstance(
      showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
      showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    ): PropertyDescriptionDisplayEventHandler =
        PropertyDescriptionDisplayEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
