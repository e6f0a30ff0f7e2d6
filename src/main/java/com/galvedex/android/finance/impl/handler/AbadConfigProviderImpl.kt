/*
 * Default `AbadConfigProvider`: it builds an `AbadHandlerConfig` from two injected collaborators.
 */
package com.galvedex.android.finance.impl.handler

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import javax.inject.Inject

/**
 * Anvil binds this class as the `AbadConfigProvider` in `AppScope`, so injecting the interface
 * gives this class.
 */
@ContributesBinding(AppScope::class)
class AbadConfigProviderImpl @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val abadProvider: AbadProvider,
) : AbadConfigProvider {

    /**
     * Each call constructs a new config that wraps the same injected telemetry contract and
     * provider.
     */
    override fun getAbadHandlerConfig(): AbadHandlerConfig = AbadHandlerConfig(telemetryContract, abadProvider)
}
