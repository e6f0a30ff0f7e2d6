/*
 * Supplies ExternalIntentActionNavigator to Dagger from three providers, for the web host, the
 * activity provider and the logger. get resolves each provider at call time and passes the values
 * to newInstance, which calls the constructor; create only bundles the providers into a factory.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class ExternalIntentActionNavigator_Factory(
  private val webHost: Provider<WebHost>,
  private val activityProvider: Provider<ActivityProvider>,
  private val logger: Provider<Logger>,
) : Factory<ExternalIntentActionNavigator> {
  /**
   * A new navigator is built on every call; whether its dependencies are shared depends on the
   * providers.
   */
  public override fun `get`(): ExternalIntentActionNavigator = newInstance(webHost.get(),
      activityProvider.get(), logger.get())

  public companion object {
    @JvmStatic
    public fun create(
      webHost: Provider<WebHost>,
      activityProvider: Provider<ActivityProvider>,
      logger: Provider<Logger>,
    ): ExternalIntentActionNavigator_Factory = ExternalIntentActionNavigator_Factory(webHost,
        activityProvider, logger)

    public fun newInstance(
      webHost: WebHost,
      activityProvider: ActivityProvider,
      logger: Logger,
    ): ExternalIntentActionNavigator = ExternalIntentActionNavigator(webHost, activityProvider,
        logger)
  }
}
