/*
 * Shows the property tags sheet for the LaunchPropertyTagsSheet state and suspends navigate until
 * that sheet is dismissed. The sheet opens through SaveHomesLauncher on the foreground activity,
 * with the home item id and an analytics label chosen by where the request came from. A dismiss
 * listener resumes the waiting coroutine with true. When the request follows a save action, the
 * tag manager may veto the sheet.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPropertyTagsSheet
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import kotlinx.coroutines.suspendCancellableCoroutine

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class LaunchPropertyTagsSheetHdpNavigationCommand(
    private val saveHomesLauncher: SaveHomesLauncher,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val activityProvider: ActivityProvider
) : HdpNavigationCommand {

    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        if (navigationState !is LaunchPropertyTagsSheet) return false

        // After a save action, only show the tag sheet when the tag manager allows it
        if (navigationState.isFromSaveAction && !propertyTagManager.shouldShowTagSheet()) {
            // Returning false here means no sheet is shown and nothing suspends.
            return false
        }

        // The result comes only from the dismiss listener, so the caller stays suspended while the
        // sheet is open. If the calling coroutine is cancelled first, the wait ends with a
        // CancellationException.
        return suspendCancellableCoroutine { continuation ->
            activityProvider.useForegroundActivity { activity ->
                saveHomesLauncher.showPropertyTagSheet(
                    activity as FragmentActivity,
                    navigationState.homeItemId,
                    getAnalyticsLabel(navigationState),
                    false,
                    true,
                    object : PropertyTagManagerInterface.OnTagSheetDismissedListener {
                        override fun onDismissed() {
                            continuation.resumeIfActive(true)
                        }
                    }
                )
            }
        }
    }

    /**
     * Saves made from the Compose photo gallery give "HomeSaved_PhotoGallery", other saves give
     * "HomeSaved_HDP", and any non-save request gives "HDP".
     */
    private fun getAnalyticsLabel(propertyTagsSheet: LaunchPropertyTagsSheet) = when {
        propertyTagsSheet.isFromSaveAction -> {
            if (propertyTagsSheet.isFromComposeHdpMediaGallery) "HomeSaved_PhotoGallery" else "HomeSaved_HDP"
        }
        else -> "HDP"
    }
}
