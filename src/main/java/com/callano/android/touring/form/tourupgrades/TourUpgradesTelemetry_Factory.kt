/*
 * Dagger Factory for TourUpgradesTelemetry: get resolves the contract from its Provider on every
 * call and builds a new instance through newInstance.
 */
package com.callano.android.touring.form.tourupgrades

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

class TourUpgradesTelemetry_Factory(
  private val telemetryContract: Provider<ZgTourTelemetryContract>,
) : Factory<TourUpgradesTelemetry> {

  override fun get(): TourUpgradesTelemetry = newInstance(telemetryContract.get())

  companion object {
    @JvmStatic
    fun create(telemetryContract: Provider<ZgTourTelemetryContract>): TourUpgradesTelemetry_Factory =
      TourUpgradesTelemetry_Factory(telemetryContract)

    // Creates the telemetry directly from an already resolved contract, without any Provider.
    fun newInstance(telemetryContract: ZgTourTelemetryContract): TourUpgradesTelemetry =
      TourUpgradesTelemetry(telemetryContract)
  }
}
