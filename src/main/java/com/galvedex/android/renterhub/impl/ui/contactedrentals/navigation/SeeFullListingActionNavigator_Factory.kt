/*
 * Supplies SeeFullListingActionNavigator to Dagger from providers of its two dependencies. create
 * stores the providers. Each get reads both and passes the values to newInstance, which calls the
 * constructor; newInstance can also be called directly with resolved values.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
internal class SeeFullListingActionNavigator_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
) : Factory<SeeFullListingActionNavigator> {
  /**
   * Each get call builds a new navigator, and the providers decide whether the dependencies inside
   * it are shared.
   */
  override fun `get`(): SeeFullListingActionNavigator = newInstance(activityProvider.`get`(),
      homeDetailsLauncher.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      homeDetailsLauncher: Provider<HomeDetailsLauncher>,
    ): SeeFullListingActionNavigator_Factory = SeeFullListingActionNavigator_Factory(activityProvider,
        homeDetailsLauncher)

    public fun newInstance(activityProvider: ActivityProvider,
        homeDetailsLauncher: HomeDetailsLauncher): SeeFullListingActionNavigator =
        SeeFullListingActionNavigator(activityProvider, homeDetailsLauncher)
  }
}
