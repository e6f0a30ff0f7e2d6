package com.galvedex.android.auth.legacy.support.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.legacy.support.CookieDowngradeApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dependency Injection module for the Auth Library to provide objects using implementation library's
 * upstream dependencies.
 */
@ContributesTo(AppScope::class)
@Module
internal object AuthLegacySupportModule {
    @Suppress("TopLevelInternalDeclaration")
    @Provides
    internal fun provideCookieDowngradeApi(retrofit: Retrofit): CookieDowngradeApi {
        // Retrofit builds the implementation from the interface annotations, so the relative path
        // resolves against that Retrofit's base URL.
        return retrofit.create(CookieDowngradeApi::class.java)
    }
}
