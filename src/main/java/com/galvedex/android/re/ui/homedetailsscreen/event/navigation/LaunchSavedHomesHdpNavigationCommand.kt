/*
 * Handles the saved-homes navigation state by opening the app shell on the saved-home tab from the
 * foreground activity. Any LaunchSavedHomes state is claimed with true, whether or not the
 * callback receives an activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchSavedHomes
import javax.inject.Inject

/**
 * Navigates to saved homes tab
 */
@StabilityInferred(parameters = 0)
@ContributesMultibinding(AppScope::class, boundType = HdpNavigationCommand::class)
class LaunchSavedHomesHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appShellLauncher: AppShellLauncher
) : HdpNavigationCommand {
    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        // Any other state type yields false so the state stays unhandled here.
        if (navigationState !is LaunchSavedHomes) return false
        activityProvider.useForegroundActivity { activity ->
            activity ?: return@useForegroundActivity
            appShellLauncher.launch(activity, MainTabItem.Type.SAVED_HOME)
        }
        return true
    }
}
