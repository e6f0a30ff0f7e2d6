/*
 * Builds `ShowcaseAgentProfileSheetEventHandler` for Dagger from three `Provider`s, one per
 * constructor dependency. `get` asks each provider for its value only when it is called and passes
 * the results to `newInstance`. Each `get` therefore builds a new handler, while whether its
 * dependencies are shared depends on the providers. `create` only wraps the providers, and
 * `newInstance` takes dependencies that are already resolved.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.events

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ShowcaseAgentProfileSheetEventHandler_Factory(
    private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
    private val showcaseActionHandler: Provider<ShowcaseActionHandler>,
    private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<ShowcaseAgentProfileSheetEventHandler> {
    /**
     * The arguments go in the same order as the handler's constructor: analytics, action, then
     * telemetry.
     */
    override fun `get`(): ShowcaseAgentProfileSheetEventHandler = newInstance(
        showcaseAnalyticsEventHandler.`get`(),
        showcaseActionHandler.`get`(),
        showcaseTelemetryHandler.`get`(),
    )

    public companion object {
        // `@JvmStatic` lets Java callers use `create` as a static method on the factory class.
        @JvmStatic
        public fun create(
            showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
            showcaseActionHandler: Provider<ShowcaseActionHandler>,
            showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
        ): ShowcaseAgentProfileSheetEventHandler_Factory =
            ShowcaseAgentProfileSheetEventHandler_Factory(showcaseAnalyticsEventHandler,
            showcaseActionHandler, showcaseTelemetryHandler)

        // Bypasses the providers and builds the handler straight from the given instances.
        public fun newInstance(
            showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
            showcaseActionHandler: ShowcaseActionHandler,
            showcaseTelemetryHandler: ShowcaseTelemetryHandler,
        ): ShowcaseAgentProfileSheetEventHandler =
            ShowcaseAgentProfileSheetEventHandler(showcaseAnalyticsEventHandler,
            showcaseActionHandler, showcaseTelemetryHandler)
    }
}
