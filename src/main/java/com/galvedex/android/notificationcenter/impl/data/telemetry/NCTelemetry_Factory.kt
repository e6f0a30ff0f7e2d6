/*
 * Dagger factory for NCTelemetry. create only wraps the Telemetry provider without resolving it.
 * Each get call resolves the provider and builds a new NCTelemetry through newInstance.
 */
package com.galvedex.android.notificationcenter.impl.data.telemetry

import com.zg.android.monitoring.Telemetry
import dagger.internal.Factory
import javax.inject.Provider

class NCTelemetry_Factory(
  private val telemetry: Provider<Telemetry>
) : Factory<NCTelemetry> {

  override fun get(): NCTelemetry {
    return newInstance(telemetry.get())
  }

  companion object {
    @JvmStatic
    fun create(telemetry: Provider<Telemetry>): NCTelemetry_Factory {
      return NCTelemetry_Factory(telemetry)
    }

    fun newInstance(telemetry: Telemetry): NCTelemetry {
      return NCTelemetry(telemetry)
    }
  }
}
