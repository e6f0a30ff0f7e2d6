/*
 * Dagger factory for TourNotesZgGraphGqlService that keeps one provider per constructor
 * dependency. create only wraps the providers; get resolves all five at call time and passes them
 * to newInstance, which calls the constructor directly. Nothing is cached, so every get builds a
 * new service from whatever the providers return at that moment.
 */
package com.galvedex.android.touring.tournotes.data.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Providers are stored unresolved, so building the factory does not create any dependency.
 */
class TourNotesZgGraphGqlService_Factory(
    private val pxManager: Provider<ZgIlluminatePerimeterXManager>,
    private val gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
    private val authContract: Provider<ZgIlluminateAuthContract>,
    private val telemetry: Provider<ZgIlluminateTelemetryContract>,
    private val unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>

) : Factory<TourNotesZgGraphGqlService>{

    /**
     * Providers are resolved in constructor-parameter order, with one get each per call.
     */
    override fun get(): TourNotesZgGraphGqlService = newInstance(
        pxManager.get(),
        gqlRequestExecutorFactory.get(),
        authContract.get(),
        telemetry.get(),
        unauthorizedResponseSignal.get()
    )

    companion object {
        // Builds the factory from providers without resolving any of them.
        @Suppress("InjectedBy")
        @JvmStatic
        fun create(pxManager: Provider<ZgIlluminatePerimeterXManager>,
                   gqlRequestExecutorFactory: Provider<ZgIlluminateGqlRequestExecutorFactory.Factory>,
                   authContract: Provider<ZgIlluminateAuthContract>,
                   telemetry: Provider<ZgIlluminateTelemetryContract>,
                   unauthorizedResponseSignal: Provider<ZgIlluminateSignalFlow>
        ): TourNotesZgGraphGqlService_Factory
            = TourNotesZgGraphGqlService_Factory(
                pxManager, gqlRequestExecutorFactory, authContract, telemetry, unauthorizedResponseSignal
        )


        // Takes already resolved dependencies, so it can build a service without Dagger; unlike
        // create it has no @JvmStatic, so Java callers reach it through the Companion object.
        fun newInstance(
            pxManager: ZgIlluminatePerimeterXManager,
            gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
            authContract: ZgIlluminateAuthContract,
            telemetry: ZgIlluminateTelemetryContract,
            unauthorizedResponseSignal: ZgIlluminateSignalFlow,
        ): TourNotesZgGraphGqlService = TourNotesZgGraphGqlService(
            pxManager,
            gqlRequestExecutorFactory,
            authContract,
            telemetry,
            unauthorizedResponseSignal
        )

    }

}
