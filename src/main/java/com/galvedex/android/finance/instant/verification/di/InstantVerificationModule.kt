/*
 * Dagger module, added to the app scope through Anvil, that builds the instant verification
 * telemetry handler from the telemetry contract.
 */
package com.galvedex.android.finance.instant.verification.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.instant.verification.telemetry.handler.InstantVerificationTelemetryEventHandler
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
object InstantVerificationModule {
    /**
     * No scope annotation is present, so Dagger runs this method again for each injection.
     */
    @Provides
    fun providesTelemetryEventHandler(telemetry: ZHLTelemetryContract): InstantVerificationTelemetryEventHandler =
        InstantVerificationTelemetryEventHandler(telemetry)
}
