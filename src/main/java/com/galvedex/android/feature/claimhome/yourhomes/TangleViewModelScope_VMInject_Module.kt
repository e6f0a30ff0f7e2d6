/*
 * Registers a Dagger module, through Anvil's ContributesTo, in Tangle's view-model scope. Its
 * companion supplies ClaimYourHomeViewModel, and the factory class in this package delegates to
 * that method.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Each Provider is resolved with get once per call. Every request therefore builds a new
         * ClaimYourHomeViewModel from whatever the three bindings return, and nothing is cached
         * here.
         */
        @Provides
        fun provide_ClaimYourHomeViewModel(
            analyticsInterface: Provider<ZillowAnalyticsInterface>,
            claimYourHomeAnalytics: Provider<ClaimYourHomeAnalytics>,
            zgTelemetry: Provider<ZGTelemetry>
        ): ClaimYourHomeViewModel = ClaimYourHomeViewModel(
            analyticsInterface= analyticsInterface.get(),
            claimYourHomeAnalytics= claimYourHomeAnalytics.get(),
            zgTelemetry= zgTelemetry.get()
        )
    }
}
