/*
 * Dagger factory for ContactAgentFormTelemetry. get() reads the provider and builds a new instance
 * on every call, and newInstance lets callers build one from a contract they already hold.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

class ContactAgentFormTelemetry_Factory(
  private val telemetryContract: Provider<ZgTourTelemetryContract>
) : Factory<ContactAgentFormTelemetry> {

  override fun get(): ContactAgentFormTelemetry = newInstance(telemetryContract.get())

  companion object {
    @JvmStatic
    fun create(telemetryContract: Provider<ZgTourTelemetryContract>): ContactAgentFormTelemetry_Factory =
      ContactAgentFormTelemetry_Factory(telemetryContract)

    fun newInstance(telemetryContract: ZgTourTelemetryContract): ContactAgentFormTelemetry =
      ContactAgentFormTelemetry(telemetryContract)
  }
}
