/*
 * Dagger factory that builds a ZgTourZgGraphGqlRepo. get takes a ZgTour from the provider each
 * time it is called and passes it to the module's providesZgTourZgGraphGqlRepo. create stores the
 * module and provider, and the static method can be used on its own.
 */
package com.callano.android.touring.di

import com.callano.android.touring.ZgTour
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Each call to get asks the provider for a ZgTour again, so any scoping of that instance is left
 * to the provider.
 */
class ZgTourSingletonModule_ProvidesZgTourZgGraphGqlRepoFactory(
    private val module: ZgTourSingletonModule,
    private val zgTour: Provider<ZgTour>,
) : Factory<ZgTourZgGraphGqlRepo> {

    override fun get(): ZgTourZgGraphGqlRepo = providesZgTourZgGraphGqlRepo(module, zgTour.get())

    companion object {
        @JvmStatic
        fun create(
            module: ZgTourSingletonModule,
            zgTour: Provider<ZgTour>,
        ): ZgTourSingletonModule_ProvidesZgTourZgGraphGqlRepoFactory =
            ZgTourSingletonModule_ProvidesZgTourZgGraphGqlRepoFactory(module, zgTour)

        fun providesZgTourZgGraphGqlRepo(module: ZgTourSingletonModule, zgTour: ZgTour): ZgTourZgGraphGqlRepo =
            Preconditions.checkNotNull(
                module.providesZgTourZgGraphGqlRepo(zgTour),
                "Cannot return null from a non-@Nullable @Provides method",
            )
    }
}
