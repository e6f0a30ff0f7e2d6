/*
 * Single-instance Dagger factory for Moshi. create() returns the object itself, and get() goes
 * through the static providesMoshi, which delegates to MoshiModule and fails if it returns null.
 */
package com.galvedex.android.data.di

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions

object MoshiModule_ProvidesMoshiFactory : Factory<Moshi> {

    override fun get() : Moshi {
        return providesMoshi()
    }

    @JvmStatic
    fun create(): MoshiModule_ProvidesMoshiFactory {
        return this
    }

    @JvmStatic
    fun providesMoshi(): Moshi {
        return Preconditions.checkNotNull(MoshiModule.providesMoshi(), "Cannot return null from a non-@Nullable @Provides method")
    }
}
