/*
 * Builds TourAgreementRepositoryImpl for Dagger. The factory holds one provider per dependency,
 * resolves both on each get(), and hands the results to newInstance.
 */
package com.galvedex.android.touring.touragreement.impl.data.repositories

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.touring.touragreement.impl.data.network.TourAgreementZgGraphGqlService

import dagger.internal.Factory

import javax.inject.Provider

class TourAgreementRepositoryImpl_Factory(
    private val zgGraphGqlService: Provider<TourAgreementZgGraphGqlService>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>
) : Factory<TourAgreementRepositoryImpl> {

    /**
     * Each call asks both providers again and builds a new repository, so this factory does not
     * reuse instances.
     */
    override fun get(): TourAgreementRepositoryImpl {
        return newInstance(zgGraphGqlService.get(), dispatcherProvider.get())
    }

    companion object {

        @JvmStatic
        fun create(
            zgGraphGqlService: Provider<TourAgreementZgGraphGqlService>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>
        ): TourAgreementRepositoryImpl_Factory {
            // Only stores the providers, so no dependency is resolved until get() is called.
            return TourAgreementRepositoryImpl_Factory(zgGraphGqlService, dispatcherProvider)
        }

        /**
         * Takes dependencies that are already resolved, so it can build the repository without any
         * providers.
         */
        fun newInstance(
            zgGraphGqlService: TourAgreementZgGraphGqlService,
            dispatcherProvider: CoroutineDispatcherProvider
        ): TourAgreementRepositoryImpl {
            return TourAgreementRepositoryImpl(zgGraphGqlService, dispatcherProvider)
        }
    }
}
