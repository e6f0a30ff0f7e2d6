/*
 * Dagger factory for TourAgreementZgGraphGqlService that holds one Provider for each of the five
 * constructor dependencies. get() gets all five in the order pxManager, gqlRequestExecutorFactory,
 * authContract, telemetry, unauthorizedResponseSignal. It passes them to newInstance, which calls
 * the service constructor in that same order. create only stores the providers.
 */
package com.galvedex.android.touring.touragreement.impl.data.network

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class TourAgreementZgGraphGqlService_Factory(
    private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
    private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
    private val authContract: Provider<ZgIlluminateAuthContract>,
    private val telemetry: Provider<ZgIlluminateTelemetryContract>,
    private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>
) : Factory<TourAgreementZgGraphGqlService> {

    /**
     * Every get() builds a new service, and each service constructor calls
     * gqlRequestExecutorFactory.create again, so no executor factory is shared between instances
     * made here.
     */
    override fun get(): TourAgreementZgGraphGqlService {
        return newInstance(pxManager.get(), gqlRequestExecutorFactory.get(), authContract.get(), telemetry.get(), unauthorizedResponseSignal.get())
    }

    companion object {
        @JvmStatic
        fun create(
            pxManager: Provider<ZgIlluminatePerimeterXManager>,
            gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
            authContract: Provider<ZgIlluminateAuthContract>,
            telemetry: Provider<ZgIlluminateTelemetryContract>,
            unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>
        ): TourAgreementZgGraphGqlService_Factory {
            return TourAgreementZgGraphGqlService_Factory(pxManager, gqlRequestExecutorFactory, authContract, telemetry, unauthorizedResponseSignal)
        }

        /**
         * Takes the raw ZgIlluminateGqlRequestExecutorFactory.Factory rather than a created
         * executor factory, because the service itself calls create with the tour agreement
         * feature type.
         */
        fun newInstance(
            pxManager: ZgIlluminatePerimeterXManager,
            gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
            authContract: ZgIlluminateAuthContract,
            telemetry: ZgIlluminateTelemetryContract,
            unauthorizedResponseSignal: ZgIlluminateSignalFlow
        ): TourAgreementZgGraphGqlService {
            return TourAgreementZgGraphGqlService(pxManager, gqlRequestExecutorFactory, authContract, telemetry, unauthorizedResponseSignal)
        }
    }
}
