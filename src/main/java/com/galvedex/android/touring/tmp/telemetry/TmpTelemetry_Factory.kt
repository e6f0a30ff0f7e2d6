/*
 * Dagger factory for TmpTelemetry. get() takes a ZgTourTelemetryContract from its Provider on each
 * call and builds a new TmpTelemetry through newInstance. create only wraps the provider, while
 * newInstance builds the object directly without a provider.
 */
package com.galvedex.android.touring.tmp.telemetry

import androidx.compose.runtime.internal.StabilityInferred

import com.callano.android.touring.telemetry.ZgTourTelemetryContract

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class TmpTelemetry_Factory(
    private val tourTelemetry: Provider<ZgTourTelemetryContract>
) : Factory<TmpTelemetry> {

    override fun get(): TmpTelemetry {
        return newInstance(tourTelemetry.get())
    }

    companion object {
        @JvmStatic
        fun create(tourTelemetry: Provider<ZgTourTelemetryContract>): TmpTelemetry_Factory {
            return TmpTelemetry_Factory(tourTelemetry)
        }

        fun newInstance(tourTelemetry: ZgTourTelemetryContract): TmpTelemetry {
            return TmpTelemetry(tourTelemetry)
        }
    }
}
