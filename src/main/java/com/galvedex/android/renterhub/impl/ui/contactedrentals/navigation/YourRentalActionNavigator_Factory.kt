/*
 * Builds YourRentalActionNavigator instances from providers of the Your Rental launcher, an
 * activity provider and a logger. create only stores the providers. get resolves all three on each
 * call and passes them to newInstance, which calls the constructor, so each get returns a new
 * navigator.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.your.rental.YourRentalLauncher
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class YourRentalActionNavigator_Factory(
  private val yourRentalLauncher: Provider<YourRentalLauncher>,
  private val activityProvider: Provider<ActivityProvider>,
  private val logger: Provider<Logger>,
) : Factory<YourRentalActionNavigator> {
  public override fun get(): YourRentalActionNavigator =
      newInstance(yourRentalLauncher.get(), activityProvider.get(), logger.get())

  public companion object {
    @JvmStatic
    public fun create(
      yourRentalLauncher: Provider<YourRentalLauncher>,
      activityProvider: Provider<ActivityProvider>,
      logger: Provider<Logger>,
    ): YourRentalActionNavigator_Factory =
        YourRentalActionNavigator_Factory(yourRentalLauncher, activityProvider, logger)

    // Takes already resolved dependencies, in the constructor's order, for callers that need no
    // providers.
    @JvmStatic
    public fun newInstance(
      yourRentalLauncher: YourRentalLauncher,
      activityProvider: ActivityProvider,
      logger: Logger,
    ): YourRentalActionNavigator = YourRentalActionNavigator(yourRentalLauncher, activityProvider,
        logger)
  }
}
