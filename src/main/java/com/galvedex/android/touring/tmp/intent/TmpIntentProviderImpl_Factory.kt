/*
 * Dagger factory that builds a TmpIntentProviderImpl from a Provider of the Application.
 */
package com.galvedex.android.touring.tmp.intent

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class TmpIntentProviderImpl_Factory(
    private val application: Provider<Application>
) : Factory<TmpIntentProviderImpl> {

    /**
     * Each call reads the provider again and builds a new instance, so nothing is cached here.
     */
    override fun get(): TmpIntentProviderImpl {
        return newInstance(application.get())
    }

    companion object {
        @JvmStatic
        fun create(application: Provider<Application>): TmpIntentProviderImpl_Factory {
            return TmpIntentProviderImpl_Factory(application)
        }

        fun newInstance(application: Application): TmpIntentProviderImpl {
            return TmpIntentProviderImpl(application)
        }
    }
}
