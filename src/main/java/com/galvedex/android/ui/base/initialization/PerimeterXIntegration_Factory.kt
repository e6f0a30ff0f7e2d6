/*
 * Builds PerimeterXIntegration objects for Dagger from four providers held as fields. Each get
 * call asks every provider for its value and hands the four results to newInstance, which calls
 * the constructor. The companion's create wraps providers in a new factory, and newInstance lets
 * code that already holds the dependencies build one directly.
 */
package com.galvedex.android.ui.base.initialization

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.perimeterx.captcha.PXTelemetryLoggerUseCase
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.data.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class PerimeterXIntegration_Factory(
        private val application: Provider<Application>,
        private val shouldQueue: Provider<ShouldQueue>,
        private val apiHostUriProvider: Provider<UriProvider>,
        private val pxTelemetryLoggerUseCase: Provider<PXTelemetryLoggerUseCase>
) : Factory<PerimeterXIntegration> {
    override fun get(): PerimeterXIntegration {
        // Provider values are read on every call, and their order must match the constructor's
        // parameter order.
        return newInstance(application.get(), shouldQueue.get(), apiHostUriProvider.get(), pxTelemetryLoggerUseCase.get())
    }

    companion object {
        /**
         * JvmStatic exposes create as a static method to Java callers.
         */
        @JvmStatic
        fun create(
                application: Provider<Application>,
                shouldQueue: Provider<ShouldQueue>,
                apiHostUriProvider: Provider<UriProvider>,
                pxTelemetryLoggerUseCase: Provider<PXTelemetryLoggerUseCase>
        ): PerimeterXIntegration_Factory {
            return PerimeterXIntegration_Factory(application, shouldQueue, apiHostUriProvider, pxTelemetryLoggerUseCase)
        }
        fun newInstance(application: Application, shouldQueue: ShouldQueue, apiHostUriProvider: UriProvider, pxTelemetryLoggerUseCase: PXTelemetryLoggerUseCase): PerimeterXIntegration {
            return PerimeterXIntegration(application, shouldQueue, apiHostUriProvider, pxTelemetryLoggerUseCase)
        }
    }
}
