package com.callano.android.touring.di

import com.callano.android.touring.ZgTour
import com.callano.android.touring.network.gql.ZgTourGqlRequestExecutorFactory
import com.callano.android.touring.repo.ZgTourRestRepo
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The touring library's app-wide objects, built from what the host hands [ZgTour].
 */
@Module
class ZgTourSingletonModule {

    @Provides
    @Singleton
    fun providesZgTourZgGraphGqlRepo(zgTour: ZgTour): ZgTourZgGraphGqlRepo =
        ZgTourZgGraphGqlRepo(
            pxManager = zgTour.perimeterXManager,
            gqlRequestExecutorFactory = ZgTourGqlRequestExecutorFactory(zgTour.apolloClient),
            onUnauthorizedResponseReceived = { zgTour.onUnauthorizedResponseReceived() }
        )

    /** The REST repo (lead submission) the host gave [ZgTour]. */
    @Provides
    @Singleton
    fun providesZgTourRestRepo(zgTour: ZgTour): ZgTourRestRepo = zgTour.tourRestRepo
}
