/*
 * A Dagger Factory that builds AccessibilityInitializable. create only stores the three providers;
 * nothing is resolved until get runs. get reads each provider at call time and passes the values
 * to newInstance, which calls the constructor directly. The constructor does its telemetry work in
 * init, so every get repeats that work.
 */
package com.galvedex.android.ui.base.initialization

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.util.Logger

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class AccessibilityInitializable_Factory(
    private val application: Provider<Application>,
    private val logger: Provider<Logger>,
    private val telemetry: Provider<Telemetry>
) : Factory<AccessibilityInitializable> {
    override fun get(): AccessibilityInitializable {
        // Provider values are passed in the constructor's parameter order: application, logger,
        // telemetry.
        return newInstance(application.get(), logger.get(), telemetry.get())
    }

    companion object {
        @JvmStatic
        fun create(
            application: Provider<Application>,
            logger: Provider<Logger>,
            telemetry: Provider<Telemetry>
        ): AccessibilityInitializable_Factory {
            return AccessibilityInitializable_Factory(application, logger, telemetry)
        }

        /**
         * Builds an instance from values that are already resolved, with no providers involved.
         */
        fun newInstance(
            application: Application,
            logger: Logger,
            telemetry: Telemetry
        ): AccessibilityInitializable {
            return AccessibilityInitializable(application, logger, telemetry)
        }
    }
}
