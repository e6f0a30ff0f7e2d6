/*
 * Opens the claim-your-home flow from the foreground activity, which is obtained on the app-wide
 * coroutine scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import kotlinx.coroutines.CoroutineScope

class HdpToolbarAddMoreClaimedHomesUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val appShellLauncher: AppShellLauncher,
) {
    fun addMoreClaimedHomes() {
        // When the activity passed in is null, nothing launches.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            activity?.let { appShellLauncher.launchClaimYourHome(it, true, false) }
        }
    }
}
