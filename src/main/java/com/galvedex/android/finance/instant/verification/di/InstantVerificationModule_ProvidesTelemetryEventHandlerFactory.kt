/*
 * Dagger factory for the module's telemetry handler binding. get takes the telemetry contract from
 * its provider and passes it to the static helper, which calls the module and rejects a null
 * result.
 */
package com.galvedex.android.finance.instant.verification.di

import com.galvedex.android.finance.instant.verification.telemetry.handler.InstantVerificationTelemetryEventHandler
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class InstantVerificationModule_ProvidesTelemetryEventHandlerFactory(
  private val telemetry: Provider<ZHLTelemetryContract>,
) : Factory<InstantVerificationTelemetryEventHandler> {

  /**
   * The provider is read on every call, so each get builds a new handler.
   */
  override fun get(): InstantVerificationTelemetryEventHandler =
      providesTelemetryEventHandler(telemetry.get())

  companion object {
    @JvmStatic
    fun create(telemetry: Provider<ZHLTelemetryContract>): InstantVerificationModule_ProvidesTelemetryEventHandlerFactory =
        InstantVerificationModule_ProvidesTelemetryEventHandlerFactory(telemetry)

    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    fun providesTelemetryEventHandler(telemetry: ZHLTelemetryContract): InstantVerificationTelemetryEventHandler =
        Preconditions.checkNotNull(
            InstantVerificationModule.providesTelemetryEventHandler(telemetry),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
