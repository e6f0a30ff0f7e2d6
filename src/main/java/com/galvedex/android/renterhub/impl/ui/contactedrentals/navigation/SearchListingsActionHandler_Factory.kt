/*
 * Builds SearchListingsActionHandler instances for Dagger from five Providers, one for each
 * constructor dependency. create wraps the providers into a factory. Each get call asks every
 * provider for a value and passes the values to newInstance, which calls the constructor in the
 * same parameter order. Dependencies are therefore resolved when get is called, not when the
 * factory is made.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabNavigationCommandFactory
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
internal class SearchListingsActionHandler_Factory(
  private val buildInfo: Provider<BuildInfo>,
  private val navigationManager: Provider<NavigationManager>,
  private val mainTabNavigationCommandFactory: Provider<MainTabNavigationCommandFactory>,
  private val activityProvider: Provider<ActivityProvider>,
  private val appShellLauncher: Provider<AppShellLauncher>,
) : Factory<SearchListingsActionHandler> {
  /**
   * Each get reads every provider once, in constructor order. Whether a value is shared between
   * calls depends on the provider's own scoping.
   */
  override fun `get`(): SearchListingsActionHandler = newInstance(buildInfo.`get`(),
      navigationManager.`get`(), mainTabNavigationCommandFactory.`get`(), activityProvider.`get`(),
      appShellLauncher.`get`())

  public companion object {
    // JvmStatic exposes create as a static method on the class for Java callers.
    @JvmStatic
    public fun create(
      buildInfo: Provider<BuildInfo>,
      navigationManager: Provider<NavigationManager>,
      mainTabNavigationCommandFactory: Provider<MainTabNavigationCommandFactory>,
      activityProvider: Provider<ActivityProvider>,
      appShellLauncher: Provider<AppShellLauncher>,
    ): SearchListingsActionHandler_Factory = SearchListingsActionHandler_Factory(buildInfo,
        navigationManager, mainTabNavigationCommandFactory, activityProvider, appShellLauncher)

    // Builds the handler directly from values that are already resolved, without going through
    // providers.
    public fun newInstance(
      buildInfo: BuildInfo,
      navigationManager: NavigationManager,
      mainTabNavigationCommandFactory: MainTabNavigationCommandFactory,
      activityProvider: ActivityProvider,
      appShellLauncher: AppShellLauncher,
    ): SearchListingsActionHandler =
        SearchListingsActionHandler(buildInfo, navigationManager, mainTabNavigationCommandFactory,
        activityProvider, appShellLauncher)
  }
}
