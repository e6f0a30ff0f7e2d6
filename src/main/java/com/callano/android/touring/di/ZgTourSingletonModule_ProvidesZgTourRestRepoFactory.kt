/*
 * Dagger factory that produces a ZgTourRestRepo by pulling a ZgTour from the injected provider on
 * each get call and handing it to the module's provides method. create only wraps the module and
 * provider. The static providesZgTourRestRepo can also be called directly with a ready ZgTour.
 */
package com.callano.android.touring.di

import com.callano.android.touring.ZgTour
import com.callano.android.touring.repo.ZgTourRestRepo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ZgTourSingletonModule_ProvidesZgTourRestRepoFactory(
    private val module: ZgTourSingletonModule,
    private val zgTour: Provider<ZgTour>,
) : Factory<ZgTourRestRepo> {

    override fun get(): ZgTourRestRepo = providesZgTourRestRepo(module, zgTour.get())

    companion object {
        @JvmStatic
        fun create(
            module: ZgTourSingletonModule,
            zgTour: Provider<ZgTour>,
        ): ZgTourSingletonModule_ProvidesZgTourRestRepoFactory =
            ZgTourSingletonModule_ProvidesZgTourRestRepoFactory(module, zgTour)

        fun providesZgTourRestRepo(module: ZgTourSingletonModule, zgTour: ZgTour): ZgTourRestRepo =
            Preconditions.checkNotNull(
                module.providesZgTourRestRepo(zgTour),
                "Cannot return null from a non-@Nullable @Provides method",
            )
    }
}
