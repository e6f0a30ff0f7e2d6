/*
 * Supplies ApplyNowActionNavigator instances to Dagger and holds a Provider for each of the four
 * constructor dependencies. create builds the factory from those providers. get asks every
 * provider for a value at each call and forwards the values to newInstance, which calls the
 * @Inject constructor directly. The argument order in all three must follow the navigator's
 * constructor: jsonObjectValueProvider, webViewLauncher, logger, activityProvider.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

class ApplyNowActionNavigator_Factory(
    private val jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
    private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
    private val logger: Provider<Logger>,
    private val activityProvider: Provider<ActivityProvider>
) : Factory<ApplyNowActionNavigator> {

    override fun get(): ApplyNowActionNavigator {
        // A new navigator is constructed on every call to get.
        return newInstance(jsonObjectValueProvider.get(), webViewLauncher.get(), logger.get(), activityProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
            webViewLauncher: Provider<RenterHubWebViewLauncher>,
            logger: Provider<Logger>,
            activityProvider: Provider<ActivityProvider>
        ): ApplyNowActionNavigator_Factory {
            return ApplyNowActionNavigator_Factory(jsonObjectValueProvider, webViewLauncher, logger, activityProvider)
        }

        fun newInstance(
            jsonObjectValueProvider: JsonObjectValueProvider,
            webViewLauncher: RenterHubWebViewLauncher,
            logger: Logger,
            activityProvider: ActivityProvider
        ): ApplyNowActionNavigator {
            return ApplyNowActionNavigator(jsonObjectValueProvider, webViewLauncher, logger, activityProvider)
        }
    }
}
