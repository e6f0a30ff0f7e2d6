/*
 * Sends the user to the main map tab when a contacted-rental action asks to search listings. In
 * the RENTALS build it navigates in place through the navigation manager. In any other app build
 * it launches the app shell on that tab from the foreground activity.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.appshell.MainTabNavigationCommandFactory
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState

/**
 * Registered into the app-scoped set of RenterHubActionNavigator bindings, so it is supplied
 * together with the other navigators rather than injected alone.
 */
@ContributesMultibinding(boundType = RenterHubActionNavigator::class, scope = AppScope::class)
@StabilityInferred(parameters = 0)
internal class SearchListingsActionHandler(
    private val buildInfo: BuildInfo,
    private val navigationManager: NavigationManager,
    private val mainTabNavigationCommandFactory: MainTabNavigationCommandFactory,
    private val activityProvider: ActivityProvider,
    private val appShellLauncher: AppShellLauncher,
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        // Only the build's app decides the branch; the action and state passed in do not change
        // where the user goes.
        if (buildInfo.app != App.RENTALS) {
            // Other builds reach the map tab by launching the app shell with MAIN_MAP from the
            // foreground activity, and a null activity launches nothing.
            activityProvider.useForegroundActivity { activity ->
                activity?.let { appShellLauncher.launch(it, MainTabItem.Type.MAIN_MAP) }
            }
        } else {
            val searchListingsCommand = mainTabNavigationCommandFactory
                .createNavigationCommand(MainTabItem.Type.MAIN_MAP)
            navigationManager.navigate(searchListingsCommand)
        }
        // SUCCESS is returned on both branches, even when no activity was available, so callers
        // cannot tell whether a screen opened.
        return ActionResult.SUCCESS
    }
}
