/*
 * Builds `MediaHubEventHandler` instances for Dagger from two providers. `get` reads both
 * providers on every call and passes the results to `newInstance`, so each call returns a new
 * handler. `create` only wraps the providers and resolves nothing.
 */
package com.galvedex.android.showcase.module.mediahub.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import dagger.internal.Factory
import javax.inject.Provider

public class MediaHubEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseActionHandler: Provider<ShowcaseActionHandler>,
) : Factory<MediaHubEventHandler> {

  override fun get(): MediaHubEventHandler {
    // The analytics handler is resolved before the action handler, matching the constructor's
    // parameter order.
    return newInstance(showcaseAnalyticsEventHandler.get(), showcaseActionHandler.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
        showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
        showcaseActionHandler: Provider<ShowcaseActionHandler>): MediaHubEventHandler_Factory {
      // No provider is read here; resolution waits until `get` is called.
      return MediaHubEventHandler_Factory(showcaseAnalyticsEventHandler, showcaseActionHandler)
    }

    /**
     * Constructs the handler directly from already-resolved dependencies, in the same order as the
     * constructor.
     */
    public fun newInstance(
        showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
        showcaseActionHandler: ShowcaseActionHandler): MediaHubEventHandler {
      return MediaHubEventHandler(showcaseAnalyticsEventHandler, showcaseActionHandler)
    }
  }
}
