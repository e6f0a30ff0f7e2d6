/*
 * A Dagger Factory that builds HeroGalleryDisplayEventHandler from two providers. Each get()
 * resolves both providers and passes the results to newInstance, so every call constructs a new
 * handler. Whether its dependencies are shared depends on what the providers return.
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

public class HeroGalleryDisplayEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<HeroGalleryDisplayEventHandler> {
  override fun `get`(): HeroGalleryDisplayEventHandler =
      newInstance(showcaseAnalyticsEventHandler.get(), showcaseTelemetryHandler.get())

  public companion object {
    // create only stores the providers and does not resolve them, so no dependency is fetched
    // until get() is called.
    @JvmStatic
    public fun create(
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
    ): HeroGalleryDisplayEventHandler_Factory =
        HeroGalleryDisplayEventHandler_Factory(showcaseAnalyticsEventHandler,
            showcaseTelemetryHandler)

    // newInstance calls the constructor directly with ready instances and skips the providers.
    public fun newInstance(showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
        showcaseTelemetryHandler: ShowcaseTelemetryHandler): HeroGalleryDisplayEventHandler =
        HeroGalleryDisplayEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
