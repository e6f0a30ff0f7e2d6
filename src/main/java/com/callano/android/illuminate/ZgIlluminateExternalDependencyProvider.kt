/*
 * Describes, as read-only properties, the dependencies the illuminate module shares, including the
 * unauthorized-response signal. ZgIlluminateExternalDependencyProviderImpl implements it by
 * reading each one from ZgIlluminate.instance.
 */
package com.callano.android.illuminate

import com.callano.android.gtacore.livedata.GtaCoreMutableLiveSignal
import com.callano.android.gtacore.telemetry.GtaCoreTelemetryLoggingContract
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.logger.ZgIlluminateLogger
import com.callano.android.illuminate.model.network.ZgIlluminatePerimeterXManager
import com.callano.android.illuminate.navigation.ZgIlluminateExternalRouteProvider

interface ZgIlluminateExternalDependencyProvider {
    val perimeterXManager: ZgIlluminatePerimeterXManager
    val logger: ZgIlluminateLogger
    val telemetryLogger: GtaCoreTelemetryLoggingContract
    val externalRouteProvider: ZgIlluminateExternalRouteProvider
    val unauthorizedResponseSignal: GtaCoreMutableLiveSignal
    val authContract: ZgIlluminateAuthContract
}
