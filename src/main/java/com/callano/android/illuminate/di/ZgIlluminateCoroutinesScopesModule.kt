/*
 * Hilt module that supplies one app-wide CoroutineScope which runs its work on the IO dispatcher.
 */
package com.callano.android.illuminate.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@InstallIn(SingletonComponent::class)
@Module
internal object ZgIlluminateCoroutinesScopesModule {
    @Singleton
    @Provides
    fun providesCoroutineScope(
        @QualifierIoDispatcher ioDispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // The SupervisorJob keeps one failing child from cancelling the scope or its siblings.
        // Nothing here cancels the scope, so it lasts as long as the singleton component.
        return CoroutineScope(SupervisorJob() + ioDispatcher)
    }
}
