/*
 * Builds AppConfigInitializable from dependency providers in the dagger Factory form. create only
 * stores the providers; get resolves them and calls newInstance, which calls the constructor. The
 * analytics and client-configuration providers are passed through unresolved, so the instance
 * resolves them itself on each response and each poll. Every get call makes a new instance, and
 * each one reads the cached file and starts its own hourly polling.
 */
package com.galvedex.android.ui.base

import android.app.Application
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.MissingAbTestNameUtility
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.util.ResourceManager
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds one provider per constructor dependency, in the constructor's parameter order.
 */
class AppConfigInitializable_Factory(
    private val application: Provider<Application>,
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val missingAbTestNameUtility: Provider<MissingAbTestNameUtility>,
    private val errorReporter: Provider<ErrorReporter>,
    private val abTestManager: Provider<ABTestManager>,
    private val resourceManager: Provider<ResourceManager>,
    private val buildInfo: Provider<BuildInfo>,
    private val clientConfigurationApiProvider: Provider<ClientConfigurationApi>,
    private val telemetry: Provider<Telemetry>,
) : Factory<AppConfigInitializable> {
    /**
     * Resolves seven providers at call time; calling get twice yields two instances and two
     * polling loops.
     */
    override fun get(): AppConfigInitializable {
        return newInstance(
            application.get(),
            analytics,
            missingAbTestNameUtility.get(),
            errorReporter.get(),
            abTestManager.get(),
            resourceManager.get(),
            buildInfo.get(),
            clientConfigurationApiProvider,
            telemetry.get(),
        )
    }

    companion object {
        /**
         * Only wraps the providers; nothing is resolved or constructed until get.
         */
        @JvmStatic
        fun create(
            application: Provider<Application>,
            analytics: Provider<ZillowAnalyticsInterface>,
            missingAbTestNameUtility: Provider<MissingAbTestNameUtility>,
            errorReporter: Provider<ErrorReporter>,
            abTestManager: Provider<ABTestManager>,
            resourceManager: Provider<ResourceManager>,
            buildInfo: Provider<BuildInfo>,
            clientConfigurationApiProvider: Provider<ClientConfigurationApi>,
            telemetry: Provider<Telemetry>,
        ): AppConfigInitializable_Factory {
            return AppConfigInitializable_Factory(
                application,
                analytics,
                missingAbTestNameUtility,
                errorReporter,
                abTestManager,
                resourceManager,
                buildInfo,
                clientConfigurationApiProvider,
                telemetry,
            )
        }

        /**
         * Takes resolved values except for analytics and the client configuration API, which stay
         * Providers, and passes a possibly null missing-test utility straight to the constructor.
         */
        fun newInstance(
            application: Application,
            analytics: Provider<ZillowAnalyticsInterface>,
            missingAbTestNameUtility: MissingAbTestNameUtility?,
            errorReporter: ErrorReporter,
            abTestManager: ABTestManager,
            resourceManager: ResourceManager,
            buildInfo: BuildInfo,
            clientConfigurationApiProvider: Provider<ClientConfigurationApi>,
            telemetry: Telemetry,
        ): AppConfigInitializable {
            return AppConfigInitializable(
                application,
                analytics,
                missingAbTestNameUtility,
                errorReporter,
                abTestManager,
                resourceManager,
                buildInfo,
                clientConfigurationApiProvider,
                telemetry,
            )
        }
    }
}
