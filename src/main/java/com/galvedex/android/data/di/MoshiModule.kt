/*
 * Contributes a Moshi instance with no custom adapters to the app-scoped graph. It is unscoped, so
 * each request builds a new one.
 */
package com.galvedex.android.data.di

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
object MoshiModule {
    @Provides
    fun providesMoshi(): Moshi {
        return Moshi.Builder().build()
    }
}
