/*
 * Supplies the realtime service for dependency injection. Each get() call pulls the current value
 * from all four providers and passes them, in constructor order, to a new service instance.
 */
package com.galvedex.android.messaging.impl.data.network

import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers rather than values, so each dependency is resolved on every get() call, not when
 * the factory is built.
 */
class PubNubRealtimeService_Factory(
    private val illuminateWebServices: Provider<IlluminateWebServices>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val nonfatalLogger: Provider<ZgIlluminateTelemetryLoggingContract>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>
) : Factory<PubNubRealtimeService> {
    /**
     * Returns a new instance on every call; nothing here caches it.
     */
    override fun get(): PubNubRealtimeService = newInstance(
        illuminateWebServices.get(),
        coroutineScope.get(),
        nonfatalLogger.get(),
        telemetryContract.get()
    )

    companion object {
        // JvmStatic exposes create as a static method on the factory class for Java callers.
        @JvmStatic
        fun create(
            illuminateWebServices: Provider<IlluminateWebServices>,
            coroutineScope: Provider<CoroutineScope>,
            nonfatalLogger: Provider<ZgIlluminateTelemetryLoggingContract>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>
        ): PubNubRealtimeService_Factory = PubNubRealtimeService_Factory(
            illuminateWebServices,
            coroutineScope,
            nonfatalLogger,
            telemetryContract
        )

        // Builds the service directly from already resolved dependencies; get() delegates here, so
        // both paths construct it the same way.
        fun newInstance(
            illuminateWebServices: IlluminateWebServices,
            coroutineScope: CoroutineScope,
            nonfatalLogger: ZgIlluminateTelemetryLoggingContract,
            telemetryContract: ZgIlluminateTelemetryContract
        ): PubNubRealtimeService = PubNubRealtimeService(
            illuminateWebServices,
            coroutineScope,
            nonfatalLogger,
            telemetryContract
        )
    }
}
