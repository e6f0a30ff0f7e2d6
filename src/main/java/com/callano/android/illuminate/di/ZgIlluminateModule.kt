/*
 * Hilt bindings that connect the feature to its host. The external dependency provider supplies
 * the auth contract and the telemetry logger. ZgIlluminate supplies the GraphQL service and,
 * together with the auth contract, backs the analytics tracker. None of these bindings is scoped,
 * so each injection runs its provider method again.
 */
package com.callano.android.illuminate.di

import com.callano.android.gtacore.telemetry.GtaCoreTelemetry
import com.callano.android.gtacore.telemetry.GtaCoreTelemetryContract
import com.callano.android.illuminate.ZgIlluminate
import com.callano.android.illuminate.ZgIlluminateExternalDependencyProvider
import com.callano.android.illuminate.ZgIlluminateExternalDependencyProviderImpl
import com.callano.android.illuminate.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.callano.android.illuminate.analytics.ZgIlluminateJourneyPlanAnalyticsTrackerImpl
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.model.repo.ZgIlluminateZgGraphGqlService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object ZgIlluminateModule {
    @Provides
    fun provideZgIlluminateExternalDependencyWrapper(): ZgIlluminateExternalDependencyProvider {
        // The implementation is referenced without a constructor call, so every injection gets
        // that same instance.
        return ZgIlluminateExternalDependencyProviderImpl
    }

    @Provides
    fun provideAuthContract(externalDependencyProvider: ZgIlluminateExternalDependencyProvider): ZgIlluminateAuthContract {
        return externalDependencyProvider.authContract
    }

    @Provides
    fun providesZgIlluminateJourneyPlanAnalyticsTracker(
        zgIlluminate: ZgIlluminate,
        authContract: ZgIlluminateAuthContract
    ): ZgIlluminateJourneyPlanAnalyticsTracker {
        // Because the binding is unscoped, each injection creates a new tracker.
        return ZgIlluminateJourneyPlanAnalyticsTrackerImpl(zgIlluminate, authContract)
    }

    /**
     * Each injection wraps the provider's telemetry logger in a new GtaCoreTelemetry, tagged
     * "illuminate".
     */
    @Provides
    fun provideTelemetryContract(dependencyProvider: ZgIlluminateExternalDependencyProvider): GtaCoreTelemetryContract =
        GtaCoreTelemetry(dependencyProvider.telemetryLogger, "illuminate")

    /**
     * The service is not built here. It is whatever instance the injected ZgIlluminate holds.
     */
    @Provides
    fun provideZgGraphGqlService(
        zgIlluminate: ZgIlluminate
    ): ZgIlluminateZgGraphGqlService = zgIlluminate.zgGraphGqlService
}
