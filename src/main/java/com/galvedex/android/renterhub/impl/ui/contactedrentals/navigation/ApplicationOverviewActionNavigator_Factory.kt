/*
 * Builds ApplicationOverviewActionNavigator instances for Dagger from a Provider for each of its
 * four dependencies. create wraps the providers in a factory. get asks each provider for a value
 * on every call and passes the values to newInstance, which calls the injected constructor. The
 * argument order in all three must match the navigator's constructor: jsonObjectValueProvider,
 * webViewLauncher, logger, activityProvider.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

class ApplicationOverviewActionNavigator_Factory(
    private val jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
    private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
    private val logger: Provider<Logger>,
    private val activityProvider: Provider<ActivityProvider>
) : Factory<ApplicationOverviewActionNavigator> {

    override fun get(): ApplicationOverviewActionNavigator {
        // The providers are queried again on each call, so whether dependencies are shared is
        // decided by the providers rather than here.
        return newInstance(jsonObjectValueProvider.get(), webViewLauncher.get(), logger.get(), activityProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
            webViewLauncher: Provider<RenterHubWebViewLauncher>,
            logger: Provider<Logger>,
            activityProvider: Provider<ActivityProvider>
        ): ApplicationOverviewActionNavigator_Factory {
            return ApplicationOverviewActionNavigator_Factory(jsonObjectValueProvider, webViewLauncher, logger, activityProvider)
        }

        fun newInstance(
            jsonObjectValueProvider: JsonObjectValueProvider,
            webViewLauncher: RenterHubWebViewLauncher,
            logger: Logger,
            activityProvider: ActivityProvider
        ): ApplicationOverviewActionNavigator {
            return ApplicationOverviewActionNavigator(jsonObjectValueProvider, webViewLauncher, logger, activityProvider)
        }
    }
}
