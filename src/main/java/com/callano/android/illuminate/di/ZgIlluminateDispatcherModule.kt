/*
 * Binds Dispatchers.IO under the QualifierIoDispatcher qualifier so that injected code, such as
 * the coroutine scope module, can receive it.
 */
package com.callano.android.illuminate.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
internal object ZgIlluminateDispatcherModule {
    /**
     * This binding is unscoped, but Dispatchers.IO is a shared object, so every injection gets the
     * same dispatcher.
     */
    @QualifierIoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
