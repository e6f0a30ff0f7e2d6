/*
 * Wraps EconsentSingletonModule.providesAbadRepo as a Dagger Factory: get and the static provider
 * method both call it on the held module and check the result for null.
 */
package com.galvedex.android.feature.econsent.di

import com.galvedex.android.feature.econsent.repo.AbadRepo
import dagger.internal.Factory
import dagger.internal.Preconditions

public class `EconsentSingletonModule_ProvidesAbadRepo$legacy_public_releaseFactory`(
    private val module: EconsentSingletonModule,
) : Factory<AbadRepo> {
    override fun get(): AbadRepo = `providesAbadRepo$legacy_public_release`(module)

    public companion object {
        @JvmStatic
        public fun create(module: EconsentSingletonModule): `EconsentSingletonModule_ProvidesAbadRepo$legacy_public_releaseFactory` =
                `EconsentSingletonModule_ProvidesAbadRepo$legacy_public_releaseFactory`(module)

        // This null check cannot fail on its own, because providesAbadRepo already throws
        // NullPointerException through its !! before a null could reach it.
        public fun `providesAbadRepo$legacy_public_release`(module: EconsentSingletonModule): AbadRepo =
                Preconditions.checkNotNull(module.providesAbadRepo(),
                    "Cannot return null from a non-@Nullable @Provides method")
    }
}
