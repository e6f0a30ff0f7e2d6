/*
 * Returns the kotlinx.coroutines shared dispatchers from each getter, so every call hands out the
 * same global instance and nothing here creates or owns a dispatcher.
 */
package com.galvedex.android.concurrency.impl

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's [CoroutineDispatcherProvider]: hands out the real kotlinx [Dispatchers].
 */
class DefaultCoroutineDispatcherProvider @Inject constructor() : CoroutineDispatcherProvider {

    override fun getIo(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Dispatchers.Main needs an Android main-dispatcher module on the classpath, or using it
     * throws.
     */
    override fun getMain(): CoroutineDispatcher = Dispatchers.Main

    override fun getDefault(): CoroutineDispatcher = Dispatchers.Default
}
