/*
 * Builds OmpMonitorImpl for Dagger. Each get call reads ZGTelemetry from the Provider and passes
 * it to newInstance, which constructs a new OmpMonitorImpl. create only wraps the Provider.
 */
package com.galvedex.android.omp.components.resources.monitor

import com.zg.android.monitoring.ZGTelemetry
import dagger.internal.Factory
import javax.inject.Provider

internal class OmpMonitorImpl_Factory(
  private val zgTelemetry: Provider<ZGTelemetry>,
) : Factory<OmpMonitorImpl> {

  override fun `get`(): OmpMonitorImpl = newInstance(zgTelemetry.get())

  companion object {
    @JvmStatic
    fun create(zgTelemetry: Provider<ZGTelemetry>): OmpMonitorImpl_Factory =
      OmpMonitorImpl_Factory(zgTelemetry)

    fun newInstance(zgTelemetry: ZGTelemetry): OmpMonitorImpl = OmpMonitorImpl(zgTelemetry)
  }
}
