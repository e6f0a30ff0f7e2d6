/*
 * Dagger `Factory` for `AbadConfigProviderImpl`. It holds a `Provider` for each constructor
 * argument and resolves both only when `get()` runs, then hands them to `newInstance`.
 */
package com.galvedex.android.finance.impl.handler

import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

class AbadConfigProviderImpl_Factory(
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    private val abadProvider: Provider<AbadProvider>,
) : Factory<AbadConfigProviderImpl> {

    /**
     * The providers are asked again on every call, and nothing is cached here, so each `get()`
     * returns a new instance.
     */
    override fun get(): AbadConfigProviderImpl {
        return newInstance(telemetryContract.get(), abadProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            abadProvider: Provider<AbadProvider>,
        ): AbadConfigProviderImpl_Factory {
            return AbadConfigProviderImpl_Factory(telemetryContract, abadProvider)
        }

        /**
         * Builds the object directly from arguments that are already resolved, with no `Provider`
         * in between.
         */
        fun newInstance(
            telemetryContract: ZgIlluminateTelemetryContract,
            abadProvider: AbadProvider,
        ): AbadConfigProviderImpl {
            return AbadConfigProviderImpl(telemetryContract, abadProvider)
        }
    }
}
