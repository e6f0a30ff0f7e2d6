/*
 * Builds ViewApplicationActionNavigator instances from five providers: a JSON value reader, a web
 * view launcher, a logger, an activity provider and a coroutine scope. create stores the providers
 * without resolving any of them. get later resolves each one and hands the values to newInstance,
 * which calls the constructor. Because get reads every provider again and constructs anew, each
 * call yields a fresh navigator, though the providers may still return shared objects.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class ViewApplicationActionNavigator_Factory(
  private val jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
  private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
  private val logger: Provider<Logger>,
  private val activityProvider: Provider<ActivityProvider>,
  private val appCoroutineScope: Provider<CoroutineScope>,
) : Factory<ViewApplicationActionNavigator> {
  /**
   * Each call resolves all five providers, in the order the constructor takes them.
   */
  public override fun get(): ViewApplicationActionNavigator =
      newInstance(jsonObjectValueProvider.get(), webViewLauncher.get(), logger.get(),
      activityProvider.get(), appCoroutineScope.get())

  public companion object {
    // Only stores the providers; nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
      webViewLauncher: Provider<RenterHubWebViewLauncher>,
      logger: Provider<Logger>,
      activityProvider: Provider<ActivityProvider>,
      appCoroutineScope: Provider<CoroutineScope>,
    ): ViewApplicationActionNavigator_Factory =
        ViewApplicationActionNavigator_Factory(jsonObjectValueProvider, webViewLauncher, logger,
        activityProvider, appCoroutineScope)

    // Takes already resolved values, so callers can build a navigator directly without any
    // providers.
    @JvmStatic
    public fun newInstance(
      jsonObjectValueProvider: JsonObjectValueProvider,
      webViewLauncher: RenterHubWebViewLauncher,
      logger: Logger,
      activityProvider: ActivityProvider,
      appCoroutineScope: CoroutineScope,
    ): ViewApplicationActionNavigator = ViewApplicationActionNavigator(jsonObjectValueProvider,
        webViewLauncher, logger, activityProvider, appCoroutineScope)
  }
}
