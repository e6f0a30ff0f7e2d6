/*
 * Base for GraphQL services that share the executor factory, telemetry, bot-challenge handling and
 * an unauthorized signal. It also builds the user's auth headers.
 */
package com.galvedex.android.illuminate.network.graphql

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow

/**
 * The base of a hub feature's ZG Graph service: its calls go through [gqlRequestExecutorFactory]
 * with the signed-in user's headers ([createHeaders]).
 */
abstract class ZgIlluminateZgGraphGqlService(
    protected val pxManager: ZgIlluminatePerimeterXManager,
    protected val gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory,
    private val authContract: ZgIlluminateAuthContract,
    protected val telemetry: ZgIlluminateTelemetryContract,
    protected val unauthorizedResponseSignal: ZgIlluminateSignalFlow,
) {
    /**
     * A header is added only when its value is present. When signed out, both values are null and
     * the list is empty; with only a zuid, the list holds just X-Z-Zuid.
     */
    protected fun createHeaders(): List<Pair<String, String>> = buildList {
        authContract.loginMemento?.let { add("X-Z-Login-Memento" to it) }
        authContract.zuid?.let { add("X-Z-Zuid" to it) }
    }
}
