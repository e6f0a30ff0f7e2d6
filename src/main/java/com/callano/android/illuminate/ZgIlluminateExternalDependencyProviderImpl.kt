/*
 * Implements the provider as a singleton whose getters read the current ZgIlluminate.instance on
 * each access instead of caching values. ZgIlluminate.initialize must have run first, because
 * every getter uses !! and throws NullPointerException while instance is null.
 */
package com.callano.android.illuminate

import com.callano.android.gtacore.livedata.GtaCoreMutableLiveSignal
import com.callano.android.gtacore.telemetry.GtaCoreTelemetryLoggingContract
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.logger.ZgIlluminateLogger
import com.callano.android.illuminate.model.network.ZgIlluminatePerimeterXManager
import com.callano.android.illuminate.navigation.ZgIlluminateExternalRouteProvider

internal object ZgIlluminateExternalDependencyProviderImpl : ZgIlluminateExternalDependencyProvider {

    override val perimeterXManager: ZgIlluminatePerimeterXManager
        get() = ZgIlluminate.instance!!.perimeterXManager

    override val logger: ZgIlluminateLogger
        get() = ZgIlluminate.instance!!.logger

    override val externalRouteProvider: ZgIlluminateExternalRouteProvider
        get() = ZgIlluminate.instance!!.externalRouteProvider

    override val unauthorizedResponseSignal: GtaCoreMutableLiveSignal
        get() = ZgIlluminate.instance!!.unauthorizedResponseSignal

    /**
     * Named telemetryLogger here, but it returns the instance's telemetryLoggingContract, which is
     * the value passed to initialize as telemetryLogger.
     */
    override val telemetryLogger: GtaCoreTelemetryLoggingContract
        get() = ZgIlluminate.instance!!.telemetryLoggingContract

    override val authContract: ZgIlluminateAuthContract
        get() = ZgIlluminate.instance!!.authContract
}
