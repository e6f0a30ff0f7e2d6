/*
 * Wraps the module's provider method in a Dagger Factory. An instance holds three Providers, and
 * get passes them to the companion's provide_ClaimYourHomeViewModel. That method calls
 * TangleViewModelScope_VMInject_Module's provider and checks the result for null. The static
 * create method builds the factory, and no view model is kept between calls.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimYourHomeViewModelFactory(
    private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
    private val claimYourHomeAnalytics: Provider<ClaimYourHomeAnalytics>,
    private val zgTelemetry: Provider<ZGTelemetry>
) : Factory<ClaimYourHomeViewModel> {
    /**
     * A new view model is built on every call, because unresolved Providers are passed down and
     * only resolved inside the module method.
     */
    public override fun `get`(): ClaimYourHomeViewModel =
        provide_ClaimYourHomeViewModel(analyticsInterface, claimYourHomeAnalytics, zgTelemetry)

    public companion object {
        // This is the JVM-static entry point that builds the factory from the three Providers. It
        // stores them as given and resolves none of them.
        @JvmStatic
        public fun create(
            analyticsInterface: Provider<ZillowAnalyticsInterface>,
            claimYourHomeAnalytics: Provider<ClaimYourHomeAnalytics>,
            zgTelemetry: Provider<ZGTelemetry>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimYourHomeViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimYourHomeViewModelFactory(
                analyticsInterface,
                claimYourHomeAnalytics,
                zgTelemetry
                )

        // The Providers are forwarded unresolved. Preconditions.checkNotNull throws a
        // NullPointerException with the given message if the module method hands back null.
        public fun provide_ClaimYourHomeViewModel(
            analyticsInterface: Provider<ZillowAnalyticsInterface>,
            claimYourHomeAnalytics: Provider<ClaimYourHomeAnalytics>,
            zgTelemetry: Provider<ZGTelemetry>
        ): ClaimYourHomeViewModel =
            Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ClaimYourHomeViewModel(analyticsInterface, claimYourHomeAnalytics, zgTelemetry), "Cannot return null from a non-@Nullable @Provides method")
    }
}
