/*
 * Builds ZgIlluminateJourneyPlanAnalyticsTrackerImpl for Dagger from three providers, one for each
 * of the tracker's constructor dependencies. Instances can be made either through get(), which
 * resolves the providers, or through newInstance, which takes the resolved objects directly.
 */
package com.galvedex.android.journeyplan.impl.analytics

import com.galvedex.android.illuminate.analytics.AnalyticsContract
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import dagger.internal.Factory
import javax.inject.Provider

class ZgIlluminateJourneyPlanAnalyticsTrackerImpl_Factory(
    private val illuminateWebServices: Provider<IlluminateWebServices>,
    private val analyticsContract: Provider<AnalyticsContract>,
    private val authContract: Provider<ZgIlluminateAuthContract>,
) : Factory<ZgIlluminateJourneyPlanAnalyticsTrackerImpl> {
    /**
     * Each call resolves all three providers again and builds a new tracker. Whether the
     * dependencies are shared between calls depends on how each provider is scoped.
     */
    override fun get(): ZgIlluminateJourneyPlanAnalyticsTrackerImpl =
        newInstance(
            illuminateWebServices.get(),
            analyticsContract.get(),
            authContract.get(),
        )

    companion object {
        // Stores the providers without resolving them, so no dependency is created until get() is
        // called.
        @JvmStatic
        fun create(
            illuminateWebServices: Provider<IlluminateWebServices>,
            analyticsContract: Provider<AnalyticsContract>,
            authContract: Provider<ZgIlluminateAuthContract>,
        ): ZgIlluminateJourneyPlanAnalyticsTrackerImpl_Factory =
            ZgIlluminateJourneyPlanAnalyticsTrackerImpl_Factory(
                illuminateWebServices,
                analyticsContract,
                authContract,
            )

        // Calls the constructor directly with ready instances and skips the providers entirely.
        fun newInstance(
            illuminateWebServices: IlluminateWebServices,
            analyticsContract: AnalyticsContract,
            authContract: ZgIlluminateAuthContract,
        ): ZgIlluminateJourneyPlanAnalyticsTrackerImpl =
            ZgIlluminateJourneyPlanAnalyticsTrackerImpl(
                illuminateWebServices,
                analyticsContract,
                authContract,
            )
    }
}
